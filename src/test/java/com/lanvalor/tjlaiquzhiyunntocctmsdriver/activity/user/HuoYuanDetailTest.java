/*
 * Robolectric tests for the offer detail screen, opened either from the cargo tab of the main
 * screen or directly by offer code. Each test logs in by phone number, builds
 * HuoYuanDetailActivity from an intent carrying the offer code, and waits for the offer number to
 * appear. It then takes the offer or bids on it, and checks the waybills, offers and bids left in
 * the backend store. When a submit succeeds, the screen finishes with 9988, which makes the tab
 * reload its rows. The myResultCode extra sets another code, which the tab answers with a hotline
 * dialog. quoted holds the setup shared by the two single-driver bid modes.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.CargoSupport.await;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.CargoSupport.row;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.CargoSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import backend.Backend;
import com.google.gson.JsonObject;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.CargoSupport;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.MainActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.CheckBaoJiaActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment.HuoYuanFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The offer's detail: taking it, bidding on it, and the hotline when the server asks for it. */
@RunWith(RobolectricTestRunner.class)
public class HuoYuanDetailTest {

    @Before
    public void setUp() {
        CargoSupport.boot();
    }

    @After
    public void idle() {
        // Also called mid-test to run posted work between steps, such as after ticking the
        // agreement box.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void takingAnOfferMakesTheDriversWaybillAndTheTabReloads() {
        TestSupport.login("13800000007");
        MainActivity main = CargoSupport.startMain();
        View view = CargoSupport.openTab(main, "货源", HuoYuanFragment.class);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // The tab loads asynchronously; its first page holds 10 offers.
        await(() -> list.getAdapter().getItemCount() == 10);
        int position = 6;
        // Row 6 is checked by its offer number so the tap hits the intended offer.
        assertEquals("货源单号：TG24010005", text(row(list, position), R.id.txt_danhao));
        row(list, position).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();

        // The detail screen is built from the intent the tab started for result, so the result
        // returned later matches that request.
        HuoYuanDetailActivity detail = Robolectric.buildActivity(HuoYuanDetailActivity.class, started.intent).setup().get();
        await(() -> "TG24010005".equals(text(detail, R.id.danhao)));
        assertEquals("接单", text(detail, R.id.tv_bian));
        // A location is given to the screen's client before submitting; the stored receiveLatitude
        // is checked below.
        CargoSupport.fix(detail.mLocationClient);
        // With the agreement box unticked, the submit only shows the agreement toast and sends
        // nothing.
        detail.findViewById(R.id.sure).performClick();
        assertEquals(detail.getString(R.string.yunshuxieyiyes), ShadowToast.getTextOfLatestToast());
        ((CheckBox) detail.findViewById(R.id.check_xieyi)).setChecked(true);
        idle();
        detail.findViewById(R.id.sure).performClick();
        await(detail::isFinishing);
        assertEquals(9988, shadowOf(detail).getResultCode());
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());

        // Taking OR202405 makes a waybill with status 1 for driver PTY0007 with a weight of 32.
        JsonObject waybill = Backend.store().find("orderDetails", "orderCode", "OR202405");
        assertEquals("1", Backend.str(waybill, "status"));
        assertEquals("PTY0007", Backend.str(waybill, "driverCode"));
        assertEquals("32", Backend.str(waybill, "weight"));
        assertTrue(Backend.str(waybill, "receiveLatitude").startsWith("39.1"));
        JsonObject offer = Backend.store().find("orders", "code", "OR202405");
        // The offer's remaining weight matches its remaining cars: 5 cars of 32 each give 160.
        assertEquals("5", Backend.str(offer, "notReceivedCount"));
        assertEquals("160", Backend.str(offer, "lastWeight"));

