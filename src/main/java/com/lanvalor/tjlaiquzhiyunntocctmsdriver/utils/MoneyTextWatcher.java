/*
 * Normalises a money amount after each edit. Each call fixes at most one thing, and because
 * changing the Editable calls afterTextChanged again, the remaining issues are fixed on the next
 * pass.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to a plain decimal with at most two places: ".5" becomes "0.5", a
 * leading zero before a digit is dropped, places past the second are cut.
 */
public class MoneyTextWatcher implements TextWatcher {

    public MoneyTextWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Example: ".567" gets a "0" inserted to become "0.567". The re-entry finds three places
        // after the point and cuts it to "0.56". A third pass finds nothing left to change.
        // Likewise "05" becomes "5".
        int dot = text.indexOf('.');
        if (text.startsWith(".")) {
            s.insert(0, "0");
        } else if (dot >= 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, text.length());
        } else if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
        }
    }
}
