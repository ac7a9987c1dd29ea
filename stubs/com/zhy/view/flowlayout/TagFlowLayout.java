// Replacement for zhy TagFlowLayout (the library is not served): a FlowLayout of the tags that a
// TagAdapter makes, reporting taps to an OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Tags in rows, one per adapter item. */
public class TagFlowLayout extends FlowLayout {
  private TagAdapter<?> adapter;
  private OnTagClickListener onTagClickListener;

  /** Receives a tap on a tag. */
  public interface OnTagClickListener {
    boolean onTagClick(View view, int position, FlowLayout parent);
  }

  public TagFlowLayout(Context context) {
    this(context, null);
  }

  public TagFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(TagAdapter<?> adapter) {
    this.adapter = adapter;
    adapter.setOnDataChanged(this::rebuild);
    rebuild();
  }

  public TagAdapter<?> getAdapter() {
    return adapter;
  }

  public void setOnTagClickListener(OnTagClickListener listener) {
    onTagClickListener = listener;
  }

  private void rebuild() {
    removeAllViews();
    for (int i = 0; i < adapter.getCount(); i++) {
      View tag = tagView(adapter, i);
      final int position = i;
      tag.setOnClickListener(v -> {
        if (onTagClickListener != null) {
          onTagClickListener.onTagClick(v, position, this);
        }
      });
      addView(tag);
    }
  }

  private <T> View tagView(TagAdapter<T> adapter, int position) {
    return adapter.getView(this, position, adapter.getItem(position));
  }
}
