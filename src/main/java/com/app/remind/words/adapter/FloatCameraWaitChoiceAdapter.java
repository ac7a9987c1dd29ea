package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.bean.CameraAppBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

/**
 * Camera apps not chosen yet; tapping one adds it to the shortcuts. Each row shows the app's icon and name.
 */
public class FloatCameraWaitChoiceAdapter extends BaseRecyclerAdapter<CameraAppBean, FloatCameraWaitChoiceAdapter.ViewHolder> {

    public interface AddCameraCallBack {
        void onAddCamera(CameraAppBean appBean);
    }

    private AddCameraCallBack callBack;

    public void setAddCameraCallBack(AddCameraCallBack callBack) {
        this.callBack = callBack;
    }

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
                if (callBack != null) {
                    callBack.onAddCamera(appBean);
                }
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
