/*
 * Shows camera posture categories as a tab-like row. The selected category, as reported by the
 * base class's isItemSelected, shows its indicator and dark text, while the others hide the
 * indicator and use grey text. Tapping a category that is not selected passes it and its position
 * to mItemClickListener, and taps on the selected one are dropped.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.CameraPosture;

public class CameraPostureCateAdapter extends com.valrivio.library.adapter.BaseRecyclerAdapter<CameraPosture, CameraPostureCateAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, final CameraPosture cate, final int position) {
        holder.tvCateName.setText(cate.getCate_name());

        if (isItemSelected(position)) {
            holder.indicator.setVisibility(View.VISIBLE);
            holder.tvCateName.setTextColor(Color.parseColor("#FF2D2D2D"));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row keeps the same
            // size whether selected or not.
            holder.indicator.setVisibility(View.INVISIBLE);
            holder.tvCateName.setTextColor(Color.parseColor("#FF999999"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the already selected category returns early, so the listener is not
                // told about the same selection again.
                if (isItemSelected(position)) {
                    return;
                }
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(cate, position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cameraposturecate;
    }

    /**
     * Its fields are filled by CameraPostureCateAdapter$ViewHolder_ViewBinding when Butter Knife
     * binds the holder.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvCateName)
        TextView tvCateName;
        @BindView(R.id.indicator)
        View indicator;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
