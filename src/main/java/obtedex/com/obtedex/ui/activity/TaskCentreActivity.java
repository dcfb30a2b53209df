/*
 * Shows one fragment inside the fg container, chosen by the int extra "case", under a toolbar
 * titled from the "title" extra. Cases 1, 2 and 5 to 10 each add their fragment and commit. Cases
 * 0, 3 and 4, the default -1 for a missing extra, and any other value add no fragment. A click
 * anywhere on the toolbar closes the screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.fragment.AcceptTaskFragment;
import obtedex.com.obtedex.ui.fragment.LiquidationFragment;
import obtedex.com.obtedex.ui.fragment.LiquidationSendFragment;
import obtedex.com.obtedex.ui.fragment.PersonFragment;
import obtedex.com.obtedex.ui.fragment.PublishTaskFragment;
import obtedex.com.obtedex.ui.fragment.TaskJoinFragment;
import obtedex.com.obtedex.ui.fragment.TaskWarnFragment;
import obtedex.com.obtedex.ui.fragment.UserWarnFragment;

public class TaskCentreActivity extends BaseActivity {
    public FrameLayout fg;
    public Toolbar toolbar;

    public FragmentManager fragmentManager;

    @Override
    public void initView() {
        // Becomes -1 when the extra is absent, which matches no case.
        int fragmentCase = getIntent().getIntExtra("case", -1);
        String title = getIntent().getStringExtra("title");
        toolbar.setTitle(title);

        // The listener is on the whole toolbar view rather than its navigation icon, so tapping
        // the title also finishes the activity.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragmentManager = getSupportFragmentManager();
        // Begun for every case but committed only in the branches that add a fragment; an
        // uncommitted transaction has no effect.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (fragmentCase) {
            case 0:
                break;
            case 1:
                transaction.add(R.id.fg, new AcceptTaskFragment());
                transaction.commit();
                break;
            case 2:
                transaction.add(R.id.fg, new PublishTaskFragment());
                transaction.commit();
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                // This fragment receives "1" and the send variant in case 6 receives "2"; the
                // strings are passed exactly as given.
                transaction.add(R.id.fg, LiquidationFragment.newInstance("1"));
                transaction.commit();
                break;
            case 6:
                transaction.add(R.id.fg, LiquidationSendFragment.newInstance("2"));
                transaction.commit();
                break;
            case 7:
                transaction.add(R.id.fg, UserWarnFragment.newInstance());
                transaction.commit();
                break;
            case 8:
                transaction.add(R.id.fg, TaskWarnFragment.newInstance());
                transaction.commit();
                break;
            case 9:
                transaction.add(R.id.fg, new PersonFragment());
                transaction.commit();
                break;
            case 10:
                transaction.add(R.id.fg, new TaskJoinFragment());
                transaction.commit();
                break;
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_centre;
    }
}
