/*
 * Builds a sheet that sticks to the bottom edge, fills the screen width and wraps its height. Each
 * string in names becomes one row from dialog_select_item. A row tap and the cancel button both
 * dismiss the sheet, but only a row tap reaches SelectDialogListener, so the caller is not told
 * when the user cancels.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

import java.util.List;

/**
 * Bottom sheet listing the given rows and a cancel button. A tap on a row closes the sheet and
 * hands the row's position in the list to the listener.
 */
public class SelectDialog extends Dialog {

    public SelectDialog(Activity activity, int themeResId, final SelectDialogListener listener, List<String> names) {
        super(activity, themeResId);
        setContentView(R.layout.dialog_select);
        ListView listView = findViewById(R.id.lv_select);
        // Rows keep the order of names, so position 0 is names.get(0); the caller maps the
        // position back to its own list.
        listView.setAdapter(new ArrayAdapter<>(activity, R.layout.dialog_select_item, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet is dismissed before the listener runs, so a listener that opens
                // another dialog or screen won't find this one still showing.
                dismiss();
                listener.onItemClick(parent, view, position, id);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        // Gravity and layout are applied to the window after setContentView, which keeps the sheet
        // at full width along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
