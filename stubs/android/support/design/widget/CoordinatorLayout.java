// Stand-in (stubs/): the served SmartRefreshLayout 2.0.6 classes were built against the support library
// (android.support.*) and are jetified by the Android build; this bridge names the androidx class instead.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
