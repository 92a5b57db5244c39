/*
 * Shows a driver's quote for one order next to the lowest quote and the full list of quotes on it.
 * onCreate reads the order and branch codes from the intent, then initView sets up the list and
 * triggers the first load. getData posts those codes plus the stored driver code and parses the
 * reply with Gson. It then fills the two summary labels and replaces the contents of dataList,
 * which the adapter reads directly, so the list must be refilled in place rather than reassigned.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.CheckBaoJiaAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.CheakBaojiaBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckBaoJiaActivity extends BaseActivity {

    /**
     * Both codes come from the launching intent and are null if the extra is absent; they are put
     * into the request unchanged.
     */
    String mainOrderCode;
    String branchCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_my_baojia)
    TextView txtMyBaojia;
    @BindView(R.id.txt_zuidi_baojia)
    TextView txtZuidiBaojia;
    private List<CheakBaojiaBean.DataBean.OrderBidListBean> dataList = new ArrayList<>();
    CheckBaoJiaAdapter checkBaoJiaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_baojia);
        ButterKnife.bind(this);
        setTitle("报价详情");
        mainOrderCode = getIntent().getStringExtra("mainOrderCode");
        branchCode = getIntent().getStringExtra("branchCode");
        initView();
    }

    private void initView() {
        checkBaoJiaAdapter = new CheckBaoJiaAdapter(this, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(checkBaoJiaAdapter);

        getData();
        // Pull-to-refresh reloads the whole list; the indicator is closed right after the request
        // is sent rather than when the reply arrives, and the success handler closes it again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                getData();
                refreshLayout.finishRefresh(true);
            }
        });
        // Load-more is off; each request fetches the list with no page parameter.
        refreshLayout.setEnableLoadMore(false);
    }

    private void getData() {
        // The loading indicator is hidden in both callbacks, so every request path closes it.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainOrderCode", mainOrderCode);
        map.put("driverCode", MyPreferenceManager.getString("code", ""));
        map.put("branchCode", branchCode);
        OkgoUtils.post(HttpPath.DriverQueryBidList, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                // Clearing before adding keeps repeated refreshes from duplicating entries.
                dataList.clear();
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                CheakBaojiaBean cheakBaojiaBean = GsonUtil.gsonIntance().gsonToBean(data, CheakBaojiaBean.class);
                // Each summary label shows the bid price followed directly by the trunk-name text
                // with no separator, so a price of 500 followed by a name N reads 500N; a null bid
                // shows the no-quote text instead.
                if (cheakBaojiaBean.getData().getCurDriverBid() != null) {
                    txtMyBaojia.setText(cheakBaojiaBean.getData().getCurDriverBid().getBidPrice() + cheakBaojiaBean.getData().getCurDriverBid().getIsTrunkName());
                } else {
                    txtMyBaojia.setText("暂无报价");
                }
                if (cheakBaojiaBean.getData().getMinOrderBid() != null) {
                    txtZuidiBaojia.setText(cheakBaojiaBean.getData().getMinOrderBid().getBidPrice() + cheakBaojiaBean.getData().getMinOrderBid().getIsTrunkName());
                } else {
                    txtZuidiBaojia.setText("暂无报价");
                }
                // A null or empty bid list leaves dataList empty, yet the list stays visible and
                // the no-data layout stays hidden.
                if (cheakBaojiaBean.getData().getOrderBidList() != null && cheakBaojiaBean.getData().getOrderBidList().size() > 0) {
                    dataList.addAll(cheakBaojiaBean.getData().getOrderBidList());
                }
                layNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                checkBaoJiaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // On failure the previous list and labels stay as they were, and the server
                // message is shown in a toast.
                toast(bean.msg);
            }
        });
    }
}
