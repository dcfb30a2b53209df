/*
 * Runs the main screen: a bottom bar of five tabs over a four-page pager that cannot be swiped.
 * Tabs 0 and 1 show pages 0 and 1, and tabs 3 and 4 show pages 2 and 3. Tab 2 opens
 * AddTaskActivity instead, after checking the cached user's certificate status. onSelected and
 * onStop keep currentTabIndex and lastTabIndex, which onResume uses to restore a tab or to go home
 * after a new task was published. initView also starts push, shows a warning dialog for a
 * non-empty warn summary and puts the unread message count on tab 3.
 */
package obtedex.com.obtedex;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import app.base.BaseActivity;
import app.ui.TabPagerAdapter;
import app.session.MemoryCache;
import app.dialog.WarningDialogFragment;
import app.viewmodel.MessageViewModel;
import app.viewmodel.WarnViewModel;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.ui.activity.AddTaskActivity;
import obtedex.com.obtedex.ui.fragment.HomeFragment;
import obtedex.com.obtedex.ui.fragment.MineFragment;
import obtedex.com.obtedex.ui.fragment.TaskFragment;
import obtedex.com.obtedex.ui.fragment.UserMessageFragment;
import obtedex.com.obtedex.widget.SpecialTab;
import obtedex.com.obtedex.widget.SpecialTabRound;

public class MainActivity extends BaseActivity implements SimpleTabItemSelectedListener {
    public QMUIViewPager mViewPager;
    public int currentTabIndex;

