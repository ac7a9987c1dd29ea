/*
 * Shows picture and video materials as list rows. Every row loads the material URL into ivPic,
 * shows the poster's nickname, avatar and post time, and offers a download action. For permission
 * "1" it adds a delete icon handled by the inherited deleteMaterial. When distinctEnabled is true,
 * the row also shows a video cover, a duration and a distinct action. Tapping the cover opens a
 * video player on the URL. The distinct action downloads the file through a progress dialog and
 * then starts AutoDistinctingActivity with the local path.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.distinct.AutoDistinctingActivity;
import com.app.remind.words.R;
import com.app.remind.words.bean.TeamScriptMaterialPage;
import com.app.remind.words.dialogpop.DownLoadProgressDialog;
import com.app.remind.words.ui.activity.VideoPlayer2Activity;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class TeamScriptMaterialPicVideoAdapter extends TeamScriptMaterialBaseAdapter<TeamScriptMaterialPage.DataBean, TeamScriptMaterialPicVideoAdapter.ViewHolder> {
    /**
     * Set only by the boolean constructor; the no-arg constructor leaves it false, hiding the
     * video cover, duration and distinct action on every row.
     */
    private boolean distinctEnabled;

    public TeamScriptMaterialPicVideoAdapter() {
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TeamScriptMaterialPage.DataBean bean, int position) {
        // Because the flag never changes after construction, an adapter binds every row through
        // the same branch.
        if (!distinctEnabled) {
            holder.ivVideoCover.setVisibility(View.GONE);
            holder.tvVideoDuration.setVisibility(View.GONE);

            holder.tvDistinct.setVisibility(View.GONE);
        } else {
            holder.tvDistinct.setVisibility(View.VISIBLE);
            holder.ivVideoCover.setVisibility(View.VISIBLE);
            holder.ivVideoCover.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The activity is taken from the adapter's context, and the player receives
                    // the material URL; the remaining two arguments are passed as given.
                    VideoPlayer2Activity.start(ContextUtils.getActivity(getContext()),
                            bean.getMaterial_url(),
                            null, true);

                }
            });

            holder.tvDistinct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If EmptyUtils.isEmpty flags the URL, only a toast is shown and no dialog is
                    // created.
                    if (EmptyUtils.isEmpty(bean.getMaterial_url())) {
                        ToastUtils.show("下载链接异常");
                    } else {
                        // downloadWithCallback gets the URL and the content text; on onDownloaded
                        // the dialog is dismissed before AutoDistinctingActivity starts with the
                        // returned path.
                        new DownLoadProgressDialog(getContext()).downloadWithCallback(bean.getMaterial_url(), bean.getContent(), new DownLoadProgressDialog.CallBack() {
                            @Override
                            public void onDownloaded(DownLoadProgressDialog dialog, String path) {
                                dialog.dismiss();

                                AutoDistinctingActivity.start(getContext(), path);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                }
            });

            // Duration is filled only in this branch, since disabled rows keep tvVideoDuration
            // hidden.
            holder.tvVideoDuration.setText(bean.getDuration());
        }

        if ("1".equals(bean.getPermission())) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    deleteMaterial(bean);
                }
            });
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }

        holder.tvNickName.setText(bean.getNickname());
        Glide.with(getContext()).load(bean.getHeadimgurl()).into(holder.cvAvatar);
        holder.tvDate.setText("发布于 " + bean.getCreate_time());

        // Loaded for every row, whatever distinctEnabled is, from the same URL the download uses.
        Glide.with(getContext()).load(bean.getMaterial_url()).into(holder.ivPic);

        holder.tvDownLoad.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same empty-URL guard as the distinct action, but download is called without a
                // callback, so nothing in this adapter follows a finished download.
                if (EmptyUtils.isEmpty(bean.getMaterial_url())) {
                    ToastUtils.show("下载链接异常");
                } else {
                    new DownLoadProgressDialog(getContext()).download(bean.getMaterial_url(), bean.getContent());
                }
            }
        });
    }

    /**
     * Pass true to enable the video cover, duration and distinct action on every row.
     */
    public TeamScriptMaterialPicVideoAdapter(boolean distinctEnabled) {
        this.distinctEnabled = distinctEnabled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teamscript_material_pic_video;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.ivVideoCover)
        ImageView ivVideoCover;
        @BindView(R.id.tvVideoDuration)
        ShapeTextView tvVideoDuration;
        @BindView(R.id.flPic)
        FrameLayout flPic;
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDistinct)
        DrawableTextView tvDistinct;
        @BindView(R.id.tvDownLoad)
        DrawableTextView tvDownLoad;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
