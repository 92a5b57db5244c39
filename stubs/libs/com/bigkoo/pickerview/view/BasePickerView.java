/* Stand-in for Android-PickerView 4.x (not served): a picker shown as a plain AlertDialog built in code. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout container;
    private final AlertDialog dialog;

    /** withButtons: a 确定 button that calls returnData() and a 取消 button (left out when the app brings its own layout). */
    protected BasePickerView(Context context, String title, boolean withButtons) {
        this.context = context;
        ScrollView root = new ScrollView(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(root);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (withButtons) {
            builder.setPositiveButton("确定", (d, which) -> returnData());
            builder.setNegativeButton("取消", null);
        }
        dialog = builder.create();
    }

    /** Hands the current selection to the app's select listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Never null here, since every picker is a dialog; the library gives null for a picker that is
     * not shown as a dialog.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
