// Stand-in (stubs/): the served SmartRefreshLayout 2.0.6 classes were built against the support library
// (android.support.*) and are jetified by the Android build; this bridge names the androidx class instead.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
