/*
 * Loads the drivers of the branch passed in the intent and shows one text row per driver. A tap
 * sends the waybill code together with the tapped driver's code to getUrl(). On success it sets
 * result 8877 and closes; on error it shows the message and stays open so another driver can be
 * picked. codes and names are filled together, so a row position indexes both. Subclasses override
 * getTitleText and getUrl to reuse the screen for another action.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
 * 派单: the team captain picks a driver of his team (branch "branchCodeExt") for the waybill
 * "bar" and answers 8877 so the list reloads.
 */
public class WayPaiDanActivity extends BaseActivity {

    String bar;
    /**
     * Parallel to names: entry i here is the code of the driver shown in row i, so the two lists
     * must only ever grow together.
     */
    List<String> codes = new ArrayList<>();
    List<String> names = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_paidan);
        setTitle(getTitleText());
        bar = getIntent().getStringExtra("bar");
        // The adapter wraps names itself, so appending to names and then calling
        // notifyDataSetChanged is enough to show the new rows.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        ListView listView = findViewById(R.id.lv_driver);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes codes directly, which only works because codes and
                // names are appended in step.
                submit(codes.get(position));
            }
        });
        getDrivers(getIntent().getStringExtra("branchCodeExt"));
    }

    /**
     * Read once in onCreate for the title; WayDiaoDanActivity overrides it.
     */
    String getTitleText() {
        return "派单";
    }

    /**
     * Endpoint used by submit; subclasses override it to send the same parameters elsewhere.
     */
    String getUrl() {
        return HttpPath.yundan_paidriver;
    }

    private void getDrivers(String branchCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("branchCode", branchCode);
        // Only the first page of at most 100 records is requested, so drivers beyond that never
        // appear in the list.
        params.put("pageSize", "100");
        OkgoUtils.get(HttpPath.yundan_pai, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    JSONArray array = new JSONObject(t).getJSONObject("data").getJSONArray("records");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject driver = array.getJSONObject(i);
                        // A record without "code" throws here before its name is added, so both
                        // lists keep the same length; the loop stops and notifyDataSetChanged is
                        // skipped.
                        codes.add(driver.getString("code"));
                        // Missing fields become empty strings, so name "A", no phone and plate "B"
                        // give "A    B", with the two separators running together.
                        names.add(driver.optString("name") + "  " + driver.optString("phone") + "  " + driver.optString("vehicleLicense"));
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

    private void submit(String driverCode) {
        // The indicator stays up until one of the two callbacks clears it.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("code", bar);
        params.put("driverCode", driverCode);
        OkgoUtils.put(getUrl(), params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // Result code 8877 is what the calling screen checks for before it reloads its
                // list.
                setResult(8877);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
}
