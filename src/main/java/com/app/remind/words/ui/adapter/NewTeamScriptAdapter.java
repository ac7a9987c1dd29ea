/*
 * Adapter over plain String items that inflates item_old_teamscript for each row. Its holder
 * exposes eleven bound views: the avatar, nickname, publish date, title, content and six material
 * labels. onBindViewHolder writes nothing into them, so each row shows what the layout itself
 * declares.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;

public class NewTeamScriptAdapter extends BaseRecyclerAdapter<String, NewTeamScriptAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, String s, int position) {

    }



    @Override
    public int getLayoutId() {
        return R.layout.item_old_teamscript;
    }

    /**
     * The fields are package-visible so the generated binding class in this package can fill and
     * clear them.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivAvatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.tvPublishDate)
        TextView tvPublishDate;
        @BindView(R.id.tvScriptTitle)
        MediumTextView tvScriptTitle;
        @BindView(R.id.tvMaterialPic)
        TextView tvMaterialPic;
        @BindView(R.id.tvMaterialDoc)
        TextView tvMaterialDoc;
        @BindView(R.id.tvMaterialVideo)
        TextView tvMaterialVideo;
        @BindView(R.id.tvMaterialAudio)
        TextView tvMaterialAudio;
        @BindView(R.id.tvMaterialLink)
        TextView tvMaterialLink;
        @BindView(R.id.tvMaterialGood)
        TextView tvMaterialGood;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
