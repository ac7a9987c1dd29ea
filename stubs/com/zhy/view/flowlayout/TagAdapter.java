// Replacement for zhy TagAdapter (the library is not served): the tags of a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Makes one view per item; notifyDataChanged() tells the layout that the items changed. */
public abstract class TagAdapter<T> {
  private final List<T> data;
  private Runnable onChanged;

  public TagAdapter(List<T> data) {
    this.data = data;
  }

  public int getCount() {
    return data == null ? 0 : data.size();
  }

  public T getItem(int position) {
    return data.get(position);
  }

  public abstract View getView(FlowLayout parent, int position, T t);

  /** Rebuilds the tags from the items. */
  public void notifyDataChanged() {
    if (onChanged != null) {
      onChanged.run();
    }
  }

  void setOnDataChanged(Runnable onChanged) {
    this.onChanged = onChanged;
  }
}
