/*
 * Shows oil-card branches in two row styles through BaseMultiItemQuickAdapter. Each DricerOilBean
 * reports its item type, and the constructor maps type 0 to item_info_oli and type 1 to
 * item_img_info_qr_oli. convert fills the branch name and balance (余额) for both types and adds a
 * QR code image only for type 1.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DricerOilBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DricerOliAdapter extends BaseMultiItemQuickAdapter<DricerOilBean, BaseViewHolder> {
    Context context;

    public DricerOliAdapter(Context context, List<DricerOilBean> data) {
        super(data);
        // These type ids must match the values the beans return, since the switch in convert fills
        // rows only for 0 and 1.
        addItemType(0, R.layout.item_info_oli);
        addItemType(1, R.layout.item_img_info_qr_oli);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, DricerOilBean item) {
        // A view type other than 0 or 1 matches no case, and its row is left unfilled.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.txt_branch_name, item.getBranchName());
                helper.setText(R.id.txt_branch_yue, "余额：" + item.getOilCard());
                break;
            case 1:
                ImageView imgQrCode = helper.getView(R.id.imageView5);
                helper.setText(R.id.txt_branch_name, item.getBranchName());
                helper.setText(R.id.txt_branch_yue, "余额：" + item.getOilCard());
                // GlideUtils receives the adapter's context, the QR code address, a default image
                // resource and the target view.
                GlideUtils.loadImageView(context, item.getDriverOliQrCode(), R.mipmap.img_default_image, imgQrCode);
                break;
        }
    }
}
