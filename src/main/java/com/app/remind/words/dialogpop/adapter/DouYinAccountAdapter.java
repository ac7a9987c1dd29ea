/*
 * Lists account name strings and reports a tap on any row through one listener.
 */
package com.app.remind.words.dialogpop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeBaseAdapterViewHolder;
import com.app.remind.words.R;
import com.valrivio.library.adapter.CommonBaseAdapter;

public class DouYinAccountAdapter extends CommonBaseAdapter<String, DouYinAccountAdapter.ViewHolder> {

  /**
   * Null until setOnSelectItemListener is called.
   */
  private onSelectItemListener selectItemListener;

  @Override
  public int getLayoutId() {
    return R.layout.item_douyin_account_select;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, String s, int position) {
    holder.tvAccount.setText(s);
    // The callback takes no arguments, so it gets neither the tapped string nor its position. With
    // no listener set, a tap does nothing.
    holder.tvAccount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (selectItemListener != null) {
          selectItemListener.onSelectItem();
        }
      }
    });
  }

  class ViewHolder extends ButterKnifeBaseAdapterViewHolder {

    @BindView(R.id.tvAccount)
    TextView tvAccount;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  public void setOnSelectItemListener(onSelectItemListener listener) {
    this.selectItemListener = listener;
  }

  public interface onSelectItemListener {

    void onSelectItem();
  }
}
