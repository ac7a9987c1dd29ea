/*
 * Fills the rows of a script store list from ScriptStoreInfoPage.Data items: title, hashtag chips,
 * an optional video cover with duration, content, date, view count and a hot flag.
 * onBindViewHolder rewrites every view on each call because row holders are reused. It also
 * attaches a click handler that sends logged-out users to login and everyone else to
 * ScriptStoreDetailActivity with the item. The views come from ViewHolder, whose fields
 * ScriptStoreGoodAdapter$ViewHolder_ViewBinding fills from the layout that getLayoutId names.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.ScriptStoreInfoPage;
import com.app.remind.words.ui.activity.ScriptStoreDetailActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class ScriptStoreGoodAdapter extends BaseRecyclerAdapter<ScriptStoreInfoPage.Data, ScriptStoreGoodAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ScriptStoreGoodAdapter.ViewHolder holder, ScriptStoreInfoPage.Data data, int i) {
        holder.tvTitle.setText(data.getTitle());
        // Cleared first because a reused row still holds the previous item's tag views; without
        // this step, tags would pile up across binds.
        holder.flowTagLayout.removeAllViews();
        if (EmptyUtils.isEmpty(data.getTag())) {
            holder.flowTagLayout.setVisibility(View.GONE);
        } else {
            holder.flowTagLayout.setVisibility(View.VISIBLE);
            // One orange TextView per tag, prefixed with '#', with 10 dp of right padding as the
            // gap; tags a and b show as #a #b.
            for (String tag : data.getTag()) {
                TextView tv = new TextView(getContext());
                tv.setText("#" + tag);
                tv.setTextColor(Color.parseColor("#FFFF8500"));
                tv.setPadding(0, 0, DensityUtils.dp2px(getContext(), 10), 0);
                holder.flowTagLayout.addView(tv);
            }
        }
        // The video block, cover and duration together, is shown only when EmptyUtils.isNotEmpty accepts
        // the cover.
        if (EmptyUtils.isNotEmpty(data.getVideo_cover())) {
            holder.flVideoLayout.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(data.getVideo_cover()).into(holder.ivCover);

            if (EmptyUtils.isNotEmpty(data.getDuration())) {
                holder.tvDuration.setVisibility(View.VISIBLE);
            } else {
                holder.tvDuration.setVisibility(View.GONE);
            }
            holder.tvDuration.setText(data.getDuration());
        } else {
            // The cover is neither loaded nor cleared in this branch, so whatever a reused row
            // loaded earlier stays in the hidden frame.
            holder.flVideoLayout.setVisibility(View.GONE);
        }
        holder.tvContent.setText(data.getContent());
        holder.tvDate.setText(data.getCreate_time());
        holder.viewNumber.setText(data.getView_num());

        // Only a hot value of exactly 1 shows the flag. INVISIBLE, not GONE, is used so the flag's
        // space is kept either way.
        if (data.getHot() == 1) {
            holder.ivHotScriptFlag.setVisibility(View.VISIBLE);
        } else {
            holder.ivHotScriptFlag.setVisibility(View.INVISIBLE);
        }

        // A new listener is attached on every bind and captures this call's data, so a reused row
        // opens the item it now shows. The whole row and the play button share this listener.
        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The login check runs at click time rather than bind time, so a user who logs in
                // later can open the detail without a rebind.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.goLogin(getContext());
                    return;
                }
                // The whole item goes to the detail screen under the extra key "data".
                startActivity(new Intent(v.getContext(), ScriptStoreDetailActivity.class).putExtra("data", data));
            }
        }, holder.itemView, holder.ivCoverPlayButton);
    }

    /**
     * Every id bound in ViewHolder must exist in this layout, since each lookup in the binding
     * class is required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_scriptstore;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.item_root)
        ShapeLinearLayout itemRoot;
        @BindView(R.id.ivHotScriptFlag)
        ImageView ivHotScriptFlag;
        @BindView(R.id.tvTitle)
        MediumTextView tvTitle;
        @BindView(R.id.flowTagLayout)
        FlowLayout flowTagLayout;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivCover)
        RoundImageView ivCover;
        @BindView(R.id.tvDuration)
        TextView tvDuration;
        @BindView(R.id.ivCoverPlayButton)
        ImageView ivCoverPlayButton;
        @BindView(R.id.flVideoLayout)
        FrameLayout flVideoLayout;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.viewNumber)
        TextView viewNumber;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
