/*
 * Binds SearchCargoOwnerDetilActivity's annotated view fields to views in its layout, routes
 * back-button clicks to its onClick, and undoes both in unbind. The one-argument constructor
 * searches the activity's decor view. findRequiredViewAsType throws if an id is missing or its
 * view has another type, so the layout must contain all six views and the back button.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SearchCargoOwnerDetilActivity_ViewBinding implements Unbinder {
  private SearchCargoOwnerDetilActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public SearchCargoOwnerDetilActivity_ViewBinding(SearchCargoOwnerDetilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCargoOwnerDetilActivity_ViewBinding(final SearchCargoOwnerDetilActivity target,
      View source) {
    this.target = target;

    View view;
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.ll_search_edit = Utils.findRequiredViewAsType(source, R.id.ll_search_edit, "field 'll_search_edit'", LinearLayout.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.b_search_huoyuan = Utils.findRequiredViewAsType(source, R.id.b_search_huoyuan, "field 'b_search_huoyuan'", Button.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener lets through only the first of several clicks arriving together, so
    // onClick does not run, and finish the screen, more than once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCargoOwnerDetilActivity target = this.target;
    // target is nulled on the first call, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layNoData = null;
    target.lRrcyclerView = null;
    target.tv_companyName = null;
    target.ll_search_edit = null;
    target.search_edit = null;
    target.b_search_huoyuan = null;

    // Removing the listener stops the back view from keeping the activity reachable after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