        // Returning 9988 to the main screen reloads the tab, and row 6 then shows 5 cars.
        shadowOf(main).receiveResult(started.intent, 9988, null);
        await(() -> "5车".equals(text(row(list, position), R.id.received_count)));
    }

    @Test
    public void aBatchTakeMakesOneWaybillPerCarForTheCaptainToDispatch() {
        TestSupport.login("13800000001");
        // The screen is opened directly by code, with no tab involved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuoYuanDetailActivity.class).putExtra("code", "OR202401");
        HuoYuanDetailActivity detail = Robolectric.buildActivity(HuoYuanDetailActivity.class, intent).setup().get();
        await(() -> "JZ24010001".equals(text(detail, R.id.danhao)));
        assertEquals("批量接单", text(detail, R.id.tv_bian));
        ((EditText) detail.findViewById(R.id.et_che)).setText("3");
        ((CheckBox) detail.findViewById(R.id.check_xieyi)).setChecked(true);
        detail.findViewById(R.id.sure).performClick();
        await(detail::isFinishing);
        int cars = 0;
        // Every waybill of OR202401 must belong to party PTY0001 with an empty driverCode and
        // weight 32, so the captain can dispatch it later.
        for (JsonObject waybill : Backend.store().list("orderDetails")) {
            if ("OR202401".equals(Backend.str(waybill, "orderCode"))) {
                assertEquals("PTY0001", Backend.str(waybill, "partyCode"));
                assertEquals("", Backend.str(waybill, "driverCode"));
                assertEquals("32", Backend.str(waybill, "weight"));
                cars++;
            }
        }
        // One waybill per requested car: 3. The offer keeps 7 cars, and 7 × 32 gives the 224
        // remaining weight.
        assertEquals(3, cars);
        JsonObject offer = Backend.store().find("orders", "code", "OR202401");
        assertEquals("7", Backend.str(offer, "notReceivedCount"));
        assertEquals("224", Backend.str(offer, "lastWeight"));
    }

    @Test
    public void aBidIsStoredAndShowsInTheBidList() {
        TestSupport.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuoYuanDetailActivity.class).putExtra("code", "OR202413");
        HuoYuanDetailActivity detail = Robolectric.buildActivity(HuoYuanDetailActivity.class, intent).setup().get();
        await(() -> "TG24010013".equals(text(detail, R.id.danhao)));
        assertEquals("批量报价", text(detail, R.id.tv_bian));
        // For this offer the take button is hidden, and bids go through txt_submit_baojia.
        assertEquals(View.GONE, detail.findViewById(R.id.sure).getVisibility());
        CargoSupport.fix(detail.mLocationClient);
        ((EditText) detail.findViewById(R.id.et_che)).setText("9");
        ((EditText) detail.findViewById(R.id.et_price)).setText("125.5");
        ((CheckBox) detail.findViewById(R.id.check_xieyi)).setChecked(true);
        // The arrival time is chosen by confirming the date dialog with its positive button.
        detail.findViewById(R.id.ll_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // the visible submit button is held while the bid is on its way
        View submit = detail.findViewById(R.id.txt_submit_baojia);
        submit.performClick();
        // The button is disabled at once and enabled again when the server refuses 9 cars as more
        // than remain.
        assertFalse(submit.isClickable());
        await(submit::isClickable);
        assertEquals("剩余车数不足", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.et_che)).setText("2");
        idle();
        // With 2 cars the bid is accepted and stored with bidCount 2 and the fed location.
        submit.performClick();
        await(detail::isFinishing);
        assertEquals(9988, shadowOf(detail).getResultCode());
        JsonObject bid = Backend.store().find("orderBids", "mainOrderCode", "OR202413");
        assertEquals("2", Backend.str(bid, "bidCount"));
        assertTrue(Backend.str(bid, "latitude").startsWith("39.1"));

        // Reopening with the same intent reaches the bid list. It shows 125.5 with two decimals
        // both as this bid and as the lowest, and the bidder's phone is masked.
        HuoYuanDetailActivity again = Robolectric.buildActivity(HuoYuanDetailActivity.class, intent).setup().get();
        await(() -> "TG24010013".equals(text(again, R.id.danhao)));
        again.findViewById(R.id.txt_cheak_baojia).performClick();
        Intent check = shadowOf(again).getNextStartedActivity();
        CheckBaoJiaActivity bids = Robolectric.buildActivity(CheckBaoJiaActivity.class, check).setup().get();
        await(() -> "125.50元/吨".equals(text(bids, R.id.txt_my_baojia)));
        assertEquals("125.50元/吨", text(bids, R.id.txt_zuidi_baojia));
        assertEquals("138****0001", text(row(bids.findViewById(R.id.recyclerView), 0), R.id.txt_baojia_phone));
    }

    @Test
    public void aSingleDriverBidsWithAWeightOrOnPriceAloneAndSeesTheBidInTheList() {
        TestSupport.login("13800000007");
        // no car count on the offer (mode 3): weight, price and arrival time
        HuoYuanDetailActivity byWeight = quoted("OR202404", "JM24010004");
        assertEquals(View.VISIBLE, byWeight.findViewById(R.id.ll_num).getVisibility());
        ((EditText) byWeight.findViewById(R.id.et_num)).setText("30");
        ((EditText) byWeight.findViewById(R.id.et_price)).setText("90");
        byWeight.findViewById(R.id.txt_submit_baojia).performClick();
        await(byWeight::isFinishing);
        assertEquals(9988, shadowOf(byWeight).getResultCode());
        JsonObject bid = Backend.store().find("orderBids", "mainOrderCode", "OR202404");
        // bidWeight comes from et_num, and arrivalTime from the picked time.
        assertEquals("30", Backend.str(bid, "bidWeight"));
        assertFalse(Backend.str(bid, "arrivalTime").isEmpty());

        // a car count on the offer (mode 4): price and arrival time only
        HuoYuanDetailActivity byPrice = quoted("OR202413", "TG24010013");
        assertEquals(View.GONE, byPrice.findViewById(R.id.ll_num).getVisibility());
        assertEquals(View.GONE, byPrice.findViewById(R.id.ll_che).getVisibility());
        ((EditText) byPrice.findViewById(R.id.et_price)).setText("128");
        // The bid list intent is captured before submitting but the list is built afterwards, so
        // it loads with the new 128.00 bid.
        byPrice.findViewById(R.id.txt_cheak_baojia).performClick();
        Intent check = shadowOf(byPrice).getNextStartedActivity();
        idle();
        byPrice.findViewById(R.id.txt_submit_baojia).performClick();
        await(byPrice::isFinishing);
        // The bid is stored under the logged-in driver's code, PTY0007.
        assertEquals("PTY0007", Backend.str(Backend.store().find("orderBids", "mainOrderCode", "OR202413"), "driverCode"));
        CheckBaoJiaActivity bids = Robolectric.buildActivity(CheckBaoJiaActivity.class, check).setup().get();
        await(() -> "128.00元/吨".equals(text(bids, R.id.txt_my_baojia)));
        assertEquals("138****0007", text(row(bids.findViewById(R.id.recyclerView), 0), R.id.txt_baojia_phone));
    }

    @Test
    public void aSingleTakeIsRefusedBeyondTheRestAndOffersTheHotlineWhileAWaybillIsOpen() {
        TestSupport.login("13800000007");
        MainActivity main = CargoSupport.startMain();
        // as the owner's offer list opens it
        Intent intent = new Intent(main, HuoYuanDetailActivity.class).putExtra("code", "OR202402").putExtra("createdBy", "PTY1001")
                .putExtra("companyName", "冀中能源").putExtra("prefix", "JZ").putExtra("myResultCode", "1234369");
        HuoYuanDetailActivity detail = Robolectric.buildActivity(HuoYuanDetailActivity.class, intent).setup().get();
        await(() -> "JZ24010002".equals(text(detail, R.id.danhao)));
        ((CheckBox) detail.findViewById(R.id.check_xieyi)).setChecked(true);
        ((EditText) detail.findViewById(R.id.et_num)).setText("600");
        View sure = detail.findViewById(R.id.sure);
        sure.performClick();
        assertFalse(sure.isClickable());
        await(sure::isClickable);
        assertEquals("承运数量超过剩余量", ShadowToast.getTextOfLatestToast());

        // An open, uncancelled waybill at status 2 for PTY0007 makes the next take hit the
        // unfinished-waybill rule.
        JsonObject open = new JsonObject();
        open.addProperty("driverCode", "PTY0007");
        open.addProperty("status", "2");
        open.addProperty("isCancel", "0");
        Backend.store().list("orderDetails").add(open);
        ((EditText) detail.findViewById(R.id.et_num)).setText("30");
        idle();
        sure.performClick();
        // The popup appears asynchronously. Confirming it sets the result to the myResultCode
        // value, shows the toast, and starts CargoOwnerDetilActivity carrying createdBy and
        // prefix.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.sure).performClick();
        assertEquals(1234369, shadowOf(detail).getResultCode());
        assertEquals("您有未完成的运单，暂不能接单", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(CargoOwnerDetilActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("PTY1001", back.getStringExtra("createdBy"));
        assertEquals("JZ", back.getStringExtra("prefix"));
        // Nothing was taken: the remaining weight is still 500 and no waybill exists for OR202402.
        assertEquals("500", Backend.str(Backend.store().find("orders", "code", "OR202402"), "lastWeight"));
        assertNull(Backend.store().find("orderDetails", "orderCode", "OR202402"));

        // the 货源 tab, having opened an offer for result, shows the hotline on 1234369
        View view = CargoSupport.openTab(main, "货源", HuoYuanFragment.class);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 10);
        row(list, 0).performClick();
        // Returning 1234369 for the tab's own request makes it show the hotline dialog: a header
        // row, then the number.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 1234369, null);
        Dialog hotline = ShadowDialog.getLatestDialog();
        ListView numbers = hotline.findViewById(R.id.lv_select);
        assertEquals("客服电话", numbers.getAdapter().getItem(0));
        assertEquals("400-000-0000", numbers.getAdapter().getItem(1));
    }

    /** Opens a bidding offer as a single-car driver, picks the arrival time and agrees to the terms. */
    private HuoYuanDetailActivity quoted(String code, String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuoYuanDetailActivity.class).putExtra("code", code);
        HuoYuanDetailActivity detail = Robolectric.buildActivity(HuoYuanDetailActivity.class, intent).setup().get();
        await(() -> number.equals(text(detail, R.id.danhao)));
        // The label 报价承运 marks the single-driver bid mode shared by both offers.
        assertEquals("报价承运", text(detail, R.id.tv_bian));
        ((CheckBox) detail.findViewById(R.id.check_xieyi)).setChecked(true);
        idle();
        // Confirming the positive button fills the arrival time that every bid needs.
        detail.findViewById(R.id.ll_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return detail;
    }
}
