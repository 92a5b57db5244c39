/* Stand-in for FlycoTabLayout (not served on android.support): tab taps. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
