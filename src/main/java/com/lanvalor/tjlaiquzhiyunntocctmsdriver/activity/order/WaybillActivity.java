/*
 * Shows a driver's waybills in one shared list under eight status tabs, loaded page by page from
 * the server, with per-row action buttons. A tab selection, pull-to-refresh or load-more sets page
 * and tabPostion, then calls initData or initCancelledData. Both loaders send a GET, clear the
 * adapter when page is 1, append the returned records and refresh the tab badges from the
 * response's summary counts. YundanAdapter picks each row's buttons from its status, the stored
 * type, driverCode and isCancel. Those buttons either start other screens with request code 7788,
 * which onActivityResult answers, or open dialogs and popups whose confirmed actions call the
 * server and then reload page 1. A successful cancellation is also reported to the provincial
 * platform SDK, and QR codes are drawn either from a card number or from a string fetched for each
 * order.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.ImgDetailShiliActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.PingJiaOrderActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.ComplaintActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.YunDanActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.ViewHolder;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.AppGenQrVO;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ShengSDKBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.YundanBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.SelectDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.QRCodeUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ToolAlert;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.MyDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Driver waybill list with eight status tabs. Tab 7 (cancelled) loads through initCancelledData with
 * deleted=1, and every other tab loads through initData, which turns the tab index into status
 * filters. Both loaders share page, pagesize and the same adapter.
 */
public class WaybillActivity extends BaseActivity implements OnTabSelectListener {

    /**
     * Empty-state view. It shows when page 1 comes back with no records, and loading() shows it
     * whenever no token is stored. A tab change or any non-empty page hides it again.
     */
    @BindView(R.id.default_img)
    LinearLayout default_img;

    /*
        二级页面title及消息
     */
    SlidingTabLayout tabLayout_3;
    /**
     * One fragment per tab title, built in onCreate. Tab changes refill the single lRrcyclerView
     * through onTabSelect, not through these fragments.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The tab order fixes the indices used throughout. Index 0 is all waybills, 1 and 2 are both
     * status 1 and are told apart by assignmentStatus, 3 to 6 are statuses 2 to 5, and 7 is the
     * cancelled list. Badge indices in both load callbacks follow the same order.
     */
    private final String[] mTitles = {"全部", "待派车", "待运输", "运输中", "待结算", "待打款", "已完成", "已取消"};
    /*
        二级页面消息数量
     */
    String quan, yi, er, san, si, wu, liu;

    /**
     * The activity itself, kept as a Context so toasts can be shown from network callbacks and
     * listeners.
     */
    private Context mContext = this;
    /*
        运单详情
     */
    Intent intent;
    /*
        rv
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * The single adapter shared by every tab. A page-1 response clears it before adding records,
     * and later pages append to it, so switching tabs always starts with a refill from page 1.
     */
    YundanAdapter mAdapter;
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    /**
     * page is 1-based. onLoadMore advances it, and every refresh path sets it back to 1. pagesize
     * 10 is also the end-of-data threshold: a response with fewer than 10 records tells the list
     * there is no more.
     */
    int page = 1, pagesize = 10;
    //弹窗
    private PopupWindow popupWindow;

    public static AppGenQrVO appGenQrVO;
    private List<YundanBean.DataBean.RecordsBean> beanList = new ArrayList<>();
    /**
     * Holds the last QR bitmap drawn by either genQr overload or genAppYDQr; each new draw
     * replaces it.
     */
    private Bitmap qrcode_bitmap;
    private Bitmap logoBitmap;

