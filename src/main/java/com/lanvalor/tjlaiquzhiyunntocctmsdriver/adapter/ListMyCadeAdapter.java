/*
 * Lists the user's bank cards, showing the account number and bank name. A status tag is shown
 * only on the default card; the base class calls convert once per item.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.IdCardBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListMyCadeAdapter extends BaseQuickAdapter<IdCardBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;
    /**
     * Holds the same list reference that was passed to the base class.
     */
    List<IdCardBean.DataBean.RecordsBean> list;

    public ListMyCadeAdapter(Context context, List<IdCardBean.DataBean.RecordsBean> records) {
        super(R.layout.item_recyclerview, records);
        this.context = context;
        this.list = records;
    }

    @Override
    protected void convert(BaseViewHolder helper, IdCardBean.DataBean.RecordsBean item) {

        helper.setText(R.id.tvContent, item.getAccount());//卡号
        helper.setText(R.id.idcard_name, item.getBankName());//名字
        TextView tv_status = helper.getView(R.id.tv_status);
        // isDefault 0 hides the tag. Any other value shows it, and setting both states matters
        // because holders are reused.
        if (item.getIsDefault() == 0) {
            tv_status.setVisibility(View.GONE);
        } else {
            tv_status.setVisibility(View.VISIBLE);
        }

    }

}
