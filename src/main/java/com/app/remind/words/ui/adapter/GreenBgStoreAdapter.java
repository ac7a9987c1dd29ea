/*
 * Store list adapter for the green-screen page. It supplies the row layout and a holder whose
 * picture, name and buy-now views are filled by annotation-driven binding. onBindViewHolder is the
 * per-item hook that receives the holder, the BgGood item and its position.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.BgGood;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * 绿幕页面的商店适配器
 */
public class GreenBgStoreAdapter extends BaseRecyclerAdapter<BgGood, GreenBgStoreAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, BgGood data, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_greenbg_store;
    }

    /**
     * Field ids must exist in item_greenbg_store, because the generated binding looks them up
     * there. The fields are not private so that binding class can assign them.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvGoodName)
        TextView tvGoodName;
        @BindView(R.id.tvBuyNow)
        ShapeTextView tvBuyNow;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
