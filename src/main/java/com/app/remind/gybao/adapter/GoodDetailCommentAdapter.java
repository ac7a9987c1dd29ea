/*
 * Fills each product-detail comment row with the author's avatar, name, text and a grid of photos,
 * and opens a photo browser when a photo is tapped. onBindViewHolder creates a new
 * CommentPicAdapter on every bind, attaches it to the grid and gives it the comment's photo list.
 * On a tap, the listener records the on-screen bounds of each grid child and collects the photo
 * URLs in list order. It hands both lists and the tapped index to NetPhotoBrowserDialog.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.CommemtInfo;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.widget.AutoGridView;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.picpreview.NetPhotoBrowserDialog;
import com.valrivio.picpreview.ViewLocation;
import com.valrivio.picpreview.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailCommentAdapter extends BaseRecyclerAdapter<CommemtInfo.DataBean, GoodDetailCommentAdapter.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_gyb_gooddetail_comment;
    }

    @Override
    public void onBindViewHolder(GoodDetailCommentAdapter.ViewHolder holder, CommemtInfo.DataBean data, final int position) {
        Glide.with(getContext()).load(data.getUser_avatar()).into(holder.cvAvatar);
        holder.tvNickName.setText(data.getUser_name());
        holder.tvContent.setText(data.getContent());

        CommentPicAdapter commentPicAdapter = new CommentPicAdapter();
        commentPicAdapter.setOnItemClickListener(new CommentPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommemtInfo.PhotosBean item, int position) {
                int width, height;
                ArrayList<ViewLocation> viewLocations = new ArrayList<>();
                // Locations are gathered in child order, which is the same order that photoUrls is
                // built in below. Index i of both lists should therefore describe the same
                // picture.
                for (int i = 0; i < holder.gridView.getChildCount(); i++) {
                    View child = holder.gridView.getChildAt(i);
                    width = child.getWidth();
                    height = child.getHeight();
                    int[] location = new int[2];
                    child.getLocationInWindow(location);
                    ViewLocation viewLocation = new ViewLocation();
                    // The int window coordinates are converted to float because ViewLocation takes
                    // floats.
                    viewLocation.setX(location[0] * 1.0f);
                    // window y minus the status bar height
                    viewLocation.setY(location[1] * 1.0f - ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(getContext())));
                    viewLocation.setWidth(width);
                    viewLocation.setHeight(height);
                    viewLocations.add(viewLocation);

                }
                List<String> photoUrls = new ArrayList<>();
                for (CommemtInfo.PhotosBean photo : data.getPhotos()){
                    photoUrls.add(photo.getUrl());
                }
                NetPhotoBrowserDialog netPhotoBrowserDialog = new NetPhotoBrowserDialog(ContextUtils.getActivity(getContext()));
                netPhotoBrowserDialog.showPhotos(photoUrls, position, viewLocations);
            }
        });
        // The grid gets the new adapter first and the photo list second, so setData fills the
        // adapter the grid is already using.
        holder.gridView.setAdapter(commentPicAdapter);
        commentPicAdapter.setData(data.getPhotos());
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.gridView)
        AutoGridView gridView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
