/*
 * Gives typed access to the views of the fragment_put layout, whose LinearLayout root holds a
 * labels view, an image, two RecyclerViews, a SmartRefreshLayout and a nested LinearLayout. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up every child by id
 * and either returns a binding or throws, naming the first id it could not find.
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
import com.app.remind.words.views.CategoryLabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CategoryLabelsView clvLabels;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final RecyclerView recyclerBloggers;

  @NonNull
  public final RecyclerView recyclerNiceBlogger;

  @NonNull
  public final SmartRefreshLayout rslRefreshLayout;

  @NonNull
  public final LinearLayout searchBlogger;

  private FragmentPutBinding(@NonNull LinearLayout rootView, @NonNull CategoryLabelsView clvLabels,
      @NonNull ImageView ivRecommend, @NonNull RecyclerView recyclerBloggers,
      @NonNull RecyclerView recyclerNiceBlogger, @NonNull SmartRefreshLayout rslRefreshLayout,
      @NonNull LinearLayout searchBlogger) {
    this.rootView = rootView;
    this.clvLabels = clvLabels;
    this.ivRecommend = ivRecommend;
    this.recyclerBloggers = recyclerBloggers;
    this.recyclerNiceBlogger = recyclerNiceBlogger;
    this.rslRefreshLayout = rslRefreshLayout;
    this.searchBlogger = searchBlogger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to create the root's layout params
    // but does not attach the view; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_put, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent as true must also pass a non-null parent, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its resource name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.clv_labels;
      CategoryLabelsView clvLabels = ViewBindings.findChildViewById(rootView, id);
      if (clvLabels == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.recycler_bloggers;
      RecyclerView recyclerBloggers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBloggers == null) {
        break missingId;
      }

      id = R.id.recycler_nice_blogger;
      RecyclerView recyclerNiceBlogger = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNiceBlogger == null) {
        break missingId;
      }

      id = R.id.rslRefreshLayout;
      SmartRefreshLayout rslRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rslRefreshLayout == null) {
        break missingId;
      }

      id = R.id.search_blogger;
      LinearLayout searchBlogger = ViewBindings.findChildViewById(rootView, id);
      if (searchBlogger == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentPutBinding((LinearLayout) rootView, clvLabels, ivRecommend,
          recyclerBloggers, recyclerNiceBlogger, rslRefreshLayout, searchBlogger);
    }
    // Example: if clv_labels is found but iv_recommend is not, the block exits with id =
    // R.id.iv_recommend and the message ends with its resource name, id/iv_recommend. Any later
    // missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
