/*
 * Lists, page by page, the orders the server returns for the createdBy account, and lets the
 * driver open an order's details or a search screen. onCreate reads the owner's extras (prefix,
 * createdBy, companyName, myResultCode) from the launching intent, and the screens opened from
 * here receive them again. initData fetches the page held in page and either replaces the
 * adapter's rows (page 1) or appends to them. The refresh and load-more listeners set up in
 * setAdapter change page before calling it. When myResultCode carries the same literal that item
 * clicks pass on, a customer-service phone dialog opens on start.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.HomeForumAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OrderBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.SelectDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  常用货主货源详情
 */
public class CargoOwnerDetilActivity extends BaseActivity {

    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    /**
     * Wraps mAdapter so the LRecyclerView can add its refresh header and load-more footer; item
     * clicks are registered on this wrapper, not on mAdapter.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Holds the rows shown. initData clears and fills it, and item clicks read from it.
     */
    private HomeForumAdapter mAdapter;
    String code;
    String createdBy;
    String prefix;
    String companyName;
    /**
     * onCreate compares this with a fixed literal to decide whether the phone dialog opens; it is
     * forwarded unchanged to the search screen.
     */
    String myResultCode;

    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    Intent intent;
    @BindView(R.id.ll_search_edit)
    LinearLayout ll_search_edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_often_reci);
        ButterKnife.bind(this);
        prefix= getIntent().getStringExtra("prefix");
        code = getIntent().getStringExtra("code");
        createdBy = getIntent().getStringExtra("createdBy");
        companyName = getIntent().getStringExtra("companyName");
        myResultCode = getIntent().getStringExtra("myResultCode");
        // An empty or missing name leaves the layout's own text in place.
        if (!TextUtils.isEmpty(companyName)) {
            tv_companyName.setText(companyName);
        }
        initData();
        setAdapter();
        // This is the same literal that item clicks send as myResultCode; the numbers come from
        // Constant.getMobilePhone() as a comma-separated string.
        if(!TextUtils.isEmpty(myResultCode) && myResultCode.equals("1234369")){
            showDialog(Constant.getMobilePhone());
        }
    }

/**
 * Requests one page of orders for createdBy, newest first by gmt_created, and merges it into
 * mAdapter: page 1 replaces the rows and later pages append. Both callbacks end with
 * refreshComplete, so the list's header or footer stops either way.
 */
private void initData(){
    HashMap<String, String> map = new HashMap<>();
    map.put("pageNum", "" + page);
    map.put("pageSize", "" + pagesize);
    map.put("sortField", "gmt_created");
    map.put("sortType", "desc");
    map.put("isFromOrderHall","1");
    map.put("createdBy",createdBy);
    OkgoUtils.get(HttpPath.order,map,new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // Without braces, only the clear depends on page 1; the parsing and adding
                    // below run for every page.
                    if (page == 1)
                        mAdapter.clear();
                        JSONObject temp = new JSONObject(response);
                        // The response is parsed as JSON, re-serialised, and then mapped to
                        // OrderBean by Gson.
                        OrderBean orderBean = GsonUtil.gsonIntance().gsonToBean(temp.toString(), OrderBean.class);
                        if (orderBean != null ) {
                            mAdapter.addAll(orderBean.getData().getRecords());
                            // A short page means the server has no more records. With a page size
                            // of 10, a reply of 7 records turns off load-more until the next pull
                            // to refresh turns it back on.
                            if (orderBean.getData().getRecords().size() < pagesize)
                            lRrcyclerView.setNoMore(true);
                        }
                    // Visibility follows all rows kept, not this page alone, so an empty later
                    // page keeps the list visible.
                    if (mAdapter.getDataList().size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        lRrcyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        lRrcyclerView.setVisibility(View.GONE);
                    }
                    // Tells the LRecyclerView the load finished, so it hides its refresh or
                    // load-more indicator.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                // A failed load-more asks for the same page next time.
                if (page > 1)
                    page--;
                // Runs on failure too, so the indicator stops here as well.
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
}

    /**
     * Both the search bar container and its inner search field open the search screen, carrying
     * the same owner extras this screen received.
     */
    @OnClick({R.id.ll_search_edit,R.id.search_edit})
   public void searchEdit(){
     intent=new Intent(this,SearchCargoOwnerDetilActivity.class);
     intent.putExtra("companyName",companyName);
     intent.putExtra("prefix",prefix);
     intent.putExtra("createdBy",createdBy);
     intent.putExtra("myResultCode",myResultCode);
     startActivity(intent);
    }

    /**
     * Creates the adapter, wraps it for LRecyclerView, and wires item clicks, pull to refresh and
     * load more; all three use the fields set in onCreate.
     */
    public void setAdapter() {
        mAdapter = new HomeForumAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               // position indexes mAdapter's data list, the same list that initData fills.
               String code= mAdapter.getDataList().get(position).getCode();
               intent=new Intent(CargoOwnerDetilActivity.this,HuoYuanDetailActivity.class);
               intent.putExtra("code",code);
               intent.putExtra("createdBy",createdBy);
               intent.putExtra("companyName",companyName);
               intent.putExtra("prefix",prefix);
                // Always sends this fixed literal, the same one onCreate checks before opening the
                // phone dialog.
                intent.putExtra("myResultCode","1234369");
               startActivity(intent);
            }
        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-enables load-more, which a short page may have turned off, before reloading
                // from page 1.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page; a failed request steps it back in onTransformError.
                page++;
                initData();
            }
        });
    }
    @OnClick(R.id.back)
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            // Returns result code 9988 to the caller before closing.
            setResult(9988);
            finish();
        }
    }

    /**
     * Builds the dialog rows from a comma-separated number string with a label row first: "a,b"
     * gives [label, a, b]. An empty or null string shows nothing.
     */
    private void showDialog(final String phone) {
        if (!TextUtils.isEmpty(phone)) {
            final List<String> names = new ArrayList<>();
            names.add("客服电话");
            String[] phones = phone.split(",");
            for (String s : phones) {
                names.add(s);
            }
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                    // Row 0 is the label, so tapping it does nothing; any other row dials the
                    // number shown on it.
                    if (position != 0)
                        callPhone(names.get(position));
                }
            }, names);
        }
    }

    /**
     * Shows the dialog only while the activity is not finishing; the dialog is returned either
     * way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
            return dialog;
        } else {
            return dialog;
        }
    }

    /**
     * Dialling is handed to AppUtils.call, with this activity as the context.
     */
    private void callPhone(final String phone) {
        AppUtils.call(CargoOwnerDetilActivity.this, phone);
    }
}
