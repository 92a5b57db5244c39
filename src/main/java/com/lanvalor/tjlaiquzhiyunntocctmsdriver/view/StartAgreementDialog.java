/*
 * Inflates the layout and wires the four caller-supplied listeners to the two links and the two
 * buttons.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

/**
 * First-start dialog: the service agreement and privacy policy links, and decline / accept.
 */
public class StartAgreementDialog extends Dialog {

    public StartAgreementDialog(Context context, int themeResId, View.OnClickListener service,
                                View.OnClickListener privacy, View.OnClickListener decline,
                                View.OnClickListener accept) {
        super(context, themeResId);
        setContentView(R.layout.dialog_start_agreement);
        // Listeners are attached as given, and the dialog never dismisses itself. Each caller's
        // listener decides whether to close it, open a link, or leave the app.
        findViewById(R.id.tv_service).setOnClickListener(service);
        findViewById(R.id.tv_privacy).setOnClickListener(privacy);
        findViewById(R.id.btn_disagree).setOnClickListener(decline);
        findViewById(R.id.btn_agree).setOnClickListener(accept);
    }
}
