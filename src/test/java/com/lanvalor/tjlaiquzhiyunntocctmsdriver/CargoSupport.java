/*
 * The main looper is paused by default, and frames, await and row advance it in 100 ms steps, with
 * await repeating until a condition holds. openTab, fragment and findText locate views and
 * fragments on MainActivity. fix drives AMap's client by simulating GPS fixes through
 * Robolectric's LocationManager shadow.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** Helpers for the cargo screens' tests: the main looper runs with its clock going forward (animations, list layout). */
public final class CargoSupport {

    private CargoSupport() {
    }

    /** Backend state fresh, location allowed (as after MainActivity's permission request). */
    public static void boot() {
        TestSupport.boot();
        // Grants location permission up front so that no runtime dialog blocks the activity under
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible. frames then lets
        // posted work and first layouts run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        frames();
        return main;
    }

    /** Taps the bottom tab with that title and answers the tab's root view. */
    public static View openTab(MainActivity main, String title, Class<? extends Fragment> cls) {
        View tab = findText(main.findViewById(R.id.bottom_navigation_bar), title);
        // The titled TextView may sit inside the clickable tab item, so the search climbs to the
        // nearest clickable ancestor.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        frames();
        return fragment(main, cls).getView();
    }

    /** The fragment of that class, a child fragment included. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        // Breadth-first walk over the fragment tree. Children are appended to the list being
        // scanned, and an index loop is used because an iterator would throw on that change.
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (cls.isInstance(all.get(i))) {
                return (T) all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Runs the main looper, its clock going forward, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // The 15-second limit is wall-clock time, so conditions that wait on real background
        // threads also get time to finish.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            frames();
            try {
                // The short real sleep gives worker threads, such as network callbacks, a chance
                // to post their results before the next frames call.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The laid-out row at that adapter position. */
    public static View row(RecyclerView list, int position) {
        // A row far down the list exists only after it is scrolled to and laid out, so the method
        // waits until its view holder appears.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static View findText(View v, String text) {
        // contentEquals compares against the CharSequence directly, which also matches styled
        // text. The search goes depth-first and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Feeds GPS positions to the shadowed LocationManager (where the AMap client listens) until the
     * client has passed a fix to its listeners.
     */
    public static void fix(AMapLocationClient client) {
        // An array holds the flag because the anonymous listener can only capture effectively
        // final variables.
        final boolean[] fixed = {false};
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Only fixes with error code 0 count as success. Error callbacks leave the flag
                // unchanged.
                fixed[0] |= location.getErrorCode() == 0;
            }
        });
        ShadowLocationManager lm = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        await(() -> {
            // A location is sent only once the client has registered with the LocationManager;
            // earlier positions would reach no one.
            if (!lm.getLocationUpdateListeners().isEmpty()) {
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(39.1);
                location.setLongitude(117.2);
                location.setAccuracy(5);
                // Both timestamps come from the current clocks on every pass, so each simulated
                // fix is as new as the moment it is sent.
                location.setTime(System.currentTimeMillis());
                location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                lm.simulateLocation(location);
            }
            return fixed[0];
        });
    }
}
