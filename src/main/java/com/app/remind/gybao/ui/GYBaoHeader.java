/*
 * Holds the list header of the supply screen: a search bar, a horizontal tab list, a banner image
 * and a live-stream image, each wired to open another screen. The constructor binds no fields
 * itself and uses rvTab and the click targets right after super returns, so the superclass must
 * have bound the annotated fields by then. Search and the banner require a logged-in user and send
 * everyone else to login first. The live-stream image opens a web page without that check.
 */
package com.app.remind.gybao.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.gybao.R;
import com.app.remind.words.BuildConfig;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.ui.activity.DouYinMutualFansHallActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class GYBaoHeader extends ButterKnifeHeaderHolder {

    @BindView(R.id.llSearch)
    ShapeLinearLayout llSearch;
    @BindView(R.id.rvTab)
    RecyclerView rvTab;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.ivZhiBo)
    ImageView ivZhiBo;

    public GYBaoHeader(Context context, int layoutId) {
        super(context, layoutId);
        // Tabs scroll horizontally in normal left-to-right order. The fragment sets their adapter
        // later through getRvTab.
        rvTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to login and the search screen is not
                // opened.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.toLogin(v.getContext());
                    return;
                }
                v.getContext().startActivity(new Intent(v.getContext(), GYBSearchActivity.class));
            }
        });
        // Long press opens the task script editor unless the build flag is set
        llSearch.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (BuildConfig.DEBUG_FLAG) {
                    return true;
                }
                v.getContext().startActivity(new Intent(v.getContext(), CreateTaskScriptActivity.class));
                return true;
            }
        });
        // The banner drawable comes from the words module's resources, not from this module's R.
        Glide.with(context).load(com.app.remind.words.R.drawable.icon_douyin_fan_banner_mutualfen).into(ivBanner);
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.toLogin(v.getContext());
                    return;
                }
                v.getContext().startActivity(new Intent(v.getContext(), DouYinMutualFansHallActivity.class));
            }
        });

        // Opens a fixed shop page in the shared web activity, and unlike search and the banner, it
        // checks no login.
        ivZhiBo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                CommonWebActivity.start(GYBaoHeader.this.getContext(), "https://mp.shop.example/hardwareProduct?type=app");
            }
        });
    }

    /**
     * Exposes the tab list so the fragment can attach its category adapter.
     */
    public RecyclerView getRvTab() {
        return rvTab;
    }
}
