/*
 * Shows a list of HYBPostPage.Data posters, one image per cell, loaded by Glide from the poster
 * URL. Tapping a cell opens PosterMaterialShareActivity for that poster. A login check first sends
 * signed-out users to the login flow instead.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.HYBPostPage;
import com.app.remind.words.ui.activity.PosterMaterialShareActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class HuiYuanBaoPostAdapter extends BaseRecyclerAdapter<HYBPostPage.Data, HuiYuanBaoPostAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_huiyuanbao_post;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, HYBPostPage.Data data, int position) {
        Glide.with(getContext()).load(data.getPoster()).into(holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                // The activity receives a list under picArrays, even though the list holds only
                // this one poster. The ArrayList goes into the Intent as a Serializable, so its
                // entries must be serializable as well.
                ArrayList<HYBPostPage.Data> picArrays = new ArrayList<>();
                picArrays.add(data);
                startActivity(new Intent(getContext(), PosterMaterialShareActivity.class)
                        .putExtra("picArrays", picArrays));
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivPic)
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
