/*
 * Connects three views in a fragment's layout to its fields when constructed, then clears them
 * again in unbind. The constructor must run before unbind, and unbind may run only once. The
 * constructor assigns the target's fields directly, so those fields must be accessible from this
 * package.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for CargoOwnerFragment, used by ButterKnife.bind(this, view).
 */
public class CargoOwnerFragment_ViewBinding implements Unbinder {
    private CargoOwnerFragment target;

    @UiThread
    public CargoOwnerFragment_ViewBinding(CargoOwnerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has a
        // different type, and its message names the field. The layout and the field types must
        // therefore match.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CargoOwnerFragment target = this.target;
        // On a second call target is already null, so unbind throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views, so they can be
        // collected while the fragment object lives on.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.layNoData = null;
    }
}
