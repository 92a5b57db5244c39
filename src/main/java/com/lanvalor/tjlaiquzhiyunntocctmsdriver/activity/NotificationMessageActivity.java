/*
 * Two requests are chained: the unread total first, then a page of messages, and the list request
 * follows both success and failure of the total, so a refresh reloads the list either way.
 * Pull-to-refresh resets page to 1 and repeats the chain, while load-more raises page and fetches
 * only the list. A tapped item child does not navigate here: its stored extras JSON is parsed into
 * a PushMessageBean and posted on the default EventBus with the push flag set. page and pagesize
 * are not declared here, so they come from BaseActivity.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.NotificationMessageAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.EventBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.JpushMessageListBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PushMessageBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息通知: the unread count and the push messages, newest first. A business message's detail
 * link is handed to MainActivity as a push event, which opens the screen its type names.
 */
public class NotificationMessageActivity extends BaseActivity {

    TextView txtUnread;
    SmartRefreshLayout refreshLayout;
    NotificationMessageAdapter adapter;
    /**
     * Shared with the adapter, so it is only cleared and filled in place and then notified, never
     * replaced.
     */
    List<JpushMessageListBean.DataBean.RecordsBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_message);
        setTitle("消息通知");
        txtUnread = findViewById(R.id.txt_unread);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationMessageAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EventBean eventBean = new EventBean();
                eventBean.setPush(true);
                // getExtras holds the push payload as a JSON string, which Gson turns into the
                // bean sent with the event.
                eventBean.setPushMessageBean(GsonUtil.gsonIntance().gsonToBean(dataList.get(position).getExtras(), PushMessageBean.class));
                EventBus.getDefault().post(eventBean);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Reset before the chain starts, so the getData it ends in sees page 1 and
                // replaces the list.
                page = 1;
                getUnread();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                getData();
            }
        });
        getUnread();
    }

    /** The count is asked for before the list, since the messages listed count as read. */
    private void getUnread() {
        OkgoUtils.get(HttpPath.JpushMessageUnreadTotal, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) throws JSONException {
                // A "data" that is not an integer throws here, before getData is reached.
                txtUnread.setText("未读消息：" + new JSONObject(body).getInt("data") + "条");
                getData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.JpushMessage, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                // The same method serves refresh and load more, so both indicators are ended.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<JpushMessageListBean.DataBean.RecordsBean> records = GsonUtil.gsonIntance().gsonToBean(body, JpushMessageListBean.class).getData().getRecords();
                // Page 1 replaces the whole list; later pages are appended.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(records);
                adapter.notifyDataSetChanged();
                // Load more stays on only while a full page comes back: with a page size of 10, 10
                // records keep it on and 7 turn it off.
                refreshLayout.setEnableLoadMore(records.size() == pagesize);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                toast(errorBean.msg);
            }
        });
    }
}