    /**
     * Index of the current tab, read at event time by both loaders, the item click, load-more,
     * refresh and row binding. On tab 7, rows get no buttons and a tap opens nothing.
     */
    private int tabPostion;
    private MyPagerAdapter Adapter;
    /**
     * Comes from the launching intent and defaults to 0. Only the value 7 changes behaviour: the
     * screen then opens on the cancelled tab.
     */
    private int flag = 0;
    /**
     * Always two decimals and at least one integer digit, so 12.5 shows as "12.50" and 0.5 as
     * "0.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Holds the confirm dialog that is currently open, so its own button listener can dismiss it
     * after sending the request.
     */
    private MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waybill);
        ButterKnife.bind(this);
        // One fragment per title gives the pager eight pages, matching tab indices 0 to 7.
        for (String titles_3 : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(titles_3));
        }
        View decorView = getWindow().getDecorView();
        ViewPager vp = ViewFindUtils.find(decorView, R.id.vp);
        Adapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(Adapter);
        tabLayout_3 = ViewFindUtils.find(decorView, R.id.tl_3);
        tabLayout_3.setViewPager(vp);
        tabLayout_3.setOnTabSelectListener(this);
        flag = getIntent().getIntExtra("flag", 0);


        // The adapter has to exist before the first load, because both load callbacks write into
        // mAdapter and read lRrcyclerView listeners set up here.
        setAdapter();
        page = 1;
        // With flag 7 the strip moves to the cancelled tab and loads it through initCancelledData.
        // Any other value keeps tab 0 and loads every waybill through initData.
        if (flag == 7) {//已取消
            tabLayout_3.setCurrentTab(7);
            tabPostion = 7;
            initCancelledData();

        } else {
            tabPostion = 0;
            initData();
        }


    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any back event, press or release, closes the spinner and finishes, because both branches
        // do the same thing. Returning true stops the default back handling from also running.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                loading(false);
                finish();
                return true;
            } else {
                loading(false);
                finish();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /*
        加载中
     */
    @Override
    public void loading(boolean what) {
        // With no stored token, no spinner is ever shown or closed. The empty-state view is shown
        // instead, whether the call asks to start or to stop loading.
        if (MyPreferenceManager.getString("token", "").isEmpty()) {
            default_img.setVisibility(View.VISIBLE);
        } else {
            if (what) {
                // The isFinishing checks keep the spinner from being shown or closed while the
                // activity is already going away.
                if (!isFinishing())
                    ToolAlert.loading(this);
            } else {
                if (!isFinishing())
                    ToolAlert.closeLoading();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any spinner left by a pending request, so it does not stay up after this screen
        // leaves view.
        ToolAlert.closeLoading();
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    public void onTabSelect(int position) {
        // Resets the empty-state view, the no-more flag and the page before loading. The new tab
        // starts from page 1, and load-more works again even if the previous tab had reached its
        // end.
        default_img.setVisibility(View.GONE);
        lRrcyclerView.setNoMore(false);
        page = 1;
        tabPostion = position;
        // Tab 7 uses the cancelled query. Every other index goes through initData's status
        // mapping, described there.
        if (tabPostion == 7) {
            initCancelledData();
        } else {
            initData();
        }

    }

    /**
     * Tapping the tab that is already selected does nothing; pull-to-refresh is what reloads it.
     */
    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Serves the fixed fragment list and titles by index, so position n gives mFragments[n] titled
     * mTitles[n], and the count is always 8.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /*
           已取消数据 deleted:1
         */
    private void initCancelledData() {
        // The spinner opens here. The success callback closes it first thing, and the error path
        // closes it through loadFailed.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        // Paging values go as strings; on page 2 the request carries pageNum "2" and pageSize
        // "10".
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        // deleted "1" selects cancelled waybills in place of any status filter. siteType "0" is
        // sent by both loaders.
        params.put("deleted", "1");
        params.put("siteType", "0");
        OkgoUtils.get(HttpPath.yundan, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                loading(false);
                try {
                    // Clearing happens only on page 1 and before parsing, so a refresh replaces
                    // the rows while load-more appends. If parsing then throws, the list is left
                    // empty.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject jsonObject = new JSONObject(t);
                    // The text first goes through JSONObject, so malformed JSON throws
                    // JSONException and lands in the catch before Gson maps it into YundanBean.
                    YundanBean yundanBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), YundanBean.class);
                    // Badges are updated from every page's summary, not only page 1. When
                    // sumObject is absent, the badges keep the values they last showed.
                    if (yundanBean.getData().getSumObject() != null) {
                        quan = yundanBean.getData().getSumObject().getAllTrans();
                        yi = yundanBean.getData().getSumObject().getWaitTrans();
                        er = yundanBean.getData().getSumObject().getOnTrans();
                        san = yundanBean.getData().getSumObject().getWaitSettle();
                        si = yundanBean.getData().getSumObject().getWaitPay();
                        wu = yundanBean.getData().getSumObject().getFinishedTrans();
                        liu = yundanBean.getData().getSumObject().getCancelTrans();
                        String waitCar = yundanBean.getData().getSumObject().getWaitCar();

                        // A badge shows only for a count that is non-empty and not "0". For
                        // example, "5" puts 5 on tab 0, while "" or "0" hides it. Integer.parseInt
                        // then needs a plain integer string.
                        if (!TextUtils.isEmpty(quan) && !"0".equals(quan)) {
                            tabLayout_3.showMsg(0, Integer.parseInt(quan));
                            tabLayout_3.setMsgMargin(0, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(0);
                        }

                        // Tab 1 reads waitCar, which lives in a local rather than a field. From
                        // tab 2 on, the fields map in order: yi to 2, er to 3, san to 4, si to 5,
                        // wu to 6 and liu to 7.
                        if (!TextUtils.isEmpty(waitCar) && !"0".equals(waitCar)) {
                            tabLayout_3.showMsg(1, Integer.parseInt(waitCar));
                            tabLayout_3.setMsgMargin(1, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(1);
                        }

                        if (!TextUtils.isEmpty(yi) && !"0".equals(yi)) {
                            tabLayout_3.showMsg(2, Integer.parseInt(yi));
                            tabLayout_3.setMsgMargin(2, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(2);
                        }

                        if (!TextUtils.isEmpty(er) && !"0".equals(er)) {
                            tabLayout_3.showMsg(3, Integer.parseInt(er));
                            tabLayout_3.setMsgMargin(3, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(3);
                        }


                        if (!TextUtils.isEmpty(san) && !"0".equals(san)) {
                            tabLayout_3.showMsg(4, Integer.parseInt(san));
                            tabLayout_3.setMsgMargin(4, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(4);
                        }

                        if (!TextUtils.isEmpty(si) && !"0".equals(si)) {
                            tabLayout_3.showMsg(5, Integer.parseInt(si));
                            tabLayout_3.setMsgMargin(5, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(5);
                        }

                        if (!TextUtils.isEmpty(wu) && !"0".equals(wu)) {
                            tabLayout_3.showMsg(6, Integer.parseInt(wu));
                            tabLayout_3.setMsgMargin(6, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(6);
                        }

                        if (!TextUtils.isEmpty(liu) && !"0".equals(liu)) {
                            tabLayout_3.showMsg(7, Integer.parseInt(liu));
                            tabLayout_3.setMsgMargin(7, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(7);
                        }

                    }
                    // A full page of 10 keeps load-more open. A short page, say 4 records, sets
                    // no-more so the footer stops asking for the next page.
                    if (yundanBean.getData().getRecords() != null && yundanBean.getData().getRecords().size() != 0) {
                        mAdapter.addAll(yundanBean.getData().getRecords());
                        if (yundanBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        } else {
                            lRrcyclerView.setNoMore(false);
                        }
                        default_img.setVisibility(View.GONE);
                    } else {
                        // An empty later page leaves the rows already shown and the empty-state
                        // view as they are. Only an empty page 1 shows the empty state.
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }

                    }
                    // Runs for every parsed response, empty or not, so the pull or load-more
                    // indicator stops once the data is in.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Failures of both loaders go through loadFailed, so the page rollback and toast
                // behave the same on every tab.
                loadFailed(errorBean);
            }
        });
    }

    /**
     * A failed list load: the spinner and the indicator close, a load-more page is given back, and
     * the server's message is shown.
     */
    private void loadFailed(ErrorBean errorBean) {
        loading(false);
        // Only load-more moves page above 1, so only it is rolled back. A failed request for page
        // 3 leaves page at 2, while a failed refresh keeps page at 1.
        if (page > 1) {
            page--;
        }
        lRrcyclerView.refreshComplete(pagesize);
        Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only screens started with 7788 are handled here, and the branch taken depends on the
        // result code those screens return.
        if (requestCode == 7788) {
            // Clears the no-more flag and reloads page 1 through initData, so the list reflects
            // whatever the returning screen changed.
            if (resultCode == 8877) {//刷新数据
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            } else if (resultCode == 1234369) {//弹出客服电话
                String mobilePhone = Constant.getMobilePhone();
                showDialog(mobilePhone);
            }
        }
    }

    private void showDialog(String mobilePhone) {
        // Empty or null phone text shows nothing. Otherwise the comma-separated text becomes the
        // picker items after a header at index 0. For example, "A,B" gives [header, "A", "B"];
        // tapping index 2 dials "B", and tapping the header does nothing.
        if (!TextUtils.isEmpty(mobilePhone)) {


            List<String> items = new ArrayList<>();
            items.add("客服电话");
            String[] arrayphone = mobilePhone.split(",");
            for (String s : arrayphone) {
                items.add(s);
            }
            showDialog(new SelectDialog.SelectDialogListener() {


                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i != 0) {
                        callPhone(items.get(i));
                    }
                }
            }, items);
        }
    }

    /**
     * 拨打客服电话
     */
    private void callPhone(String phone) {
        AppUtils.call(this, phone);
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The picker is built in every case but shown only while the activity is not finishing.
        // The dialog is returned either way.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /*
        运单列表 正常列表
     */
    private void initData() {
        // Uses the same spinner, paging and failure handling as initCancelledData. Only the filter
        // parameters below differ.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("siteType", "0");
        // Tabs above 2 send status tabPostion minus 1 and no assignmentStatus, so tab 3 sends "2"
        // and tab 6 sends "5". Tabs 1 and 2 both send status "1" and differ only in
        // assignmentStatus.
        if (tabPostion > 2) {
            params.put("status", tabPostion - 1 + "");
        } else if (tabPostion == 0) {
            // Tab 0 sends an empty status together with assignmentStatus "all", so every state
            // comes back in one list.
            params.put("status", "");
            params.put("assignmentStatus", "all");//全部
        } else if (tabPostion == 1) {
            params.put("status", "1");
            params.put("assignmentStatus", "waitCar");//待派车
        } else if (tabPostion == 2) {
            params.put("status", "1");
            params.put("assignmentStatus", "waitTrans");//待运输
        }
        // Response handling matches initCancelledData: page 1 clears, badges update, and short pages end
        // paging.
        OkgoUtils.get(HttpPath.yundan, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                loading(false);
                try {
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject jsonObject = new JSONObject(t);
                    YundanBean yundanBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), YundanBean.class);
                    // The badge fields and indices here match initCancelledData line for line, so
                    // a change to the badges has to be made in both callbacks.
                    if (yundanBean.getData().getSumObject() != null) {
                        quan = yundanBean.getData().getSumObject().getAllTrans();
                        yi = yundanBean.getData().getSumObject().getWaitTrans();
                        er = yundanBean.getData().getSumObject().getOnTrans();
                        san = yundanBean.getData().getSumObject().getWaitSettle();
                        si = yundanBean.getData().getSumObject().getWaitPay();
                        wu = yundanBean.getData().getSumObject().getFinishedTrans();
                        liu = yundanBean.getData().getSumObject().getCancelTrans();
                        String waitCar = yundanBean.getData().getSumObject().getWaitCar();

                        if (!TextUtils.isEmpty(quan) && !"0".equals(quan)) {
                            tabLayout_3.showMsg(0, Integer.parseInt(quan));
                            tabLayout_3.setMsgMargin(0, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(0);
                        }

                        if (!TextUtils.isEmpty(waitCar) && !"0".equals(waitCar)) {
                            tabLayout_3.showMsg(1, Integer.parseInt(waitCar));
                            tabLayout_3.setMsgMargin(1, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(1);
                        }

                        if (!TextUtils.isEmpty(yi) && !"0".equals(yi)) {
                            tabLayout_3.showMsg(2, Integer.parseInt(yi));
                            tabLayout_3.setMsgMargin(2, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(2);
                        }

                        if (!TextUtils.isEmpty(er) && !"0".equals(er)) {
                            tabLayout_3.showMsg(3, Integer.parseInt(er));
                            tabLayout_3.setMsgMargin(3, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(3);
                        }


                        if (!TextUtils.isEmpty(san) && !"0".equals(san)) {
                            tabLayout_3.showMsg(4, Integer.parseInt(san));
                            tabLayout_3.setMsgMargin(4, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(4);
                        }

                        if (!TextUtils.isEmpty(si) && !"0".equals(si)) {
                            tabLayout_3.showMsg(5, Integer.parseInt(si));
                            tabLayout_3.setMsgMargin(5, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(5);
                        }

                        if (!TextUtils.isEmpty(wu) && !"0".equals(wu)) {
                            tabLayout_3.showMsg(6, Integer.parseInt(wu));
                            tabLayout_3.setMsgMargin(6, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(6);
                        }

                        if (!TextUtils.isEmpty(liu) && !"0".equals(liu)) {
                            tabLayout_3.showMsg(7, Integer.parseInt(liu));
                            tabLayout_3.setMsgMargin(7, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(7);
                        }

                    }
                    if (yundanBean.getData().getRecords() != null && yundanBean.getData().getRecords().size() != 0) {
                        mAdapter.addAll(yundanBean.getData().getRecords());
                        if (yundanBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        } else {
                            lRrcyclerView.setNoMore(false);
                        }
                        default_img.setVisibility(View.GONE);
                    } else {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }

                    }
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loadFailed(errorBean);
            }
        });

    }

    /*
        运单列表
     */
    public void setAdapter() {
        // LRecyclerView is given the wrapping LRecyclerViewAdapter, while the row data stays in
        // mAdapter. The click, refresh and load-more listeners below all read tabPostion when the
        // event fires.
        mAdapter = new YundanAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Cancelled rows open nothing. Any other row opens the waybill detail for its
                // code, and position indexes mAdapter's data list directly.
                if (tabPostion != 7) {
                    String bar = mAdapter.getDataList().get(position).getCode();
                    intent = new Intent(WaybillActivity.this, YunDanActivity.class);
                    intent.putExtra("code", bar);
                    startActivity(intent);
                }

            }
        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the no-more flag and starts again from page 1 with the current
                // tab's query, so the old list is cleared when the response arrives.
                lRrcyclerView.setNoMore(false);
                page = 1;
                if (tabPostion == 7) {
                    initCancelledData();
                } else {
                    initData();
                }
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page advances before the request, so the response appends instead of clearing. A
                // failed request gives the page back, so the next load-more asks for it again.
                page++;
                if (tabPostion == 7) {
                    initCancelledData();
                } else {
                    initData();
                }
            }
        });
    }

    /*
          判断状态显示按钮,绑定数据
        */
    public class YundanAdapter extends BaseAdapter<YundanBean.DataBean.RecordsBean> {

        Intent intent;
        private Context context;

        public YundanAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getLayoutId() {
            // Each waybill row inflates the same layout, holding every action button; binding only
            // toggles their visibility.
            return R.layout.activity_yundan;
        }

        @Override
        public void onBindItemHolder(ViewHolder helper, final int position) {
            TextView priceText = helper.getView(R.id.price);
            TextView nameText = helper.getView(R.id.name);
            TextView startAddress = helper.getView(R.id.start_address);
            TextView endAddress = helper.getView(R.id.end_address);
            TextView numUnit = helper.getView(R.id.dun);

            ImageView ivQrcode = helper.getView(R.id.iv_qrcode);
            LinearLayout llQrWarning = helper.getView(R.id.ll_qr_warning);

            LinearLayout llQuxiao = helper.getView(R.id.ll_quxiao);
            LinearLayout llCqdh = helper.getView(R.id.ll_cqdh);
            LinearLayout llZhuanghuo = helper.getView(R.id.ll_zhuanghuo);
            LinearLayout llTousu = helper.getView(R.id.ll_tousu);
            LinearLayout llDjsQr = helper.getView(R.id.ll_djsQr);
            LinearLayout llShuaxinQr = helper.getView(R.id.ll_shuaxin_qr);
            LinearLayout llJilu = helper.getView(R.id.ll_jilu);
            LinearLayout llXiehuo = helper.getView(R.id.ll_xiehuo);
            LinearLayout llPingjia = helper.getView(R.id.ll_pingjia);
            LinearLayout llChakan = helper.getView(R.id.ll_chakan);
            LinearLayout llCuikuan = helper.getView(R.id.ll_cuikuan);
            LinearLayout llQuanbu = helper.getView(R.id.ll_quanbu);
            LinearLayout llDiaodan = helper.getView(R.id.ll_diaodan);
            LinearLayout llPaidan = helper.getView(R.id.ll_paidan);
            LinearLayout llQueren = helper.getView(R.id.ll_queren);
            LinearLayout llYichang = helper.getView(R.id.ll_yichang);
            LinearLayout llJiedan = helper.getView(R.id.ll_jiedan);

            // Every button, the QR image and the warning are hidden first because rows are reused.
            // Without this, a row would keep buttons from the waybill it showed before. The
            // branches below only switch buttons on.
            ivQrcode.setVisibility(View.GONE);
            llJiedan.setVisibility(View.GONE);
            llQuxiao.setVisibility(View.GONE);
            llCqdh.setVisibility(View.GONE);
            llZhuanghuo.setVisibility(View.GONE);
            llTousu.setVisibility(View.GONE);
            llDjsQr.setVisibility(View.GONE);
            llShuaxinQr.setVisibility(View.GONE);
            llJilu.setVisibility(View.GONE);
            llXiehuo.setVisibility(View.GONE);
            llPingjia.setVisibility(View.GONE);
            llChakan.setVisibility(View.GONE);
            llCuikuan.setVisibility(View.GONE);
            llQuanbu.setVisibility(View.GONE);
            llDiaodan.setVisibility(View.GONE);
            llPaidan.setVisibility(View.GONE);
            llQueren.setVisibility(View.GONE);
            llYichang.setVisibility(View.GONE);
            llQrWarning.setVisibility(View.GONE);

            // This row's bean is captured at bind time. Some listeners use it, while others look
            // the row up again by position at click time.
            final YundanBean.DataBean.RecordsBean baseBean = getDataList().get(position);
            // The stored type is compared against "0" and "1". Together with driverCode and
            // isCancel, it decides which buttons each status shows.
            String type = MyPreferenceManager.getString("type", "");

            // On tab 7 every button stays hidden, so cancelled rows show only their text fields.
            if (tabPostion != 7) {
                if ("1".equals(baseBean.getStatus())) {//待派车/待运输
                    // A status 1 row gets the full button set when type is "1" or a driverCode is
                    // present. Otherwise the row offers only llQuanbu and the accept-order button
                    // llJiedan.
                    if ("1".equals(type) || !TextUtils.isEmpty(baseBean.getDriverCode())) {
                        llQuanbu.setVisibility(View.VISIBLE);
                        llTousu.setVisibility(View.VISIBLE);
                        llJilu.setVisibility(View.VISIBLE);
                        llYichang.setVisibility(View.VISIBLE);
                        if ("0".equals(baseBean.getIsCancel())) {//运单没取消
                            llQuxiao.setVisibility(View.VISIBLE);

                        }
                        // Example: type "0", driverCode "D1", isCancel "0", tab 2 and orderSource
                        // 1. The row shows the four base buttons plus llQuxiao, llZhuanghuo and
                        // llCqdh, and, through the block below, the QR image and its refresh
                        // button.
                        if (!"1".equals(type) && !"1".equals(baseBean.getIsCancel()) && !TextUtils.isEmpty(baseBean.getDriverCode())) {//装货
                            llZhuanghuo.setVisibility(View.VISIBLE);
                        }
                        // Dispatch needs type "1" and no driverCode, while reassign needs type "1"
                        // and a driverCode, so the two never show together.
                        if ("1".equals(type) && !"1".equals(baseBean.getIsCancel()) && TextUtils.isEmpty(baseBean.getDriverCode())) {//派单
                            llPaidan.setVisibility(View.VISIBLE);
                        }
                        // Confirm-cancel shows for any type when the waybill is in a cancel
                        // request with cancelType "1" or "2"; any other cancelType keeps it
                        // hidden.
                        if ("1".equals(baseBean.getIsCancel()) && ("1".equals(baseBean.getCancelType()) || "2".equals(baseBean.getCancelType()))) {//确认取消
                            llQueren.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(type) && !"1".equals(baseBean.getIsCancel()) && !TextUtils.isEmpty(baseBean.getDriverCode())) {//调单
                            llDiaodan.setVisibility(View.VISIBLE);
                        }
                        // On tab 0, or with orderSource 0, the sample-image button stays hidden,
                        // and the QR block below uses the same conditions.
                        if ("0".equals(type) && !"1".equals(baseBean.getIsCancel()) && !TextUtils.isEmpty(baseBean.getDriverCode()) && tabPostion != 0) {
                            if (baseBean.getOrderSource() != 0) {
                                llCqdh.setVisibility(View.VISIBLE);
                            }

                        }

                        if ("0".equals(type) && !"1".equals(baseBean.getIsCancel()) && !TextUtils.isEmpty(baseBean.getDriverCode()) && tabPostion != 0) {//二维码
                            if (baseBean.getOrderSource() != 0) {
                                ivQrcode.setVisibility(View.VISIBLE);
                                llShuaxinQr.setVisibility(View.VISIBLE);
                                // genQr draws from the card number, or shows the invalid image and
                                // the warning strip when txStatus is 1.
                                genQr(ivQrcode, llQrWarning, baseBean.getCardNumber(), baseBean.getTxStatus());
                            }

                        }

                    } else {//接单
                        llQuanbu.setVisibility(View.VISIBLE);
                        llJiedan.setVisibility(View.VISIBLE);
                    }


                } else if ("2".equals(baseBean.getStatus())) {//运输中
                    // Status 2 rows always show the four base buttons. The QR block here checks
                    // only the tab and orderSource, not type or driverCode.
                    llQuanbu.setVisibility(View.VISIBLE);
                    llTousu.setVisibility(View.VISIBLE);
                    llJilu.setVisibility(View.VISIBLE);
                    llYichang.setVisibility(View.VISIBLE);
                    if (tabPostion != 0) {
                        if (baseBean.getOrderSource() != 0) {
                            llCqdh.setVisibility(View.VISIBLE);
                            ivQrcode.setVisibility(View.VISIBLE);
                            llShuaxinQr.setVisibility(View.VISIBLE);
                            genQr(ivQrcode, llQrWarning, baseBean.getCardNumber(), baseBean.getTxStatus());
                        }

                    }
                    // Reassign needs only type "1" and a driverCode here. Dispatch needs type "1",
                    // no driverCode and no cancel request.
                    if ("1".equals(type) && !TextUtils.isEmpty(baseBean.getDriverCode())) {//调单
                        llDiaodan.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(type) && !"1".equals(baseBean.getIsCancel()) && TextUtils.isEmpty(baseBean.getDriverCode())) {//派单
                        llPaidan.setVisibility(View.VISIBLE);
                    }
                    // Unload needs a type other than "1", a driverCode and isLoadingConfirm "1".
                    // With isLoadingConfirm "0" the button stays hidden.
                    if (!"1".equals(type) && !TextUtils.isEmpty(baseBean.getDriverCode())) {//卸货
                        if ("1".equals(baseBean.getIsLoadingConfirm())) {
                            llXiehuo.setVisibility(View.VISIBLE);
                        }

                    }

                } else if ("3".equals(baseBean.getStatus())) {//待结算
                    // Status 3 shows the factory QR button only when orderSource is not 0. The QR
                    // itself is fetched when that popup opens, not at bind time.
                    llQuanbu.setVisibility(View.VISIBLE);
                    llYichang.setVisibility(View.VISIBLE);
                    if (baseBean.getOrderSource() != 0) {
                        llDjsQr.setVisibility(View.VISIBLE);
                    }
                    // Rate shows while isDriverComment is "0". View-ratings shows when either side
                    // has commented, so with driver "0" and shipment "1" both buttons show.
                    if ("0".equals(baseBean.getIsDriverComment())) {
                        llPingjia.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(baseBean.getIsDriverComment()) || "1".equals(baseBean.getIsShipmentComment())) {
                        llChakan.setVisibility(View.VISIBLE);
                    }

                    llCuikuan.setVisibility(View.VISIBLE);
                    llTousu.setVisibility(View.VISIBLE);
                    llJilu.setVisibility(View.VISIBLE);


                } else if ("4".equals(baseBean.getStatus())) {//待打款
                    // Status 4 follows the same rating rules as status 3, without the exception
                    // report or the QR button.
                    llQuanbu.setVisibility(View.VISIBLE);
                    llCuikuan.setVisibility(View.VISIBLE);
                    llTousu.setVisibility(View.VISIBLE);
                    llJilu.setVisibility(View.VISIBLE);
                    if ("0".equals(baseBean.getIsDriverComment())) {
                        llPingjia.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(baseBean.getIsDriverComment()) || "1".equals(baseBean.getIsShipmentComment())) {
                        llChakan.setVisibility(View.VISIBLE);
                    }


                } else if ("5".equals(baseBean.getStatus())) {//已完成
                    // Completed rows offer only all, records and the two rating buttons. Any
                    // status outside 1 to 5 keeps every button hidden.
                    llQuanbu.setVisibility(View.VISIBLE);
                    llJilu.setVisibility(View.VISIBLE);
                    if ("0".equals(baseBean.getIsDriverComment())) {
                        llPingjia.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(baseBean.getIsDriverComment()) || "1".equals(baseBean.getIsShipmentComment())) {
                        llChakan.setVisibility(View.VISIBLE);
                    }


                }
            }

            // An empty or null name, unit or trunk name becomes "", so it adds nothing to the
            // texts below.
            String coalname = TextUtils.isEmpty(baseBean.getCoalTypeName()) ? "" : baseBean.getCoalTypeName();
            String coaldanwei = TextUtils.isEmpty(baseBean.getCoalUnitName()) ? "" : baseBean.getCoalUnitName();
            String trunkv = TextUtils.isEmpty(baseBean.getIsTrunkName()) ? "" : baseBean.getIsTrunkName();
            nameText.setText("运输单号：" + baseBean.getOrderCode());
            startAddress.setText(baseBean.getShipperAddress() + baseBean.getShipperDetailAddress());
            endAddress.setText(baseBean.getConsigneeAddress() + baseBean.getConsigneeDetailAddress());
            // The price goes through Double.parseDouble, so it must be numeric text. "12.5" shows
            // as "12.50" followed by the trunk name.
            priceText.setText(df.format(Double.parseDouble(baseBean.getPrice())) + trunkv);
            // The weight line is the name, two spaces, the weight and the unit; name "X", weight
            // "30" and unit "t" give "X  30t".
            numUnit.setText(coalname + "  " + baseBean.getWeight() + coaldanwei);

            //二维码刷新按钮
            llShuaxinQr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refreshing reloads the list from page 1, so rows rebind and regenerate their QR
                    // codes from fresh data.
                    page = 1;
                    initData();
                    Toast.makeText(mContext, "二维码已刷新:", Toast.LENGTH_SHORT).show();
                }
            });

            // Listeners are reattached on every bind, so a reused row acts on the waybill it now
            // shows. Each one only matters if its button was made visible above.
            llQuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the reason popup. The position travels with the code so getquxiaoSDK
                    // can read the same row after the cancel succeeds.
                    String code = baseBean.getCode();
                    showPopupspWindow(view, code, position);
                }
            });

            llZhuanghuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // These values are read from mAdapter when the button is tapped, using the
                    // bound position, so they come from whichever row sits at that index at that
                    // moment.
                    String danwei = mAdapter.getDataList().get(position).getCoalUnit();
                    String danweiname = mAdapter.getDataList().get(position).getCoalUnitName();
                    String num = mAdapter.getDataList().get(position).getLoadWeight();
                    String bar = mAdapter.getDataList().get(position).getCode();
                    String shippingNoteNumber = mAdapter.getDataList().get(position).getShippingNoteNumber();
                    String startCountrySubdivisionCode = mAdapter.getDataList().get(position).getShipperSubdivisionCode();
                    String branchCode = mAdapter.getDataList().get(position).getBranchCode();
                    String vehicleLicense = mAdapter.getDataList().get(position).getVehicleLicense();
                    String driverName = mAdapter.getDataList().get(position).getDriverName();
                    String grossb = mAdapter.getDataList().get(position).getGrossb();
                    String tared = mAdapter.getDataList().get(position).getTared();
                    String suttleb = mAdapter.getDataList().get(position).getSuttleb();
                    Integer orderSource = mAdapter.getDataList().get(position).getOrderSource();

                    String endCountrySubdivisionCode = mAdapter.getDataList().get(position).getConsigneeSubdivisionCode();
                    String takeLongitude = mAdapter.getDataList().get(position).getTakeLongitude();
                    String takeLatitude = mAdapter.getDataList().get(position).getTakeLatitude();
                    String loadLongitude = mAdapter.getDataList().get(position).getLoadLongitude();
                    String loadLatitude = mAdapter.getDataList().get(position).getLoadLatitude();
                    String consigneeDetailAddress = mAdapter.getDataList().get(position).getConsigneeDetailAddress();
                    String shipperDetailAddress = mAdapter.getDataList().get(position).getShipperDetailAddress();
                    // Load and unload both open ZhuangHuoActivity, and the biao extra, "0" here
                    // and "1" for unload, tells them apart. Request code 7788 sends the result to
                    // onActivityResult.
                    intent = new Intent(WaybillActivity.this, ZhuangHuoActivity.class);
                    // orderSource travels as a String, so 1 becomes "1".
                    intent.putExtra("orderSource", orderSource + "");
                    intent.putExtra("danwei", danwei);
                    intent.putExtra("branchCode", branchCode);
                    intent.putExtra("danweiname", danweiname);
                    intent.putExtra("num", num);
                    intent.putExtra("bar", bar);
                    intent.putExtra("biao", "0");
                    intent.putExtra("shippingNoteNumber", shippingNoteNumber);
                    intent.putExtra("startCountrySubdivisionCode", startCountrySubdivisionCode);
                    intent.putExtra("endCountrySubdivisionCode", endCountrySubdivisionCode);
                    intent.putExtra("vehicleLicense", vehicleLicense);
                    intent.putExtra("driverName", driverName);
                    intent.putExtra("takeLongitude", takeLongitude);
                    intent.putExtra("takeLatitude", takeLatitude);
                    intent.putExtra("loadLongitude", loadLongitude);
                    intent.putExtra("loadLatitude", loadLatitude);
                    intent.putExtra("consigneeDetailAddress", consigneeDetailAddress);
                    intent.putExtra("shipperDetailAddress", shipperDetailAddress);
                    intent.putExtra("grossb", grossb);
                    intent.putExtra("tared", tared);
                    intent.putExtra("suttleb", suttleb);
                    startActivityForResult(intent, 7788);

                }
            });

            llXiehuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Unload sends the same extras as load, except that grossb, tared and suttleb
                    // are left out.
                    String danwei = mAdapter.getDataList().get(position).getCoalUnit();
                    String danweiname = mAdapter.getDataList().get(position).getCoalUnitName();
                    String num = mAdapter.getDataList().get(position).getLoadWeight();
                    String bar = mAdapter.getDataList().get(position).getCode();
                    String shippingNoteNumber = mAdapter.getDataList().get(position).getShippingNoteNumber();
                    String startCountrySubdivisionCode = mAdapter.getDataList().get(position).getShipperSubdivisionCode();
                    String endCountrySubdivisionCode = mAdapter.getDataList().get(position).getConsigneeSubdivisionCode();
                    String branchCode = mAdapter.getDataList().get(position).getBranchCode();
                    Integer orderSource = mAdapter.getDataList().get(position).getOrderSource();
                    String vehicleLicense = mAdapter.getDataList().get(position).getVehicleLicense();
                    String driverName = mAdapter.getDataList().get(position).getDriverName();
                    String takeLongitude = mAdapter.getDataList().get(position).getTakeLongitude();
                    String takeLatitude = mAdapter.getDataList().get(position).getTakeLatitude();
                    String loadLongitude = mAdapter.getDataList().get(position).getLoadLongitude();
                    String loadLatitude = mAdapter.getDataList().get(position).getLoadLatitude();
                    String consigneeDetailAddress = mAdapter.getDataList().get(position).getConsigneeDetailAddress();
                    String shipperDetailAddress = mAdapter.getDataList().get(position).getShipperDetailAddress();
                    intent = new Intent(WaybillActivity.this, ZhuangHuoActivity.class);
                    intent.putExtra("orderSource", orderSource + "");
                    intent.putExtra("danwei", danwei);
                    intent.putExtra("danweiname", danweiname);
                    intent.putExtra("branchCode", branchCode);
                    intent.putExtra("num", num);
                    intent.putExtra("bar", bar);
                    intent.putExtra("biao", "1");
                    intent.putExtra("shippingNoteNumber", shippingNoteNumber);
                    intent.putExtra("startCountrySubdivisionCode", startCountrySubdivisionCode);
                    intent.putExtra("endCountrySubdivisionCode", endCountrySubdivisionCode);
                    intent.putExtra("vehicleLicense", vehicleLicense);
                    intent.putExtra("driverName", driverName);
                    intent.putExtra("takeLongitude", takeLongitude);
                    intent.putExtra("takeLatitude", takeLatitude);
                    intent.putExtra("loadLongitude", loadLongitude);
                    intent.putExtra("loadLatitude", loadLatitude);
                    intent.putExtra("consigneeDetailAddress", consigneeDetailAddress);
                    intent.putExtra("shipperDetailAddress", shipperDetailAddress);
                    startActivityForResult(intent, 7788);

                }
            });

            llCqdh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看示例图片
                    Intent intent = new Intent(WaybillActivity.this, ImgDetailShiliActivity.class);
                    // Opens the sample image screen with a fixed image path appended to
                    // Constant.getHttpUrl(), the same for every row.
                    intent.putExtra("upadte", 2);
                    intent.putExtra("imageurl", Constant.getHttpUrl() + "/2021-11-04/c0c6303625a140d2a4616a172d9ae28c.jpg");
                    startActivity(intent);
                }
            });

            llDjsQr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The factory QR popup is keyed by orderCode, not by the code the other
                    // actions use.
                    String orderCode = baseBean.getOrderCode();
                    showPopupspWindowQr(view, orderCode);
                }
            });

            llYichang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exception report, complaint, rating, dispatch and reassign all start with
                    // 7788, so a refresh result from any of them reloads page 1.
                    String bar = mAdapter.getDataList().get(position).getCode();
                    intent = new Intent(WaybillActivity.this, ExceptionReportingActivity.class);
                    intent.putExtra("bar", bar);
                    startActivityForResult(intent, 7788);
                }
            });

            llTousu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = mAdapter.getDataList().get(position).getCode();
                    intent = new Intent(WaybillActivity.this, TousuActivity.class);
                    intent.putExtra("bar", bar);
                    startActivityForResult(intent, 7788);
                }
            });

            llPingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //评价
                    String bar = mAdapter.getDataList().get(position).getCode();
                    intent = new Intent(WaybillActivity.this, WayPingJiaActivity.class);
                    intent.putExtra("bar", bar);
                    startActivityForResult(intent, 7788);
                }
            });

            llPaidan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //派单
                    String bar = mAdapter.getDataList().get(position).getCode();
                    // Dispatch and reassign both pass the row's branchCode as branchCodeExt along
                    // with its code.
                    String branchCodeExt = mAdapter.getDataList().get(position).getBranchCode();
                    intent = new Intent(WaybillActivity.this, WayPaiDanActivity.class);
                    intent.putExtra("bar", bar);
                    intent.putExtra("branchCodeExt", branchCodeExt);
                    startActivityForResult(intent, 7788);
                }
            });

            llDiaodan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//调单
                    String bar = mAdapter.getDataList().get(position).getCode();
                    String branchCodeExt = mAdapter.getDataList().get(position).getBranchCode();
                    intent = new Intent(WaybillActivity.this, WayDiaoDanActivity.class);
                    intent.putExtra("bar", bar);
                    intent.putExtra("branchCodeExt", branchCodeExt);
                    startActivityForResult(intent, 7788);
                }
            });

            llJiedan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The waybill code is captured before the dialog opens. The dialog's confirm
                    // listener sends it, then dismisses the dialog.
                    final String code = baseBean.getCode();
                    myDialog = new MyDialog(WaybillActivity.this, R.style.CustomDialog, "接单", "请确认是否接单", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            teameDriverJiedan(code);
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });


            llCuikuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //催款确定
                    myDialog = new MyDialog(WaybillActivity.this, R.style.CustomDialog, "催款确认", "确认要进行催款吗？（每24小时最多催款一次）", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the confirm listener sends the reminder, using this row's code
                            // as orderDetailCode.
                            queding(baseBean.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();

                }
            });

            llQueren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //确认取消
                    String code = baseBean.getCode();
                    // The driver's cancel reason is shown in the popup, so the reply is written
                    // with it in view.
                    String driverApplyRemark = baseBean.getDriverApplyRemark();
                    showPopupspWindowQue(view, driverApplyRemark, code);
                }
            });

            llChakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //查看评价
                    String bar = baseBean.getCode();
                    // View-ratings passes the code and both comment flags as strings, for example
                    // "1" and "0", and expects no result back.
                    intent = new Intent(WaybillActivity.this, PingJiaOrderActivity.class);
                    intent.putExtra("bar", bar);
                    intent.putExtra("driver", baseBean.getIsDriverComment());
                    intent.putExtra("shipment", baseBean.getIsShipmentComment());
                    startActivity(intent);
                }
            });

            llJilu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = baseBean.getCode();
                    // Records opens ComplaintActivity with the code and expects no result back.
                    intent = new Intent(WaybillActivity.this, ComplaintActivity.class);
                    intent.putExtra("bar", bar);
                    startActivity(intent);
                }
            });


        }

        /**
         * Sends a PUT to accept the order by code. Success clears no-more, reloads page 1 through
         * initData and toasts the server message; failure only toasts it.
         */
        private void teameDriverJiedan(String code) {
            HashMap<String, String> params = new HashMap<>();
            params.put("code", code);
            OkgoUtils.put(HttpPath.teamDriverReceiveOrderDetail, params, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {
                    lRrcyclerView.setNoMore(false);
                    page = 1;
                    initData();
                    Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onTransformError(ErrorBean errorBean) {
                    Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /*
        取消按钮弹窗
     */
    EditText et_cancle, et_miao;

    /*
        确认取消弹窗
     */
    private void showPopupspWindowQue(View v, String liyou, String codes) {
        // Builds a new popup on every call and stores it in popupWindow, replacing any earlier
        // reference. et_miao is likewise rebound to this popup's input.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.activity_jujue, null);
        final LinearLayout cancle = layout.findViewById(R.id.cancle);
        final LinearLayout sure = layout.findViewById(R.id.sure);
        et_miao = layout.findViewById(R.id.et_liyou);
        TextView tv_yuanyin = layout.findViewById(R.id.tv_yuanyin);
        tv_yuanyin.setText(liyou);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons need a non-empty description and differ only in the isCancel value
                // they send: "3" here and "2" for the other.
                if (TextUtils.isEmpty(et_miao.getText().toString())) {
                    Toast.makeText(mContext, "请输入处理描述", Toast.LENGTH_SHORT).show();
                } else {
                    // The keyboard is hidden before the popup closes, so it does not stay open
                    // over the list.
                    AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);
                    popupWindow.dismiss();
                    juque(et_miao.getText().toString(), codes, "3");
                }

            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_miao.getText().toString())) {
                    Toast.makeText(mContext, "请输入处理描述", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);
                    popupWindow.dismiss();
                    juque(et_miao.getText().toString(), codes, "2");
                }
            }
        });

        // A focusable popup, so the description field can take keyboard input.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to 40% opacity while the popup is up. The dismiss listener
        // restores it to 1.
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        // Setting a background lets the popup close on an outside touch or on back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // ADJUST_RESIZE lets the popup resize when the keyboard opens, so the input stays visible.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }

    /*
       确认取消
     */
    private void juque(String shipperDealRemark, String codes, String isCancel) {
        // Sends a PUT with the reply to a cancel request, with isCancel chosen by the button
        // pressed. Success reloads page 1 and toasts the message; failure only toasts.
        HashMap<String, String> params = new HashMap<>();
        params.put("code", codes);
        params.put("isCancel", isCancel);
        params.put("shipperDealRemark", shipperDealRemark);//处理描述
        OkgoUtils.put(HttpPath.yundan_quxiao, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
         催款确定
      */
    private void queding(String orderDetailCode) {
        // Sends a POST with the payment reminder for one waybill code. Success reloads page 1 and
        // toasts the server message; failure only toasts it.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderDetailCode", orderDetailCode);
        OkgoUtils.post(HttpPath.yundan_cui, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }
        });


    }

     /*
        取消运单弹窗
     */
    private void showPopupspWindow(View v, String codes, int postions) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.activity_queding_tanchu, null);
        final LinearLayout cancle = layout.findViewById(R.id.cancle);
        final LinearLayout sure = layout.findViewById(R.id.sure);
        et_cancle = layout.findViewById(R.id.et_cancle);


        // The popup's cancel button only closes it; no request is sent.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);
                popupWindow.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs a non-empty reason. An empty field keeps the popup open with a
                // prompt.
                if (TextUtils.isEmpty(et_cancle.getText().toString())) {
                    Toast.makeText(mContext, "请输入取消原因", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);
                    popupWindow.dismiss();
                    quxiao(et_cancle.getText().toString(), codes, postions);
                }
            }
        });

        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }

    /*
      点击取消
     */
    private void quxiao(final String driverApplyRemark, String codes, final int position) {
        // Marks the waybill cancelled with isCancel "1" and the driver's reason. The spinner
        // closes on both outcomes.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("code", codes);
        params.put("isCancel", "1");
        params.put("driverApplyRemark", driverApplyRemark);//取消原因
        OkgoUtils.put(HttpPath.yundan_quxiao, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                // The platform report starts with the position of the cancelled row before the
                // list reload below is sent.
                getquxiaoSDK(driverApplyRemark, position);
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                loading(false);
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                loading(false);
            }
        });
    }

    /**
     * 向省平台上报运单取消
     */
    public void getquxiaoSDK(final String quxiaoRemark, final int position) {
        // Fetches the platform SDK settings for the stored branchCode. Only isReport "yes" goes on
        // to initialise and report.
        // The row is taken now: the page-1 reload sent with this request may answer first and
        // replace the list.
        final YundanBean.DataBean.RecordsBean row = mAdapter.getDataList().get(position);
        HashMap<String, String> params = new HashMap();
        // The SDK settings are looked up by the branchCode saved in preferences, not by the row's
        // own branchCode.
        params.put("branchCode", MyPreferenceManager.getString("branchCode", ""));
        OkgoUtils.get(HttpPath.getAppSDK, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    ShengSDKBean shengSDKBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ShengSDKBean.class);

                    // A null bean, null data or any isReport value other than "yes" skips the SDK
                    // entirely and only prints a line.
                    if (shengSDKBean != null && shengSDKBean.getData() != null && "yes".equals(shengSDKBean.getData().getIsReport())) {
                        // The SDK is initialised on each report, before the row checks below.
                        LocationOpenApi.init(getApplication());
                        loading(false);
                        // Saves 1 under ishangbao once reporting is switched on for this branch.
                        MyPreferenceManager.commitInt("ishangbao", 1);
                        // Toasts appear only when Constant.isLocrionsdkTost is true, while the
                        // printed lines go out every time.
                        if (Constant.isLocrionsdkTost) {
                            toast("省平台上报初始化成功");
                        }

                        if (row == null) {
                            return;
                        }
                        //装卸货经纬度不全时不上报
                        if (TextUtils.isEmpty(row.getTakeLongitude())
                                || TextUtils.isEmpty(row.getTakeLatitude())
                                || TextUtils.isEmpty(row.getLoadLongitude())
                                || TextUtils.isEmpty(row.getLoadLatitude())
                        ) {
                            toast("运单号为:" + row.getShippingNoteNumber() + "装卸货的经纬度不全");
                            return;
                        }
                        // One ShippingNoteInfo is filled from the saved row: its waybill number,
                        // region codes, four coordinates and the two detail addresses.
                        ShippingNoteInfo info = new ShippingNoteInfo();//item代表一个运单
                        info.setShippingNoteNumber(row.getShippingNoteNumber());//运单编号
                        info.setSerialNumber("0000");//流水号
                        info.setStartCountrySubdivisionCode(row.getShipperSubdivisionCode());//起运地行政区域代码
                        info.setEndCountrySubdivisionCode(row.getConsigneeSubdivisionCode());//目的地行政区域代码
                        // The coordinates were checked for emptiness above, but parseDouble still
                        // needs numeric text, such as "117.2".
                        info.setStartLongitude(Double.parseDouble(row.getTakeLongitude()));//提货点经度
                        info.setStartLatitude(Double.parseDouble(row.getTakeLatitude()));//提货点纬度
                        info.setEndLongitude(Double.parseDouble(row.getLoadLongitude()));//卸货点经度
                        info.setEndLatitude(Double.parseDouble(row.getLoadLatitude()));//卸货点纬度
                        info.setStartLocationText(row.getShipperDetailAddress());//提货地址
                        info.setEndLocationText(row.getConsigneeDetailAddress());//卸货地址

                        // stop takes an array, here holding only this waybill. Auth and stop are
                        // started one right after the other, and each reports through its own
                        // listener.
                        ShippingNoteInfo[] arr = {info};
                        //SDK授权
                        LocationOpenApi.auth(WaybillActivity.this, shengSDKBean.getData().getAndroidAppId(), shengSDKBean.getData().getAndroidAppSecurity(),
                                shengSDKBean.getData().getEnterpriseSenderCode(),
                                shengSDKBean.getData().getEnvironment(), new OnResultListener() {
                                    @Override
                                    public void onFailure(String code, String message) {
                                        String msg1 = "上报取消运单[授权]失败！失败返回值" + code + message;
                                        if (Constant.isLocrionsdkTost) {
                                            toast(msg1);
                                        }
                                        System.out.println(msg1);
                                    }

                                    @Override
                                    public void onSuccess(List<ShippingNoteInfo> infoList) {
                                        String m = "上报取消运单[授权]成功！上报运单号：" + row.getShippingNoteNumber();
                                        if (Constant.isLocrionsdkTost) {
                                            toast(m);
                                        }
                                        System.out.println(m);
                                    }
                                });
                        //SDK上报
                        LocationOpenApi.stop(WaybillActivity.this, row.getVehicleLicense(), row.getDriverName(), "[00]运单取消原因是:" + quxiaoRemark, arr, new OnResultListener() {
                            @Override
                            public void onFailure(String code, String message) {
                                String msg = "上报取消运单失败！失败返回值" + code + message;
                                if (Constant.isLocrionsdkTost) {
                                    toast(msg);
                                }
                                System.out.println(msg);
                            }

                            @Override
                            public void onSuccess(List<ShippingNoteInfo> infoList) {
                                // Only the first returned waybill number is named in the toast,
                                // while the full returned list is printed as JSON. An empty list
                                // prints nothing.
                                if (infoList.size() > 0) {
                                    String m = "上报取消成功！上报运单号：" + infoList.get(0).getShippingNoteNumber();
                                    if (Constant.isLocrionsdkTost) {
                                        toast(m);
                                    }
                                    System.out.println("运单取消成功,返回结果:" + com.alibaba.fastjson.JSONObject.toJSONString(infoList));
                                }

                            }
                        });

                    } else {
                        // Reached when the branch has reporting switched off, or when the settings
                        // came back without data.
                        System.out.println("上报运单取消成功");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A failed settings fetch only prints a line; the cancellation itself has already
                // gone through.
                System.out.println("上报取消运单时获取AndroidSDK失败");
            }
        });
    }


    /*
          运单二维码弹窗
       */
    private void showPopupspWindowQr(View v, String orderCode) {
        // A popup showing the order's factory QR, fetched when it opens and again on each refresh
        // tap. It reuses the dim-and-restore handling of the other popups.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.activity_yundanqr_tanchu, null);
        final LinearLayout cancle = layout.findViewById(R.id.cancle);
        final LinearLayout shuaxin_qr = layout.findViewById(R.id.shuaxin_qr);
        ImageView iv_qrcode_tanchu = layout.findViewById(R.id.iv_qrcode_tanchu);
        genQr(iv_qrcode_tanchu, orderCode, 1);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);
                popupWindow.dismiss();
            }
        });

        shuaxin_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh fetches the QR string from the server again instead of redrawing the
                // previous bitmap.
                genQr(iv_qrcode_tanchu, orderCode, 1);
                Toast.makeText(mContext, "二维码已刷新", Toast.LENGTH_SHORT).show();
            }
        });

        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }


    /**
     * Fills the given ImageView with the order's factory QR through genAppYDQr. The image appears
     * only once the server answers.
     */
    public void genQr(ImageView ivQrcode, String orderCode, Integer txstatus) {
        genAppYDQr(ivQrcode, orderCode);

    }

    public void genQr(ImageView qrCode, LinearLayout llQrWarning, String cardNumber, Integer txstatus) {
        // A missing card number shows a toast and clears the ImageView, which a recycled row may
        // still fill with another waybill's QR.
        if (cardNumber == null) {
            Toast.makeText(mContext, "二维码获取失败,车辆卡号不存在", Toast.LENGTH_SHORT).show();
            qrCode.setImageDrawable(null);
        } else {
            // txStatus 1 shows the warning strip and a fixed invalid image. Null or any other
            // value draws a new QR from the card number.
            if (txstatus != null) {
                if (txstatus == 1) {
                    llQrWarning.setVisibility(View.VISIBLE);
                    qrCode.setImageDrawable(getResources().getDrawable(R.drawable.invalidqr));
                } else {
                    logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bgreig);
                    // The QR is 800 by 800 pixels, black on white, and encodes the card number as
                    // given.
                    qrcode_bitmap = QRCodeUtil.createQRCodeBitmap(cardNumber, 800, 800,
                            "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 0.2f, null);
                    qrCode.setImageBitmap(qrcode_bitmap);
                }
            } else {
                logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bgreig);
                qrcode_bitmap = QRCodeUtil.createQRCodeBitmap(cardNumber, 800, 800,
                        "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 0.2f, null);
                qrCode.setImageBitmap(qrcode_bitmap);
            }

        }


    }

    /*
       获取运单二维码
       */
    private void genAppYDQr(ImageView qrcode, String orderCode) {
        // Shows the spinner, fetches the QR string for orderCode with a GET and draws it into the
        // ImageView passed in. An error toasts the server message and closes the spinner.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        OkgoUtils.get(HttpPath.yundan_factory_qr, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // The response is parsed into a local AppGenQrVO, and the bitmap encodes
                    // getYdFactoryQrStr() from its data.
                    AppGenQrVO appGenQrVO = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), AppGenQrVO.class);
                    logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bgreig);
                    qrcode_bitmap = QRCodeUtil.createQRCodeBitmap(appGenQrVO.getData().getYdFactoryQrStr(), 800, 800,
                            "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 0.2f, null);
                    qrcode.setImageBitmap(qrcode_bitmap);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                loading(false);
            }
        });
    }

    /**
     * Formats a millisecond timestamp with a SimpleDateFormat pattern, in the default locale and
     * time zone. For example, time 0 with "HH:mm" gives "00:00" on a device set to UTC.
     */
    public static String getTime(long time, String patt) {
        SimpleDateFormat format = new SimpleDateFormat(patt);
        Date date = new Date(time);
        return format.format(date);
    }


}
