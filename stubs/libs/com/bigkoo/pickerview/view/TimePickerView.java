/* Stand-in for Android-PickerView 4.x (not served): a DatePicker, plus a TimePicker when the type asks for hours or minutes. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final DatePicker datePicker;
    private TimePicker timePicker;

    /** type: year, month, day, hours, minutes, seconds. */
    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        super(context, null, true);
        this.listener = listener;
        datePicker = new DatePicker(context);
        Calendar now = Calendar.getInstance();
        datePicker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        container.addView(datePicker);
        if (type != null && type.length > 4 && (type[3] || type[4])) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            container.addView(timePicker);
        }
    }

    @Override
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Seconds are always 0, and without a time column hour and minute are 0 too; the library
        // shows a seconds column when the type asks for one.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker == null ? 0 : timePicker.getCurrentHour(), timePicker == null ? 0 : timePicker.getCurrentMinute(), 0);
        listener.onTimeSelect(calendar.getTime(), container);
    }
}
