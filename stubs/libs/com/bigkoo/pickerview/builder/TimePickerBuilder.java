/* Stand-in for Android-PickerView 4.x (not served): builds a TimePickerView. */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        // Only hours and minutes count here; the date always shows and seconds stay 0.
        this.type = type;
        return this;
    }

    /** Ignored: the picker is always a dialog. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, type, listener);
    }
}
