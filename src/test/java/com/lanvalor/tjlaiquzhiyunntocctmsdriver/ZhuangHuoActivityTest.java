/*
 * Robolectric tests for the screen that records loading and unloading of a waybill, opened from a
 * row of the waybill list. start taps the row's action, builds the screen from the intent the list
 * launched, and feeds GPS fixes until the screen has a position; pickPhoto answers the image
 * picker with a real JPEG file. Each test fills in weights, submits, and waits for the screen to
 * finish with result 8877. It then checks the waybill now held in the backend store and hands that
 * result back to the list to see which tab rows moved.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.WaybillActivityTest.DRIVER;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.WaybillActivityTest.action;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.WaybillActivityTest.open;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.WaybillActivityTest.tab;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.WaybillActivityTest.waybill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import backend.Backend;
import com.google.gson.JsonObject;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WaybillActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.ZhuangHuoActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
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
public class ZhuangHuoActivityTest {

    @Before
    public void setUp() {
        TestSupport.boot();
        // Location permissions are granted before any screen is built, since start below depends
        // on the screen receiving location fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void idle() {
        // Runs anything still posted to the main looper so it does not spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the load (ll_zhuanghuo) or unload (ll_xiehuo) screen of a row, as its tap does, with a GPS fix. */
    static ZhuangHuoActivity start(WaybillActivity list, String order, int button) throws Exception {
        action(list, order, button).performClick();
        // The screen is built from the exact intent the list started for result, so it gets the
        // row's extras; tests later hand this same intent back through receiveResult.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        ZhuangHuoActivity zh = Robolectric.buildActivity(ZhuangHuoActivity.class, intent).setup().get();
        LocationManager lm = (LocationManager) zh.getSystemService(Activity.LOCATION_SERVICE);
        // latitude is private and is read by reflection; a value of 0 is taken to mean no fix has
        // arrived yet.
        java.lang.reflect.Field latitude = ZhuangHuoActivity.class.getDeclaredField("latitude");
        latitude.setAccessible(true);
        // At most 40 rounds. Each round sends a fix freshly stamped with wall time and elapsed
        // realtime, advances the looper 500 ms, and sleeps 50 ms of real time, so the assertion
        // fails if no fix lands within about 2 s.
        for (int i = 0; i < 40 && (double) latitude.get(zh) == 0; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(38.05);
            fix.setLongitude(114.54);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        assertTrue((double) latitude.get(zh) != 0);
        return zh;
    }

    /** Answers the picker the screen opened with a new photo, as ImageGridActivity would. */
    static void pickPhoto(Activity screen) throws Exception {
        // Consumes the picker launch; checking its class shows the screen went through
        // ImageGridActivity.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), request.getComponent().getClassName());
        // A real 64x48 gray JPEG is written so the screen can read bytes from item.path; nanoTime
        // keeps the names distinct when one test picks twice.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The screen's result handler reads a list of ImageItem under EXTRA_RESULT_ITEMS together
        // with RESULT_CODE_ITEMS.
        shadowOf(screen).receiveResult(request, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    @Test
    public void loadWithWeighBillPhotosAndStillPhotoCheckMovesToInTransit() throws Exception {
        WaybillActivity list = open(DRIVER, new Intent());
        // Tab 2 must list both waybills before loading; the row 202401200002 supplies the
        // ll_zhuanghuo action.
        tab(list, 2, "202401200002", "202401200003");
        ZhuangHuoActivity zh = start(list, "202401200002", R.id.ll_zhuanghuo);
        EditText dun = zh.findViewById(R.id.et_dun);
        // The screen fills et_dun with the waybill's loading weight asynchronously, so the test
        // waits for 31.56.
        TestSupport.waitFor(() -> "31.56".equals(dun.getText().toString()));
        ((EditText) zh.findViewById(R.id.et_dun_grossb)).setText("30");
        zh.findViewById(R.id.rb_dump).performClick();
        // A gross weight of 30 is below the 31.56 loading weight, so the submit is refused with a
        // toast and nothing is sent.
        zh.findViewById(R.id.tv_nick).performClick();
        assertEquals("毛重不能小于装车吨位!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) zh.findViewById(R.id.et_dun_grossb)).setText("49.56");

        RecyclerView photos = zh.findViewById(R.id.recyclerView);
        // The first cell of the photo grid opens a choice dialog; its first entry starts the
        // picker that pickPhoto answers.
        photos.getChildAt(0).performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.lv_select);
        choices.performItemClick(null, 0, 0);
        pickPhoto(zh);
        // Children exist only after a manual measure and layout; three children is the count after
        // one photo has been added.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        assertEquals(3, photos.getChildCount());

        // This submit passes the weight checks and reaches the identity check: the screen asks for
        // a still photo, and the second pickPhoto supplies it.
        zh.findViewById(R.id.tv_nick).performClick();
        TestSupport.waitFor(() -> shadowOf(zh).peekNextStartedActivityForResult() != null);
        assertEquals("请先进行身份验证", ShadowToast.getTextOfLatestToast());
        pickPhoto(zh);
        TestSupport.waitFor(zh::isFinishing);
        assertEquals(8877, shadowOf(zh).getResultCode());
        assertEquals("装货成功", ShadowToast.getTextOfLatestToast());

        JsonObject w = waybill("202401200002");
        assertEquals("2", Backend.str(w, "status"));
        JsonObject loading = w.getAsJsonObject("loading");
        assertEquals("31.56", Backend.str(loading, "weight"));
        assertEquals("49.56", Backend.str(loading, "grossb"));
        // The tare is derived from the other two weights: 49.56 gross minus 31.56 loaded gives
        // 18.00.
        assertEquals("18.00", Backend.str(loading, "tared"));
        assertEquals("自卸", Backend.str(loading, "disburdenType"));
        // The limit -1 keeps a trailing empty entry, so the two photo slots give one stored file
        // and one empty string; without it the array would have length 1.
        String[] urls = Backend.str(loading, "imgUrl").split(",", -1);
        assertEquals(2, urls.length);
        assertNotNull(Backend.store().file(urls[0].substring(urls[0].lastIndexOf('/') + 1)));
        assertEquals("", urls[1]);

        // Handing 8877 back to the list reloads it: tab 2 keeps only 202401200003, and
        // 202401200002 now sits in tab 3 beside 202401200004.
        shadowOf(list).receiveResult(zh.getIntent(), 8877, null);
        WaybillActivityTest.showsRows(list, "202401200003");
        tab(list, 3, "202401200002", "202401200004");
    }

    @Test
    public void unloadReportsToThePlatformAndMovesToSettlement() throws Exception {
        // The preference is set before the list opens, so this unload also includes the platform
        // report checked below.
        MyPreferenceManager.commitInt("ishangbao", 1);
        WaybillActivity list = open(DRIVER, new Intent());
        tab(list, 3, "202401200004");
        ZhuangHuoActivity zh = start(list, "202401200004", R.id.ll_xiehuo);
        assertEquals("1", zh.getIntent().getStringExtra("orderSource"));
        // An empty unload weight is refused by a toast before any request is made.
        zh.findViewById(R.id.tv_nick).performClick();
        assertEquals("卸货吨位不能为空!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) zh.findViewById(R.id.et_dun)).setText("31.2");
        zh.findViewById(R.id.tv_nick).performClick();
        TestSupport.waitFor(zh::isFinishing);
        assertEquals(8877, shadowOf(zh).getResultCode());
        assertEquals("卸货成功", ShadowToast.getTextOfLatestToast());
        JsonObject w = waybill("202401200004");
        assertEquals("3", Backend.str(w, "status"));
        assertEquals("31.2", Backend.str(w.getAsJsonObject("unloading"), "weight"));
        // A report marked successful with the expected remark shows the platform report was stored
        // with the waybill.
        assertEquals("true", Backend.str(w.getAsJsonObject("unloadReport"), "success"));
        assertTrue(Backend.str(w.getAsJsonObject("unloadReport"), "remark").startsWith("上报卸货成功"));

        // After the result, tab 3 is empty and the waybill is listed in tab 4.
        shadowOf(list).receiveResult(zh.getIntent(), 8877, null);
        WaybillActivityTest.showsRows(list);
        tab(list, 4, "202401200004", "202401200005");
    }

    @Test
    public void identityCheckStopsTheLoadWhenItCannotPass() throws Exception {
        WaybillActivity list = open(DRIVER, new Intent());
        tab(list, 2, "202401200002", "202401200003");

        // Liveness is asked for, but the face SDK has no licence.
        Backend.store().find("verifyIdentity", "branchCode", "TJ001").addProperty("toVerifyIdentity", "1");
        // toVerifyIdentity is set to 1 before the screen opens; without a face licence the submit
        // stops with a toast.
        ZhuangHuoActivity zh = start(list, "202401200002", R.id.ll_zhuanghuo);
        TestSupport.waitFor(() -> ((EditText) zh.findViewById(R.id.et_dun)).length() > 0);
        ((EditText) zh.findViewById(R.id.et_dun_grossb)).setText("40");
        zh.findViewById(R.id.rb_dump_no).performClick();
        zh.findViewById(R.id.tv_nick).performClick();
        TestSupport.waitFor(() -> "未配置活体检测,请联系管理员关闭核验或开启活体检测功能！".equals(ShadowToast.getTextOfLatestToast()));
        // No activity was started, so neither the identity check nor the picker was reached.
        assertNull(shadowOf(zh).getNextStartedActivityForResult());

        // The still photo of a driver whose certification is not done does not pass.
        Backend.store().find("verifyIdentity", "branchCode", "TJ001").addProperty("toVerifyIdentity", "2");
        Backend.store().find("parties", "code", "PTY0002").addProperty("authStatus", "1");
        ZhuangHuoActivity second = start(list, "202401200002", R.id.ll_zhuanghuo);
        TestSupport.waitFor(() -> ((EditText) second.findViewById(R.id.et_dun)).length() > 0);
        ((EditText) second.findViewById(R.id.et_dun_grossb)).setText("40");
        second.findViewById(R.id.rb_dump_no).performClick();
        second.findViewById(R.id.tv_nick).performClick();
        TestSupport.waitFor(() -> shadowOf(second).peekNextStartedActivityForResult() != null);
        pickPhoto(second);
        TestSupport.waitFor(() -> "司机未认证，无法核验身份".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the submit button is clickable again and the waybill stays at status
        // 1, so nothing was loaded.
        assertTrue(second.findViewById(R.id.tv_nick).isClickable());
        assertEquals("1", Backend.str(waybill("202401200002"), "status"));
    }
}
