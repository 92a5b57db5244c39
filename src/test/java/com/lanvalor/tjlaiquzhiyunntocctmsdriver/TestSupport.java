package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Backend;
import com.google.gson.JsonObject;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import java.util.function.BooleanSupplier;

/** Starts the backend replacement, points the app at it, and waits for its answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Call first in each test: fresh backend state, HTTPURL set before HttpPath is loaded. */
    public static void boot() {
        Backend.start();
        Backend.reset();
        Constant.setHttpUrl(Backend.url());
    }

    /** Logs the seeded party with that phone in, storing what the login screen stores. */
    public static void login(String phone) {
        JsonObject party = Backend.store().find("parties", "phone", phone);
        MyPreferenceManager.commitString("token", Backend.login(party));
        MyPreferenceManager.commitString("code", Backend.str(party, "code"));
        MyPreferenceManager.commitString("branchCode", Backend.str(party, "branchCode"));
        MyPreferenceManager.commitString("type", Backend.str(party, "driverType"));
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
