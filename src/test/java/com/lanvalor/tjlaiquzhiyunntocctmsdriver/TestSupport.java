/*
 * Shared helpers that run the app against the in-process Backend. boot resets the backend and
 * points the app's base URL at it, and login writes the preferences a real login would. waitFor
 * and settle pump the main looper while network answers arrive on other threads, so any check on
 * data from the backend must go through them. The remaining helpers act on views: pick drives
 * spinner dialogs, and photo walks a screen's picture flow through ImageGridActivity and hands the
 * result to the host.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import com.google.gson.JsonObject;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import java.util.function.BooleanSupplier;

/** Starts the backend replacement, points the app at it, and waits for its answers. */
public final class TestSupport {

    /**
     * Static helpers only; no instances.
     */
    private TestSupport() {
    }

    /** Call first in each test: fresh backend state, HTTPURL set before HttpPath is loaded. */
    public static void boot() {
        // The backend is started before Backend.url is read below.
        Backend.start();
        // answers still in flight from the test before must not land in this one
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // The store is reset only after no calls are running, so a late request cannot write into
        // the fresh state.
        Backend.reset();
        // Clears cached address data that an earlier test may have set.
        Constant.setAllAddressBean("");
        Constant.setHttpUrl(Backend.url());
    }

    /** Logs the seeded party with that phone in, storing what the login screen stores. */
    public static void login(String phone) {
        JsonObject party = Backend.store().find("parties", "phone", phone);
        // The token comes from the backend, so the app's authenticated requests are accepted.
        MyPreferenceManager.commitString("token", Backend.login(party));
        MyPreferenceManager.commitString("code", Backend.str(party, "code"));
        MyPreferenceManager.commitString("branchCode", Backend.str(party, "branchCode"));
        MyPreferenceManager.commitString("type", Backend.str(party, "driverType"));
        // the branch from the login answer
        MyPreferenceManager.commitString("mobilePhone", Backend.str(Backend.store().find("partyGroups", "code", Backend.str(party, "branchCode")), "telephone"));
        // Each pair maps a partyGroupConfigs key to the preference name the app reads; only rows
        // of the party's branch are copied, e.g. that branch's zhaoYouConfig_isService value is
        // stored as oiltype.
        String[][] configs = {{"orderDetailOperate_insuredPayer", "pay"}, {"zhaoYouConfig_isService", "oiltype"}, {"needDriverLicense_needDriverLicense", "needDriverLicense"}};
        for (JsonObject c : Backend.store().list("partyGroupConfigs")) {
            for (String[] key : configs) {
                if (key[0].equals(Backend.str(c, "configKey")) && Backend.str(party, "branchCode").equals(Backend.str(c, "branchCode"))) {
                    MyPreferenceManager.commitString(key[1], Backend.str(c, "configValue"));
                }
            }
        }
        // the profile from party/userCenter
        if (Backend.str(party, "elecSignType") != null) {
            MyPreferenceManager.commitString("elecSignType", Backend.str(party, "elecSignType"));
        }
        MyPreferenceManager.commitString("isTax", Backend.str(party, "isTax"));
        // merchSign is stored as 0 when the party has none.
        MyPreferenceManager.commitInt("merchSign", party.has("merchSign") ? party.get("merchSign").getAsInt() : 0);
        // Each amap id is stored as a long under the app's name for it; ids the party lacks are
        // skipped.
        String[][] ids = {{"amapSid", "serviceId"}, {"amapTid", "terminalId"}, {"amapTrid", "trackId"}};
        for (String[] key : ids) {
            if (Backend.str(party, key[0]) != null) {
                // A value that is not a whole number makes Long.parseLong throw
                // NumberFormatException.
                MyPreferenceManager.commitLong(key[1], Long.parseLong(Backend.str(party, key[0])));
            }
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline; reaching it fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before each check delivers callbacks that other threads posted, so the
            // condition sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition met on the last pass
            // still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            // The short sleep gives network threads time to answer between checks.
            sleep(20);
        }
    }

    /** Lets requests in flight answer for the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        // A last idle delivers anything that arrived during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so callers can still see it; the sleep simply ends
            // early.
            Thread.currentThread().interrupt();
        }
    }

    /** Taps as a user would: ButterKnife ignores a tap until the looper has run after the last one. */
    public static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // No idle follows the click, so callers wait or idle themselves before reading results.
        a.findViewById(id).performClick();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Opens a picker row and confirms the given positions, column by column. */
    public static void pick(Activity a, int row, int... positions) {
        // The tap is repeated on every pass until a dialog is showing, since a single tap may not
        // open it.
        TestSupport.waitFor(() -> {
            tap(a, row);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog d = ShadowDialog.getLatestDialog();
        List<Spinner> spinners = new ArrayList<>();
        // Spinners are gathered depth-first in layout order, and positions[i] goes to the i-th
        // one; more positions than spinners throws IndexOutOfBoundsException.
        find(d.getWindow().getDecorView(), spinners);
        for (int i = 0; i < positions.length; i++) {
            spinners.get(i).setSelection(positions[i]);
            // Idling after each selection lets its listeners run before the next column is set.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Custom pickers confirm through txt_submit; otherwise the dialog is taken to be an
        // AlertDialog with a positive button.
        View submit = d.findViewById(R.id.txt_submit);
        if (submit != null) {
            submit.performClick();
        } else {
            ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the dialog record makes the next pick wait for a new dialog instead of finding
        // this one.
        ShadowDialog.reset();
    }

    /**
     * Collects Spinners beneath v; a Spinner's own children are not searched.
     */
    private static void find(View v, List<Spinner> out) {
        if (v instanceof Spinner) {
            out.add((Spinner) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Takes a photo through the screen the row opens (camera stand-in) and hands its result back. */
    public static void photo(Activity host, int row) throws Exception {
        tap(host, row);
        ShadowActivity.IntentForResult open = shadowOf(host).getNextStartedActivityForResult();
        // Builds whichever activity the row started, found by the class name in its intent.
        Activity screen = Robolectric.buildActivity(Class.forName(open.intent.getComponent().getClassName()).asSubclass(Activity.class), open.intent).setup().get();
        tap(screen, R.id.sure);
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_select);
        // The first entry of the choice list starts the picker for result.
        shadowOf(items).performItemClick(0);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, camera.intent).setup().get();
        shadowOf(screen).receiveResult(camera.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // The screen finishes by itself once it has handled the picture, and this can wait on a
        // network answer.
        TestSupport.waitFor(screen::isFinishing);
        // The screen's result is handed to the host as the system would on return.
        shadowOf(host).receiveResult(open.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
