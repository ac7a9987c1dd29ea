/*
 * Binds dialog_live_widget, a LinearLayout root with two ImageViews, two LinearLayouts and four
 * lists, three of them RecyclerView and one IRecyclerView. Each inflate overload inflates the
 * layout and hands the root to bind. bind resolves the eight ids one after another and returns a
 * binding holding all of them, or throws a NullPointerException for the first id it cannot find.
 * Both llMyWidget and llNoData are required views, so bind succeeds only when the layout contains
 * both.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class DialogLiveWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView clearWidgetIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout myWidgetLayout;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView categoryItemList;
    /**
     * Typed as IRecyclerView, unlike the other three lists, so users of the binding get that class
     * without a cast.
     */
    @NonNull
    public final IRecyclerView myCategoryItemList;
    @NonNull
    public final RecyclerView myWidgetCategoryList;

    /**
     * Private; bind passes the eight views in the same order it looked them up.
     */
    private DialogLiveWidgetBinding(@NonNull LinearLayout root, @NonNull ImageView clearWidgetIcon,
                                    @NonNull ImageView closeIcon, @NonNull LinearLayout myWidgetLayout,
                                    @NonNull LinearLayout noDataLayout, @NonNull RecyclerView categoryList,
                                    @NonNull RecyclerView categoryItemList,
                                    @NonNull IRecyclerView myCategoryItemList,
                                    @NonNull RecyclerView myWidgetCategoryList) {
        this.root = root;
        this.clearWidgetIcon = clearWidgetIcon;
        this.closeIcon = closeIcon;
        this.myWidgetLayout = myWidgetLayout;
        this.noDataLayout = noDataLayout;
        this.categoryList = categoryList;
        this.categoryItemList = categoryItemList;
        this.myCategoryItemList = myCategoryItemList;
        this.myWidgetCategoryList = myWidgetCategoryList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLiveWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the root while parent still supplies layout
        // params. Attaching happens below and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_live_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveWidgetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // ivClearWidget is checked first, so when several ids are missing the message names
            // this one ahead of ivClose and the rest.
            id = R.id.ivClearWidget;
            ImageView clearWidgetIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearWidgetIcon == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.llMyWidget;
            LinearLayout myWidgetLayout = ViewBindings.findChildViewById(rootView, id);
            if (myWidgetLayout == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) {
                break missingId;
            }

            id = R.id.rvCategoryItem;
            RecyclerView categoryItemList = ViewBindings.findChildViewById(rootView, id);
            if (categoryItemList == null) {
                break missingId;
            }

            id = R.id.rvMyCategoryItem;
            // findChildViewById is generic, so the result is cast to IRecyclerView at this
            // assignment. A plain RecyclerView under this id would throw ClassCastException.
            IRecyclerView myCategoryItemList = ViewBindings.findChildViewById(rootView, id);
            if (myCategoryItemList == null) {
                break missingId;
            }

            id = R.id.rvMyWidgetCategory;
            RecyclerView myWidgetCategoryList = ViewBindings.findChildViewById(rootView, id);
            if (myWidgetCategoryList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top view is not a LinearLayout.
            return new DialogLiveWidgetBinding((LinearLayout) rootView, clearWidgetIcon, closeIcon,
                    myWidgetLayout, noDataLayout, categoryList, categoryItemList, myCategoryItemList,
                    myWidgetCategoryList);
        }
        // Suppose rvMyCategoryItem is absent while the six ids before it resolve. Then id holds
        // R.id.rvMyCategoryItem, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
