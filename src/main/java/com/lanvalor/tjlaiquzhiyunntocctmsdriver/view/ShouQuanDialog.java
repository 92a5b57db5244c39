/*
 * The dialog from MyDialog with a different confirm-button label. Title, message and confirm
 * action still come from the caller.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

/**
 * Asks the driver to authorize when the server refuses for lack of it; confirm starts the
 * authorization.
 */
public class ShouQuanDialog extends MyDialog {

    public ShouQuanDialog(Context context, int themeResId, String title, String message, View.OnClickListener confirm) {
        // The layout is inflated by the super constructor, so the button only exists, and can only
        // be relabelled, after this call.
        super(context, themeResId, title, message, confirm);
        ((TextView) findViewById(R.id.btn_confirm)).setText("去授权");
    }
}
