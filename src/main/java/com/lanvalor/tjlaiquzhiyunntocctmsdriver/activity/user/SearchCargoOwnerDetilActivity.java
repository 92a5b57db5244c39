/*
 * Shows one shipper's orders that match a search text in a paged list with pull-to-refresh and
 * load-more, and opens a detail screen for a tapped row. onCreate reads the shipper, order-number
 * prefix and company from the starting intent. It builds the list in setAdapter and makes the
 * search box's right-hand icon clear the text. initData is the single request path, shared by
 * search, refresh and load-more, and it reads the inherited page counter that each of those
 * callers sets first. When the incoming result code equals a fixed value, a dialog offers phone
 * numbers to call.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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

public class SearchCargoOwnerDetilActivity extends BaseActivity {

    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    @BindView(R.id.ll_search_edit)
    LinearLayout ll_search_edit;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.b_search_huoyuan)
    Button b_search_huoyuan;

    /**
     * Reused for every detail-screen launch from the list.
     */
    Intent intent;
    /**
     * Put in front of the typed text to form the order-number filter, and passed on to the detail
     * screen.
     */
    String prefix;
    String code;
    /**
     * Sent as a filter with every request and passed on to the detail screen.
     */
    String createdBy;
    /**
     * companyName fills the header and is passed on; myResultCode is only checked once, in
     * onCreate.
     */
    String companyName, myResultCode;
    /**
     * Holds the rows; the item-click position indexes its data list.
     */
    private HomeForumAdapter mAdapter;
    /**
     * Wraps mAdapter for LRecyclerView, and item clicks are registered on this wrapper.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_often_reci);
        ButterKnife.bind(this);
        // Any of these extras may be absent and then reads as null; the company name is only shown
        // when non-empty, otherwise the layout's own text stays.
        prefix = getIntent().getStringExtra("prefix");
        code = getIntent().getStringExtra("code");
        createdBy = getIntent().getStringExtra("createdBy");
        companyName = getIntent().getStringExtra("companyName");
        myResultCode = getIntent().getStringExtra("myResultCode");
        if (!TextUtils.isEmpty(companyName))
            tv_companyName.setText(companyName);

        // The detail screen started from this list receives this same fixed code in its extras.
        if (!TextUtils.isEmpty(myResultCode) && myResultCode.equals("1234369"))
            showDialog(Constant.getMobilePhone());

        // Must run before any load, since searchHuoyuan and initData use mAdapter; nothing in
        // onCreate itself requests data.
        setAdapter();

        search_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable (left, top, right,
                // bottom).
                Drawable drawable = search_edit.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // The touch x is in the view's own coordinates, so the hit zone is the icon width
                // just inside the right padding. Example: width 600, padding 20, icon 40 gives a
                // zone of x > 540; returning false still lets the field take focus and place the
                // cursor.
                if (event.getX() > search_edit.getWidth()
                        - search_edit.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    search_edit.setText("");
                }
                return false;
            }
        });
    }

    /**
     * Builds a list whose first entry is a title row, followed by each comma-separated number.
     * Example: "111,222" gives [title, "111", "222"]; tapping position 2 dials "222" and position
     * 0 does nothing. A null or empty string shows no dialog.
     */
    private void showDialog(String mobilePhone) {
        if (!TextUtils.isEmpty(mobilePhone)) {
            final List<String> names = new ArrayList<>();
            names.add("客服电话");
            String[] split = mobilePhone.split(",");

            for (String s : split) {
                names.add(s);
            }
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0)
                        callPhone(names.get(position));
                }
            }, names);
        }
    }

    /**
     * The dialog is only shown while the activity is not finishing, because showing a window for a
     * closing activity fails; it is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!SearchCargoOwnerDetilActivity.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private void callPhone(String phone) {
        AppUtils.call(SearchCargoOwnerDetilActivity.this, phone);
    }

    /**
     * Clears the rows already shown and requests page 1 again with the current search text.
     */
    public void searchHuoyuan(View v) {
        // Paging restarts at page 1 and load-more is re-enabled. The old rows are removed before
        // the request, so earlier results do not stay on screen while the new ones load.
        page = 1;
        lRrcyclerView.setNoMore(false);
        mAdapter.clear();
        initData();
    }

    /**
     * Requests one page of orders, newest first by creation time, with the order-hall flag and
     * this shipper, filtered by prefix plus the typed text. Results are added to mAdapter, and the
     * empty-data view is toggled to match.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        map.put("isFromOrderHall", "1");
        map.put("createdBy", createdBy);
        map.put("mainOrderNumberForShipper", prefix + search_edit.getText().toString());
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                // The loading indicator is hidden before parsing, so it goes away even if the JSON
                // is rejected.
                loading(false);
                try {
                    // The refresh path does not clear the rows beforehand, so page 1 replaces them
                    // here; the search path has already cleared them.
                    if (page == 1)
                        mAdapter.clear();
                    JSONObject jsonObject = new JSONObject(t);
                    OrderBean orderBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OrderBean.class);
                    if (orderBean != null) {
                        mAdapter.addAll(orderBean.getData().getRecords());
                        // A short page marks the end. Example: with a page size of 10, 7 records
                        // turn load-more off, while exactly 10 allow one more load that may come
                        // back empty.
                        if (orderBean.getData().getRecords().size() < pagesize)
                            lRrcyclerView.setNoMore(true);
                    }
                    // Counts all rows loaded so far, not just this page, so the placeholder only
                    // shows when nothing at all matched.
                    if (mAdapter.getDataList().size() <= 0) {
                        layNoData.setVisibility(View.VISIBLE);
                        lRrcyclerView.setVisibility(View.GONE);
                    } else {
                        layNoData.setVisibility(View.GONE);
                        lRrcyclerView.setVisibility(View.VISIBLE);
                    }
                    // Ends the list's refresh or load-more state, so the view accepts the next
                    // gesture.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // A failed load-more asks for the same page next time.
                if (page > 1)
                    page--;
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
    }

    /**
     * Attaches the adapters and wires three listeners: a row tap opens the detail screen, a pull
     * refreshes page 1, and reaching the end loads the next page.
     */
    public void setAdapter() {
        mAdapter = new HomeForumAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the row's code together with shipper, company, prefix and the fixed
                // result code, so the detail screen gets the same context as this one.
                String code = mAdapter.getDataList().get(position).getCode();
                intent = new Intent(SearchCargoOwnerDetilActivity.this, HuoYuanDetailActivity.class);
                intent.putExtra("code", code);
                intent.putExtra("createdBy", createdBy);
                intent.putExtra("companyName", companyName);
                intent.putExtra("prefix", prefix);
                intent.putExtra("myResultCode", "1234369");
                startActivity(intent);
            }
        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                lRrcyclerView.setNoMore(false);
                // The current rows stay visible until the response arrives; initData then clears
                // them because page is 1.
                page = 1;
                initData();
            }
        });

        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; the error path in initData moves it
                // back.
                page++;
                initData();
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            // Only this button sets the code; the system back key leaves the default
            // RESULT_CANCELED.
            setResult(9988);
            finish();
        }
    }

}
