/*
 * Shows template categories. Each row holds the category name, a button that opens
 * PagImageTemplateListActivity for that category, and a nested horizontal list of the category's
 * templates. Each bind builds a new PagImgTemplateItemAdapter for the row's nested RecyclerView
 * and fills it with item.getTemplate_list(). The nested list's layout manager and spacing
 * decoration are set up once per holder.
 */
package com.evrelia.livestudio.module.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagImageData;
import com.evrelia.livestudio.module.activity.PagImageTemplateListActivity;

public class ImageTemplateCateAdapter extends BaseRecyclerAdapter<PagImageData.Template, ImageTemplateCateAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ImageTemplateCateAdapter.ViewHolder holder, PagImageData.Template item, int position) {
        holder.tvCateName.setText(item.getCate_name());

        holder.ivCateGo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Passes the category's name and id as the extras cateName and id, using the base
                // adapter's startActivity.
                ImageTemplateCateAdapter.this.startActivity(new Intent(view.getContext(), PagImageTemplateListActivity.class)
                        .putExtra("cateName", item.getCate_name()).putExtra("id", item.getId()));
            }
        });

        // A new nested adapter on every bind means a recycled row never shows the previous
        // category's templates; setAdapter replaces the old one.
        PagImgTemplateItemAdapter adapter = new PagImgTemplateItemAdapter();
        holder.rvTemplateItem.setAdapter(adapter);
        adapter.bind(item.getTemplate_list());
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        MediumTextView tvCateName;
        ImageView ivCateGo;
        RecyclerView rvTemplateItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCateName = itemView.findViewById(R.id.tvCateName);
            ivCateGo = itemView.findViewById(R.id.ivCateGo);
            rvTemplateItem = itemView.findViewById(R.id.rvTemplateItem);

            // The decoration and layout manager are added in the constructor, which runs once per
            // holder. Adding the decoration in onBindViewHolder would stack another margin of 15
            // on every rebind.
            RecyclerView.ItemDecoration itemDecoration = new HorizontalLeftMarginDecoration(ImageTemplateCateAdapter.this.getContext(), 15);
            rvTemplateItem.setLayoutManager(new LinearLayoutManager(ImageTemplateCateAdapter.this.getContext(), RecyclerView.HORIZONTAL, false));
            rvTemplateItem.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_image_cate_template;
    }
}
