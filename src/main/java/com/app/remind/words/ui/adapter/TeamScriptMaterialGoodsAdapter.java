/*
 * Shows link-style materials as list rows, with the poster's nickname and avatar, the content
 * text, and a delete icon for permission "1". When the material URL is present, a copy action for
 * that URL is also shown. A row with state "1" shows its cover and post time. Any other state
 * shows a placeholder image and a pending label, and may schedule one delayed retry through
 * RequestCallBack. The requesting flag is shared by the whole adapter, so at most one retry is
 * waiting at a time however many pending rows are bound.
 */
package com.app.remind.words.ui.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.app.remind.words.bean.TeamScriptMaterialPage;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.RoundImageView;

public class TeamScriptMaterialGoodsAdapter extends TeamScriptMaterialBaseAdapter<TeamScriptMaterialPage.DataBean, TeamScriptMaterialGoodsAdapter.ViewHolder> {

    /**
     * True from the moment a retry is scheduled until the delayed task runs with the activity
     * still alive; while true, other pending rows schedule nothing.
     */
    private boolean requesting;
    /**
     * A retry is posted only if this is non-null when a pending row is bound.
     */
    private RequestCallBack requestCallBack;

    @Override
    public void onBindViewHolder(ViewHolder holder, TeamScriptMaterialPage.DataBean bean, int position) {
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

        // A state of "0", empty or null all fall to the else branch, since only the exact string
        // "1" matches.
        if ("1".equals(bean.getState())) {
            String cover = bean.getCover();
            Glide.with(getContext()).load(cover).into(holder.ivThumb);

            holder.tvDate.setText("发布于 " + bean.getCreate_time());
        } else {
            // The fixed drawable replaces any cover Glide put into this holder when it showed
            // another row.
            holder.ivThumb.setImageResource(R.drawable.icon_material_link_trans);

            holder.tvDate.setText("待发布");

            // Not yet published: ask for a refresh after a delay, once at a time
            if (!requesting) {
                requesting = true;
                if (null != requestCallBack) {
                    // Handler() uses the looper of the binding thread, and the task runs 5000 ms
                    // later. Example: three pending rows bound in one pass post one task; after 5
                    // s the flag clears and onRetry runs once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If the activity is gone or finishing, the flag is not cleared and
                            // onRetry is not called, so no refresh is requested for a closing
                            // screen.
                            if (null != ContextUtils.getActivity(getContext()) &&
                                    !ContextUtils.getActivity(getContext()).isFinishing()) {
                                requesting = false;
                                requestCallBack.onRetry();
                            }
                        }
                    }, 5000);
                }
            }
        }

        holder.tvContent.setText(bean.getContent());

        // Copy is shown only when EmptyUtils.isNotEmpty accepts the material URL. Otherwise it is hidden so
        // a recycled row does not keep it.
        if (EmptyUtils.isNotEmpty(bean.getMaterial_url())) {
            holder.tvCopy.setVisibility(View.VISIBLE);
            holder.tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipBoardUtils.copyText(getContext(), bean.getMaterial_url());
                }
            });
        } else {
            holder.tvCopy.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teamscript_material_goods;
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    public interface RequestCallBack{
        void onRetry();
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivThumb)
        RoundImageView ivThumb;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvCopy)
        DrawableTextView tvCopy;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);


            tvNickName.setMaxEms(6);
            tvNickName.setMaxLines(1);
            tvNickName.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
