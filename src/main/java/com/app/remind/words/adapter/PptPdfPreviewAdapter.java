/*
 * Shows a list of image URLs or paths as preview pages, loading one image with Glide per item into
 * a layout the caller supplies.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.view.View;

import com.app.remind.words.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class PptPdfPreviewAdapter extends BaseRecycleViewAdapter<String> {
    private int layoutId;

    public PptPdfPreviewAdapter(Context context, int layoutId, List<String> list) {
        super(context, list);
        // Every position uses this one layout, so it must contain item_pptpdt_img.
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutResId(int position) {
        return layoutId;
    }

    @Override
    public void bindItem(int position, String item, ViewHolder.BaseViewHolder holder, View view) {
        Glide.with(this.context).load(item).into(holder.getImageView(R.id.item_pptpdt_img));
    }
}
