/*
 * Runs the app as one scripted session inside a Robolectric test, for trying screens by hand from
 * the command line. launch boots the backend, may log in, opens StartActivity and then alternates
 * step, one scripted action, with follow, which moves time on, grants permissions, opens the
 * screens that were started and hands results back. A private back stack of activities with their
 * start intents and controllers stands in for the framework's task. At the end the visible view
 * tree of the current screen and of any popup or dialog is printed and drawn into one PNG.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import backend.LoginRoutes;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as the launcher does, against the backend replacement:
 *   mvn -q test -Dtest=LaunchApp [-Dlogin=phone] [-Dclick=step,step,...] [-Dshot=file.png]
 * -Dlogin logs a seeded driver in first, as the login screen would.
 * A step is a view id to tap, a visible text to tap (its clickable parent, or its row in a
 * list, is tapped), or id=text to type into a field (or set a rating); id=image:PHONE and
 * id=sms:PHONE type the picture code or the SMS code the backend made for that phone. Steps match
 * only shown views, and look in the open popup first, then the open dialog, then the current screen;
 * a tap on a disabled view does nothing, and a view that listens to touches rather than clicks
 * gets a touch down and up. A screen that a tap starts is opened and becomes the current one.
 * While it waits the main looper's clock moves on, each permission request (and the settings
 * screen for installing apps) is allowed, and each toast and intent that opens no screen here is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    /**
     * current is the screen that steps act on; stack holds the screens below it, most recent
     * first, pushed when a screen starts another and popped when the top one finishes.
     */
    private Activity current;
    private final Deque<Activity> stack = new ArrayDeque<>();
    /**
     * startIntents keeps the intent each started screen was opened with, needed to pass its result
     * back through receiveResult; controllers lets follow pause, stop, restart and resume each
     * screen.
     */
    private final Map<Activity, Intent> startIntents = new HashMap<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /**
     * An identity set: a request comes back as the same object from getLastRequestedPermission
     * until a new one is made, so each is answered once.
     */
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * How many toasts have been printed so far; pass prints only those shown after it.
     */
    private int toastsSeen;

    /**
     * Every screen this runner shows is built here through the full setup lifecycle, and its
     * controller is kept for later lifecycle steps.
     */
    private Activity open(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    @Test
    public void launch() throws Exception {
        TestSupport.boot();
        if (System.getProperty("login") != null) {
            TestSupport.login(System.getProperty("login"));
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        current = open(StartActivity.class, launcher);
        follow();
        String steps = System.getProperty("click", "");
        // An empty -Dclick splits into one blank step, which the check below skips.
        for (String step : steps.split(",")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            step(step.trim());
            follow();
        }
        List<View> roots = roots();
        // roots() always ends with the current screen's decor, so removing the last entry leaves
        // only the popup and the dialog, popup first when there is one.
        View decor = roots.remove(roots.size() - 1);
        System.out.println("== " + current.getClass().getName() + (roots.isEmpty() ? "" : " (popup or dialog open)"));
        dump(decor, 0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Overlays are drawn from the end of the list, so a popup at index 0 lands on top of a
        // dialog; each is dimmed by a translucent black layer and centred on the screen.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            System.out.println("== " + (i == 0 && popupRoot() != null ? "popup" : "dialog"));
            dump(root, 0);
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        // Without -Dshot the image goes to target/launch.png under app.basedir, or under the
        // working directory when that property is unset.
        File out = new File(System.getProperty("shot", System.getProperty("app.basedir", ".") + "/target/launch.png"));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("== screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + out);
    }

    private void step(String step) {
        int eq = step.indexOf('=');
        // eq > 0, so a step that starts with '=' is treated as a text or id to tap, not as typing.
        if (eq > 0) {
            View field = find(step.substring(0, eq));
            String value = step.substring(eq + 1);
            // what the driver reads off the code picture, or off the SMS the backend sent
            if (value.startsWith("image:")) {
                // The prefix is cut off and the rest is taken as the phone; for example, sms:X
                // types LoginRoutes.smsCode(X).
                value = LoginRoutes.imageCode(value.substring(6));
            } else if (value.startsWith("sms:")) {
                value = LoginRoutes.smsCode(value.substring(4));
            }
            if (field instanceof RatingBar) {
                ((RatingBar) field).setRating(Float.parseFloat(value));
            } else {
                ((EditText) field).setText(value);
            }
            System.out.println("== typed @id/" + step.substring(0, eq));
            return;
        }
        View view = find(step);
        View target = view;
        // Climbs to the nearest clickable ancestor but stops at a direct child of an AdapterView,
        // so a list row is clicked as an item rather than the list being clicked.
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
            target = (View) target.getParent();
        }
        if (!target.isEnabled()) {
            System.out.println("== tapped " + step + ", which is disabled");
            return;
        }
        if (target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            // The row's position and item id go to performItemClick, which is what fires the
            // list's item click listener.
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else if (target.isClickable()) {
            target.performClick();
        } else {
            // Nothing up the chain is clickable, so the original view gets a raw touch for parents
            // that listen to touches.
            touch(view);
        }
        System.out.println("== clicked " + step);
    }

    /** A finger's tap at the view's centre, for screens that listen to touches (e.g. a RecyclerView's item touch listener). */
    private static void touch(View view) {
        // Window coordinates are sent to the root view, so every parent on the way gets the events
        // and can intercept them as a real tap would; down and up share one timestamp.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The first shown view with the id (findViewById also returns hidden ones), else with the text. */
    private View find(String key) {
        // A key that resolves to an id matches by id only, otherwise by the exact text of a
        // TextView; roots are searched in roots() order, so a popup or dialog wins over the screen
        // beneath it.
        int id = current.getResources().getIdentifier(key, "id", current.getPackageName());
        Predicate<View> match = id != 0 ? v -> v.getId() == id : v -> v instanceof TextView && key.contentEquals(((TextView) v).getText());
        for (View root : roots()) {
            View view = first(root, match);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no view " + key);
    }

    private static View first(View v, Predicate<View> match) {
        // Pre-order search that stops at any view that is not VISIBLE, so a child is never matched
        // under a hidden or gone parent, even when its own visibility is VISIBLE.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets requests answer, opens each screen the current one starts, and hands a finished
     * screen's result back to the one that started it.
     */
    private void follow() {
        // At most 20 rounds; each round does one thing, such as granting, opening or returning,
        // and restarts, and the method returns once a round finds nothing to do. The first round
        // waits 1500 ms and later ones 800 ms.
        for (int i = 0; i < 20; i++) {
            gpsFix();
            pass(i == 0 ? 1500 : 800);
            // Answering a permission can start or finish screens, so the round starts over before
            // intents are looked at.
            if (allow()) {
                continue;
            }
            ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                try {
                    // An intent naming a class this classpath cannot load is printed instead of
                    // opened.
                    Class<? extends Activity> cls = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                    stack.push(current);
                    // A screen that has already finished is not paused and stopped a second time.
                    if (!current.isFinishing()) {
                        controllers.get(current).pause().stop();
                    }
                    current = open(cls, next.intent);
                    startIntents.put(current, next.intent);
                    System.out.println("== started " + cls.getName());
                    continue;
                } catch (ClassNotFoundException e) {
                    System.out.println("== intent " + next.intent);
                }
            } else if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                System.out.println("== intent " + next.intent);
                // the device's settings screen, where the user allows installs from this app
                if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(next.intent.getAction())) {
                    // Installs are now allowed, and the settings screen returns RESULT_CANCELED,
                    // as when the user switches installs on and goes back.
                    shadowOf(current.getPackageManager()).setCanRequestPackageInstalls(true);
                    shadowOf(current).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
                    continue;
                }
            }
            // The finished screen's result code and data go to the screen beneath with the intent
            // that opened it, and that screen is restarted and resumed unless it is finishing too;
            // a finished screen with nothing beneath it ends the loop.
            if (current.isFinishing() && !stack.isEmpty()) {
                Activity finished = current;
                current = stack.pop();
                shadowOf(current).receiveResult(startIntents.get(finished), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                if (!current.isFinishing()) {
                    controllers.get(current).restart().resume();
                }
                System.out.println("== back to " + current.getClass().getName() + " with result " + shadowOf(finished).getResultCode());
                continue;
            }
            return;
        }
    }

    /** Waits as on a device: the main looper's clock moves on with the time that passes. */
    private void pass(long millis) {
        // Sleeps in 20 ms slices of real time and moves the looper on by exactly the time that
        // passed, so an 800 ms wait moves the looper clock about 800 ms.
        long end = System.currentTimeMillis() + millis;
        do {
            long start = System.currentTimeMillis();
            TestSupport.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - start));
            List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (; toastsSeen < toasts.size(); toastsSeen++) {
                // The toast's text is read by reflection from a field of its shadow.
                System.out.println("== toast " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Answers the current screen's permission request as a user who allows it. */
    private boolean allow() {
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        // Only the latest request is looked at, and answered.add is false for one already handled.
        if (request == null || !answered.add(request)) {
            return false;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // all PERMISSION_GRANTED (0)
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        System.out.println("== allowed " + String.join(", ", request.requestedPermissions));
        return true;
    }

    /** The device's GPS reports a position in Shijiazhuang. */
    private void gpsFix() {
        // A new fix with the current time is sent each round, so location listeners keep getting
        // fresh positions with 5 m accuracy.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.05);
        fix.setLongitude(114.54);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) current.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Where steps look, in order: the current screen's open popup and open dialog, then the screen. */
    private List<View> roots() {
        // Only the latest dialog Robolectric saw is considered, and only if it is showing and its
        // context belongs to the current screen; a dialog left over from a screen below is
        // ignored.
        List<View> roots = new ArrayList<>();
        View popup = popupRoot();
        if (popup != null) {
            roots.add(popup);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && owner(dialog.getContext()) == current) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(current.getWindow().getDecorView());
        return roots;
    }

    private View popupRoot() {
        // The root of the latest popup's content, but only while it is showing and belongs to the
        // current screen; null otherwise.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && owner(popup.getContentView().getContext()) == current
                ? popup.getContentView().getRootView() : null;
    }

    private static Context owner(Context context) {
        // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper; for example, a ContextThemeWrapper around the activity gives back the activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void dump(View v, int depth) {
        // Like first, skips any view that is not VISIBLE together with its subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" @id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                // ids made at run time
            }
        }
        // Position is relative to the parent and size is in pixels, so a value such as [0,48
        // 720x96] places the view within its parent, not on the screen.
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), depth + 1);
            }
        }
    }
}
