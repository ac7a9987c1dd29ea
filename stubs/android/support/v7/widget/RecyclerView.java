// Stand-in (stubs/): the served SmartRefreshLayout 2.0.6 classes were built against the support library
// (android.support.*) and are jetified by the Android build; this bridge names the androidx class instead.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
