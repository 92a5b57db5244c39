/*
 * An EditText that adds no behaviour. The three standard constructors let it be created in code
 * and inflated from layout XML, which calls the two-argument form.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The password field of the login layout.
 */
public class NewPasswdEditText extends EditText {

    public NewPasswdEditText(Context context) {
        super(context);
    }

    public NewPasswdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewPasswdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
