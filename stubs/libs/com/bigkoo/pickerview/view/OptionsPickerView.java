/* Stand-in for Android-PickerView 4.x (not served): up to three Spinner columns, each following the one before it. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final Spinner[] columns = new Spinner[3];
    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;

    public OptionsPickerView(Context context, String title, int layoutRes, CustomListener customListener, OnOptionsSelectListener listener) {
        super(context, title, layoutRes == 0);
        this.listener = listener;
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, container, false);
            container.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        // Columns are plain Spinners in one row, not the library's wheel views; a column with no
        // list stays GONE.
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < columns.length; i++) {
            columns[i] = new Spinner(context);
            columns[i].setVisibility(View.GONE);
            row.addView(columns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            final int next = i + 1;
            if (next < columns.length) {
                columns[i].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        fill(next);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }
        container.addView(row);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items, List<? extends List<? extends List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fill(0);
    }

    @Override
    public void returnData() {
        // Passes the column container as the view, where the library passes the view that was
        // clicked.
        listener.onOptionsSelect(index(0), index(1), index(2), container);
    }

    /** Refills column col (and the ones after it) from the selection of the columns before it. */
    private void fill(int col) {
        List<?> items = itemsOf(col);
        Spinner spinner = columns[col];
        spinner.setVisibility(items == null ? View.GONE : View.VISIBLE);
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(String.valueOf(item));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, texts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (col + 1 < columns.length) {
            fill(col + 1);
        }
    }

    private List<?> itemsOf(int col) {
        if (col == 0) {
            return options1;
        }
        int first = index(0);
        if (col == 1) {
            return options2 == null || first >= options2.size() ? null : options2.get(first);
        }
        int second = index(1);
        if (options3 == null || first >= options3.size() || second >= options3.get(first).size()) {
            return null;
        }
        return options3.get(first).get(second);
    }

    private int index(int col) {
        return Math.max(columns[col].getSelectedItemPosition(), 0);
    }
}
