/*
 * On opening it fetches this waybill's earlier reports from HttpPath.transportAbnormal by GET and
 * shows each as one text line of time and description. Submitting posts the trimmed text to the
 * same path; on success the input is cleared and the list fetched again, so the new report
 * appears. records backs the ArrayAdapter and is refilled in place.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 异常上报: reports a transport exception of the waybill "bar" and lists its earlier reports.
 */
public class ExceptionReportingActivity extends BaseActivity {

    String bar;
    EditText etContent;
    /**
     * The adapter's backing list, so it is only cleared and refilled, then notified.
     */
    List<String> records = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception_reporting);
        setTitle("异常上报");
        bar = getIntent().getStringExtra("bar");
        etContent = findViewById(R.id.et_content);
        // simple_list_item_1 shows each string in a single TextView.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, records);
        ((ListView) findViewById(R.id.lv_record)).setAdapter(adapter);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        getData();
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderDetailCode", bar);
        OkgoUtils.get(HttpPath.transportAbnormal, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    // A body without data.records throws before the clear below, so the old lines
                    // stay and the error is only printed.
                    JSONArray array = new JSONObject(t).getJSONObject("data").getJSONArray("records");
                    records.clear();
                    for (int i = 0; i < array.length(); i++) {
                        // optString gives "" for a missing field, so a record without a
                        // description shows its time followed by two spaces.
                        records.add(array.getJSONObject(i).optString("gmtCreated") + "  " + array.getJSONObject(i).optString("abnormalDesc"));
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void submit() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("orderDetailCode", bar);
        // There is no emptiness check here, so an empty string is sent as it stands.
        params.put("abnormalDesc", etContent.getText().toString().trim());
        OkgoUtils.post(HttpPath.transportAbnormal, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // Cleared only on success; a failed submit keeps the text for another try.
                etContent.setText("");
                getData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
}
