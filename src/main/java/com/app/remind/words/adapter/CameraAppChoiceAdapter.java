package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.bean.CameraAppBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

/**
 * A list of camera apps for the float's camera shortcuts: each row shows the app's icon and name, and a
 * tap hands the app to {@link #onCameraClick}.
 */
public abstract class CameraAppChoiceAdapter extends BaseRecyclerAdapter<CameraAppBean, CameraAppChoiceAdapter.ViewHolder> {

    protected abstract void onCameraClick(CameraAppBean appBean);

    @Override
    public int getLayoutId() {
        return R.layout.item_officefile_list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final CameraAppBean appBean, int position) {
        holder.tvItem.setText(appBean.getAppName());
        holder.tvItem.setCompoundDrawablesWithIntrinsicBounds(appBean.getDrawableId(), 0, 0, 0);
        holder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCameraClick(appBean);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvItem;

        ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tvItem);
        }
    }
}
