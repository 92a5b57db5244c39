/*
 * Covers the launch screen: the isfirst preference decides whether the agreement dialog is shown
 * (0) or the main screen opens after a pause (1). The dialog is read through ShadowDialog and the
 * next screen through the shadow of StartActivity. Accepting records the flag and opens main,
 * declining only finishes, and the two links open WayWebActivity on pages served by the backend.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayWebActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() {
        TestSupport.boot();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchAgreementCannotBeDismissedAndAcceptOpensMain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A full back press, key down then key up, is sent to the dialog; since it is still
        // showing afterwards, back cannot dismiss it.
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_agree).performClick();
        // Accepting stores isfirst as 1, which makes later launches skip the dialog.
        assertEquals(1, MyPreferenceManager.getInt("isfirst", 0));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheBackendPages() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_service).performClick();
        Intent service = shadowOf(start).getNextStartedActivity();
        assertEquals(WayWebActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("服务协议", service.getStringExtra("title"));
        // The tupian extra carries the page URL, which points at the agreement page of the running
        // backend.
        assertTrue(service.getStringExtra("tupian").startsWith(backend.Backend.url() + "/agreement/userServiceAgreement.html"));
        WayWebActivity web = Robolectric.buildActivity(WayWebActivity.class, service).setup().get();
        assertEquals("服务协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The web screen loads exactly the URL it was given, with no changes.
        assertEquals(service.getStringExtra("tupian"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        dialog.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertEquals(backend.Backend.url() + "/agreement/driverPrivacyAgreement.html", privacy.getStringExtra("tupian"));
    }

    @Test
    public void declineClosesAndTheDialogShowsAgainNextLaunch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        // Declining finishes the screen without starting any other and leaves isfirst at 0.
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals(0, MyPreferenceManager.getInt("isfirst", 0));

        // Because the flag was never saved, a fresh launch shows the agreement dialog again.
        Robolectric.buildActivity(StartActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterLaunchOpensMainAfterThePauseWithThePushExtras() {
        // Marks the first run as done, so this launch takes the delayed path with no dialog.
        MyPreferenceManager.commitInt("isfirst", 1);
        Intent launch = new Intent().putExtra("pushextras", "{\"type\":\"1008\"}").putExtra("pushecontent", "新运单");
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // Nothing is started at once; main opens only after a pause, so the test waits for the
        // screen to finish first.
        assertNull(shadowOf(start).getNextStartedActivity());
        TestSupport.waitFor(() -> start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Push extras from the launch intent reach MainActivity unchanged.
        assertEquals("{\"type\":\"1008\"}", next.getStringExtra("pushextras"));
        assertEquals("新运单", next.getStringExtra("pushecontent"));
        // Either no dialog was ever created or the last one is not showing; both count as no
        // agreement prompt.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
