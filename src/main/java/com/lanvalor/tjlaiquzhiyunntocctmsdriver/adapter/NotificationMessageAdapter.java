/*
 * Lists push notifications with a read state, title, time and body. Each record's extras field
 * holds JSON, which is parsed on every bind into a PushMessageBean. That bean decides whether the
 * row counts as a business message with a detail link or a system message. Taps on the detail area
 * are sent to the host as child-item clicks.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.JpushMessageListBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PushMessageBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NotificationMessageAdapter extends BaseQuickAdapter<JpushMessageListBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Used only to resolve the read-state text colours.
     */
    Context context;


    public NotificationMessageAdapter(Context context, List<JpushMessageListBean.DataBean.RecordsBean> records) {
        super(R.layout.adapter_notification_message, records);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JpushMessageListBean.DataBean.RecordsBean item) {
        LinearLayout lay_go_detail = helper.getView(R.id.lay_go_detail);
        TextView txt_title = helper.getView(R.id.txt_title);
        TextView txt_isred = helper.getView(R.id.txt_isred);
        // Registers lay_go_detail as a child view, so taps on it reach whatever item-child click
        // listener the host sets on this adapter.
        helper.addOnClickListener(R.id.lay_go_detail);
        // The value "0" means unread, shown in red. Any other value shows "已读" in black.
        if (item.getHavaRead().equals("0")) {
            txt_isred.setText("未读");
            txt_isred.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            txt_isred.setText("已读");
            txt_isred.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The JSON is parsed again on every bind, so scrolling repeats the parse for rows that
        // come back into view.
        String json = item.getExtras();
        PushMessageBean pushMessageBean = GsonUtil.gsonIntance().gsonToBean(json, PushMessageBean.class);
        // Only isSystem exactly "0" counts as a business message and shows the detail link. An
        // empty value or anything else is treated as a system message with the link hidden. Either
        // way, a non-empty name is the title, and otherwise the type's default label is used.
        if (!TextUtils.isEmpty(pushMessageBean.getIsSystem()) && pushMessageBean.getIsSystem().equals("0")) {//业务消息，可查看详情
            if (!TextUtils.isEmpty(pushMessageBean.getName())) {
                txt_title.setText(pushMessageBean.getName());
            } else {
                txt_title.setText("业务信息");
            }
            lay_go_detail.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(pushMessageBean.getName())) {
                txt_title.setText(pushMessageBean.getName());
            } else {
                txt_title.setText("系统信息");
            }
            lay_go_detail.setVisibility(View.GONE);
        }
        // The time comes from the parsed extras, while the body text comes from the record's alert
        // field.
        helper.setText(R.id.txt_time, pushMessageBean.getPushTime());
        helper.setText(R.id.txt_count, item.getAlert());

    }


}
