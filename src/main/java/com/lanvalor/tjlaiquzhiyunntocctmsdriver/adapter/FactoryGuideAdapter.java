/*
 * Lists operation sites with a navigation image, one item_factory_guide row per FactoryGuideBean.
 * The site name is written as text, and the image is loaded through GlideUtils. The image is also
 * registered as a child click target, so the hosting screen receives taps on it.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.FactoryGuideBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FactoryGuideAdapter extends BaseQuickAdapter<FactoryGuideBean,BaseViewHolder> {
    Context context;
    public FactoryGuideAdapter(Context context, List<FactoryGuideBean> data) {
        super(R.layout.item_factory_guide, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryGuideBean item) {
        ImageView imgDaolan = helper.getView(R.id.img_daolan);
        // Taps on the image go to the adapter's item-child click listener, not to the row click
        // listener.
        helper.addOnClickListener(R.id.img_daolan);
        // A null site name is replaced with an empty string before setText.
        helper.setText(R.id.txt_address,item.getOperationSiteName() == null ? "" : item.getOperationSiteName());
        GlideUtils.loadImageView(context,item.getNavigationImg(),R.mipmap.image_normal,imgDaolan);
    }
}
