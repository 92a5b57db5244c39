/*
 * Attaches a CheckBaoJiaActivity's list, empty-state layout, refresh layout and two quote labels
 * to the views carrying their ids, searching the window's decor view by default. unbind nulls
 * those fields so the activity no longer holds them.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CheckBaoJiaActivity_ViewBinding implements Unbinder {
  private CheckBaoJiaActivity target;

  @UiThread
  public CheckBaoJiaActivity_ViewBinding(CheckBaoJiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBaoJiaActivity_ViewBinding(CheckBaoJiaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the layout must
    // contain all five views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txtMyBaojia = Utils.findRequiredViewAsType(source, R.id.txt_my_baojia, "field 'txtMyBaojia'", TextView.class);
    target.txtZuidiBaojia = Utils.findRequiredViewAsType(source, R.id.txt_zuidi_baojia, "field 'txtZuidiBaojia'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBaoJiaActivity target = this.target;
    // Unbinding twice is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.txtMyBaojia = null;
    target.txtZuidiBaojia = null;
  }
}
