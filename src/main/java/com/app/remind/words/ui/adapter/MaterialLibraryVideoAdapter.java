/*
 * Binds material-library video items, each row showing a cover loaded by Glide from the material
 * URL, a duration badge and a title. The whole row is tappable. A logged-in user reaches the video
 * detail screen with the item attached, while anyone else is sent to the login flow.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.ui.activity.MaterialLibraryVideoDetailActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MaterialLibraryVideoAdapter extends BaseRecyclerAdapter<MaterialPage.DataBean, MaterialLibraryVideoAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, final MaterialPage.DataBean data, int position) {
        // 加载视频封面
        Glide.with(getContext()).load(data.getMaterial_url()).into(holder.ivCover);
        holder.tvDuration.setText(data.getDuration());
        holder.tvTitle.setText(data.getTitle());
        // The row listener is set on every bind and replaces the previous one, so a recycled row
        // opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked when the row is tapped, not at bind time, so a user who logs in
                // after the list loads can open items without a rebind.
                if(UserManager.getInstance().hasLogin()) {
                    Intent intent = new Intent(getContext(), MaterialLibraryVideoDetailActivity.class);
                    // The bean goes in under its simple class name, the same key the document
                    // adapter uses.
                    intent.putExtra(MaterialPage.DataBean.class.getSimpleName(), data);
                    startActivity(intent);
                } else {
                    LoginHelper.toLogin(v.getContext());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_materiallibraryvideo;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivCover)
        RoundImageView ivCover;
        @BindView(R.id.tvDuration)
        ShapeTextView tvDuration;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
