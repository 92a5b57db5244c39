/*
 * Connects CargoOwnerDetilActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and attaches click listeners that call searchEdit or
 * onClick. unbind reverses all of this. The listeners are ButterKnife debouncing listeners, which
 * ignore a repeat click that arrives before the previous one has been handled.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CargoOwnerDetilActivity_ViewBinding implements Unbinder {
  private CargoOwnerDetilActivity target;

  private View llSearchEditView;

  private View searchEditView;

  private View backView;

  @UiThread
  public CargoOwnerDetilActivity_ViewBinding(CargoOwnerDetilActivity target) {
    // The window's decor view is the root searched, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoOwnerDetilActivity_ViewBinding(final CargoOwnerDetilActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one fails at bind time.
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    // This view is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_search_edit, "field 'll_search_edit' and method 'searchEdit'");
    target.ll_search_edit = Utils.castView(view, R.id.ll_search_edit, "field 'll_search_edit'", LinearLayout.class);
    llSearchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEdit();
      }
    });
    // search_edit only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'searchEdit'");
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoOwnerDetilActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layNoData = null;
    target.lRrcyclerView = null;
    target.tv_companyName = null;
    target.ll_search_edit = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    llSearchEditView.setOnClickListener(null);
    llSearchEditView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
