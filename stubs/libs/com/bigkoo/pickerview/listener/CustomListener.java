/* Stand-in for Android-PickerView 4.x (not served): lets the app wire the views of its own picker layout. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
