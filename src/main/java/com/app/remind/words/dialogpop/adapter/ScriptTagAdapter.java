package com.app.remind.words.dialogpop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.remind.words.R;
import com.app.remind.words.bean.ScriptTagData;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * The script tags by category: each row has the category's name over its tags. A tap on a tag
 * asks the TagSelectCallBack, and the tag shows as selected when it accepts; unselectTag takes the
 * mark off again. Tags are told apart by their names.
 */
public class ScriptTagAdapter extends BaseRecyclerAdapter<ScriptTagData, ScriptTagAdapter.ViewHolder> {

    private final Set<String> selectedTagNames = new HashSet<>();

    private TagSelectCallBack tagSelectCallBack;

    @Override
    public int getLayoutId() {
        return R.layout.item_scripttag;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ScriptTagData data, int position) {
        holder.tvCategoryName.setText(data.getCate_name());
        holder.flowLayout.removeAllViews();
        if (data.getTag_list() == null) return;
        for (ScriptTagData.Tag tag : data.getTag_list()) {
            View chipView = View.inflate(getContext(), R.layout.view_scripttag, new FrameLayout(getContext()));
            TextView tvScriptTag = chipView.findViewById(R.id.tvScriptTag);
            tvScriptTag.setText("#  " + tag.getTag_name());
            HighLightStateDrawableGroup drawableGroup = new HighLightStateDrawableGroup(
                    new GradientDrawableBuilder(getContext()).setCornerRadius(12).setSolidColor(Color.parseColor("#FFF2F2F2")).build(),
                    new GradientDrawableBuilder(getContext()).setCornerRadius(12).setSolidColor(Color.parseColor("#FFFADB22")).build());
            drawableGroup.bind(tvScriptTag, "#FF666666", "#FF2D2D2D");
            drawableGroup.setSelected(selectedTagNames.contains(tag.getTag_name()));
            chipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTagNames.contains(tag.getTag_name())) return;
                    if (tagSelectCallBack != null && tagSelectCallBack.onTagSelect(tag)) {
                        selectedTagNames.add(tag.getTag_name());
                        drawableGroup.setSelected(true);
                    }
                }
            });
            holder.flowLayout.addView(chipView);
        }
    }

    /** Takes the selected mark off the tag (a removed chip). */
    public void unselectTag(ScriptTagData.Tag tag) {
        if (selectedTagNames.remove(tag.getTag_name()))
            notifyDataSetChanged();
    }

    public void setTagSelectCallBack(TagSelectCallBack tagSelectCallBack) {
        this.tagSelectCallBack = tagSelectCallBack;
    }

    public interface TagSelectCallBack {
        /** @return whether the tag is taken (false when no more tags may be added) */
        boolean onTagSelect(ScriptTagData.Tag tag);
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        final TextView tvCategoryName;
        final FlowLayout flowLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            flowLayout = itemView.findViewById(R.id.flowLayout);
        }
    }
}
