/*
 * Lays out lip-sync videos two per row. Widths are computed once from screen width and a 20dp
 * spacing. Each cover's height follows the video's own aspect ratio, giving rows of uneven height.
 * Binding resizes the row and the cover frame, sets the title and play count, and asks Glide for
 * an image at exactly the frame's size.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.remind.words.R;
import com.app.remind.words.adapter.BaseRecycleViewAdapter;
import com.app.remind.words.adapter.ViewHolder;
import com.app.remind.words.bean.LipSyncPage;
import com.app.remind.words.util.ScreenUtil;
import com.beauty.camera.utils.Logger;
import com.bumptech.glide.Glide;

import java.util.List;

public class LipSyncListAdapter extends BaseRecycleViewAdapter<LipSyncPage.Data> {

    /**
     * The constructor's context, kept for Glide requests made during binding.
     */
    private Context context2;
    private final int screenWidth;
    private final float itemWidth;
    private final float spacing;

    public LipSyncListAdapter(Context context,List<LipSyncPage.Data> data) {
        super(context, data);
        this.context2 = context;
        screenWidth = ScreenUtil.getScreenWidth(context);
        spacing = context.getResources().getDimension(R.dimen.dp_20);
        // The spacing is counted three times, once at each edge and once between the two columns.
        // For example, a 1080px screen with 60px spacing gives (1080 - 180) / 2 = 450px per item.
        this.itemWidth = (screenWidth - spacing*3) / 2;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_staggered_grid;
    }

    @Override
    public void bindItem(int position, final LipSyncPage.Data item, final ViewHolder.BaseViewHolder holder, View convertView) {
        View itemView = holder.getItemView();
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        float width;
        //一行是2个
        width = itemWidth + spacing;

        layoutParams.width = (int) width;
        itemView.setLayoutParams(layoutParams);

        holder.setText(R.id.tvTitle, item.getVideo_title());

        int coverWidth = item.getCover_width();
        int coverHeight = item.getCover_height();
        Logger.log("coverHeight=" + coverHeight);

        View llVideoLayout = holder.findView(R.id.flVideoLayout);
        ViewGroup.LayoutParams params = llVideoLayout.getLayoutParams();
        params.width = (int) itemWidth;
        //动态设置
        params.height = coverWidth > 0 ? Math.round(itemWidth*coverHeight*1.0f/coverWidth) : (int) itemWidth;
        llVideoLayout.setLayoutParams(params);


        //加载图片，根据不同的size加载封面
        Glide.with(context2).load(item.getVideo_cover())
                .override((int)itemWidth,params.height)
                .into(holder.getImageView(R.id.ivPreviewView));

        holder.setText(R.id.tvPlayNum,item.getPlay_num());


    }

    /**
     * Returns the same pixel spacing that the width calculation uses.
     */
    public float getSpacing() {
        return spacing;
    }
}
