/*
 * Shows the user's invite records in a paged list split across two tabs, plus summary counts read
 * from the cached user info. initData sets up the views, fills in the summary and wires the invite
 * button. Selecting a tab resets the paging helper and requests records, and scrolling to the
 * bottom asks the helper whether another page may be loaded. Each response is wrapped in an
 * IRecyclerPage and passed to the helper, which also owns the empty view. The tab index given to
 * start decides which tab loads first.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.InvitedRecordAdapter;
import com.app.remind.words.bean.MyInvitePage;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;

/**
 * 邀请记录界面
 */
public class InvitedRecordActivity extends BaseAppcompatActionBarActivity implements TabLayout.BaseOnTabSelectedListener, OnLoadMoreListener {

    private TabLayout         tabLayout;
    private IRecyclerView     recyclerView;
    private InvitedRecordAdapter adapter;
    private TextView          tvVipNumber;
    private TextView          tvTotalNumber;
    private TextView tvInviteUser;//邀请用户
    private View rlNoData;
    private IRecyclerHelper   recyclerHelper;

    /**
     * The selected tab position picks the request type: position 0 sends typeTabOne, and any other
     * position sends typeTabTwo.
     */
    private String typeTabOne = "1";
    private String typeTabTwo = "2";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_invited_record;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // 标题栏
        setTitle("邀请记录");
        bindBackButton();
        initStatusBar();

        initView();
        showInviteSummary();

        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initView, so the TabLayout stops calling back into this
        // destroyed activity.
        tabLayout.removeOnTabSelectedListener(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        tabLayout = findViewById(R.id.tabSelect);
        recyclerView = findViewById(R.id.rvList);

        tvVipNumber = findViewById(R.id.tvVipNumber);
        tvTotalNumber = findViewById(R.id.tvTotalNumber);
        tvInviteUser = findViewById(R.id.tvInviteUser);

        rlNoData = findViewById(R.id.rlNoData);

        // 列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new InvitedRecordAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);

        // 辅助类
        recyclerHelper = new IRecyclerHelper();
        // The helper gets the list, the adapter and rlNoData together, so the results later passed
        // to handlePage can be applied to all three.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, rlNoData);

        // Tab
        tabLayout.addOnTabSelectedListener(this);
        // Tab 0 is already selected, so selecting it would not fire onTabSelected; the first load
        // is therefore started by calling the callback directly with null. A non-zero index fires
        // it through select(), for example tabIndex 1 selects the second tab and loads type "2".
        int tabIndex = getIntent().getIntExtra("tabIndex", 0);
        if (tabIndex != 0) {
            tabLayout.getTabAt(tabIndex).select();
        } else {
            onTabSelected(null);
        }
    }

    /**
     * 邀请记录
     */
    private void requestInviteRecords() {
        // The page number is read from the helper on every call, so this one method serves both
        // the first load after a tab change and each load-more. row fixes the page size at 10.
        String tab = (tabLayout.getSelectedTabPosition() == 0) ? typeTabOne : typeTabTwo;

        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
            .md5Hex("type", tab)
            .md5Hex("page", String.valueOf(recyclerHelper.getCurrentPage()))
            .md5Hex("row", String.valueOf(10))
            .withParams(ParamsUtils.buildCommonParams())
            .build();

        RestApi.create(RestService2.class)
                .getMyTeam(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<MyInvitePage>(this) {

                    @Override
                    protected void onSuccess(ResponseData<MyInvitePage> respData) {
                        IRecyclerPage page = new IRecyclerPage();
                        // A successful response with empty data still marks the page as successful
                        // but leaves its list unset. A failed response carries the server message
                        // instead.
                        if (respData.isSuccess()) {
                            page.setSuccess(true);
                            if (EmptyUtils.isNotEmpty(respData.getData())) {
                                page.setDataList(respData.getData().getData());
                            }
                        } else {
                            page.setSuccess(false);
                            page.setErrorMsg(respData.getMsg());
                        }

                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Transport or parse errors reach the helper as the throwable argument
                        // with no page, which is the other form handlePage is called with.
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    /**
     * 显示邀请总信息
     */
    private void showInviteSummary() {
        // The summary is filled only when the cached user info exists. The first invite entry sets
        // the VIP count and a second entry, if present, sets the total, so a one-entry list leaves
        // the total text as laid out.
        if (getIntent() == null) {
            return;
        }
        if (UserManager.getInstance().getUserInfo()==null){
            return;
        }
        List<UserInfo.MyInvite> invites = UserManager.getInstance().getUserInfo().getInvite();
        if (EmptyUtils.isNotEmpty(invites)) {
            tvVipNumber.setText(invites.get(0).getNumber());
            if (invites.size() > 1) {
                tvTotalNumber.setText(invites.get(1).getNumber());
            }
        }
    }

    /**
     * A null context does nothing. When started from an activity, the fade animations replace the
     * default transition.
     */
    public static void start(Context context, int tabIndex) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, InvitedRecordActivity.class);
        starter.putExtra("tabIndex", tabIndex);
        context.startActivity(starter);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    /**
     * 滑动到底部加载更多的回调
     */
    @Override
    public void onLoadMore() {
        // A request is made only when the helper's tryLoadMore returns true; otherwise this scroll
        // callback is ignored.
        if (recyclerHelper.tryLoadMore()) {
            requestInviteRecords();
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Paging is reset before the request, so the new tab's list does not continue from the
        // previous tab's page.
        recyclerHelper.reset();
        requestInviteRecords();
    }

    /**
     * Unselecting and reselecting need no action, so tapping the current tab again does not reload
     * it.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }



    private void bindListeners() {
        tvInviteUser.setOnClickListener(this::openPosterShare);
    }

    private void openPosterShare(View view){
        Intent intent = new Intent(this,PosterShareActivity.class);
        startActivity(intent);
    }


}
