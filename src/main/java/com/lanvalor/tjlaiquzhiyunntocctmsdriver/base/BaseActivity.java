/*
 * Base for every screen. onCreate stores the app object and gives the status bar a white colour
 * with dark icons. The helpers give subclasses login checks, toasts, one reusable loading dialog,
 * alerts, a network check, navigation, date text and the layout_title bar. Login state is read
 * from the stored "token" preference on every call, so it changes as soon as that value is written
 * or cleared. Subclasses call setTitle after setContentView, since it looks up views in the
 * current layout.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Common screen base: login state, toasts, the loading spinner, the title bar of
 * layout_title (tv_title, back, btn_next) and status-bar colours.
 */
public class BaseActivity extends AppCompatActivity {

    public BaseApp mbaseApp;
    /**
     * page starts at 1 and pagesize at 10. They are shared with subclasses, and nothing in this
     * class changes or resets them.
     */
    public int page = 1;
    public int pagesize = 10;
    /**
     * Created on the first loading(true) call and then reused, so repeated calls show the same
     * dialog instead of stacking new ones.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application class to be BaseApp; any other class makes it throw
        // ClassCastException.
        mbaseApp = (BaseApp) getApplication();
        setStatusBarColor(this, Color.WHITE);
        // Together with the white colour, this gives dark icons on a white bar. On API 21–22 only
        // the colour is applied, and below API 21 neither is.
        StatusBarLightMode(this);
    }

    public boolean isLogin() {
        // A missing or empty token counts as logged out.
        return !TextUtils.isEmpty(MyPreferenceManager.getString("token", ""));
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        toast(getString(resId));
    }

    public void loading(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("加载中...");
            }
            // Skips show() while the activity is finishing, because a dialog cannot be attached to
            // a window that is going away.
            if (!isFinishing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void dialog(String msg) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg).setPositiveButton("确定", null).show();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network returns null, which counts as disconnected.
        return info != null && info.isConnected();
    }

    public void overlay(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void finishMe() {
        finish();
    }

    public String getTimeMinute(Date date) {
        // Builds a new formatter on every call, using the default locale and time zone, so no
        // formatter state is shared between calls.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    public void setTitle(String title) {
        super.setTitle(title);
        // tv_title and back come from layout_title; on a screen without them, only the window
        // title changes.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View back = findViewById(R.id.back);
        // A back button that already has a listener is left alone. A screen can therefore set its
        // own handler before calling setTitle, and calling setTitle again does not replace it.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void setTitleWithRightText(String title, String rightText, View.OnClickListener listener) {
        // The title is set first so the back button gets wired too. btn_next is then shown and
        // given the caller's listener, which replaces any earlier one.
        setTitle(title);
        TextView btnNext = findViewById(R.id.btn_next);
        btnNext.setText(rightText);
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setOnClickListener(listener);
    }

    public void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window.setStatusBarColor exists only from API 21, hence the check above.
            activity.getWindow().setStatusBarColor(statusColor);
        }
    }

    /** Dark status-bar icons, for the light bars of most screens. */
    public void StatusBarLightMode(Activity activity) {
        StatusBarLightMode(activity, true);
    }

    public void StatusBarLightMode(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Reads the current flags and changes only the light-bar bit, so other visibility
            // flags the screen has set are kept.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
