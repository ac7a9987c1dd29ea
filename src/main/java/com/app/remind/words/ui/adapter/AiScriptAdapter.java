/*
 * Lists AiScriptTemplate categories, each row showing its category title and a horizontal
 * RecyclerView of that category's templates. The nested list's layout manager and spacing are set
 * once per holder. Each bind creates a fresh AiScriptTemplateAdapter and feeds it the category's
 * templates.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.AiScriptTemplate;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;

public class AiScriptAdapter extends BaseRecyclerAdapter<AiScriptTemplate, AiScriptAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, AiScriptTemplate template, int position) {
        holder.tvCategoryName.setText(template.getCate_title());
        // A new inner adapter per bind means a recycled row never keeps the previous category's
        // templates.
        final AiScriptTemplateAdapter aiScriptTemplateAdapter = new AiScriptTemplateAdapter();
        holder.rvCategory.setAdapter(aiScriptTemplateAdapter);
        aiScriptTemplateAdapter.bind(template.getTemplate());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_aiscriptadapter;
    }


    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;
        @BindView(R.id.rvCategory)
        RecyclerView rvCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            rvCategory.setLayoutManager(new LinearLayoutManager(AiScriptAdapter.this.getContext(), RecyclerView.HORIZONTAL, false));
            // Added in the constructor rather than in onBindViewHolder, so recycled rows do not
            // stack extra decorations.
            rvCategory.addItemDecoration(new HorizontalLeftMarginDecoration(AiScriptAdapter.this.getContext(), 15));
        }
    }
}
