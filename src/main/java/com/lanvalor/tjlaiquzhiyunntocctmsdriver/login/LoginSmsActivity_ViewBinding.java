/*
 * Connects LoginSmsActivity to its layout views through ButterKnife. The constructor finds each
 * required view by id and writes it into the activity's field. For each clickable view it installs
 * a DebouncingOnClickListener that forwards the click to the activity's onClick. The clicked views
 * are also kept in this object so unbind can remove their listeners; unbind clears both the
 * activity fields and these references, and may be called only once.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.NewPasswdEditText;

public class LoginSmsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private LoginSmsActivity target;

    /**
     * Each of these fields holds one clickable view from the constructor, kept only so unbind can
     * detach its listener.
     */
    private View view2131296371;
    private View view2131297306;
    private View view2131297278;
    private View view2131296990;
    private View view2131297333;
    private View view2131297586;

    @UiThread
    public LoginSmsActivity_ViewBinding(LoginSmsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginSmsActivity_ViewBinding(final LoginSmsActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the id is not found in
        // the layout.
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", NewPasswdEditText.class);
        // btn_login is both stored in a field and wired to onClick, so it is found as a plain View
        // and cast separately.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view2131296371 = view;
        // Rapid repeated clicks are filtered before target.onClick receives the clicked view,
        // whose id the activity's switch uses.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layPassword = Utils.findRequiredViewAsType(source, R.id.lay_password, "field 'layPassword'", LinearLayout.class);
        target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
        view = Utils.findRequiredView(source, R.id.new_yanzheng, "field 'newYanzheng' and method 'onClick'");
        target.newYanzheng = Utils.castView(view, R.id.new_yanzheng, "field 'newYanzheng'", TextView.class);
        view2131296990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layYanzheng = Utils.findRequiredViewAsType(source, R.id.lay_yanzheng, "field 'layYanzheng'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        view2131297278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_forget, tv_register and xieyi have no field in the activity; only their listeners are
        // bound.
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
        view2131297306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        view2131297333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
        view2131297586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginSmsActivity target = this.target;
        // A second unbind throws instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUsername = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.layPassword = null;
        target.etYanzheng = null;
        target.newYanzheng = null;
        target.layYanzheng = null;
        target.tvChange = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view2131296371.setOnClickListener(null);
        view2131296371 = null;
        view2131296990.setOnClickListener(null);
        view2131296990 = null;
        view2131297278.setOnClickListener(null);
        view2131297278 = null;
        view2131297306.setOnClickListener(null);
        view2131297306 = null;
        view2131297333.setOnClickListener(null);
        view2131297333 = null;
        view2131297586.setOnClickListener(null);
        view2131297586 = null;
    }
}
