/*
 * Shows a list of AcceptBean items in item_accept_list rows. BaseQuickAdapter inflates each row
 * and calls convert for each visible item, which writes the collection start and end times.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.AcceptBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AcceptListAdapter extends BaseQuickAdapter<AcceptBean,BaseViewHolder> {
    Context context;
    public AcceptListAdapter(Context context, List<AcceptBean> data) {
        super(R.layout.item_accept_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AcceptBean item) {
        // Each time gets a fixed label prefix, 开始时间 (start time) here and 结束时间 (end time) below; a
        // null time would show as the word null after the label.
        helper.setText(R.id.txt_title,"开始时间：" + item.getCollectionStartTime());
        helper.setText(R.id.txt_time,"结束时间：" + item.getCollectionEndTime());
    }
}
