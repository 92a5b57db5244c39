/*
 * Checks the driver and team certification forms under Robolectric against the backend, with the
 * same driver logged in before every test. Tests fill fields and photo slots through TestSupport
 * helpers, then submit or save a draft, and open a fresh activity to see what the backend returns
 * for that party. The party's authStatus in the store tells a submission (1) from a draft (0).
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.photo;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.pick;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.tap;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.text;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import backend.Backend;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.ImgDetailShiliActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.authen.MineAuthenActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.DriverActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.TeamAutherActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertTest {

    @Before
    public void setUp() {
        TestSupport.boot();
        TestSupport.login("13900000006");
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A complete form is still refused while the trailer section lacks details; after check_guache
     * is tapped the draft saves, a new DriverActivity loads every field back from it, and
     * submitting finishes the screen and marks the party for review.
     */
    @Test
    public void fillWithPhotosSaveDraftSeeItAgainAndSubmit() throws Exception {
        DriverActivity form = open();
        type(form, R.id.idcard_num, "130102198506153412");
        type(form, R.id.chepai_num, "冀B54321");
        type(form, R.id.tv_vehicleRealityLoad, "30000");
        tap(form, R.id.check_discharge_stage_vliu);
        pick(form, R.id.ll_chepai_color, 1);
        pick(form, R.id.lay_trailerVehicleEnergyType, 1);
        // The three indexes pick the province, city and district columns in order, giving the full
        // address checked after reopening.
        pick(form, R.id.ll_xuanze, 0, 0, 1);
        photo(form, R.id.ll_fan);
        photo(form, R.id.ll_shou);
        photo(form, R.id.ll_zheng);
        photo(form, R.id.ll_xingshi);
        assertEquals("司机身份证人像面照片已上传", text(form, R.id.tv_fan));
        tap(form, R.id.but);
        assertEquals("请完善挂车信息", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.check_guache);
        tap(form, R.id.but_savecaogao);
        TestSupport.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        DriverActivity again = open();
        assertEquals("130102198506153412", text(again, R.id.idcard_num));
        assertEquals("冀B54321", text(again, R.id.chepai_num));
        assertEquals("黄色", text(again, R.id.chepai_color));
        assertEquals("柴油", text(again, R.id.txt_trailerVehicleEnergyType));
        assertEquals("河北省石家庄市桥西区", text(again, R.id.address));
        assertEquals("机动车驾驶证照片已上传", text(again, R.id.tv_zheng));
        tap(again, R.id.but);
        TestSupport.waitFor(again::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Backend.str(Backend.store().find("parties", "code", "PTY0006"), "authStatus"));
        assertEquals("审核中", text(open(), R.id.tv_syatus));
    }

    /**
     * Each step changes one thing and submits again, and the toast must name the next rule that is
     * broken, so the array lists the checks in the order the submit handler applies them.
     * needDriverLicense is stored first, and a draft still saves afterwards without changing
     * authStatus.
     */
    @Test
    public void submitRefusesAnIncompleteFormInTheCodesOrderWhileADraftSavesAsTyped() {
        MyPreferenceManager.commitString("needDriverLicense", "1");
        DriverActivity form = open();
        String[][] steps = {
                {"check_xieyi_no", "请阅读并同意《司机授权委托书》"},
                {"check_xieyi", "请输入正确身份证号"},
                {"idcard_num=130102198506153413", "请输入正确身份证号"},
                {"idcard_num=130102198506153412", "请输入车辆牌照号"},
                {"chepai_num=冀B5432", "请输入正确车辆牌照号"},
                {"chepai_num=冀B54321", "请输车辆实际载重量（kg）"},
                {"tv_vehicleRealityLoad=30000", "请选择排放阶段"},
                {"check_discharge_stage_hb", "请上传司机身份证人像面照片"}};
        for (String[] step : steps) {
            // Splitting on '=' gives one part for a tap step and two for a typing step; the id
            // name is looked up in the resources at run time.
            String[] kv = step[0].split("=");
            int id = form.getResources().getIdentifier(kv[0], "id", form.getPackageName());
            if (kv.length > 1) {
                type(form, id, kv[1]);
            } else {
                tap(form, id);
            }
            tap(form, R.id.but);
            // The step text is the assertion message, so a failure names the step that broke the
            // order.
            assertEquals(step[0], step[1], ShadowToast.getTextOfLatestToast());
        }
        // After all the refusals the submit button is still clickable, so a refused submit does
        // not leave it disabled.
        assertTrue(form.findViewById(R.id.but).isClickable());
        tap(form, R.id.but_savecaogao);
        TestSupport.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", Backend.str(Backend.store().find("parties", "code", "PTY0006"), "authStatus"));
    }

    /**
     * An empty photo slot shows the sample label and a sample image that opens full size with its
     * image type as an extra; once a photo is uploaded, the slot hides the label and its button
     * text offers to change the picture.
     */
    @Test
    public void photoSlotWithoutPhotoShowsTheSampleAndTakesAnUpload() throws Exception {
        DriverActivity form = open();
        tap(form, R.id.ll_driver);
        ShadowActivity.IntentForResult open = shadowOf(form).getNextStartedActivityForResult();
        MineAuthenActivity slot = Robolectric.buildActivity(MineAuthenActivity.class, open.intent).setup().get();
        assertEquals(View.VISIBLE, slot.findViewById(R.id.txt_shili).getVisibility());
        ImageView sample = slot.findViewById(R.id.img);
        TestSupport.waitFor(() -> showsSample(sample));
        sample.performClick();
        Intent shili = shadowOf(slot).getNextStartedActivity();
        assertEquals("driverImg", shili.getStringExtra("imegetype"));
        ImgDetailShiliActivity full = Robolectric.buildActivity(ImgDetailShiliActivity.class, shili).setup().get();
        TestSupport.waitFor(() -> showsSample(full.findViewById(R.id.img)));

        photo(form, R.id.ll_driver);
        assertEquals("司机半身照已上传", text(form, R.id.tv_driver));
        tap(form, R.id.ll_driver);
        MineAuthenActivity again = Robolectric.buildActivity(MineAuthenActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.txt_shili).getVisibility());
        assertEquals("修改图片/查看示例", text(again, R.id.tv_bian));
    }

    /**
     * The ratio field loads 90 before anything is entered. A submit without photos is refused
     * first, a ratio of 150 is refused, and 80 goes through; a new screen then shows each saved
     * value and the review status.
     */
    @Test
    public void teamCertificationTakesIdPhotosRegionExpiryRemarkAndRatio() throws Exception {
        TeamAutherActivity team = Robolectric.buildActivity(TeamAutherActivity.class).setup().get();
        // The ratio field is filled by the screen's first load, so the wait also means the form
        // has its data.
        TestSupport.waitFor(() -> "90".equals(text(team, R.id.edt_qingfenbilv)));
        tap(team, R.id.but);
        assertEquals("请上传身份证人像面照片", ShadowToast.getTextOfLatestToast());
        photo(team, R.id.ll_zheng);
        photo(team, R.id.ll_shou);
        assertEquals("身份证国徽面照片已上传", text(team, R.id.tv_fan));
        pick(team, R.id.ll_xuanze, 1, 0, 0);
        pick(team, R.id.txt_idCardDueDate);
        String due = text(team, R.id.txt_idCardDueDate);
        // The expiry date picker writes the chosen date as yyyy-MM-dd; the value is kept to
        // compare after reopening, since the test does not fix it.
        assertTrue(due, due.matches("\\d{4}-\\d{2}-\\d{2}"));
        type(team, R.id.beizhu, "夜间可联系");
        type(team, R.id.edt_qingfenbilv, "150");
        tap(team, R.id.but);
        TestSupport.waitFor(() -> "清分比例应为0到100之间的整数".equals(ShadowToast.getTextOfLatestToast()));
        type(team, R.id.edt_qingfenbilv, "80");
        tap(team, R.id.but);
        TestSupport.waitFor(team::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        TeamAutherActivity again = Robolectric.buildActivity(TeamAutherActivity.class).setup().get();
        TestSupport.waitFor(() -> "审核中".equals(text(again, R.id.tv_syatus)));
        assertEquals("山西省太原市小店区", text(again, R.id.address));
        assertEquals(due, text(again, R.id.txt_idCardDueDate));
        assertEquals("夜间可联系", text(again, R.id.beizhu));
        assertEquals("80", text(again, R.id.edt_qingfenbilv));
        assertEquals("身份证人像面照片已上传", text(again, R.id.tv_zheng));
    }

    /**
     * Opens a DriverActivity and returns only after the driver phone field is filled, the sign
     * that the form's first load from the backend has arrived.
     */
    private static DriverActivity open() {
        DriverActivity a = Robolectric.buildActivity(DriverActivity.class).setup().get();
        TestSupport.waitFor(() -> "13900000006".equals(text(a, R.id.txt_driverphone)));
        return a;
    }

    /** The served sample is a landscape card; the placeholder shown until it loads is square. */
    private static boolean showsSample(ImageView v) {
        // Width must exceed height: a 300x200 image counts as the sample, a 100x100 placeholder
        // does not, and no drawable at all fails.
        return v.getDrawable() != null && v.getDrawable().getIntrinsicWidth() > v.getDrawable().getIntrinsicHeight();
    }
}
