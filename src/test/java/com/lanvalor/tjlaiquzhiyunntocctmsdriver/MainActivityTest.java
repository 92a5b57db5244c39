/*
 * Robolectric tests cover MainActivity: tab switching, tenant defaults and the update prompt
 * loaded at start, the service started when the last screen stops, the double back press, push
 * routing, personal-tab entries and in-transit reporting. Each test builds one or more fresh
 * MainActivity instances through start. Several tests edit backend rows or static fields between
 * starts, so a later start sees the changed data. Login state comes from TestSupport.login, which
 * decides whether push extras and personal entries open screens or only show a toast.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;

import backend.Backend;
import java.lang.reflect.Field;
import java.util.Set;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.NotificationMessageActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.OnlineOilAasActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WaybillActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.BusAddActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.BusJoinActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.DriverActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.FleetActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.HuoYuanDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.ModInfoActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.MyCardActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.TeamAutherActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.YunDanActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.login.LoginSmsActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseApp;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment.HuoYuanFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment.PersonalFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.services.PlayerMusicService;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.boot();
        // Grants these runtime permissions up front, so permission checks in the start paths
        // succeed without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start(Intent intent) {
        // setup() runs create, start and resume, so code that runs on create, such as push
        // routing, has already run when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Returns the first fragment that is added and not hidden, or null if there is none. The tab
     * tests therefore rely on only the selected tab's fragment being both added and visible.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void bottomTabsSwitchTheFragmentInTheFrame() {
        MainActivity main = start(new Intent());
        // The library's item container holds the tab views in order: child 2 opens
        // PersonalFragment and child 1 opens HuoYuanFragment.
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof PersonalFragment);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HuoYuanFragment);
        // The visible fragment's view must sit directly inside mframe.
        assertEquals(main.findViewById(R.id.mframe), shown(main).getView().getParent());
    }

    @Test
    public void startLoadsTenantDefaultsHotlineAndAreaTree() {
        start(new Intent());
        // Both the branch code and the area list fill in after start, so the wait covers both
        // before anything is asserted.
        TestSupport.waitFor(() -> "TJ001".equals(Constant.getBranchCode()) && !Constant.getAllAddressBean().isEmpty());
        // one value: the login screen reads the branch code from the preference
        assertEquals("TJ001", MyPreferenceManager.getString("branchCode", ""));
        assertEquals("400-000-0000", Constant.getMobilePhone());
        assertTrue(Constant.getAllAddressBean().contains("河北省"));

        // with the branch code known the same hotline comes from aboutUs; a failed tenant request
        // keeps the default branch code
        Backend.store().find("partyGroups", "code", "TJ001").addProperty("isDefault", "0");
        Constant.setMobilePhone("");
        start(new Intent());
        TestSupport.waitFor(() -> !Constant.getMobilePhone().isEmpty());
        assertEquals("400-000-0000", Constant.getMobilePhone());
        assertEquals("TJ001", Constant.getBranchCode());
    }

    @Test
    public void updateDialogShowsOnlyForANewerVersion() {
        start(new Intent());
        // Gives the first start time to check the version. No dialog appears while the backend
        // version is not newer than the app's.
        TestSupport.settle(800);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Raising the backend version above the app's makes the next start show the update prompt.
        Backend.store().find("appInfos", "appType", "tmsDriver").addProperty("version", "1.0.1");
        MainActivity main = start(new Intent());
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("更新提示", shadowOf(dialog).getTitle().toString());

        // the release's link is served: the download is handed to the package installer
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // The finished download is opened with ACTION_VIEW and the APK MIME type.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void appIsOutWhenTheLastScreenSeenStartingStops() throws Exception {
        // the screens that earlier tests left started are in the same static set
        Field seen = BaseApp.class.getDeclaredField("started");
        seen.setAccessible(true);
        ((Set<?>) seen.get(null)).clear();
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clears services started during setup, so only services started by the stops below are
        // seen.
        app.clearStartedServices();
        splash.pause().stop();
        // Stopping the splash screen while MainActivity is still started must start no service.
        // Stopping MainActivity, the last started screen, then starts PlayerMusicService.
        assertNull(app.getNextStartedService());
        main.pause().stop();
        assertEquals(PlayerMusicService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void secondBackPressWithinTwoSecondsMovesTheTaskBack() {
        MainActivity main = start(new Intent());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only shows the exit hint. The second comes with no looper time in
        // between, so it falls inside the two-second window and moves the task back without
        // finishing the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void pushExtrasRouteByTypeWhenLoggedInAndOnlyToastWhenNot() {
        // While logged out, a push only shows a toast and starts nothing.
        MainActivity main = start(push("{\"type\":\"1007\"}"));
        assertEquals("您有新的消息，请登陆后查看", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        TestSupport.login("13800000001");
        // Each start builds a new MainActivity that routes its push extras on create. Its shadow
        // then yields the single screen the type maps to.
        Intent next = shadowOf(start(push("{\"type\":\"1007\"}"))).getNextStartedActivity();
        assertEquals(WaybillActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("flag", 0));
        next = shadowOf(start(push("{\"type\":\"114324\",\"params\":\"code=H123\"}"))).getNextStartedActivity();
        assertEquals(HuoYuanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("H123", next.getStringExtra("code"));
        next = shadowOf(start(push("{\"type\":\"1008\"}"))).getNextStartedActivity();
        assertEquals(WaybillActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so this passes whether type 1008 sets flag 0 or sets no
        // flag at all.
        assertEquals(0, next.getIntExtra("flag", 0));
        next = shadowOf(start(push("{\"type\":\"1006\",\"params\":\"code=OD1\"}"))).getNextStartedActivity();
        assertEquals(YunDanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("OD1", next.getStringExtra("code"));
        next = shadowOf(start(push("{\"type\":\"4001\"}"))).getNextStartedActivity();
        assertEquals(BusJoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("flag", 0));
        next = shadowOf(start(push("{\"type\":\"4002\"}"))).getNextStartedActivity();
        assertEquals(FleetActivity.class.getName(), next.getComponent().getClassName());
        next = shadowOf(start(push("{\"type\":\"9\"}"))).getNextStartedActivity();
        // Type 9 opens the notification list.
        assertEquals(NotificationMessageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void personalTabEntriesOpenTheirScreensOnlyWhenLoggedIn() {
        MainActivity main = start(new Intent());
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logged out, the waybill entry shows the login-required toast and starts nothing, while
        // the login entry still opens LoginSmsActivity.
        main.findViewById(R.id.lay_waybill).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.lay_login).performClick();
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.login("13800000001");
        // The entries and screens arrays are paired by index and must keep the same length and
        // order.
        int[] entries = {R.id.lay_user, R.id.lay_waybill, R.id.lay_driver, R.id.lay_team, R.id.lay_bus_add,
                R.id.lay_fleet, R.id.lay_message, R.id.lay_oil, R.id.lay_card};
        Class<?>[] screens = {ModInfoActivity.class, WaybillActivity.class, DriverActivity.class, TeamAutherActivity.class,
                BusAddActivity.class, FleetActivity.class, NotificationMessageActivity.class, OnlineOilAasActivity.class, MyCardActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // getNextStartedActivity removes each intent it returns, so each loop pass reads only
            // the screen its own click started.
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static Intent push(String extras) {
        // Push data travels as a JSON string under pushextras, with the message text under
        // pushecontent.
        return new Intent().putExtra("pushextras", extras).putExtra("pushecontent", "您有一条新消息");
    }

    @Test
    public void loggedInTheInTransitWaybillIsReportedToThePlatform() {
        TestSupport.login("13800000001");
        BaseApp.CountDownTimer = null;
        start(new Intent());
        TestSupport.waitFor(() -> BaseApp.CountDownTimer != null);
        // A logged-in start must store the report setting as 1 and create the timer.
        assertEquals(1, MyPreferenceManager.getInt("ishangbao", 0));
        assertNotNull(BaseApp.CountDownTimer);
    }
}
