/*
 * Shows avatar image URLs with two overlay controls whose visibility follows adapter-wide modes: a
 * delete button in edit mode and a select flag in select mode. Taps on these controls go to the
 * CallBack with the row's URL, not to the item click listener. Each mode setter rebinds every row,
 * and onBindViewHolder sets both controls' visibility on each bind, so recycled rows always match
 * the current modes.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.RoundImageView;
import com.evrelia.livestudio.R;

public class PagAvatarAdapter extends BaseRecyclerAdapter<String, PagAvatarAdapter.ViewHolder> {

    /**
     * Mode flags read in onBindViewHolder. Change them through the setters so that the rows get
     * rebound.
     */
    boolean editMode;
    boolean selectMode;

    /**
     * Optional receiver for delete and select taps; while it is null those taps do nothing.
     */
    private CallBack callBack;


    @Override
    public void onBindViewHolder(ViewHolder holder, String url, int position) {
        Glide.with(getContext()).load(url).into(holder.ivPic);
        if (editMode) {
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }
        // The delete listener is attached even when the button is hidden. A GONE view receives no
        // taps, so deletes only happen in edit mode.
        holder.ivDelete.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (callBack != null) {
                    callBack.onDelete(url);
                }
            }
        });
        // Clearing the listener first keeps a recycled row from holding a select listener from an
        // earlier bind after select mode has been turned off.
        holder.ivSelectFlag.setOnClickListener(null);
        if (selectMode) {
            holder.ivSelectFlag.setVisibility(View.VISIBLE);
            holder.ivSelectFlag.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (callBack != null) {
                        callBack.onSelect(url);
                    }
                }
            });
        } else {
            holder.ivSelectFlag.setVisibility(View.GONE);
        }
    }

    /**
     * 编辑模式
     *
     * @param editMode true 显示删除键
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Every row is rebound, because the delete button's visibility on each row depends on this
        // one flag.
        notifyDataSetChanged();
    }

    /**
     * 选中模式
     *
     * @param selectMode true 显示选中键
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_avatar;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        RoundImageView ivPic;
        ImageView ivDelete;
        ImageView ivSelectFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivSelectFlag = itemView.findViewById(R.id.ivSelectFlag);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Both callbacks receive the same URL string that the row was bound with and that Glide
     * loaded.
     */
    public interface CallBack {
        // 删除回调
        void onDelete(String path);

        /**
         * Fires only while select mode is on, from a tap on the select flag.
         */
        void onSelect(String path);
    }
}
