/*
 * Looks up SearchGoodActivity's two lists and its back image, and forwards taps on the back image
 * to onViewClicked, which takes no view argument. The one clickable view is also kept here so
 * unbind can detach its listener.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

/**
 * ButterKnife binding for SearchGoodActivity. The constructor resolves the views and wires the
 * back click, and unbind reverses both.
 */
public class SearchGoodActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this.
     */
    private SearchGoodActivity target;

    private View backView;

    @UiThread
    public SearchGoodActivity_ViewBinding(SearchGoodActivity target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchGoodActivity_ViewBinding(final SearchGoodActivity target, View source) {
        this.target = target;

        View view;
        target.wareList = Utils.findRequiredViewAsType(source, R.id.wareList, "field 'wareList'", RecyclerView.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.goodsList, "field 'goodsList'", GridView.class);
        // Throws if the id is missing, quoting this description of the field and method that need
        // it.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodActivity target = this.target;
        // Stops a second unbind before it reaches backView, which the first call nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wareList = null;
        target.goodsList = null;
        target.back = null;

        // Detaching the listener drops its reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
