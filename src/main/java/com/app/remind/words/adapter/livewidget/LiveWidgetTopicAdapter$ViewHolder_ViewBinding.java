package com.app.remind.words.adapter.livewidget;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LiveWidgetTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveWidgetTopicAdapter.ViewHolder holder;

  @UiThread
  public LiveWidgetTopicAdapter$ViewHolder_ViewBinding(LiveWidgetTopicAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Both lookups throw if the row layout lacks either id. Because getLayoutId() can pick any of
    // the four widget_topic_style layouts, every one of them needs edtInput and edtTime.
    holder.edtInput = Utils.findRequiredViewAsType(source, R.id.edtInput, "field 'edtInput'", EditText.class);
    holder.edtTime = Utils.findRequiredViewAsType(source, R.id.edtTime, "field 'edtTime'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveWidgetTopicAdapter.ViewHolder holder = this.holder;
    // Unbinding a second time throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.edtInput = null;
    holder.edtTime = null;
  }
}
