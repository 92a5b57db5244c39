/* Stand-in for Android-PickerView 4.x (not served): builds an OptionsPickerView. */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private int layoutRes;
    private CustomListener customListener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The app's layout goes above the columns; customLayout wires its own buttons. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** Cosmetic, ignored. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    /** Ignored: the picker is always a dialog. */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        return this;
    }

    /** Ignored: the picker is always a dialog. */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, title, layoutRes, customListener, listener);
    }
}
