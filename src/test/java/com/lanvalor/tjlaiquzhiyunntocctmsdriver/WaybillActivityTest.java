/*
 * Robolectric tests for WaybillActivity, the waybill list with eight status tabs, used by a driver
 * (DRIVER) and by a captain who can dispatch (CAPTAIN). open logs in and builds the list, and tab
 * switches tabs. Both wait, through showsRows and orderCodes, until exactly the expected order
 * numbers are shown. Order numbers are passed without their "OR" prefix; the helpers add it.
 * action finds a button in a given row, waybill reads the stored record, badge reads a tab's count
 * and popup returns the open PopupWindow. Each test then drives a row action and checks the toast,
 * the rows and the stored record.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Backend;
import com.google.gson.JsonObject;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayDiaoDanActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayPaiDanActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WaybillActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.ZhuangHuoActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.YunDanActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lzy.okgo.OkGo;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WaybillActivityTest {

    /**
     * Account numbers passed to TestSupport.login; CAPTAIN's list is the only one that shows the
     * dispatch actions.
     */
    static final String DRIVER = "13800000002";
    static final String CAPTAIN = "13800000001";

    @Before
    public void setUp() {
        // No login here: open logs in, because tests use different accounts.
        TestSupport.boot();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static WaybillActivity open(String phone, Intent intent) {
        // Login must come before the activity is built, since the first list load uses the stored
        // account.
        TestSupport.login(phone);
        WaybillActivity a = Robolectric.buildActivity(WaybillActivity.class, intent).setup().get();
        // Either condition ends the wait: rows have appeared, or default_img shows that the tab is
        // empty.
        TestSupport.waitFor(() -> !orderCodes(a).isEmpty() || a.findViewById(R.id.default_img).getVisibility() == View.VISIBLE);
        return a;
    }

    static void tab(WaybillActivity a, int position, String... expected) {
        // The first child of tl_3 holds one view per tab; position 0 is the all-waybills tab and 7
        // is the cancelled tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_3)).getChildAt(0);
        tabs.getChildAt(position).performClick();
        showsRows(a, expected);
    }

    static void showsRows(WaybillActivity a, String... expected) {
        List<String> want = new ArrayList<>();
        for (String s : expected) {
            want.add("OR" + s);
        }
        // List equality also compares order, so extra, missing or reordered rows keep the wait
        // going until it gives up.
        TestSupport.waitFor(() -> orderCodes(a).equals(want));
    }

    /** The order numbers of the rows shown, top to bottom. */
    static List<String> orderCodes(WaybillActivity a) {
        RecyclerView rv = a.findViewById(R.id.lRrcyclerView);
        // A RecyclerView creates rows only during layout. A 20000-pixel viewport lets every loaded
        // row be bound at once, and it is re-applied on every call.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Removes the "运输单号：" label, leaving codes such as "OR202401200001".
            codes.add(((TextView) rv.getChildAt(i).findViewById(R.id.name)).getText().toString().replace("运输单号：", ""));
        }
        return codes;
    }

    /** The action of the row with that order number (e.g. "202401200002"). */
    static View action(WaybillActivity a, String order, int id) {
        RecyclerView rv = a.findViewById(R.id.lRrcyclerView);
        int row = orderCodes(a).indexOf("OR" + order);
        // If the order is not shown, indexOf gives -1, getChildAt returns null and the lookup
        // throws NullPointerException.
        return rv.getChildAt(row).findViewById(id);
    }

    static JsonObject waybill(String order) {
        // Tests change the object returned here, for example removing cardNumber, and expect the
        // backend to answer from the changed record.
        return Backend.store().find("orderDetails", "orderCode", "OR" + order);
    }

    static String badge(WaybillActivity a, int position) {
        ViewGroup tab = (ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_3)).getChildAt(0)).getChildAt(position);
        // The tab's second child is its count badge; a hidden badge reads as "", so tabs without a
        // count compare equal to "".
        TextView badge = (TextView) tab.getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    static View popup() {
        // The latest popup from the application shadow must be showing, or the test fails here.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    @Test
    public void eachStatusTabListsItsWaybillsWithCounts() {
        WaybillActivity a = open(DRIVER, new Intent());
        showsRows(a, "202401200001", "202401200002", "202401200003", "202401200004", "202401200005", "202401200006", "202401200007");
        // Tab 0 shows 7 even though tabs 1 to 7 add up to 1+2+1+1+1+1+1 = 8: the cancelled waybill
        // 202401200008 is not counted in the all tab.
        String[] badges = {"7", "1", "2", "1", "1", "1", "1", "1"};
        for (int i = 0; i < badges.length; i++) {
            assertEquals("tab " + i, badges[i], badge(a, i));
        }
        tab(a, 1, "202401200001");
        // Each status tab offers its own row action, checked by visibility on the row it belongs
        // to.
        assertEquals(View.VISIBLE, action(a, "202401200001", R.id.ll_jiedan).getVisibility());
        tab(a, 2, "202401200002", "202401200003");
        assertEquals(View.VISIBLE, action(a, "202401200002", R.id.ll_zhuanghuo).getVisibility());
        assertEquals(View.VISIBLE, action(a, "202401200003", R.id.ll_queren).getVisibility());
        tab(a, 3, "202401200004");
        assertEquals(View.VISIBLE, action(a, "202401200004", R.id.ll_xiehuo).getVisibility());
        tab(a, 4, "202401200005");
        tab(a, 5, "202401200006");
        tab(a, 6, "202401200007");
        tab(a, 7, "202401200008");

        // The push for a cancelled waybill opens straight on the 已取消 tab.
        showsRows(open(DRIVER, new Intent().putExtra("flag", 7)), "202401200008");
    }

    @Test
    public void aFailedLoadOfTheCancelledTabSaysWhyAndClosesTheSpinner() {
        WaybillActivity a = open(DRIVER, new Intent());
        // The token expires only after the first load, so only the cancelled-tab load fails.
        MyPreferenceManager.commitString("token", "expired");
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_3)).getChildAt(0)).getChildAt(7).performClick();
        TestSupport.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load must still close its spinner.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rowOpensTheWaybillDetail() {
        WaybillActivity a = open(DRIVER, new Intent());
        RecyclerView rv = a.findViewById(R.id.lRrcyclerView);
        rv.getChildAt(orderCodes(a).indexOf("OR202401200004")).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(YunDanActivity.class.getName(), detail.getComponent().getClassName());
        // The row's order is OR202401200004, but the detail screen gets the matching OD code.
        assertEquals("OD202401200004", detail.getStringExtra("code"));
    }

    @Test
    public void acceptMovesTheWaybillFromWaitCarToWaitTrans() {
        WaybillActivity a = open(DRIVER, new Intent());
        tab(a, 1, "202401200001");
        action(a, "202401200001", R.id.ll_jiedan).performClick();
        // Accepting asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Tab 1 held only this waybill, so after it moves the tab is empty and default_img shows.
        TestSupport.waitFor(() -> a.findViewById(R.id.default_img).getVisibility() == View.VISIBLE);
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("PTY0002", Backend.str(waybill("202401200001"), "driverCode"));
        // The waiting-to-transport count goes from 2 to 3.
        assertEquals("3", badge(a, 2));
        tab(a, 2, "202401200001", "202401200002", "202401200003");
        // the accepted waybill shows the QR of the driver's card
        assertFalse(ShadowToast.showedToast("二维码获取失败,车辆卡号不存在"));
    }

    @Test
    public void aWaybillWithoutAVehicleCardShowsNoQr() {
        WaybillActivity a = open(DRIVER, new Intent());
        tab(a, 2, "202401200002", "202401200003");
        assertNotNull(((ImageView) action(a, "202401200002", R.id.iv_qrcode)).getDrawable());
        // With no cardNumber the QR refresh cannot succeed; the previous drawable must be cleared,
        // not left in place.
        waybill("202401200002").remove("cardNumber");
        action(a, "202401200002", R.id.ll_shuaxin_qr).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedToast("二维码获取失败,车辆卡号不存在"));
        assertNull(((ImageView) action(a, "202401200002", R.id.iv_qrcode)).getDrawable());
    }

    @Test
    public void askToCancelNeedsAReasonAndIsStored() {
        WaybillActivity a = open(DRIVER, new Intent());
        tab(a, 2, "202401200002", "202401200003");
        action(a, "202401200002", R.id.ll_quxiao).performClick();
        View popup = popup();
        popup.findViewById(R.id.sure).performClick();
        // An empty reason is refused before any request.
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.et_cancle)).setText("车辆故障");
        popup.findViewById(R.id.sure).performClick();
        TestSupport.waitFor(() -> "取消申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject w = waybill("202401200002");
        assertEquals("1", Backend.str(w, "isCancel"));
        assertEquals("车辆故障", Backend.str(w, "driverApplyRemark"));
        // Once a cancel request is pending, the row hides both the cancel and the loading actions.
        TestSupport.waitFor(() -> action(a, "202401200002", R.id.ll_quxiao).getVisibility() == View.GONE);
        assertEquals(View.GONE, action(a, "202401200002", R.id.ll_zhuanghuo).getVisibility());
    }

    /** The 待运输 tab with 14 waybills, scrolled down so that the second page has loaded. */
    private WaybillActivity openWithASecondPage() {
        // Adds 12 copies of 202401200002 (i = 10 to 21, codes such as OR202401200010), so tab 2
        // holds 2 + 12 = 14 waybills. Page one shows 10 of them: the two originals plus 10 to 17.
        for (int i = 10; i < 22; i++) {
            JsonObject w = waybill("202401200002").deepCopy();
            w.addProperty("code", "OD2024012000" + i);
            w.addProperty("orderCode", "OR2024012000" + i);
            Backend.store().list("orderDetails").add(w);
        }
        WaybillActivity a = open(DRIVER, new Intent());
        tab(a, 2, "202401200002", "202401200003", "202401200010", "202401200011", "202401200012", "202401200013",
                "202401200014", "202401200015", "202401200016", "202401200017");
        RecyclerView rv = a.findViewById(R.id.lRrcyclerView);
        // An 800-pixel viewport makes the list shorter than its rows, so it can scroll; the
        // oversized scrollBy reaches the end and triggers the next-page load.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 800);
        rv.scrollBy(0, 100000);
        // 14 = 10 from page one + the 4 left on page two (18 to 21).
        TestSupport.waitFor(() -> orderCodes(a).size() == 14);
        return a;
    }

    @Test
    public void cancelOnTheSecondPageIsReportedWhenThePageOneReloadAnswersFirst() {
        WaybillActivity a = openWithASecondPage();
        // 202401200021 is a page-two row, so the cancel comes from beyond the first page.
        action(a, "202401200021", R.id.ll_quxiao).performClick();
        ((EditText) popup().findViewById(R.id.et_cancle)).setText("车辆故障");
        popup().findViewById(R.id.sure).performClick();
        // The cancel answers. Its handler asks for the report settings and reloads page 1 while the
        // backend is held, so both answers are in before either is handled.
        Runnable answered = () -> {
            // Polls OkGo's OkHttp dispatcher every 20 ms until no call is running, meaning every
            // request sent so far has its answer.
            while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) {
                TestSupport.sleep(20);
            }
        };
        answered.run();
        synchronized (Backend.store()) {
            // Handles the cancel answer while the store is locked, so the follow-up requests it
            // sends are held until the lock is released.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits for those follow-up answers; the next idle then handles both of them back to back.
        answered.run();
        shadowOf(Looper.getMainLooper()).idle();
        // Only page one remains after the reload, and the cancel must still have been stored.
        assertEquals(10, orderCodes(a).size());
        assertEquals("1", Backend.str(waybill("202401200021"), "isCancel"));
    }

    @Test
    public void answeringTheShippersCancelRequestCancelsTheWaybill() {
        WaybillActivity a = open(DRIVER, new Intent());
        tab(a, 2, "202401200002", "202401200003");
        action(a, "202401200003", R.id.ll_queren).performClick();
        View popup = popup();
        // The popup shows the shipper's stored reason, with the "货主：" prefix.
        assertEquals("货主：装货厂区停产检修，申请取消运单", ((TextView) popup.findViewById(R.id.tv_yuanyin)).getText().toString());
        popup.findViewById(R.id.sure).performClick();
        // An empty description is refused before any request.
        assertEquals("请输入处理描述", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.et_liyou)).setText("同意取消");
        popup.findViewById(R.id.sure).performClick();
        // Agreeing cancels the waybill: it leaves tab 2, and the cancelled count goes from 1 to 2.
        showsRows(a, "202401200002");
        assertEquals("运单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("2", badge(a, 7));
        tab(a, 7, "202401200003", "202401200008");
    }

    @Test
    public void urgingPaymentIsLimitedToOncePerDay() {
        WaybillActivity a = open(DRIVER, new Intent());
        tab(a, 4, "202401200005");
        action(a, "202401200005", R.id.ll_cuikuan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor(() -> "催款成功".equals(ShadowToast.getTextOfLatestToast()));
        showsRows(a, "202401200005");
        action(a, "202401200005", R.id.ll_cuikuan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The second urge for the same waybill is refused, and the test expects this toast.
        TestSupport.waitFor(() -> "每24小时最多催款一次".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void factoryQrPopupDrawsTheServersCode() {
        WaybillActivity a = open(DRIVER, new Intent());
        tab(a, 4, "202401200005");
        action(a, "202401200005", R.id.ll_djsQr).performClick();
        ImageView qr = popup().findViewById(R.id.iv_qrcode_tanchu);
        TestSupport.waitFor(() -> qr.getDrawable() != null);
        // Clearing the drawable by hand means only a redraw after the refresh tap can pass the
        // next wait.
        qr.setImageDrawable(null);
        popup().findViewById(R.id.shuaxin_qr).performClick();
        TestSupport.waitFor(() -> qr.getDrawable() != null);
    }

    @Test
    public void vehicleCardQrRefreshReloadsFromTheFirstPage() {
        WaybillActivity a = openWithASecondPage();
        assertNotNull(((ImageView) action(a, "202401200002", R.id.iv_qrcode)).getDrawable());
        action(a, "202401200002", R.id.ll_shuaxin_qr).performClick();
        TestSupport.waitFor(() -> orderCodes(a).size() == 10);
        // After 300 ms there are still 10 rows, so no late page-two answer has added rows back.
        TestSupport.settle(300);
        assertEquals(10, orderCodes(a).size());
    }

    @Test
    public void hotlineNumbersOpenTheDialerWhenALoadAsksForThem() {
        WaybillActivity a = open(DRIVER, new Intent());
        // Two comma-separated numbers; the dialog lists a heading and then each number, 3 items in
        // all, so position 2 is 022-00000000.
        Constant.setMobilePhone("400-000-0000,022-00000000");
        tab(a, 2, "202401200002", "202401200003");
        action(a, "202401200002", R.id.ll_zhuanghuo).performClick();
        Intent load = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ZhuangHuoActivity.class.getName(), load.getComponent().getClassName());
        // This result code from the loading screen is what makes the list offer the hotline
        // numbers.
        shadowOf(a).receiveResult(load, 1234369, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv_select);
        assertEquals(3, list.getCount());
        assertEquals("客服电话", list.getItemAtPosition(0));
        list.performItemClick(null, 2, 2);
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Choosing a number opens the dialer with that number, not a direct call.
        assertEquals("tel:022-00000000", call.getDataString());
    }

    @Test
    public void captainDispatchesAndReassignsToATeamDriver() {
        WaybillActivity a = open(CAPTAIN, new Intent());
        // Only the captain's list shows 202401200009 as waiting for a vehicle, with the dispatch
        // action.
        tab(a, 1, "202401200009");
        action(a, "202401200009", R.id.ll_paidan).performClick();
        Intent paidan = shadowOf(a).getNextStartedActivityForResult().intent;
        // The dispatch screen is told the captain's branch code.
        assertEquals("TJ001", paidan.getStringExtra("branchCodeExt"));
        pickDriver(Robolectric.buildActivity(WayPaiDanActivity.class, paidan).setup().get(), "派单成功");
        assertEquals("PTY0002", Backend.str(waybill("202401200009"), "driverCode"));
        // Delivering the dispatch screen's 8877 result makes the list reload; tab 1 is then empty.
        shadowOf(a).receiveResult(paidan, 8877, null);
        showsRows(a);
        tab(a, 3, "202401150001");

        action(a, "202401150001", R.id.ll_diaodan).performClick();
        Intent diaodan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(WayDiaoDanActivity.class.getName(), diaodan.getComponent().getClassName());
        pickDriver(Robolectric.buildActivity(WayDiaoDanActivity.class, diaodan).setup().get(), "调单成功");
        JsonObject w = waybill("202401150001");
        assertEquals("PTY0002", Backend.str(w, "driverCode"));
        assertEquals("张卫东", Backend.str(w, "driverName"));
        assertEquals("冀A67890", Backend.str(w, "vehicleLicense"));
    }

    private static void pickDriver(Activity screen, String done) {
        ListView drivers = screen.findViewById(R.id.lv_driver);
        TestSupport.waitFor(() -> drivers.getCount() == 1);
        // Each driver row reads name, two spaces, phone, two spaces, plate.
        assertEquals("张卫东  13800000002  冀A67890", drivers.getItemAtPosition(0));
        drivers.performItemClick(null, 0, 0);
        TestSupport.waitFor(screen::isFinishing);
        // Both dispatch screens finish with result code 8877, which the list takes as a reason to
        // reload.
        assertEquals(8877, shadowOf(screen).getResultCode());
        assertEquals(done, ShadowToast.getTextOfLatestToast());
    }
}
