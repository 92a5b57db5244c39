/*
 * Shows one waybill. On open it fetches the waybill by the code from the intent, fills the text
 * views from the response's data object and appends its policy list. It then starts two more
 * requests: the factory guide, keyed by the order code from that response, and the contracts,
 * keyed by the intent code. The three adapters wrap lists held in fields, so each request appends
 * to its list and notifies its adapter. Taps open a guide picture in an image viewer, or a
 * contract or policy PDF in a viewer screen.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.ImgDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.PolicyDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.ContractListAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.FactoryGuideAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.InsurancePolicyAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.FactoryGuideBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.InsurancePolicyBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运单详情: one waybill by its code, with its factory guide, contracts and insurance policies.
 */
public class YunDanActivity extends BaseActivity {

    /**
     * Waybill code from the launching intent; it is used both in the detail path and as
     * orderDetailCode for the contracts.
     */
    String code;
    /**
     * The adapters are built on these same list objects, so the lists are filled in place with
     * addAll and never reassigned.
     */
    List<FactoryGuideBean> guideList = new ArrayList<>();
    /**
     * Contracts reuse InsurancePolicyBean; only the PDF is read from each one here.
     */
    List<InsurancePolicyBean> contractList = new ArrayList<>();
    List<InsurancePolicyBean> policyList = new ArrayList<>();
    FactoryGuideAdapter guideAdapter;
    ContractListAdapter contractAdapter;
    InsurancePolicyAdapter policyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yundan_detail);
        setTitle("运单详情");
        code = getIntent().getStringExtra("code");
        guideAdapter = new FactoryGuideAdapter(this, guideList);
        // A child-view click, not a row click: it fires only for child views the adapter marks as
        // clickable.
        guideAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> list = new ArrayList<>();
                // Sends the single navigation image as a one-item list and opens the viewer at
                // index 0.
                list.add(guideList.get(position).getNavigationImg());
                Intent intent = new Intent(YunDanActivity.this, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", list);
                intent.putExtra("currentPos", 0);
                intent.putExtra("xiazai", false);
                startActivity(intent);
            }
        });
        contractAdapter = new ContractListAdapter(this, contractList);
        contractAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openPdf(contractList.get(position).getPdf());
            }
        });
        policyAdapter = new InsurancePolicyAdapter(this, policyList);
        // Policies react to a tap anywhere on the row, unlike guides and contracts.
        policyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openPdf(policyList.get(position).getPdf());
            }
        });
        setList(R.id.rv_guide, guideAdapter);
        setList(R.id.rv_contract, contractAdapter);
        setList(R.id.rv_policy, policyAdapter);
        getData();
    }

    private void setList(int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Disabling nested scrolling keeps each list from starting nested scrolls with a parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void openPdf(String pdf) {
        Intent intent = new Intent(this, PolicyDetailActivity.class);
        intent.putExtra("pdf", pdf);
        startActivity(intent);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private void getData() {
        loading(true);
        // The code is appended as a path segment, and no query parameters are sent.
        OkgoUtils.get(HttpPath.yundan + "/" + code, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                // Loading is switched off before parsing, so a parse failure below still clears
                // the indicator.
                loading(false);
                try {
                    JSONObject data = new JSONObject(t).getJSONObject("data");
                    // optString gives an empty string for a missing key, so absent fields show
                    // blank instead of throwing.
                    setText(R.id.txt_order_code, data.optString("orderCode"));
                    setText(R.id.txt_status, data.optString("statusName"));
                    setText(R.id.txt_start, data.optString("shipperAddress") + data.optString("shipperDetailAddress"));
                    setText(R.id.txt_end, data.optString("consigneeAddress") + data.optString("consigneeDetailAddress"));
                    // The goods line is the type name, two spaces, then the weight followed
                    // directly by the unit name.
                    setText(R.id.txt_goods, data.optString("coalTypeName") + "  " + data.optString("weight") + data.optString("coalUnitName"));
                    setText(R.id.txt_price, data.optString("price") + data.optString("isTrunkName"));
                    setText(R.id.txt_driver, data.optString("driverName"));
                    setText(R.id.txt_car, data.optString("vehicleLicense"));
                    // Unlike optString, getJSONArray throws when policyList is missing; the catch
                    // then skips everything after it, so neither the guide nor the contracts are
                    // requested.
                    List<InsurancePolicyBean> policies = new Gson().fromJson(data.getJSONArray("policyList").toString(),
                            new TypeToken<List<InsurancePolicyBean>>() {
                            }.getType());
                    policyList.addAll(policies);
                    policyAdapter.notifyDataSetChanged();
                    // The guide needs the orderCode from this response, so it can start only after
                    // the detail arrives; the contracts use the intent code but are started here
                    // as well.
                    getGuide(data.optString("orderCode"));
                    getContract();
                } catch (JSONException e) {
                    // Parse errors are only printed; views set before the failure keep their text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * 厂区导览: the navigation pictures of the order's sites.
     */
    private void getGuide(String orderCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        OkgoUtils.get(HttpPath.GetNavigation, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    // Reads data.records; a response without it throws, and the guide list stays
                    // empty.
                    List<FactoryGuideBean> list = new Gson().fromJson(new JSONObject(t).getJSONObject("data").getJSONArray("records").toString(),
                            new TypeToken<List<FactoryGuideBean>>() {
                            }.getType());
                    // Appends to the list the adapter already holds, then tells the adapter to
                    // redraw.
                    guideList.addAll(list);
                    guideAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A failure only shows a toast; the detail already on screen stays.
                toast(errorBean.msg);
            }
        });
    }

    private void getContract() {
        HashMap<String, String> params = new HashMap<>();
        // Keyed by the intent's code, sent as orderDetailCode.
        params.put("orderDetailCode", code);
        OkgoUtils.get(HttpPath.OrderDetailContract, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    // Same data.records shape as the guide response; a missing array leaves the
                    // contract list empty.
                    List<InsurancePolicyBean> list = new Gson().fromJson(new JSONObject(t).getJSONObject("data").getJSONArray("records").toString(),
                            new TypeToken<List<InsurancePolicyBean>>() {
                            }.getType());
                    // Appends in place for the same reason as the guide list, since the adapter
                    // wraps this exact list.
                    contractList.addAll(list);
                    contractAdapter.notifyDataSetChanged();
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
}
