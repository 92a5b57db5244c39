/*
 * Lists cargo owners from ShipmentBean records in activity_shouye_cargo_owner rows, each with a
 * round avatar and a short company name. Avatars are loaded through GlideUtils with the
 * application context. Because BaseQuickAdapter recycles row views, a row without a photo clears
 * any Glide request on the view before it shows the default icon.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ShipmentBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeCargoOwnerAdapter extends BaseQuickAdapter<ShipmentBean.DataBean.RecordsBean,BaseViewHolder> {
    Context context;
    int type;
    public HomeCargoOwnerAdapter(Context context, List<ShipmentBean.DataBean.RecordsBean> data) {
        super(R.layout.activity_shouye_cargo_owner, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipmentBean.DataBean.RecordsBean item) {
        RoundImageView imgHead = helper.getView(R.id.touxiang);
        TextView txtTitle = helper.getView(R.id.tv_cargo_enterprise_name);

        // A photo address starts a load with the default person icon also passed; otherwise the
        // else branch resets the view by hand.
        if (!TextUtils.isEmpty(item.getDoorPhotoImg())){
            // Glide requests built with the application context follow the app's lifecycle rather
            // than the screen's, so leaving the screen does not cancel them.
            GlideUtils.loadImageView(context.getApplicationContext(), item.getDoorPhotoImg(), R.mipmap.default_person_icon, imgHead);
        } else {
            // A reused row drops the photo it showed before.
            Glide.with(context.getApplicationContext()).clear(imgHead);
            imgHead.setImageResource(R.mipmap.default_person_icon);
        }
        // A missing short name shows 企业名称暂无 (company name not available), which also overwrites
        // any text left by a recycled row.
        if (TextUtils.isEmpty(item.getCompanyAbbreviation())) {
            txtTitle.setText("企业名称暂无");
        } else {
            txtTitle.setText(item.getCompanyAbbreviation());
        }
    }

    /**
     * Hands the number to AppUtils.call together with the adapter's stored context.
     */
    private void callPhone(String phone) {
        AppUtils.call(context, phone);
    }
}
