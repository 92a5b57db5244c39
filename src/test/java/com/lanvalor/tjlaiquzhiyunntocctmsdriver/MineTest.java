/*
 * Drives the personal-area screens against the in-process Backend: profile, head image, password,
 * phone, logout, account cancellation, messages, oil cards and bank cards. Each test starts from a
 * fresh backend with a stored session for the seeded party that owns PHONE. It then builds
 * activities, types into fields, taps views and waits for toasts or list rows that arrive off the
 * main thread. Screens that open each other are chained by hand: the test takes the started intent
 * from the shadow, builds the next activity from it, and hands results back with receiveResult.
 * Assertions check the screen and also the backend store or preferences, so a change has to reach
 * the server, not only the UI.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;
import backend.LoginRoutes;
import com.google.gson.JsonObject;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.DoCancellationActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.NotificationMessageActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.OnlineOilAasActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.TheCancellationActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.ModInfoActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.ModPhoneActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.MyCardActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.YunDanActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.login.LoginSmsActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.login.ModPassActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lzy.imagepicker.ui.ImageGridActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 我的 tab's own screens: profile, password, phone, logout, cancellation, messages, oil card, bank cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MineTest {

    /**
     * Seeded party that TestSupport.login looks up; the profile's tel field is expected to show
     * exactly this number once loaded.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        // boot has to come first, because it resets the store that login then reads the party from
        // and gets the token from.
        TestSupport.boot();
        TestSupport.login(PHONE);
    }

    @After
    public void idle() {
        // Runs anything still posted to the main looper so it executes inside this test rather
        // than leaking into teardown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileShowsAndANewHeadImageIsUploadedAndSaved() {
        ModInfoActivity info = Robolectric.buildActivity(ModInfoActivity.class).setup().get();
        // The profile is filled from a network answer, so tel stays empty until the looper has
        // delivered it; waiting on tel also guarantees username is set.
        TestSupport.waitFor(() -> PHONE.equals(text(info, R.id.tel)));
        assertEquals("李建国", text(info, R.id.username));

        click(info.findViewById(R.id.img_head));
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.lv_select);
        // Position 0 of the choice dialog is the entry that starts the image picker for result;
        // reordering the dialog's items breaks this test.
        choices.performItemClick(null, 0, 0);
        Intent take = shadowOf(info).getNextStartedActivityForResult().intent;
        // The picker is built from the very intent the profile started, and its result code and
        // data are passed back as the system would on return.
        ShadowActivity camera = shadowOf(Robolectric.buildActivity(ImageGridActivity.class, take).setup().get());
        shadowOf(info).receiveResult(take, camera.getResultCode(), camera.getResultIntent());
        TestSupport.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String headImg = Backend.str(party(), "headImg");
        // The backend stores the upload and writes its URL into the party's headImg; the name
        // after the last slash must resolve to a stored file.
        assertTrue(headImg.startsWith(Backend.url() + "/files/"));
        assertNotNull(Backend.store().file(headImg.substring(headImg.lastIndexOf('/') + 1)));
    }

    @Test
    public void changedPasswordIsTheOneThatConfirmsCancellation() {
        ModPassActivity pass = Robolectric.buildActivity(ModPassActivity.class).setup().get();
        // With every field empty the old-password check fires first and shows its toast
        // synchronously, so no waiting is needed.
        click(pass.findViewById(R.id.btn_save));
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        type(pass, R.id.et_old, "000000");
        type(pass, R.id.et_new, "654321");
        // The confirmation differs from the new password by one digit, so the mismatch is caught
        // locally before any request is sent.
        type(pass, R.id.et_sure, "65432");
        click(pass.findViewById(R.id.btn_save));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(pass, R.id.et_sure, "654321");
        // 000000 is not the party's password, and only the backend can tell, so the toast is
        // awaited rather than read at once.
        submitAndExpect(pass, R.id.btn_save, "原密码错误");
        type(pass, R.id.et_old, "123456");
        submitAndExpect(pass, R.id.btn_save, "密码修改成功");
        assertTrue(pass.isFinishing());

        // Cancelling afterwards proves the new password was stored: the old 123456 is refused and
        // 654321 is accepted.
        Activity[] screens = openDoCancellation();
        DoCancellationActivity doc = (DoCancellationActivity) screens[2];
        // txt_qiehuan switches confirmation from SMS code to login password; without it btn_save
        // would ask for a code instead.
        click(doc.findViewById(R.id.txt_qiehuan));
        click(doc.findViewById(R.id.btn_save));
        assertEquals("请输入登陆密码", ShadowToast.getTextOfLatestToast());
        type(doc, R.id.txt_log_password, "123456");
        submitAndExpect(doc, R.id.btn_save, "登录密码错误");
        type(doc, R.id.txt_log_password, "654321");
        submitAndExpect(doc, R.id.btn_save, "账号已注销");
        assertCancelled(screens);
    }

    @Test
    public void cancellationWithAnSmsCodeLogsOutAndTheAccountIsGone() {
        // The cancellation screen shows the phone kept in Constant, so it is set before the
        // screens are opened.
        Constant.setPhone(PHONE);
        Activity[] screens = openDoCancellation();
        DoCancellationActivity doc = (DoCancellationActivity) screens[2];
        assertEquals(PHONE, text(doc, R.id.txt_phone));
        click(doc.findViewById(R.id.btn_save));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        submitAndExpect(doc, R.id.yanzheng_code, "验证码已发送");
        String code = LoginRoutes.smsCode(PHONE);
        // Chooses a six-digit code that is sure to differ from the issued one: 111111 if the
        // issued code is 000000, otherwise 000000.
        type(doc, R.id.txt_code, code.equals("000000") ? "111111" : "000000");
        submitAndExpect(doc, R.id.btn_save, "验证码错误");
        type(doc, R.id.txt_code, code);
        submitAndExpect(doc, R.id.btn_save, "账号已注销");
        assertCancelled(screens);
        // Once cancelled, the backend no longer knows the phone, so requesting a login code for it
        // answers that the number is unregistered.
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(login, R.id.et_username, PHONE);
        submitAndExpect(login, R.id.new_yanzheng, "手机号未注册");
    }

    @Test
    public void changedPhoneShowsInTheProfile() {
        ActivityController<ModInfoActivity> controller = Robolectric.buildActivity(ModInfoActivity.class).setup();
        ModInfoActivity info = controller.get();
        TestSupport.waitFor(() -> PHONE.equals(text(info, R.id.tel)));
        click(info.findViewById(R.id.ll_tel));
        // Tapping the phone row starts ModPhoneActivity with the current number as the phone
        // extra, not for result.
        Intent open = shadowOf(info).getNextStartedActivity();
        assertEquals(PHONE, open.getStringExtra("phone"));
        ModPhoneActivity mod = Robolectric.buildActivity(ModPhoneActivity.class, open).setup().get();
        assertEquals(PHONE, text(mod, R.id.txt_phone));

        click(mod.findViewById(R.id.yanzheng_code));
        // Requesting a code with the new-phone field empty fails the local number check, so no
        // request is made.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(mod, R.id.et_phone, PHONE);
        type(mod, R.id.et_code, "123456");
        // The number entered is the party's own, which is already registered, so the backend
        // refuses it regardless of the code.
        submitAndExpect(mod, R.id.btn_save, "该手机号已注册");

        String phone = "13900000002";
        type(mod, R.id.et_phone, phone);
        submitAndExpect(mod, R.id.yanzheng_code, "验证码已发送");
        String code = LoginRoutes.smsCode(phone);
        type(mod, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        submitAndExpect(mod, R.id.btn_save, "验证码错误");
        type(mod, R.id.et_code, code);
        submitAndExpect(mod, R.id.btn_save, "手机号修改成功");
        assertTrue(mod.isFinishing());
        // The profile loads its data again on resume, so pausing and resuming makes it fetch and
        // show the changed number.
        controller.pause().resume();
        TestSupport.waitFor(() -> phone.equals(text(info, R.id.tel)));
    }

    @Test
    public void logoutClearsTheSessionAndThePersonalTabShowsLogin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Tab index 2 is the personal tab whose header shows the user's name or the login layout.
        main.onTabSelected(2);
        TestSupport.waitFor(() -> "李建国".equals(text(main, R.id.txt_name)));
        click(main.findViewById(R.id.lay_user));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ModInfoActivity.class.getName(), open.getComponent().getClassName());
        ModInfoActivity info = Robolectric.buildActivity(ModInfoActivity.class, open).setup().get();

        click(info.findViewById(R.id.btn));
        // Confirming the logout dialog clears the session and finishes the profile screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(info.isFinishing());
        // The default x tells a key cleared to an empty string apart from a missing key; oldcode
        // keeps the party code and loginSdkFlg is set to no.
        assertEquals("", MyPreferenceManager.getString("token", "x"));
        assertEquals("", MyPreferenceManager.getString("code", "x"));
        assertEquals("PTY0001", MyPreferenceManager.getString("oldcode", ""));
        assertEquals("no", MyPreferenceManager.getString("loginSdkFlg", ""));
        // MainActivity rereads the session on resume, and with no token it swaps the user header
        // for the login layout.
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.lay_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lay_user).getVisibility());
        controller.destroy();
    }

    @Test
    public void messagesShowUnreadOnceAndTheDetailLinkOpensTheWaybill() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        NotificationMessageActivity messages = Robolectric.buildActivity(NotificationMessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // The seeded data has three messages, two of them unread; rows exist only after the list
        // answer arrives.
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        assertEquals("未读消息：2条", text(messages, R.id.txt_unread));
        View business = list.getChildAt(1);
        assertEquals("运单消息", ((TextView) business.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("未读", ((TextView) business.findViewById(R.id.txt_isred)).getText().toString());
        // Only the business message row shows a detail link; the first row has it hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.lay_go_detail).getVisibility());
        assertEquals("已读", ((TextView) list.getChildAt(2).findViewById(R.id.txt_isred)).getText().toString());

        click(business.findViewById(R.id.lay_go_detail));
        Intent next;
        // The waybill screen is started through the main activity, which may already have started
        // other screens; the loop skips those and stops at null if none match.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && !YunDanActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
        // The detail link carries the waybill code of the message it belongs to.
        assertEquals("OD202401150001", next.getStringExtra("code"));

        // Opening the list a second time proves the read state was saved on the backend, not only
        // in the first screen's adapter.
        NotificationMessageActivity again = Robolectric.buildActivity(NotificationMessageActivity.class).setup().get();
        RecyclerView relist = again.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> relist.getChildCount() == 3);
        assertEquals("未读消息：0条", text(again, R.id.txt_unread));
        assertEquals("已读", ((TextView) relist.getChildAt(1).findViewById(R.id.txt_isred)).getText().toString());
        controller.destroy();
    }

    @Test
    public void oilBalanceCardsPayQrAndRecords() {
        OnlineOilAasActivity oil = Robolectric.buildActivity(OnlineOilAasActivity.class).setup().get();
        RecyclerView list = oil.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        // Total oil balance over all cards; the first card alone holds 860.00.
        assertEquals("980.50", text(oil, R.id.money));
        assertEquals("余额：860.00", ((TextView) list.getChildAt(0).findViewById(R.id.txt_branch_yue)).getText().toString());
        // No QR image exists in the row until the card has been tapped.
        assertNull(list.getChildAt(0).findViewById(R.id.imageView5));

        click(list.getChildAt(0));
        TestSupport.waitFor(() -> list.getChildAt(0).findViewById(R.id.imageView5) != null);
        // The tap makes the backend create a pay code, saved on card OC1 with the expected prefix,
        // and the row then shows its image.
        assertTrue(Backend.str(Backend.store().find("oilCards", "code", "OC1"), "payCode").startsWith("OILTJ001"));

        // lay_jilu switches the same RecyclerView to the record list, which holds three rows.
        click(oil.findViewById(R.id.lay_jilu));
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        View paid = list.getChildAt(0);
        assertEquals("油卡消费记录", ((TextView) paid.findViewById(R.id.txt_title)).getText().toString());
        // The consumption record shows 340.00 spent and 860.00 left, the same balance the first
        // card showed above.
        assertEquals("340.00", ((TextView) paid.findViewById(R.id.txt_youdian)).getText().toString());
        assertEquals("860.00", ((TextView) paid.findViewById(R.id.txt_yue)).getText().toString());
        assertEquals("油卡充值记录", ((TextView) list.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        // Recharge records hide the gas-station layout that consumption records fill.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.lay_gasname).getVisibility());
    }

    @Test
    public void bankCardsListAddWithBankAndBranchAndSetDefault() {
        MyCardActivity cards = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.rv_card);
        RecyclerView search = cards.findViewById(R.id.rv_search);
        // One seeded card, the default one, which is marked by a visible tv_status.
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_status).getVisibility());

        click(cards.findViewById(R.id.btn_add));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(cards, R.id.et_account, "6217000010001234567");
        // A branch search is refused until a bank has been chosen from the search list.
        click(cards.findViewById(R.id.txt_search_branch));
        assertEquals("请先选择开户银行", ShadowToast.getTextOfLatestToast());
        type(cards, R.id.et_bank, "建设");
        click(cards.findViewById(R.id.txt_search_bank));
        // Searching a fragment of the bank name fills rv_search with one match; picking it writes
        // the full bank name into et_bank.
        TestSupport.waitFor(() -> search.getChildCount() == 1);
        click(search.getChildAt(0));
        assertEquals("中国建设银行", text(cards, R.id.et_bank));
        click(cards.findViewById(R.id.btn_add));
        assertEquals("请选择开户支行", ShadowToast.getTextOfLatestToast());
        type(cards, R.id.et_branch, "南开");
        click(cards.findViewById(R.id.txt_search_branch));
        // rv_search is reused for branches and still holds the bank row, so the wait also requires
        // it to be shown again with a single row.
        TestSupport.waitFor(() -> search.getVisibility() == View.VISIBLE && search.getChildCount() == 1);
        click(search.getChildAt(0));
        assertEquals("中国建设银行股份有限公司天津南开支行", text(cards, R.id.et_branch));
        submitAndExpect(cards, R.id.btn_add, "添加成功");
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("6217000010001234567", ((TextView) list.getChildAt(1).findViewById(R.id.tvContent)).getText().toString());
        // A newly added card is appended after the existing one and is not the default.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_status).getVisibility());
        type(cards, R.id.et_account, "6217000010001234567");
        // Adding the same account number again is refused by the backend as already bound.
        submitAndExpect(cards, R.id.btn_add, "该银行卡已绑定");

        // Tapping a card makes it the default; only one card shows the default mark at a time.
        click(list.getChildAt(1));
        TestSupport.waitFor(() -> list.getChildAt(1).findViewById(R.id.tv_status).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_status).getVisibility());
    }

    /** ModInfoActivity's 注销 -> TheCancellationActivity -> applied -> DoCancellationActivity. */
    private Activity[] openDoCancellation() {
        ModInfoActivity info = Robolectric.buildActivity(ModInfoActivity.class).setup().get();
        // btn_next opens the cancellation notice for result, which is how the profile learns that
        // the account was cancelled.
        click(info.findViewById(R.id.btn_next));
        Intent notice = shadowOf(info).getNextStartedActivityForResult().intent;
        TheCancellationActivity the = Robolectric.buildActivity(TheCancellationActivity.class, notice).setup().get();
        click(the.findViewById(R.id.btn_bye));
        // The notice starts the confirmation screen only after a backend answer, so the test waits
        // until an intent has been recorded.
        TestSupport.waitFor(() -> shadowOf(the).peekNextStartedActivityForResult() != null);
        Intent confirm = shadowOf(the).getNextStartedActivityForResult().intent;
        // Order is profile, notice, confirmation; assertCancelled relies on these indexes to pass
        // results back up the chain.
        return new Activity[]{info, the, Robolectric.buildActivity(DoCancellationActivity.class, confirm).setup().get()};
    }

    /** DoCancellation returned 7777, the notice passes 6666 on, and the profile logs out. */
    private void assertCancelled(Activity[] screens) {
        assertEquals(7777, shadowOf(screens[2]).getResultCode());
        assertTrue(screens[2].isFinishing());
        // The result is handed to the notice as the system would on return; the notice only needs
        // the code, so the data is null.
        shadowOf(screens[1]).receiveResult(screens[2].getIntent(), 7777, null);
        assertEquals(6666, shadowOf(screens[1]).getResultCode());
        shadowOf(screens[0]).receiveResult(screens[1].getIntent(), 6666, null);
        assertTrue(screens[0].isFinishing());
        assertEquals("", MyPreferenceManager.getString("token", "x"));
        // Logging out also clears the phone kept in Constant.
        assertEquals("", Constant.getPhone());
    }

    private static JsonObject party() {
        // Looked up by code, the same party login stores under the code preference.
        return Backend.store().find("parties", "code", "PTY0001");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void click(View v) {
        // Idling after the click runs the work the click posted, so local validation toasts can be
        // read right away.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submitAndExpect(Activity a, int id, String toast) {
        // Clearing earlier toasts stops an identical older toast from ending the wait before the
        // new answer arrives.
        ShadowToast.reset();
        click(a.findViewById(id));
        TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }
}
