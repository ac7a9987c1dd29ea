/*
 * Shows home-page templates as a cover and a name, and opens the template preview when a row is
 * tapped. A tap does not go through mItemClickListener. It first checks login and sends a
 * logged-out user to the login flow; a logged-in user gets PagPreviewActivity started with the
 * template's id.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagVideoData;
import com.evrelia.livestudio.module.activity.PagPreviewActivity;

public class HomeSpecifiTemplateAdapter extends BaseRecyclerAdapter<PagVideoData.TemplateItem, HomeSpecifiTemplateAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, PagVideoData.TemplateItem item, int position) {
        Glide.with(getContext()).load(item.getCover()).into(holder.ivCover);
        holder.tvTemplateName.setText(item.getTemplate_name());

        // The login check runs at tap time, not at bind time, so a user who logs in after the list
        // was shown can open templates without the list being rebound.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                // Only item.getId() is passed to the preview, which is started with the adapter's
                // context.
                PagPreviewActivity.startTemplate(getContext(), item.getId());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_specific_template_home;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        ImageView ivCover;
        TextView tvTemplateName;
        LinearLayout rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTemplateName = itemView.findViewById(R.id.tvTemplateName);
            rootView = (LinearLayout) itemView.findViewById(R.id.rootView);
        }
    }
}
