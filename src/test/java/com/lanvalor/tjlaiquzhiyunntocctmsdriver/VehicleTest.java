/*
 * Robolectric tests for the vehicle form, the fleet screen, team invitations and adding a driver,
 * each checked both on screen and in the records that Backend.store() holds afterwards. Every test
 * starts logged in as 13800000001, a fleet owner with one vehicle (VH0001, plate 冀A12345) and one
 * team. The helpers type, pick, photo and tap act on views by id. Replies arrive asynchronously,
 * so each check that depends on the backend polls with TestSupport.waitFor. Robolectric only
 * records the activities a screen starts, so each test builds the next screen itself from the
 * recorded intent.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.photo;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.pick;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.tap;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.text;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Backend;
import com.google.gson.JsonObject;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.authen.AddBusActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.BusAddActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.BusJoinActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.DriverAddActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.FleetActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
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
public class VehicleTest {

    @Before
    public void setUp() {
        // boot comes before login and the preference write, so every test starts from the same
        // backend data and the same signed-in account.
        TestSupport.boot();
        TestSupport.login("13800000001");
        // Stored before any activity is built, so the screens see it from their first request; the
        // value is used as it stands.
        MyPreferenceManager.commitString("reportPlatform", "3");
    }

    @After
    public void idle() {
        // Runs main-looper tasks still queued when the test ends, so callbacks from late replies
        // run inside the test that caused them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addVehicleWithPhotosAndSeeItInTheFleet() throws Exception {
        BusAddActivity form = newForm();
        type(form, R.id.chepai, "冀B67890");
        // Picks are by list position: position 2 here is what the test later finds stored as
        // classificationCode "H11" and shown in the fleet as "重型普通货车".
        pick(form, R.id.bus_style, 2);
        // Position 1 shows "柴油" in the form but is stored as code "B" (checked below), so label
        // and stored value must both be checked.
        pick(form, R.id.lay_trailerVehicleEnergyType, 1);
        assertEquals("柴油", text(form, R.id.txt_trailerVehicleEnergyType));
        // The trailer fields are active because newForm waited for the trailer box to be ticked;
        // without a valid trailer plate, submit is refused, as the third test shows.
        type(form, R.id.et_chepai, "冀B1234挂");
        type(form, R.id.tv_chezhou, "6");
        photo(form, R.id.ll_xingshi);
        photo(form, R.id.guache_photo);
        assertEquals("车辆行驶证正页照片已上传", text(form, R.id.tv_xingshi));
        tap(form, R.id.btn_submit);
        // Submitting is asynchronous; the form finishes itself only after the backend accepts the
        // vehicle.
        TestSupport.waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = Backend.store().find("vehicles", "licenseNumber", "冀B67890");
        assertEquals("B", Backend.str(saved, "trailerVehicleEnergyType"));
        assertEquals("H11", Backend.str(saved, "classificationCode"));
        assertEquals("6", Backend.str(saved, "axlenum"));

        RecyclerView bus = fleet().findViewById(R.id.rv_bus);
        // Two rows: the seeded vehicle plus the new one, which is listed second at index 1.
        TestSupport.waitFor(() -> bus.getChildCount() == 2);
        assertEquals("冀B67890", ((TextView) bus.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("重型普通货车", ((TextView) bus.getChildAt(1).findViewById(R.id.txt_content)).getText().toString());
    }

    @Test
    public void openAVehicleFromTheFleetChangeItAndSave() throws Exception {
        FleetActivity fleet = fleet();
        RecyclerView bus = fleet.findViewById(R.id.rv_bus);
        TestSupport.waitFor(() -> bus.getChildCount() == 1);
        // Clicking a fleet row only records an edit intent carrying the vehicle's CODE; the test
        // builds the form from it.
        bus.getChildAt(0).performClick();
        Intent edit = shadowOf(fleet).getNextStartedActivity();
        assertEquals("VH0001", edit.getStringExtra("CODE"));
        BusAddActivity form = Robolectric.buildActivity(BusAddActivity.class, edit).setup().get();
        // The edit form fills its fields from a request by code, so the plate is the sign that
        // loading has finished.
        TestSupport.waitFor(() -> "冀A12345".equals(text(form, R.id.chepai)));
        assertEquals("编辑车辆", text(form, R.id.tv_title));
        assertEquals("3", text(form, R.id.tv_chezhou));
        assertEquals("重型普通货车", text(form, R.id.tv_style));
        // The test expects jiashi_time for this seeded vehicle to be drawn in the red colour
        // resource.
        assertEquals(form.getResources().getColor(R.color.red), ((TextView) form.findViewById(R.id.jiashi_time)).getCurrentTextColor());
        type(form, R.id.tv_zaizhong, "12000");
        tap(form, R.id.btn_submit);
        // Even an existing vehicle must have its licence photo again; this refusal happens before
        // any request, so no wait is needed.
        assertEquals("请上传车辆行驶证正页照片", ShadowToast.getTextOfLatestToast());
        photo(form, R.id.ll_xingshi);
        tap(form, R.id.btn_submit);
        TestSupport.waitFor(form::isFinishing);
        JsonObject v = Backend.store().find("vehicles", "code", "VH0001");
        assertEquals("12000", Backend.str(v, "loadWeight"));
        assertEquals("3", Backend.str(v, "axlenum"));
        // Saving an edit updates VH0001 in place: the store still holds only one vehicle.
        assertEquals(1, Backend.store().list("vehicles").size());
    }

    @Test
    public void submitRefusesAnIncompleteFormInTheCodesOrderAndTheServerATakenPlate() throws Exception {
        BusAddActivity form = newForm();
        // Each row holds an action and the toast expected after the next submit. "name=value"
        // types into the view with that resource name, a bare name takes a photo for that view,
        // and "" does nothing. Each row fixes only the error reported by the row before it, so the
        // expected toasts follow the order in which the form checks its fields.
        String[][] steps = {
                {"", "请输入车辆牌照号"},
                {"chepai=冀B678", "请输入正确车辆牌照号"},
                {"chepai=冀B67890", "请上传车辆行驶证正页照片"},
                {"ll_xingshi", "请完善挂车信息"},
                {"guache_photo", "挂车车辆牌照格式输入不正确"}};
        for (String[] step : steps) {
            String[] kv = step[0].split("=");
            // "" has no resource, so getIdentifier returns 0 and the first row submits the
            // untouched form.
            int id = form.getResources().getIdentifier(kv[0], "id", form.getPackageName());
            if (kv.length > 1) {
                type(form, id, kv[1]);
            } else if (id != 0) {
                photo(form, id);
            }
            tap(form, R.id.btn_submit);
            // The action string is the assertion message, so a failure names the step.
            assertEquals(step[0], step[1], ShadowToast.getTextOfLatestToast());
        }
        type(form, R.id.et_chepai, "冀B1234挂");
        // 冀A12345 is the seeded vehicle's plate, so the form's own checks pass and the backend
        // rejects it.
        type(form, R.id.chepai, "冀A12345");
        tap(form, R.id.btn_submit);
        TestSupport.waitFor(() -> "该车牌号已被添加".equals(ShadowToast.getTextOfLatestToast()));
        // After the rejection the submit button must be clickable again so the user can correct
        // and resend.
        assertTrue(form.findViewById(R.id.btn_submit).isClickable());
        assertEquals(1, Backend.store().list("vehicles").size());
    }

    @Test
    public void newFormHidesItsSpinnerWhenTheTeamInfoFails() {
        // An expired token makes the form's first request fail; the spinner dialog must still
        // close.
        MyPreferenceManager.commitString("token", "expired");
        newForm();
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void photoScreenShowsTheSampleAndDownloadsTheOwnerDeclarationTemplate() throws Exception {
        BusAddActivity form = newForm();
        tap(form, R.id.lay_chezhushengming);
        Intent open = shadowOf(form).getNextStartedActivityForResult().intent;
        // The owner-declaration row opens the photo screen for result with CODE "10".
        assertEquals("10", open.getStringExtra("CODE"));
        AddBusActivity photo = Robolectric.buildActivity(AddBusActivity.class, open).setup().get();
        ImageView img = photo.findViewById(R.id.img);
        // The sample counts as loaded only when a drawable is present and wider than it is tall.
        TestSupport.waitFor(() -> img.getDrawable() != null && img.getDrawable().getIntrinsicWidth() > img.getDrawable().getIntrinsicHeight());
        tap(photo, R.id.txt_xiazai);
        // String.valueOf turns a missing toast (null) into "null", so the check is false instead
        // of throwing.
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件下载路经LaiQuDriver/pdf"));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "LaiQuDriver/pdf").listFiles();
        assertEquals(1, saved.length);
        // The saved name must contain no ':'.
        assertFalse(saved[0].getName(), saved[0].getName().contains(":"));
        // ISO-8859-1 maps every byte to one char, so the "%PDF" header check does not depend on
        // the rest of the file being text.
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void refuseOneInvitationAndAgreeToTheOtherWhichThenShowsAsJoined() {
        // flag 1 is the extra that a push notification would carry.
        Intent push = new Intent().putExtra("flag", 1);
        BusJoinActivity join = Robolectric.buildActivity(BusJoinActivity.class, push).setup().get();
        RecyclerView list = join.findViewById(R.id.rv_invite);
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("河北顺通物流车队邀请您加入车队", ((TextView) list.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        list.getChildAt(1).findViewById(R.id.txt_refuse).performClick();
        // Refusing removes that invitation from the list; agreeing below removes the last one, and
        // the empty view then shows.
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals("已拒绝邀请", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).findViewById(R.id.txt_agree).performClick();
        TestSupport.waitFor(() -> list.getChildCount() == 0);
        assertEquals("已加入车队", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, join.findViewById(R.id.txt_empty).getVisibility());

        RecyclerView teams = fleet().findViewById(R.id.rv_team);
        TestSupport.waitFor(() -> teams.getChildCount() == 2);
        // The joined team now appears in the fleet after the owner's existing team.
        assertEquals("唐山远航车队", ((TextView) teams.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void leaveATeamAndItsCollectionLogCloses() {
        FleetActivity fleet = fleet();
        RecyclerView teams = fleet.findViewById(R.id.rv_team);
        RecyclerView log = fleet.findViewById(R.id.rv_accept);
        TestSupport.waitFor(() -> teams.getChildCount() == 1 && log.getChildCount() == 2);
        // Before leaving, the first log entry shows only the 5-character label "结束时间：" with no
        // time.
        assertEquals("结束时间：", ((TextView) log.getChildAt(0).findViewById(R.id.txt_time)).getText().toString());
        teams.getChildAt(0).findViewById(R.id.txt_refuse).performClick();
        // Leaving the team goes through a confirmation dialog; nothing changes until btn_confirm
        // is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor(() -> teams.getChildCount() == 0);
        assertEquals("已退出车队", ShadowToast.getTextOfLatestToast());
        // A length over 5 means an end time has been appended to the label, so the log entry is
        // closed.
        TestSupport.waitFor(() -> ((TextView) log.getChildAt(0).findViewById(R.id.txt_time)).getText().length() > 5);
    }

    @Test
    public void addADriverFromTheFleet() {
        FleetActivity fleet = fleet();
        tap(fleet, R.id.btn_driver_add);
        DriverAddActivity add = Robolectric.buildActivity(DriverAddActivity.class, shadowOf(fleet).getNextStartedActivity()).setup().get();
        type(add, R.id.siji_name, "赵师傅");
        type(add, R.id.siji_tel, "13800000001");
        type(add, R.id.et_pwd, "abc123");
        type(add, R.id.sure_pwd, "abc124");
        tap(add, R.id.btn_submit);
        // Mismatched passwords are refused on the device before any request.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(add, R.id.sure_pwd, "abc123");
        tap(add, R.id.btn_submit);
        // 13800000001 is the signed-in account, so the backend answers that the number is already
        // registered.
        TestSupport.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.siji_tel, "13700000007");
        tap(add, R.id.btn_submit);
        TestSupport.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject driver = Backend.store().find("parties", "phone", "13700000007");
        assertEquals("赵师傅", Backend.str(driver, "name"));
        // The password is stored exactly as typed.
        assertEquals("abc123", Backend.str(driver, "passwd"));
    }

    /** A new-vehicle form, once its field settings have loaded (the trailer box is then ticked). */
    private static BusAddActivity newForm() {
        // The form is built with no intent, so it opens in add mode; the CODE check confirms this.
        BusAddActivity form = Robolectric.buildActivity(BusAddActivity.class).setup().get();
        TestSupport.waitFor(() -> ((CheckBox) form.findViewById(R.id.check_guache)).isChecked());
        assertNull(form.getIntent().getStringExtra("CODE"));
        return form;
    }

    /**
     * Built with no extras; the fleet lists load from the signed-in account.
     */
    private static FleetActivity fleet() {
        return Robolectric.buildActivity(FleetActivity.class).setup().get();
    }
}
