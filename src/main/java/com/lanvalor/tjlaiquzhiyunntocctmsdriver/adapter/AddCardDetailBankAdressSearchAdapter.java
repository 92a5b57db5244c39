/*
 * Shows bank search results from a BankAreaBean response as a list, with one item_bank_search row
 * per record. Only the record's bank name goes into tvContent; BaseQuickAdapter inflates and
 * recycles the rows and calls convert for each position.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.BankAreaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class AddCardDetailBankAdressSearchAdapter extends BaseQuickAdapter<BankAreaBean.DataBean.RecordsBean,BaseViewHolder> {
    Context context;
    /**
     * The pattern #0.00 keeps at least one integer digit and exactly two decimals, so 3.5 would
     * format as 3.50.
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    public AddCardDetailBankAdressSearchAdapter(Context context, List<BankAreaBean.DataBean.RecordsBean> data) {
        super(R.layout.item_bank_search, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankAreaBean.DataBean.RecordsBean item) {
       helper.setText(R.id.tvContent,item.getBankName());
    }
}
