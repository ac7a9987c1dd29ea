/*
 * Shows image URLs as thumbnails, each with a delete button whose visibility comes from one flag
 * for the whole adapter. A tap on delete only reports the URL through OnDeleteCallBack and leaves
 * the adapter's data as it is. The owner must remove the entry and refresh the list itself.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.evrelia.livestudio.R;

public class ProductCodePicAdapter extends BaseRecyclerAdapter<String, ProductCodePicAdapter.ViewHolder> {

    /**
     * Starts as true, so delete buttons show until setDeleteVisible(false) is called.
     */
    boolean deleteVisible = true;

    private OnDeleteCallBack deleteCallBack;

    @Override
    public void onBindViewHolder(ProductCodePicAdapter.ViewHolder viewHolder, String url, int position) {
        //加载图片
        Glide.with(getContext()).load(url).into(viewHolder.picView);
        //设置删除按钮是否可见
        if (deleteVisible){
            viewHolder.deleteView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.deleteView.setVisibility(View.GONE);
        }
        //设置删除按钮点击事件
        viewHolder.deleteView.setOnClickListener(new SingleClickListener() {
            // The URL is captured at each bind, so a recycled holder reports the URL it currently
            // shows. With no callback set, the tap does nothing.
            @Override
            public void onSingleClick(View v) {
                //执行回调，由外部决定移除本地数据,刷新界面
                if (deleteCallBack != null)deleteCallBack.onDelete(url);
            }
        });
    }

    /**
     * Redraws every row so that each holder's delete button picks up the new flag.
     */
    public void setDeleteVisible(boolean deleteVisible) {
        this.deleteVisible = deleteVisible;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_product_code;
    }

    public void setOnDeleteCallBack(OnDeleteCallBack callBack){
        this.deleteCallBack = callBack;
    }

    /**
     * 删除回调接口
     */
    public interface OnDeleteCallBack{
        void onDelete(String url);
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        ImageView picView;
        ImageView deleteView;

        public ViewHolder(View inflate) {
            super(inflate);
            picView = (ImageView) inflate.findViewById(R.id.ivPic);
            deleteView = (ImageView) inflate.findViewById(R.id.ivDelete);
        }
    }
}
