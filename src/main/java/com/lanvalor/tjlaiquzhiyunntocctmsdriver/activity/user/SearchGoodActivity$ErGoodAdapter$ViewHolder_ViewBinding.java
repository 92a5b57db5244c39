/*
 * Looks up the diqu text view of an ErGoodAdapter row holder in the row view, and sets it back to
 * null on unbind. A missing or differently typed view makes the lookup throw, and a second unbind
 * throws IllegalStateException.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

public class SearchGoodActivity$ErGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodActivity.ErGoodAdapter.ViewHolder target;

  @UiThread
  public SearchGoodActivity$ErGoodAdapter$ViewHolder_ViewBinding(
      SearchGoodActivity.ErGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodActivity.ErGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diqu = null;
  }
}