    /**
     * Tab restored by onResume; onSelected sets it to the previous tab, and onStop sets it to the
     * current one unless that is tab 2, which has no page.
     */
    public int lastTabIndex;
    /**
     * Read from the starting intent and passed on to AddTaskActivity.
     */
    public String projectNo;
    public String amount;
    public NavigationController navigationController;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initWindow() {
        QMUIStatusBarHelper.translucent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a new task is published, onSelected(0, lastTabIndex) moves the pager to page 0 and
        // the bar then shows tab 0; otherwise the bar re-selects the remembered tab.
        if (MemoryCache.isNewTaskPublished()) {
            onSelected(0, lastTabIndex);
            navigationController.setSelect(0);
        } else {
            navigationController.setSelect(lastTabIndex);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (currentTabIndex != 2) lastTabIndex = currentTabIndex;
    }

    public final BaseTabItem createTab(int normalIconId, int selectedIconId, String text) {
        SpecialTab tab = new SpecialTab(this);
        tab.initialize(normalIconId, selectedIconId, text);
        return tab;
    }

    /**
     * Used for the middle add tab; takes the same arguments as createTab and differs only in the
     * view class.
     */
    public final BaseTabItem createRoundTab(int normalIconId, int selectedIconId, String text) {
        SpecialTabRound tab = new SpecialTabRound(this);
        tab.initialize(normalIconId, selectedIconId, text);
        return tab;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // -1 when the intent has no type extra, so neither branch at the end of initView runs.
        final long type = getIntent().getLongExtra("type", -1);
        InitPush();
        WarnViewModel warnViewModel = new ViewModelProvider(this).get(WarnViewModel.class);
        warnViewModel.loadWarnSummary();
        warnViewModel.getWarnSummary().observe(this, new Observer<TwoPropertyModel>() {
            @Override
            public void onChanged(TwoPropertyModel value) {
                // Both counts arrive as strings; "0" and "3" shows the dialog, while "0" and "0"
                // does not.
                if (value == null) return;
                int property=Integer.parseInt(value.getFirst());
                int expire=Integer.parseInt(value.getSecond());
                if(property>0||expire>0)
                    new WarningDialogFragment(value).show(getSupportFragmentManager(),"");
            }
        });
        PageNavigationView tab = findViewById(R.id.tab);
        // Tab order fixes the indices 0 to 4 that onSelected(index, old) switches on.
        NavigationController pageBottomTabLayout = tab.custom()
                .addItem(createTab(R.drawable.ic_mail_31, R.drawable.ic_mail_3, getString(R.string.tab_home)))
                .addItem(createTab(R.drawable.ic_cart2, R.drawable.ic_cart1, getString(R.string.tab_task)))
                .addItem(createRoundTab(R.drawable.ic_more2, R.drawable.ic_more2, getString(R.string.tab_add)))
                .addItem(createTab(R.drawable.ic_message_31, R.drawable.ic_message_3, getString(R.string.tab_msg)))
                .addItem(createTab(R.drawable.ic_user2, R.drawable.ic_user1, getString(R.string.tab_mine)))
                .build();
        navigationController = pageBottomTabLayout;
        pageBottomTabLayout.addSimpleTabItemSelectedListener(this);
        mViewPager.setSwipeable(false);
        Fragment[] fragments = new Fragment[]{HomeFragment.newInstance(), TaskFragment.newInstance(), UserMessageFragment.newInstance(), MineFragment.newInstance()};
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, null);
        mViewPager.setAdapter(tabPagerAdapter);
        // A limit of 3 keeps all four pages in memory once they are created.
        mViewPager.setOffscreenPageLimit(3);
        ViewModelProviders.of(this).get(MessageViewModel.class).unreadCount.observe(this, integer -> navigationController.setMessageNumber(3, integer));

        projectNo = getIntent().getStringExtra("projectNo");
        amount = getIntent().getStringExtra("amount");

        // A project number in the intent selects the add tab, so the task form opens with it.
        if (!TextUtils.isEmpty(projectNo)) {
            pageBottomTabLayout.setSelect(2);
        }

        // These set the pager page directly, without onSelected: type 2 shows page 3 and type 1
        // shows page 0.
        if (type == 2) {
            mViewPager.setCurrentItem(3, false);
        } else if (type == 1) {
            mViewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void onSelected(int index, int old) {
        currentTabIndex = index;
        lastTabIndex = old;
        switch (index) {
            case 0:
                mViewPager.setCurrentItem(0, false);
                break;
            case 1:
                mViewPager.setCurrentItem(1, false);
                break;
            case 2:
                // A cached user whose certificate status is not 2 gets a toast and the previous
                // tab back; with no cached user the form still opens.
                if (MemoryCache.getUser() != null) {
                    if (MemoryCache.getUser().getCertificateStatus() != 2) {
                        ToastUtil.show(this, "您尚未通过实名认证审核，无法发布任务！", 1000);
                        mViewPager.setCurrentItem(old);
                        navigationController.setSelect(old);
                        return;
                    }
                }
                Intent intent = new Intent(this, AddTaskActivity.class);
                intent.putExtra("projectNo", projectNo);
                intent.putExtra("amount", amount);
                startActivity(intent);
                // Cleared after the first launch, so later taps open the form without it.
                projectNo = "";
                break;
            case 3:
                mViewPager.setCurrentItem(2, false);
                break;
            case 4:
                mViewPager.setCurrentItem(3, false);
                break;
        }
    }

    /**
     * Starts the push service with its API key, then registers a custom notification layout as
     * builder 1, with default sound and vibration, the app icon in the status bar and one string
     * used as both channel id and name.
     */
    private void InitPush() {
        PushManager.startWork(getApplicationContext(), 0, "YOUR_BAIDU_PUSH_API_KEY");
        CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(R.layout.layout_notification,
                R.id.notificationRoot, R.id.title, R.id.content);
        cBuilder.setNotificationDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        cBuilder.setStatusbarIcon(this.getApplication().getApplicationInfo().icon);
        cBuilder.setLayoutDrawable(R.drawable.push_notify_icon);
        cBuilder.setChannelId("4595069544842412707");
        cBuilder.setChannelName("4595069544842412707");
        PushManager.setNotificationBuilder(getApplicationContext(), 1, cBuilder);
    }

}
