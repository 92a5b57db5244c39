/*
 * Lists BankBean records as search results in item_bank_search rows, the same layout the bank-area
 * search list uses. convert writes each record's name into tvContent, and BaseQuickAdapter handles
 * inflation and recycling.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.BankBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class AddCardDetailBankSearchAdapter extends BaseQuickAdapter<BankBean.DataBean.RecordsBean,BaseViewHolder> {
    Context context;
    DecimalFormat df = new DecimalFormat("#0.00");

    public AddCardDetailBankSearchAdapter(Context context, List<BankBean.DataBean.RecordsBean> data) {
        super(R.layout.item_bank_search, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean.DataBean.RecordsBean item) {
       // This reads getName rather than getBankName, because these records are a different bean
       // type from the bank-area list's records.
       helper.setText(R.id.tvContent,item.getName());
    }
}
