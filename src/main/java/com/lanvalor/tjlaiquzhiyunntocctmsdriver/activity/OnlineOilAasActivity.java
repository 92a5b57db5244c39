/*
 * One RecyclerView swaps between two adapters. The card adapter is reloaded in full from
 * GetDriverAllOilCard with no paging. The records adapter is paged through GasStationPaymentlist.
 * Pull-to-refresh is off throughout, and load more is off on the card view and is turned on by
 * getJilu only after a full page. Tapping a card requests that card's QR code by branch code,
 * stores it on the same bean, sets its item type to 1 and redraws only that row. page and pagesize
 * come from BaseActivity.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.DricerOliAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.OliListJiLuAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DricerOilBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OilLitJiluBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 加油服务: the oil balance of all the driver's cards. lay_do_jiayou lists the cards, and a tapped
 * card shows its pay QR; lay_jilu lists the recharge and payment records.
 */
public class OnlineOilAasActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lay_do_jiayou)
    LinearLayout laydojiayou;
    @BindView(R.id.lay_jilu)
    LinearLayout layjilu;
    @BindView(R.id.money)
    TextView money;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Both lists belong to this activity and are shared with their adapters; they are cleared and
     * filled in place, never reassigned.
     */
    List<DricerOilBean> oilList = new ArrayList<>();
    DricerOliAdapter oliAdapter;
    List<OilLitJiluBean> jiluList = new ArrayList<>();
    OliListJiLuAdapter jiluAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_oil_aas);
        ButterKnife.bind(this);
        setTitle("加油服务");
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        oliAdapter = new DricerOliAdapter(this, oilList);
        jiluAdapter = new OliListJiLuAdapter(this, jiluList);
        // Only the card adapter gets a click listener, so record rows do nothing when tapped.
        oliAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getQrCode(position);
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                getJilu();
            }
        });
        recyclerView.setAdapter(oliAdapter);
        // The card view starts first and has no paging.
        refreshLayout.setEnableLoadMore(false);
        getOilCard();
    }

    @OnClick({R.id.back, R.id.lay_do_jiayou, R.id.lay_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_do_jiayou:
                // Going back to the cards fetches them again rather than reusing oilList.
                recyclerView.setAdapter(oliAdapter);
                refreshLayout.setEnableLoadMore(false);
                getOilCard();
                break;
            case R.id.lay_jilu:
                recyclerView.setAdapter(jiluAdapter);
                // Reset so the getJilu below clears the previous records instead of appending to
                // them.
                page = 1;
                getJilu();
                break;
        }
    }

    /** The cards, and their balances summed into money. */
    private void getOilCard() {
        OkgoUtils.get(HttpPath.GetDriverAllOilCard, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) throws JSONException {
                // This endpoint returns the cards as an array directly under "data".
                JSONArray data = new JSONObject(body).getJSONArray("data");
                double total = 0;
                // Cleared only once a response is parsed, so a failed request keeps the old cards
                // on screen.
                oilList.clear();
                for (int i = 0; i < data.length(); i++) {
                    DricerOilBean bean = GsonUtil.gsonIntance().gsonToBean(data.getJSONObject(i).toString(), DricerOilBean.class);
                    // Each balance comes as a string and must be numeric: "120.5" and "79.5" sum
                    // to 200.
                    total += Double.parseDouble(bean.getOilCard());
                    oilList.add(bean);
                }
                // Two fixed decimals: 200 shows "200.00", and no cards shows "0.00".
                money.setText(new DecimalFormat("0.00").format(total));
                oliAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void getQrCode(final int position) {
        // The bean is looked up before the request, and the callback writes the QR code into that
        // same object.
        final DricerOilBean bean = oilList.get(position);
        HashMap<String, String> map = new HashMap<>();
        map.put("branchCode", bean.getBranchCode());
        OkgoUtils.get(HttpPath.GetDriverOilQrCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) throws JSONException {
                bean.setDriverOliQrCode(new JSONObject(body).getString("data"));
                bean.setItemType(1);
                oliAdapter.notifyItemChanged(position);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void getJilu() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.GasStationPaymentlist, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) throws JSONException {
                // Ended first on both outcomes, so the load-more spinner never keeps running.
                refreshLayout.finishLoadMore();
                // Unlike the card endpoint, records sit under "data" then "records".
                JSONArray records = new JSONObject(body).getJSONObject("data").getJSONArray("records");
                if (page == 1) {
                    jiluList.clear();
                }
                for (int i = 0; i < records.length(); i++) {
                    jiluList.add(GsonUtil.gsonIntance().gsonToBean(records.getJSONObject(i).toString(), OilLitJiluBean.class));
                }
                jiluAdapter.notifyDataSetChanged();
                // Load more stays on only while a full page comes back.
                refreshLayout.setEnableLoadMore(records.length() == pagesize);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                refreshLayout.finishLoadMore();
                toast(errorBean.msg);
            }
        });
    }
}
