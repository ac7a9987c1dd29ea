// Stand-in (stubs/): the served SmartRefreshLayout 2.0.6 classes were built against the support library
// (android.support.*) and are jetified by the Android build; this bridge names the androidx class instead.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
