package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import backend.LoginRoutes;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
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

/**
 * Starts the app as the launcher does, against the backend replacement:
 *   mvn -q test -Dtest=LaunchApp [-Dlogin=phone] [-Dclick=step,step,...] [-Dshot=file.png]
 * -Dlogin logs a seeded driver in first, as the login screen would.
 * A step is a view id to tap, a visible text to tap (its clickable parent, or its row in a
 * list, is tapped), or id=text to type into a field (or set a rating); id=image:PHONE and
 * id=sms:PHONE type the picture code or the SMS code the backend made for that phone. Steps look in the open dialog first, then the current screen;
 * a screen that a tap starts is opened and becomes the current one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    private Activity current;
    private final Deque<Activity> stack = new ArrayDeque<>();
    private final Map<Activity, Intent> startIntents = new HashMap<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    private Activity open(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    @Test
    public void launch() throws Exception {
        TestSupport.boot();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (System.getProperty("login") != null) {
            TestSupport.login(System.getProperty("login"));
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        current = open(StartActivity.class, launcher);
        follow();
        String steps = System.getProperty("click", "");
        for (String step : steps.split(",")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            step(step.trim());
            follow();
        }
        View root = dialogRoot() != null ? dialogRoot() : current.getWindow().getDecorView();
        System.out.println("== " + current.getClass().getName() + (dialogRoot() != null ? " (dialog open)" : ""));
        dump(current.getWindow().getDecorView(), 0);
        if (dialogRoot() != null) {
            System.out.println("== dialog");
            dump(dialogRoot(), 0);
        }
        View decor = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogRoot() != null) {
            canvas.drawColor(0x99000000);
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        File out = new File(System.getProperty("shot", System.getProperty("app.basedir", ".") + "/target/launch.png"));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("== screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + out);
    }

    private void step(String step) {
        View root = dialogRoot() != null ? dialogRoot() : current.getWindow().getDecorView();
        int eq = step.indexOf('=');
        if (eq > 0) {
            View field = find(root, step.substring(0, eq));
            String value = step.substring(eq + 1);
            // what the driver reads off the code picture, or off the SMS the backend sent
            if (value.startsWith("image:")) {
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
        View view = find(root, step);
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        System.out.println("== clicked " + step);
    }

    private View find(View root, String key) {
        int id = current.getResources().getIdentifier(key, "id", current.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) {
            view = findText(root, key);
        }
        if (view == null) {
            throw new AssertionError("no view " + key);
        }
        return view;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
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
     * Lets requests answer, opens each screen the current one starts, and hands a finished
     * screen's result back to the one that started it.
     */
    private void follow() {
        for (int i = 0; i < 20; i++) {
            gpsFix();
            TestSupport.settle(i == 0 ? 1500 : 800);
            ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                    stack.push(current);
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
            }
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

    /** The device's GPS reports a position in Shijiazhuang. */
    private void gpsFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.05);
        fix.setLongitude(114.54);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) current.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The open dialog of the current screen, if any. */
    private View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner == current ? dialog.getWindow().getDecorView() : null;
    }

    private static void dump(View v, int depth) {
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
