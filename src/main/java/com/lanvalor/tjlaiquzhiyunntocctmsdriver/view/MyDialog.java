/*
 * Builds a simple confirm dialog from its layout. The confirm listener is passed through
 * unchanged, and subclasses can adjust the views after this constructor returns.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

/**
 * Title, message and two buttons. Cancel dismisses; confirm runs the caller's listener, which
 * dismisses the dialog itself.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int themeResId, String title, String message, View.OnClickListener confirm) {
        super(context, themeResId);
        setContentView(R.layout.dialog_my);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Because the listener is set directly, the dialog stays open after confirm unless the
        // caller dismisses it.
        findViewById(R.id.btn_confirm).setOnClickListener(confirm);
    }
}
