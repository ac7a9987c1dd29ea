/*
 * Lists background materials with a cover image and title, and decides what a tap does. A user who
 * is not logged in is sent to login. Otherwise videoDetailMode, fixed at construction, opens the
 * video detail screen; pickMode hands the item back to the calling activity as its result; and
 * with neither flag set, the item's detail screen opens. videoDetailMode wins when both flags are
 * true.
 */
package com.app.remind.words.ui.adapter;

import android.app.Activity;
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
import com.app.remind.words.ui.activity.VirtualTakeBgDetailActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class VirtualTakeBgAdapter extends BaseRecyclerAdapter<MaterialPage.DataBean, VirtualTakeBgAdapter.ViewHolder> {

    private boolean videoDetailMode;

    /**
     * This flag is read when a row is tapped rather than when it is bound, so setPickMode also
     * takes effect for rows already on screen.
     */
    private boolean pickMode;

    public VirtualTakeBgAdapter(boolean videoDetailMode) {
        this.videoDetailMode = videoDetailMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_virticaltake;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MaterialPage.DataBean data, int position) {
        // Glide replaces any earlier load on the same ImageView, so a recycled row does not keep
        // showing the previous item's cover.
        Glide.with(getContext()).load(data.getMaterial_url()).into(holder.ivCover);

        holder.tvTitle.setText(data.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(v.getContext());
                } else {
                    if (videoDetailMode) {
                        Intent uIntent = new Intent(getContext(), MaterialLibraryVideoDetailActivity.class);
                        // Every path passes the item under the key DataBean, the simple name of
                        // its class, so receiving screens must read it with that same key.
                        uIntent.putExtra(MaterialPage.DataBean.class.getSimpleName(), data);
                        uIntent.putExtra("title", "虚拟拍摄");
                        startActivity(uIntent);
                    } else if(pickMode) {
                        // Return the picked background to the calling activity
                        Intent intent = new Intent();
                        intent.putExtra(MaterialPage.DataBean.class.getSimpleName(), data);

                        // The item is returned only when the adapter's context leads to an
                        // activity. If findActivity yields null, the tap does nothing.
                        Activity activity = ContextUtils.findActivity(getContext());
                        if (activity != null) {
                            // The result is set before finish, so the caller receives RESULT_OK
                            // together with the chosen item.
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    } else {
                        Intent uIntent = new Intent(getContext(), VirtualTakeBgDetailActivity.class);
                        uIntent.putExtra(MaterialPage.DataBean.class.getSimpleName(), data);
                        startActivity(uIntent);
                    }
                }


            }
        });
    }

    public void setPickMode(boolean pickMode) {
        this.pickMode = pickMode;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivCover) RoundImageView ivCover;
        @BindView(R.id.tvDuration) ShapeTextView tvDuration;
        @BindView(R.id.tvTitle) TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
