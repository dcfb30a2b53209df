/*
 * Lets the user choose one of three kinds of coverage, then opens the insurance list for that
 * kind. The three check boxes behave like a radio group: checking one unchecks the other two,
 * records its number in insuranceType and shows the matching notice text. The views are assigned
 * by ChooseInsuranceActivity_ViewBinding and must be set before initView installs the listeners.
 * The next button passes the chosen type on as a string extra, or shows a toast if no box is
 * checked. The status bar is made transparent with dark icons on API 23 and later.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.R;

/**
 * The view fields are public so that the companion binding class can assign them directly.
 */
public class ChooseInsuranceActivity extends BaseActivity {
    //返回按钮
    public ImageView back;
    public CheckBox check_box_1;
    public CheckBox check_box_2;
    public CheckBox check_box_3;
    public TextView tv_content1;
    public TextView notice;
    public TextView notice2;
    public TextView notice3;
    //文字“更多”
    public TextView text_more;
    //下一步
    public TextView insurance_next;
    //公告
    public TextView tv_notice;

    /**
     * Starts at 0 and afterwards holds the last box that was checked (1, 2 or 3). Unchecking a box
     * does not reset it, which is why the next button looks at the boxes and not at this field.
     */
    public int insuranceType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_insurance;
    }

    @Override
    public void initView() {
        // Called first in initView, so the window flags are in place before the user can interact
        // with the screen.
        setTransparentStatusBar(); //实现透明状态栏
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The other boxes are unchecked before this box sets its own visibilities. Unchecking a
        // checked box fires that box's else branch, which hides tv_content1 and tv_notice, so the
        // order matters. For example, if box 2 is checked and box 1 is tapped, box 2's listener
        // hides tv_content1 first, and box 1 then shows it again. Unchecking a box that is already
        // unchecked fires no listener.
        check_box_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_box_2.setChecked(false);
                    check_box_3.setChecked(false);
                    insuranceType = 1;
                    tv_content1.setVisibility(View.VISIBLE);
                    text_more.setVisibility(View.GONE);
                    notice.setVisibility(View.VISIBLE);
                    notice2.setVisibility(View.GONE);
                    notice3.setVisibility(View.GONE);
                    tv_notice.setVisibility(View.VISIBLE);
                } else {
                    notice.setVisibility(View.GONE);
                    text_more.setVisibility(View.GONE);
                    tv_content1.setVisibility(View.GONE);
                    tv_notice.setVisibility(View.GONE);
                }

            }
        });
        // Same pattern as box 1, but it records type 2 and shows notice2 instead of notice.
        check_box_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_box_1.setChecked(false);
                    check_box_3.setChecked(false);
                    insuranceType = 2;
                    tv_content1.setVisibility(View.VISIBLE);
                    notice.setVisibility(View.GONE);
                    notice2.setVisibility(View.VISIBLE);
                    notice3.setVisibility(View.GONE);
                    text_more.setVisibility(View.GONE);
                    tv_notice.setVisibility(View.VISIBLE);
                } else {
                    text_more.setVisibility(View.GONE);
                    notice2.setVisibility(View.GONE);
                    tv_content1.setVisibility(View.GONE);
                    tv_notice.setVisibility(View.GONE);
                }
            }
        });
        // Box 3 differs from the other two: it hides tv_content1 and shows text_more together with
        // notice3.
        check_box_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_box_1.setChecked(false);
                    check_box_2.setChecked(false);
                    insuranceType = 3;
                    tv_content1.setVisibility(View.GONE);
                    notice.setVisibility(View.GONE);
                    notice2.setVisibility(View.GONE);
                    notice3.setVisibility(View.VISIBLE);
                    text_more.setVisibility(View.VISIBLE);
                    tv_notice.setVisibility(View.VISIBLE);
                } else {
                    text_more.setVisibility(View.GONE);
                    notice3.setVisibility(View.GONE);
                    tv_content1.setVisibility(View.GONE);
                    tv_notice.setVisibility(View.GONE);
                }

            }
        });
        insurance_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check reads the live box states, so a stale insuranceType left after every
                // box is unchecked is never sent.
                if (check_box_1.isChecked() || check_box_2.isChecked() || check_box_3.isChecked()) {

                    Intent intent = new Intent(ChooseInsuranceActivity.this, InsuranceListActivity.class);
                    // Passed as a String, for example "2", so the receiving screen must read it
                    // with getStringExtra and parse it if it needs a number.
                    intent.putExtra("insuranceType", "" + insuranceType);
                    startActivity(intent);
                }else {
                    // Nothing is started in this case; the user stays on the screen until a box is
                    // checked.
                    ToastUtil.show(ChooseInsuranceActivity.this, "请选择保障类型！", 1000);
                }

            }
        });


    }

    //透明状态栏
    public final void setTransparentStatusBar() {
        // Guarded at API 23 because SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark status bar
        // icons, only exists from that level; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Window window = getWindow();
            // The translucent flags are cleared because while they are set, the window ignores the
            // colour passed to setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 内容延伸到状态栏下方，状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // itself, so this flag must be added before the colour is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A transparent colour together with LAYOUT_FULLSCREEN lets the layout show through
            // behind the status bar, so the top of the layout needs its own padding to avoid
            // sitting under it.
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
