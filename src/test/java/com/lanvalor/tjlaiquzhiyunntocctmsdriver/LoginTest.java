/*
 * Robolectric tests drive the SMS login, registration, password-reset and privacy-link screens
 * through their views, then check toasts, activity results, preferences and rows in the in-process
 * backend. openImageDialog and smsCode carry the two-step code flow that several tests share: a
 * send click opens the image-code dialog, the image code the backend holds for the phone is typed
 * in, and the SMS code the backend recorded is read back so the test can enter it. setUp runs
 * TestSupport.boot before each test, and idle drains the main looper afterwards. Results are read
 * from static stores (MyPreferenceManager, Backend.store()) after the screens finish, not from the
 * activities.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import backend.Backend;
import backend.LoginRoutes;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayWebActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.login.ForgetActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.login.LoginSmsActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.login.RegisterActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.GetVerificationCodeImageDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The phone used wherever a registered driver is needed; a login with it fills the session
     * preferences checked in the second test.
     */
    private static final String DRIVER = "13800000001";

    @Before
    public void setUp() {
        TestSupport.boot();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the send button and waits for the image-code dialog with the backend's picture in it. */
    private static Dialog openImageDialog(Activity a, int phoneId, int sendId, String phone) {
        ((EditText) a.findViewById(phoneId)).setText(phone);
        // Runs the work posted by setting the text before the send click reads the phone field.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(sendId).performClick();
        // The wait needs the latest dialog to be the image dialog, to be showing, and to hold a
        // drawable in its image view, so that the backend picture has loaded before the test types
        // a code. Checking only the dialog type could return before the image request finished.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GetVerificationCodeImageDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_code_image)).getDrawable() != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Asks for an SMS code through the dialog with the right image code; answers the code sent. */
    private static String smsCode(Activity a, int phoneId, int sendId, String phone) {
        Dialog dialog = openImageDialog(a, phoneId, sendId, phone);
        ((EditText) dialog.findViewById(R.id.et_image_code)).setText(LoginRoutes.imageCode(phone).toLowerCase());
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return LoginRoutes.smsCode(phone);
    }

    private static void waitToast(String text) {
        // Compares only the latest toast, so an older toast with the same text still matches until
        // a newer toast replaces it.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void smsCodeGoesOnlyToARegisteredPhoneAfterTheRightImageCode() {
        // An unregistered phone gets a toast and no dialog. An empty image code is refused while
        // the dialog stays open. A wrong code sends no SMS. The right code sends a six-digit code
        // and starts a countdown on the send view.
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        TextView send = login.findViewById(R.id.new_yanzheng);
        ((EditText) login.findViewById(R.id.et_username)).setText("13900000009");
        send.performClick();
        waitToast("手机号未注册");
        // The registration check ends the flow before the image dialog would open.
        assertFalse(ShadowDialog.getLatestDialog() instanceof GetVerificationCodeImageDialog);

        Dialog dialog = openImageDialog(login, R.id.et_username, R.id.new_yanzheng, DRIVER);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Asserted without waiting, so the empty-code refusal must happen on the click itself,
        // before any request.
        assertEquals("图形验证码为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        String right = LoginRoutes.imageCode(DRIVER);
        ((EditText) dialog.findViewById(R.id.et_image_code)).setText(right.equals("AAAA") ? "BBBB" : "AAAA");
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitToast("图形验证码错误");
        assertNull(LoginRoutes.smsCode(DRIVER));

        String code = smsCode(login, R.id.et_username, R.id.new_yanzheng, DRIVER);
        assertTrue(code.matches("\\d{6}"));
        // The countdown label starts at 59S. idleFor then moves the paused main looper's clock one
        // second, so one tick fires and the label reads 58S.
        waitFor(() -> "59S".contentEquals(send.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("58S", send.getText().toString());
    }

    @Test
    public void loginFromThePersonalTabStoresTheSessionAndShowsTheDriver() {
        // MainActivity must finish loading the tenant branch code before login, since that value
        // is one of the preferences checked after login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "TJ001".equals(MyPreferenceManager.getString("branchCode", "")));
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2, true);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.lay_login).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class, intent).setup().get();

        String code = smsCode(login, R.id.et_username, R.id.new_yanzheng, DRIVER);
        ((EditText) login.findViewById(R.id.et_yanzheng)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(9988, shadowOf(login).getResultCode());
        // Each of these preferences is written from the backend's login answer.
        assertEquals("PTY0001", MyPreferenceManager.getString("code", ""));
        assertEquals("1", MyPreferenceManager.getString("type", ""));
        assertEquals("TJ001", MyPreferenceManager.getString("branchCode", ""));
        assertEquals("400-000-0000", MyPreferenceManager.getString("mobilePhone", ""));
        assertEquals("0", MyPreferenceManager.getString("pay", ""));
        assertEquals("1", MyPreferenceManager.getString("oiltype", ""));
        assertEquals("1", MyPreferenceManager.getString("needDriverLicense", ""));
        assertEquals("1", MyPreferenceManager.getString("isTax", ""));
        assertEquals(3000001L, MyPreferenceManager.getLong("trackId", 0));
        // The login event makes MainActivity ask for the report settings.
        waitFor(() -> MyPreferenceManager.getInt("ishangbao", 0) == 1);

        // Separately built activities are not linked, so the login result is handed to
        // MainActivity through its shadow. The personal tab then shows the driver's name and phone
        // and hides the login entry.
        shadowOf(main).receiveResult(intent, 9988, null);
        TextView name = main.findViewById(R.id.txt_name);
        waitFor(() -> "李建国".contentEquals(name.getText()));
        assertEquals(DRIVER, ((TextView) main.findViewById(R.id.txt_phone)).getText().toString());
        assertFalse(main.findViewById(R.id.lay_login).isShown());
    }

    @Test
    public void refusedLoginInputsAndAWrongCode() {
        // Each refusal is checked in order: a seven-digit phone on send, a bad phone on login, an
        // empty code, a wrong SMS code, and finally the right code while no network is active.
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_username);
        EditText code = login.findViewById(R.id.et_yanzheng);
        phone.setText("1380000");
        login.findViewById(R.id.new_yanzheng).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login).performClick();
        // The bad-phone message comes from a string resource, so it is compared through getString,
        // not a literal.
        assertEquals(login.getString(R.string.login_check_account), ShadowToast.getTextOfLatestToast());
        phone.setText(DRIVER);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        String sent = smsCode(login, R.id.et_username, R.id.new_yanzheng, DRIVER);
        code.setText(sent.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        waitToast("验证码错误");
        // After a rejected code the login button must be clickable again, the screen must stay
        // open and no token may be stored.
        assertTrue(login.findViewById(R.id.btn_login).isClickable());
        assertFalse(login.isFinishing());
        assertEquals("", MyPreferenceManager.getString("token", ""));

        // With a null active network the ConnectivityManager reports no connection. The refusal
        // toast is then checked at once, so it comes before any request.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        code.setText(sent);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registrationIsFinishedAsALogin() {
        // MainActivity is started only so the branch code is loaded before registering.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "TJ001".equals(MyPreferenceManager.getString("branchCode", "")));
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

        // Uses the phone the first test shows as unregistered. The register screen's send button
        // must still issue an SMS code for it.
        String code = smsCode(register, R.id.et_phone, R.id.tv_code, "13900000009");
        ((EditText) register.findViewById(R.id.et_code)).setText(code);
        ((EditText) register.findViewById(R.id.et_password)).setText("abc123");
        register.findViewById(R.id.btn_sure).performClick();
        waitFor(register::isFinishing);
        assertEquals(9988, shadowOf(register).getResultCode());
        // The new party row holds the typed password, and its code becomes the session code, as a
        // login would store it.
        assertEquals("abc123", Backend.str(Backend.store().find("parties", "phone", "13900000009"), "passwd"));
        assertEquals(Backend.str(Backend.store().find("parties", "phone", "13900000009"), "code"), MyPreferenceManager.getString("code", ""));
        assertFalse(MyPreferenceManager.getString("token", "").isEmpty());
        // the tenant's hotline and settings from the answer's branch, as a login stores them
        assertEquals("400-000-0000", MyPreferenceManager.getString("mobilePhone", ""));
        assertEquals("1", MyPreferenceManager.getString("needDriverLicense", ""));

        // LoginSmsActivity receives RegisterActivity's result and finishes with the same code,
        // passing the login on to its own caller.
        shadowOf(login).receiveResult(intent, 9988, null);
        waitFor(login::isFinishing);
        assertEquals(9988, shadowOf(login).getResultCode());
        // the login event makes MainActivity ask for the report settings
        waitFor(() -> MyPreferenceManager.getInt("ishangbao", 0) == 1);
    }

    @Test
    public void forgottenPasswordIsSetWithTheSmsCode() {
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class, intent).setup().get();

        String code = smsCode(forget, R.id.et_phone, R.id.tv_code, DRIVER);
        ((EditText) forget.findViewById(R.id.et_password)).setText("new456");
        forget.findViewById(R.id.btn_sure).performClick();
        // With the SMS code sent but not typed, the confirm click is refused at once.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) forget.findViewById(R.id.et_code)).setText(code);
        forget.findViewById(R.id.btn_sure).performClick();
        waitFor(forget::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // Success shows up as a changed password in the backend row for DRIVER.
        assertEquals("new456", Backend.str(Backend.store().find("parties", "phone", DRIVER), "passwd"));
    }

    @Test
    public void privacyLinkOpensTheBackendPage() {
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        login.findViewById(R.id.xieyi).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WayWebActivity.class.getName(), web.getComponent().getClassName());
        // The web screen gets the page address in the tupian extra, built from Backend.url().
        assertEquals(Backend.url() + "/agreement/driverPrivacyAgreement.html", web.getStringExtra("tupian"));
    }
}
