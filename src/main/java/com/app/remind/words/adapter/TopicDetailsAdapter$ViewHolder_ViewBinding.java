/*
 * Binds the four views of a topic row into TopicDetailsAdapter.ViewHolder and clears them again.
 * The constructor finds each id under the row view and stores it in the matching holder field.
 * unbind drops the holder reference before nulling the fields, so a second call hits the null
 * check and throws.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class TopicDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicDetailsAdapter.ViewHolder target;

  @UiThread
  public TopicDetailsAdapter$ViewHolder_ViewBinding(TopicDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from the row layout or
    // the view found has another type.
    target.itemRank = Utils.findRequiredViewAsType(source, R.id.item_rank, "field 'itemRank'", TextView.class);
    target.itemTopicTitle = Utils.findRequiredViewAsType(source, R.id.item_topic_title, "field 'itemTopicTitle'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tvReadNum, "field 'tvReadNum'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRank = null;
    target.itemTopicTitle = null;
    target.tvReadNum = null;
    target.ivMore = null;
  }
}
