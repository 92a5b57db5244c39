/*
 * Robolectric tests for the screens reached from waybill rows: exception reports, complaints,
 * ratings and the waybill detail with its contract, policy and guide lists. They reuse
 * WaybillActivityTest's helpers to open the driver's list and pick a row. follow taps a row action
 * and builds the screen it started from the recorded intent, and tap sends a raw touch to list
 * rows that react to touches rather than clicks. Each test checks what the screen stores in the
 * backend and then what it shows when that record is read back.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.WaybillActivityTest.DRIVER;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.WaybillActivityTest.action;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.WaybillActivityTest.open;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.WaybillActivityTest.showsRows;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.WaybillActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import backend.Backend;
import com.google.gson.JsonObject;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.ImgDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.PingJiaOrderActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.PolicyDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.ExceptionReportingActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.TousuActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayPingDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayPingJiaActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WaybillActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.ComplaintActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.YunDanActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WaybillScreensTest {

    @Before
    public void setUp() {
        // No login here; open logs in as DRIVER.
        TestSupport.boot();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row action and opens the screen it starts, with the extras it sends. */
    static <T extends Activity> T follow(WaybillActivity list, String order, int button, Class<T> screen) {
        action(list, order, button).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Checks which screen the row asked for, then builds it from the same intent, so it
        // receives exactly the extras the list sent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A finger tap on a list row (the complaint list reacts to touches, not clicks). */
    static void tap(RecyclerView rv, int row) {
        View child = rv.getChildAt(row);
        // Horizontal centre of the row, 5 pixels below its top, so the touch lands inside the row.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A DOWN then an UP 50 ms later at the same point counts as a tap; the row must already be
        // laid out for getChildAt to return it.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void exceptionReportIsStoredAndListedBack() {
        WaybillActivity list = open(DRIVER, new Intent());
        tab(list, 3, "202401200004");
        ExceptionReportingActivity report = follow(list, "202401200004", R.id.ll_yichang, ExceptionReportingActivity.class);
        report.findViewById(R.id.tv_submit).performClick();
        // An empty description is refused, and the test waits for that toast.
        TestSupport.waitFor(() -> "请输入异常描述".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) report.findViewById(R.id.et_content)).setText("途经高速封路，绕行延误");
        report.findViewById(R.id.tv_submit).performClick();
        ListView records = report.findViewById(R.id.lv_record);
        TestSupport.waitFor(() -> records.getCount() == 1);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        // The record row begins with other text, so only its end is compared with the description.
        assertTrue(records.getItemAtPosition(0).toString().endsWith("途经高速封路，绕行延误"));
        // The report is stored under the row's OD detail code, not its OR order code.
        assertEquals("OD202401200004", Backend.str(Backend.store().list("transportAbnormals").get(0), "orderDetailCode"));
    }

    @Test
    public void complaintIsFiledAndShownInTheRecordsWithItsDetail() {
        WaybillActivity list = open(DRIVER, new Intent());
        tab(list, 4, "202401200005");
        TousuActivity tousu = follow(list, "202401200005", R.id.ll_tousu, TousuActivity.class);
        ((EditText) tousu.findViewById(R.id.et_content)).setText("装货等待超过六小时");
        tousu.findViewById(R.id.tv_submit).performClick();
        TestSupport.waitFor(tousu::isFinishing);
        assertEquals("投诉已提交", ShadowToast.getTextOfLatestToast());

        ComplaintActivity records = follow(list, "202401200005", R.id.ll_jilu, ComplaintActivity.class);
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        // Waits for both the adapter and layout, so a row view exists before its text is read.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        assertEquals("张国强", ((TextView) rv.getChildAt(0).findViewById(R.id.txt_shipment_name)).getText().toString());
        assertEquals("未处理", ((TextView) rv.getChildAt(0).findViewById(R.id.txt_state)).getText().toString());

        records.findViewById(R.id.txt_tousu_other).performClick();
        // txt_tousu_other switches to the other complaint list, whose single row is already "已处理".
        TestSupport.waitFor(() -> rv.getChildCount() == 1 && "已处理".equals(((TextView) rv.getChildAt(0).findViewById(R.id.txt_state)).getText().toString()));
        tap(rv, 0);
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        // The touched row opens its detail with extra bar "AB9001".
        assertEquals("AB9001", detailIntent.getStringExtra("bar"));
        WayPingDetailActivity detail = Robolectric.buildActivity(WayPingDetailActivity.class, detailIntent).setup().get();
        TestSupport.waitFor(() -> text(detail, R.id.txt_content).length() > 0);
        assertEquals("未按约定时间到达卸货点", text(detail, R.id.txt_content));
        assertEquals("已与司机核实，系道路管制所致", text(detail, R.id.txt_result));
    }

    @Test
    public void ratingWithAPhotoIsStoredAndBothRatingsCanBeSeen() throws Exception {
        WaybillActivity list = open(DRIVER, new Intent());
        tab(list, 4, "202401200005");
        assertEquals(View.VISIBLE, action(list, "202401200005", R.id.ll_pingjia).getVisibility());
        action(list, "202401200005", R.id.ll_pingjia).performClick();
        Intent rateIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        WayPingJiaActivity rate = Robolectric.buildActivity(WayPingJiaActivity.class, rateIntent).setup().get();
        int[] bars = {R.id.ratingBar_hots, R.id.ratingBar_times, R.id.ratingBar_addressGrade, R.id.ratingBar_loadGrade, R.id.ratingBar_multipleGrade};
        rate.findViewById(R.id.tv_submit).performClick();
        // Submitting with no stars set is refused.
        TestSupport.waitFor(() -> "请完成评分".equals(ShadowToast.getTextOfLatestToast()));
        for (int i = 0; i < bars.length; i++) {
            ((RatingBar) rate.findViewById(bars[i])).setRating(5 - i % 2);
        }
        ((EditText) rate.findViewById(R.id.et_content)).setText("货主结算及时");
        rate.findViewById(R.id.txt_add_photo).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_select)).performItemClick(null, 1, 1);
        ZhuangHuoActivityTest.pickPhoto(rate);
        rate.findViewById(R.id.tv_submit).performClick();
        TestSupport.waitFor(rate::isFinishing);
        assertEquals(8877, shadowOf(rate).getResultCode());
        JsonObject comment = Backend.store().find("orderComments", "commentType", "1");
        assertEquals(4, comment.get("timeGrade").getAsInt());
        String photo = comment.getAsJsonArray("imageUrlList").get(0).getAsString();
        // The stored photo is the backend's URL under /files/, not a local path.
        assertTrue(photo.startsWith(Backend.url() + "/files/"));

        // Feeding back the 8877 result makes the list reload; the rating action then hides and the
        // view-ratings action is used.
        shadowOf(list).receiveResult(rateIntent, 8877, null);
        showsRows(list, "202401200005");
        TestSupport.waitFor(() -> action(list, "202401200005", R.id.ll_pingjia).getVisibility() == View.GONE);
        PingJiaOrderActivity ratings = follow(list, "202401200005", R.id.ll_chakan, PingJiaOrderActivity.class);
        TestSupport.waitFor(() -> "货主结算及时".equals(text(ratings, R.id.tv_cont)));
        assertEquals(4f, ((RatingBar) ratings.findViewById(R.id.ratingBar_times)).getRating(), 0);
        RecyclerView photos = ratings.findViewById(R.id.rvOffice);
        photos.measure(0, 0);
        // Lays out the photo list so the first photo has a view to click.
        photos.layout(0, 0, 1000, 1000);
        photos.getChildAt(0).performClick();
        Intent big = shadowOf(ratings).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(photo, big.getStringArrayListExtra("PicList").get(0));
        ImgDetailActivity image = Robolectric.buildActivity(ImgDetailActivity.class, big).setup().get();
        // One photo, so the viewer's title reads position 1 of 1.
        assertEquals("1/1", text(image, R.id.tv_title));

        ratings.findViewById(R.id.txt_tousu_other).performClick();
        // txt_tousu_other switches to the rating from the other side, shown in lay_shipment with
        // its own bar ratingBar_zhiliang.
        TestSupport.waitFor(() -> "司机准时到达，卸货规范".equals(text(ratings, R.id.tv_cont)));
        assertEquals(4f, ((RatingBar) ratings.findViewById(R.id.ratingBar_zhiliang)).getRating(), 0);
        assertEquals(View.VISIBLE, ratings.findViewById(R.id.lay_shipment).getVisibility());
    }

    @Test
    public void detailShowsContractsAndPoliciesAndAPolicyDownloads() throws Exception {
        WaybillActivity list = open(DRIVER, new Intent());
        RecyclerView rows = list.findViewById(R.id.lRrcyclerView);
        rows.getChildAt(WaybillActivityTest.orderCodes(list).indexOf("OR202401200004")).performClick();
        YunDanActivity detail = Robolectric.buildActivity(YunDanActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView contracts = detail.findViewById(R.id.rv_contract);
        RecyclerView policies = detail.findViewById(R.id.rv_policy);
        RecyclerView guide = detail.findViewById(R.id.rv_guide);
        // Waits on the contract and guide lists; the policy list is checked once they have loaded.
        TestSupport.waitFor(() -> contracts.getAdapter().getItemCount() == 1 && guide.getAdapter().getItemCount() == 1);
        assertEquals("OR202401200004", text(detail, R.id.txt_order_code));
        assertEquals("运输中", text(detail, R.id.txt_status));
        assertEquals("冀A67890", text(detail, R.id.txt_car));
        assertEquals(1, policies.getAdapter().getItemCount());
        for (RecyclerView rv : new RecyclerView[]{contracts, policies, guide}) {
            // Sizing and laying out all three lists creates their row views.
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 2000);
        }
        assertEquals("太原小店煤场东门", ((TextView) guide.getChildAt(0).findViewById(R.id.txt_address)).getText().toString());
        contracts.getChildAt(0).findViewById(R.id.btn_sure).performClick();
        // The contract button opens a viewer with a pdf extra that ends with the contract's file
        // name.
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("pdf").endsWith("/pdf/HT202401200004.pdf"));

        policies.getChildAt(0).performClick();
        Intent pdfIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), pdfIntent.getComponent().getClassName());
        assertEquals(Backend.url() + "/pdf/PL202401200004.pdf", pdfIntent.getStringExtra("pdf"));
        PolicyDetailActivity policy = Robolectric.buildActivity(PolicyDetailActivity.class, pdfIntent).setup().get();
        policy.findViewById(R.id.txt_xiazai).performClick();
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件下载路经"));
        // The text after the toast's prefix is the download directory, which must hold exactly one
        // file.
        File[] saved = new File(ShadowToast.getTextOfLatestToast().substring("文件下载路经".length())).listFiles();
        assertEquals(1, saved.length);
        String pdf = new String(Files.readAllBytes(saved[0].toPath()), "US-ASCII");
        // Read as US-ASCII to check the PDF header and the policy number written in the file.
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("Policy No: PL202401200004"));
    }
}
