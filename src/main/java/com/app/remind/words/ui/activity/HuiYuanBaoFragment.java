/*
 * Builds a screen with three swipeable tabs of child fragments, a banner image and a card image.
 * The tab titles and their fragments are paired by list position and handed to the pager adapter
 * and the tab strip. The banner is only loaded and made clickable when the static
 * MyScriptFragment.globalInfo holds banner data. Both images send logged-out users to login first;
 * logged-in users open the banner link or the card dialog.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.SchemeUrlUtils;
import com.app.remind.words.R;
import com.app.remind.words.dialogpop.VipFreeCardDialog;
import com.app.remind.words.ui.fragment.HuiYuanBaoImageTextFragment;
import com.app.remind.words.ui.fragment.HuiYuanBaoPostFragment;
import com.app.remind.words.ui.fragment.HuiYuanBaoVideoFragment;
import com.app.remind.words.ui.fragment.MyScriptFragment;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.FullWidthAutoImageView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HuiYuanBaoFragment extends LazyFragment {
    ViewPager viewPager;
    SlidingTabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_huiyuanbao;
    }

    /**
     * Left empty because all setup runs in initView, so nothing is deferred to lazy loading.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initView() {
        tabLayout = (SlidingTabLayout) findView(R.id.tabLayout);
        viewPager = (ViewPager) findView(R.id.viewPager);
        // Titles are matched to the fragments below by index, so both lists must keep the same
        // length and order.
        List<String> stringList = new ArrayList<>();
        stringList.add("图文");
        stringList.add("视频");
        stringList.add("海报");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HuiYuanBaoImageTextFragment());
        fragments.add(new HuiYuanBaoVideoFragment());
        fragments.add(new HuiYuanBaoPostFragment());
        // With three pages, a limit of 2 keeps every page alive from any selected tab; from tab 0,
        // pages 1 and 2 are both within two steps.
        viewPager.setOffscreenPageLimit(2);
        // The child fragment manager is used because the pages are nested inside this fragment.
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager());
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, stringList.toArray(new String[0]));
        FullWidthAutoImageView autoHeightImageView = (FullWidthAutoImageView) findView(R.id.ivBanner);
        // Every link in the chain is checked; if any is null, the banner gets neither an image nor
        // a click handler.
        if (MyScriptFragment.globalInfo != null &&
                MyScriptFragment.globalInfo.getData() != null &&
                MyScriptFragment.globalInfo.getData().getVip_precious() != null
        ) {
            Glide.with(getContext()).load(MyScriptFragment.globalInfo.getData().getVip_precious().getImage_url()).into(autoHeightImageView);
            autoHeightImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserManager.getInstance().hasLogin()) {
                        String url = MyScriptFragment.globalInfo.getData().getVip_precious().getSkip_url();
                        // The prefix test also matches https links; any other form, such as an app
                        // scheme, goes to SchemeUrlUtils instead.
                        if (url.startsWith("http")) {
                            getContext().startActivity(new Intent(getContext(), CommonWebActivity.class)
                                    .putExtra("url", url));
                        } else {
                            //非http链接按scheme跳转
                            SchemeUrlUtils.openSchemeUrl(getContext(), MyScriptFragment.globalInfo.getData().getVip_precious().getSkip_url());
                        }
                    } else {
                        LoginHelper.startLogin(view.getContext());
                    }
                }
            });
        }

        findView(R.id.ivVipCard).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (UserManager.getInstance().hasLogin()) {
                    new VipFreeCardDialog(v.getContext()).show();
                } else {
                    LoginHelper.startLogin(v.getContext());
                }
            }
        });
    }
}
