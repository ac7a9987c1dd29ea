/*
 * Assigns the nine child views of a live-room product row to a LiveRoomGoodAdapter.ViewHolder and
 * nulls them on unbind. The constructor runs on the row's root view before data binding, and
 * unbind may run only once.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LiveRoomGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which unbind checks.
   */
  private LiveRoomGoodAdapter.ViewHolder target;

  @UiThread
  public LiveRoomGoodAdapter$ViewHolder_ViewBinding(LiveRoomGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The tvExplain field is filled from the ivGoodStatus id and must be an ImageView. Because the
    // field name and the id differ, an error message here names the field, not the id.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.ivGoodStatus, "field 'tvExplain'", ImageView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginPrice, "field 'tvOriginPrice'", TextView.class);
    // The recommendation box must be an EditText, because the adapter reads its text after the
    // edit dialog closes.
    target.edtRecommendText = Utils.findRequiredViewAsType(source, R.id.edtRecommendText, "field 'edtRecommendText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomGoodAdapter.ViewHolder target = this.target;
    // A repeated unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivPic = null;
    target.tvGoodName = null;
    target.ivEdit = null;
    target.llEdit = null;
    target.tvPrice = null;
    // The status icon field is nulled under its field name, tvExplain, like the others.
    target.tvExplain = null;
    target.tvOriginPrice = null;
    target.edtRecommendText = null;
  }
}
