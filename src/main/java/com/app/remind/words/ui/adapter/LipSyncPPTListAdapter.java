/*
 * Lays out converted PPT items two per row, reusing the staggered-grid row layout. Widths come
 * once from screen width and a 20dp spacing. Unlike the lip-sync list, every cover frame uses one
 * fixed 166:93 aspect ratio, so all rows have equal height. Each bind resizes the row and frame,
 * sets the title, loads the cover at frame size, and forwards taps to the adapter's item click
 * listener.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.PPTConvertDataPage;
import com.app.remind.words.util.ScreenUtil;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;

public class LipSyncPPTListAdapter extends BaseRecyclerAdapter<PPTConvertDataPage.Data, LipSyncPPTListAdapter.ViewHolder> {
    private Context context;
    private final int screenWidth;
    private final float itemWidth;
    private final float spacing;

    public LipSyncPPTListAdapter(Context context) {
        this.context = context;
        screenWidth = ScreenUtil.getScreenWidth(context);
        spacing = context.getResources().getDimension(R.dimen.dp_20);
        // Three spacings cover both outer edges and the gap between columns. A 1080px screen with
        // 60px spacing gives (1080 - 180) / 2 = 450px.
        this.itemWidth = (screenWidth - spacing*3) / 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final PPTConvertDataPage.Data data, final int position) {
        View itemView = holder.itemView;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        float width;
        //一行是2个
        width = itemWidth + spacing;

        layoutParams.width = (int) width;
        itemView.setLayoutParams(layoutParams);
        holder.tvTitle.setText(data.getTitle());
        ViewGroup.LayoutParams params = holder.flVideoLayout.getLayoutParams();
        params.width = (int) itemWidth;
        //动态设置
        params.height = Math.round(itemWidth*93*1.0f/166);
        holder.flVideoLayout.setLayoutParams(params);


        //加载图片，根据不同的size加载封面
        Glide.with(context ).load(data.getCover())
                .override((int)itemWidth,params.height)
                .into(holder.ivPreviewView);

        // The click reports the item and position captured at bind time. With no listener set,
        // taps do nothing.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(mItemClickListener!=null){
                    mItemClickListener.onItemClick(data,position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_staggered_grid;
    }

    /**
     * Returns the pixel spacing used in the width calculation.
     */
    public float getSpacing() {
        return spacing;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivPreviewView)
        ImageView ivPreviewView;
        @BindView(R.id.tvPlayNum)
        TextView tvPlayNum;
        @BindView(R.id.flVideoLayout)
        FrameLayout flVideoLayout;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
