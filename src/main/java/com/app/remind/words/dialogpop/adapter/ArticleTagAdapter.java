/*
 * Shows article tags as tappable "#tag" chips and keeps a selection flag on each ArticleTag item.
 * Tapping a chip flips its flag and moves the item to just after the last selected item. The tap
 * then redraws the whole list and gives the listener the selected tag strings in list order. Each
 * holder builds a two-state background, grey or yellow, and every bind sets its selected state
 * from the item's flag. clearSelection resets all flags without reordering the list or calling the
 * listener.
 */
package com.app.remind.words.dialogpop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.ArticleTag;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.util.ArrayList;
import java.util.List;

public class ArticleTagAdapter extends BaseRecyclerAdapter<ArticleTag, ArticleTagAdapter.ViewHolder> {


  private OnTagSelectListener tagSelectListener;

  /**
   * Collects the tag text of flagged items in current list order, so the reordering done on tap
   * also sets the order returned. An empty data list gives an empty result.
   */
  public List<String> getSelectedTags() {
    List<String> selectedTags = new ArrayList<>();
    for (ArticleTag articleTag : getDataList()) {
      if (articleTag.isSelect()) {
        selectedTags.add(articleTag.getTag());
      }
    }
    return selectedTags;
  }


  @Override
  public int getLayoutId() {
    return R.layout.item_ai_articletag;
  }

  @Override
  public void onBindViewHolder(ArticleTagAdapter.ViewHolder holder, ArticleTag articleTag, int position) {
    holder.tvPointText.setText("#" + articleTag.getTag());
    holder.tvPointText.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (!articleTag.isSelect()) {
          articleTag.setSelect(true);
        } else {
          articleTag.setSelect(false);
        }

        // move the tapped tag to just after the last selected tag
        if (getItemCount() > 1) {
          getDataList().remove(articleTag);
          // Stays -1 when no remaining item is selected, which puts the tapped item at index 0.
          // Example: in [A*,B,C], tapping C selects it; removal leaves [A*,B], index is 0, and C
          // is inserted at 1, giving [A*,C*,B]. Tapping A* then gives [C*,A,B].
          int index = -1;
          for (int i = 0; i < getDataList().size(); i++) {
            if (getDataList().get(i).isSelect()) {
              index = i;
            }
          }
          getDataList().add(index + 1, articleTag);
        }
        // A full refresh is needed because the tapped item's position changed and other items
        // shifted with it.
        notifyDataSetChanged();
        if (tagSelectListener != null) {
          tagSelectListener.onTagSelected(getSelectedTags());
        }
      }
    });

    holder.drawableGroup.setSelected(articleTag.isSelect());


  }

  public void clearSelection() {
    for (ArticleTag articleTag : getDataList()) {
      articleTag.setSelect(false);
    }
    notifyDataSetChanged();
  }


  class ViewHolder extends ButterKnifeRecyclerViewHolder {

    private HighLightStateDrawableGroup drawableGroup;

    @BindView(R.id.tvPointText)
    TextView tvPointText;

    public ViewHolder(View itemView) {
      super(itemView);

      drawableGroup =
          new HighLightStateDrawableGroup(new GradientDrawableBuilder(itemView.getContext()).setCornerRadius(10).setSolidColor(Color.parseColor("#FFEFEFEF")).build(),
              new GradientDrawableBuilder(itemView.getContext()).setCornerRadius(10).setSolidColor(Color.parseColor("#FFFADB22")).build());
      drawableGroup.bind(tvPointText, "#FF959595", "#FF2D2D2D");

    }
  }

  public void setOnTagSelectListener(OnTagSelectListener listener) {
    this.tagSelectListener = listener;
  }

  public interface OnTagSelectListener {

    void onTagSelected(List<String> selectedTags);
  }


}
