/*
 * Drives a four-tab task screen whose lists all share one IRecyclerView and one IRecyclerHelper:
 * tab 0 is loaded by loadArticles, tab 1 by loadMutualFans, tab 2 by loadZhangFenCars and tab 3 by
 * loadLeadFlowTasks. Choosing a tab, by a click or through selectTab, restyles the tab strip,
 * swaps the adapter, rebinds and resets the helper, then calls that tab's loader; pull-to-refresh,
 * load-more and resume reach the same loaders by switching on tabIndex. Each loader gives a
 * logged-out user an empty successful page, and otherwise requests one page and passes it to the
 * helper only while tabIndex still names its tab. The first non-empty response on tabs 1 to 3
 * starts a 10-second main-thread loop that refreshes tab 1, and onDestroyView stops it. The
 * banner, coupon, my-car and publish buttons each check for a login before opening anything.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.adapter.DouYinFansCarListAdapter;
import com.app.remind.words.adapter.DouYinLeadFlowTaskAdapter;
import com.app.remind.words.adapter.DouYinZhangFenTaskAdapter;
import com.app.remind.words.bean.GongZhongHaoArticlePage;
import com.app.remind.words.bean.LeadFlowCarPage;
import com.app.remind.words.bean.MutualFansCarPage;
import com.app.remind.words.bean.ZhangFansCarPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.DouYinMutualFansActivity;
import com.app.remind.words.ui.activity.DouYinPublishZhangFenTaskActivity;
import com.app.remind.words.ui.activity.MyDouYinCarActivity;
import com.app.remind.words.ui.activity.PublishLeadFlowTaskActivity;
import com.app.remind.words.ui.adapter.GongZhongHaoShareEarnAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

/**
 * Acts as the list's load-more and refresh listener, so both callbacks come back here and are
 * routed by tabIndex.
 */
public class DouYinTaskFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Title label, set once in initViews.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Coupon entry button; its selected state records whether the last first-page mutual-fans
     * response offered a coupon, and the tab switch reads that state back.
     */
    @BindView(R.id.ivMiandan)
    ImageView ivMiandan;
    /**
     * Publish button, shown only on tabs 2 and 3.
     */
    @BindView(R.id.ivFache)
    ImageView ivFache;
    /**
     * Opens MyDouYinCarActivity; hidden on tab 0.
     */
    @BindView(R.id.ivMyCar)
    ImageView ivMyCar;

    /**
     * The four adapters are built once in initViews and swapped in and out of the single
     * recyclerView on each tab change, so each keeps its own data list between switches.
     */
    private GongZhongHaoShareEarnAdapter shareEarnAdapter;
    private DouYinFansCarListAdapter fansCarListAdapter;
    private DouYinZhangFenTaskAdapter zhangFenTaskAdapter;
    private DouYinLeadFlowTaskAdapter leadFlowTaskAdapter;
    /**
     * Holds the paging state (the current page number) and the empty-view binding; it is re-bound
     * to the active adapter and reset on every tab change, so its page number always belongs to
     * the tab now shown.
     */
    private IRecyclerHelper recyclerHelper;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    /**
     * Set in onPause and cleared in onResume; scheduleRefresh skips its refresh while it is set,
     * and onResume uses it to tell a return from the first resume.
     */
    private boolean paused;
    /**
     * Becomes true on the first response that carries data, so the self-reposting timer loop is
     * started at most once per view.
     */
    private boolean emptyChecked;
    /**
     * Empty-state view that the helper shows for an empty list; the tab cases pass it again
     * through findView(R.id.ivEmpty).
     */
    @BindView(R.id.ivEmpty)
    DrawableTextView ivEmpty;
    @BindView(R.id.tvTabLeadFlow)
    MediumTextView tvTabLeadFlow;
    @BindView(R.id.tvTabMutualFan)
    MediumTextView tvTabMutualFan;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    /**
     * Each tab label has a matching indicator below it; the selected tab's label turns dark and
     * its indicator becomes visible, while the others go grey and INVISIBLE.
     */
    @BindView(R.id.indicatorLeadFlow)
    View indicatorLeadFlow;
    @BindView(R.id.indicatorMutualFan)
    View indicatorMutualFan;
    @BindView(R.id.tvTabZhangFenCar)
    MediumTextView tvTabZhangFenCar;
    /**
     * Despite its name, this is the indicator for the tvTabZhangFenCar tab (tab 2), as the tab
     * cases in onViewClicked pair them.
     */
    @BindView(R.id.indicatorMyCar)
    View indicatorMyCar;
    /**
     * Mirrors the value from onHiddenChanged, so the refresh loop pauses while the fragment is
     * hidden in its container.
     */
    private boolean hidden;
    @BindView(R.id.tvTabGongZhongHao)
    MediumTextView tvTabGongZhongHao;
    @BindView(R.id.indicatorGongZhongHao)
    View indicatorGongZhongHao;
    @BindView(R.id.llTabLeadFlow)
    LinearLayout llTabLeadFlow;
    @BindView(R.id.llTabMutualFan)
    LinearLayout llTabMutualFan;
    @BindView(R.id.llTabMyCar)
    LinearLayout llTabMyCar;

    /**
     * Bound to the main looper, so every run of scheduleRefresh happens on the UI thread and can
     * read the layout manager and start loads; its only cleanup is in onDestroyView.
     */
    private Handler handler2 = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.fragment_douyin_mutualfans_hall;
    }

    /**
     * 0 公众号 1 互粉 2 掌粉 3 引流
     */
    private int tabIndex = 0;
    /**
     * Tab asked for through selectTab before the views existed; -1 means no request, and initViews
     * falls back to tab 0.
     */
    private int pendingTab = -1;

    @Override
    public void initViews() {
        // Sizes the placeholder view to the status bar height so the header starts below the
        // status bar.
        findView(R.id.statusBarView).getLayoutParams().height = ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(getContext()));
        ((View) findView(R.id.btn_left).getParent()).setVisibility(View.INVISIBLE);
        tvTitle.setText("任务");
        // This LinearLayoutManager is the one scheduleRefresh later casts back to
        // LinearLayoutManager to find the first visible position.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setOnRefreshListener(this);
        // All four adapters must exist before selectTab runs below, because every tab case hands
        // one of them to the recycler view and the helper.
        shareEarnAdapter = new GongZhongHaoShareEarnAdapter();
        fansCarListAdapter = new DouYinFansCarListAdapter();
        zhangFenTaskAdapter = new DouYinZhangFenTaskAdapter();
        leadFlowTaskAdapter = new DouYinLeadFlowTaskAdapter();

        // The starting banner matches tab 0, the default tab.
        ivBanner.setImageResource(R.drawable.icon_douyin_fan_banner_tranfer_article);
        // What the banner does depends on the current tab: tab 1 opens the mutual-fans screen for
        // the first car in the list, tab 2 opens the publish screen for tab 2, tab 3 opens the
        // lead-flow publish screen, and tab 0 does nothing.
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                if (tabIndex == 1) {
                    if (EmptyUtils.isEmpty(fansCarListAdapter)) {
                        return;
                    }
                    // Passes the car number of the first loaded item as the carNo extra.
                    startActivity(new Intent(v.getContext(), DouYinMutualFansActivity.class)
                            .putExtra("carNo", fansCarListAdapter.getDataList().get(0).getCar_no()));
                } else if (tabIndex == 2) {
                    if (EmptyUtils.isEmpty(zhangFenTaskAdapter)) {
                        return;
                    }
                    startActivity(new Intent(v.getContext(), DouYinPublishZhangFenTaskActivity.class));
                } else if (tabIndex == 3) {
                    startActivity(new Intent(v.getContext(), PublishLeadFlowTaskActivity.class));
                }
            }
        });

        // The helper is created before the first tab selection, because each tab case binds and
        // resets it.
        recyclerHelper = new IRecyclerHelper();

        // Applies a tab stored by an earlier selectTab call made before the fragment was alive;
        // with no stored tab, tab 0 is selected, and that selection also starts tab 0's first
        // load.
        if (pendingTab != -1 && pendingTab != 0) {
            selectTab(pendingTab);
        } else {
            selectTab(0);
        }
    }

    /**
     * 转发文章赚佣金
     */
    private void loadArticles() {
        // A logged-out user gets a successful page with a null list, so the helper ends loading
        // and shows the empty state without a network call.
        if (!UserManager.getInstance().hasLogin()) {
            IRecyclerPage page = new IRecyclerPage();
            page.setSuccess(true);
            page.setDataList(null);
            recyclerHelper.handlePage(null, page);
            return;
        }
        // Sends the helper's current page number as plain text, next to the shared common
        // parameters; unlike the other loaders, this one sends no token.
        Map<String, String> params = ParamMapBuilder.with("page", "" + recyclerHelper.getCurrentPage())
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getEmsCnplArticleList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<GongZhongHaoArticlePage>(null) {

                    @Override
                    protected void onSuccess(ResponseData<GongZhongHaoArticlePage> resp) {
                        // Drops the response if the user has moved to another tab since the
                        // request, because the helper is now bound to that tab's adapter.
                        if (tabIndex != 0) {
                            return;
                        }
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(resp.isSuccess());
                        page.setMsg(resp.getMsg());
                        // A null body becomes a null data list, which the helper treats like an
                        // empty page.
                        page.setDataList(resp.getData() != null ? resp.getData()
                                .getData() : null);
                        DouYinTaskFragment.this.recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    /**
     * 线索流
     */
    private void loadLeadFlowTasks() {
        // Same logged-out short cut as in loadArticles.
        if (!UserManager.getInstance().hasLogin()) {
            IRecyclerPage page = new IRecyclerPage();
            page.setSuccess(true);
            page.setDataList(null);
            recyclerHelper.handlePage(null, page);
            return;
        }
        // The token is put in as-is, while page and type go through the builder's md5Hex step;
        // type is always 1.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .md5Hex("type", "1")
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getFlowCarList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<LeadFlowCarPage>(null) {

                    @Override
                    protected void onSuccess(ResponseData<LeadFlowCarPage> resp) {
                        // Drops responses that arrive after a switch away from tab 3.
                        if (tabIndex != 3) {
                            return;
                        }

                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(resp.isSuccess());
                        page.setMsg(resp.getMsg());
                        page.setDataList(resp.getData() != null ? resp.getData()
                                .getData() : null);
                        // The first response whose body is not empty starts the refresh loop, and
                        // the emptyChecked flag keeps later responses from starting it again.
                        if (!emptyChecked && EmptyUtils.isNotEmpty(resp.getData())) {
                            emptyChecked = true;
                            scheduleRefresh();
                        }
                        DouYinTaskFragment.this.recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    /**
     * 互粉车厢
     */
    private void loadMutualFans() {
        // Same logged-out short cut as in loadArticles.
        if (!UserManager.getInstance().hasLogin()) {
            IRecyclerPage page = new IRecyclerPage();
            page.setSuccess(true);
            page.setDataList(null);
            recyclerHelper.handlePage(null, page);
            return;
        }
        // Builds the same parameter set as loadLeadFlowTasks, sent to the mutual-fans car endpoint
        // instead.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .md5Hex("type", "1")
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getMutualFansCarList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MutualFansCarPage>(null) {

                    @Override
                    protected void onSuccess(ResponseData<MutualFansCarPage> resp) {
                        // Drops responses that arrive after a switch away from tab 1.
                        if (tabIndex != 1) {
                            return;
                        }

                        // The coupon button is updated only from the first page, so loading more
                        // pages never changes it; a null body leaves its last state as it was.
                        if (recyclerHelper.getCurrentPage() == 1 && resp.getData() != null) {
                            // With a coupon, the button is marked selected and shown; without one,
                            // it is unselected and GONE, so the tab switch in onViewClicked will
                            // not bring it back.
                            if (resp.getData()
                                    .isHas_coupon()) {
                                ivMiandan.setSelected(true);
                                ivMiandan.setVisibility(View.VISIBLE);
                                ivMiandan.setImageResource(R.drawable.icon_mutualfan_miandan);
                            } else {
                                ivMiandan.setSelected(false);
                                ivMiandan.setVisibility(View.GONE);
                            }
                        }

                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(resp.isSuccess());
                        page.setMsg(resp.getMsg());
                        page.setDataList(resp.getData() != null ? resp.getData()
                                .getData() : null);
                        // Same one-time start of the refresh loop as in loadLeadFlowTasks.
                        if (!emptyChecked && EmptyUtils.isNotEmpty(resp.getData())) {
                            emptyChecked = true;
                            scheduleRefresh();
                        }
                        DouYinTaskFragment.this.recyclerHelper.handlePage(null, page);
                        // The adapter's page is set to 1 after every response, whatever page the
                        // helper requested.
                        fansCarListAdapter.setPage(1);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    /**
     * 掌粉车厢
     */
    private void loadZhangFenCars() {
        // Same logged-out short cut as in loadArticles.
        if (!UserManager.getInstance().hasLogin()) {
            IRecyclerPage page = new IRecyclerPage();
            page.setSuccess(true);
            page.setDataList(null);
            recyclerHelper.handlePage(null, page);
            return;
        }
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .md5Hex("type", "1")
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getIncreaseFansCarList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ZhangFansCarPage>(null) {

                    @Override
                    protected void onSuccess(ResponseData<ZhangFansCarPage> resp) {
                        // Drops responses that arrive after a switch away from tab 2.
                        if (tabIndex != 2) {
                            return;
                        }
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(resp.isSuccess());
                        page.setMsg(resp.getMsg());
                        page.setDataList(resp.getData() != null ? resp.getData()
                                .getData() : null);
                        // Same one-time start of the refresh loop as in the other car loaders.
                        if (!emptyChecked && EmptyUtils.isNotEmpty(resp.getData())) {
                            emptyChecked = true;
                            scheduleRefresh();
                        }
                        DouYinTaskFragment.this.recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Loads only if the helper accepts a further page; any tabIndex other than 0, 1 or 2 falls
        // through to the lead-flow loader.
        if (recyclerHelper.tryLoadMore()) {
            if (tabIndex == 0) {
                loadArticles();
            } else if (tabIndex == 1) {
                loadMutualFans();
            } else if (tabIndex == 2) {
                loadZhangFenCars();
            } else {
                loadLeadFlowTasks();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Every tab resets the helper's paging before reloading, so a pull-to-refresh asks for the
        // first page again.
        recyclerHelper.reset();
        // Unlike onLoadMore, a tabIndex outside 0 to 3 reloads nothing here, although the helper
        // has already been reset.
        if (tabIndex == 0) {
            loadArticles();
        } else if (tabIndex == 1) {
            loadMutualFans();
        } else if (tabIndex == 2) {
            loadZhangFenCars();
        } else if (tabIndex == 3) {
            loadLeadFlowTasks();
        }
    }

    /**
     * Refreshes the mutual fans list every 10 seconds while it is shown and scrolled to position 2.
     */
    private void scheduleRefresh() {
        // Despite the variable name, the check passes only when the first visible item is at
        // position 2; for example, a list scrolled so that position 0 is at the top is not
        // refreshed.
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        boolean firstItemVisible = llm.findFirstVisibleItemPosition() == 2;
        // The loop can be started from tab 2 or 3, but it refreshes only while tab 1 is shown, the
        // fragment is resumed and it is not hidden.
        if (tabIndex == 1 && firstItemVisible && !paused && !hidden) {
            onRefresh();
        }
        // Reposts itself every 10000 ms whether or not a refresh ran, so once started the loop
        // keeps going until onDestroyView clears the handler.
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                scheduleRefresh();
            }
        }, 10000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending repost so the loop cannot touch views that are gone; clearing
        // emptyChecked lets the next view start a new loop on its first non-empty response.
        handler2.removeCallbacksAndMessages(null);
        emptyChecked = false;
    }

    private void showCouponDialog() {
        // Builds the coupon dialog from its layout; the handlers below are attached to views
        // inside that layout.
        BaseDialog dialog = new BaseDialog(getContext()) {

            @Override
            protected int getLayoutId() {
                return R.layout.dialog_mutualfan_coupon;
            }
        };
        // The close button only dismisses; it does not claim the coupon.
        dialog.findViewById(R.id.ivClose)
                .setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.tvGetNow)
                .setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Claims the coupon with the user's token and the common parameters only.
                        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance()
                                .getToken())
                                .withMap(ParamsUtils.buildCommonParams())
                                .build();
                        RestApi.create(RestService2.class)
                                .receiveMutualFansCarCoupon(params)
                                .compose(RxHelper.applySchedulers())
                                .subscribe(new RespObserver<Object>(v.getContext()) {

                                    @Override
                                    protected void onSuccess(ResponseData<Object> resp) {
                                        // On success the dialog closes, paging resets to the first
                                        // page, the first car in the current mutual-fans list is
                                        // opened, and that list is then reloaded; a failure only
                                        // shows the server's message and leaves the dialog open.
                                        if (resp.isSuccess()) {
                                            ToastUtils.show("领取成功");
                                            dialog.dismiss();
                                            recyclerHelper.reset();
                                            if (EmptyUtils.isEmpty(fansCarListAdapter)) {
                                                return;
                                            }
                                            startActivity(new Intent(getContext(), DouYinMutualFansActivity.class)
                                                    .putExtra("carNo", fansCarListAdapter.getDataList()
                                                            .get(0)
                                                            .getCar_no()));
                                            loadMutualFans();
                                        } else {
                                            ToastUtils.show(resp.getMsg());
                                        }
                                    }

                                    @Override
                                    protected void onThrowable(Throwable t) {
                                        ThrowableUtils.handle(t);
                                    }
                                });
                    }
                });
        // Not cancelable, so the back key and outside touches do not close the dialog; only the
        // close button or a successful claim does.
        dialog.setCancelable(false);
        dialog.showDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored for scheduleRefresh; showing or hiding the fragment does not trigger a reload by
        // itself.
        this.hidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when coming back from a pause, not on the first resume, because initViews
        // has already started the first load.
        if (paused) {
            onRefresh();
        }
        paused = false;
    }

    /**
     * The two tabs with ids starting ll are bound by their container, and the other two by their
     * label; selectTab passes the same views.
     */
    @OnClick({R.id.llTabGongZhongHao, R.id.llTabMutualFan, R.id.tvTabZhangFenCar, R.id.tvTabLeadFlow, R.id.ivMyCar, R.id.ivFache, R.id.ivMiandan})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are ignored, so a double tap cannot start two tab loads
        // or open a screen twice.
        if (FastClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvTabLeadFlow:
                tvTabLeadFlow.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorLeadFlow.setVisibility(View.VISIBLE);

                tvTabZhangFenCar.setTextColor(Color.parseColor("#FF959595"));
                indicatorMyCar.setVisibility(View.INVISIBLE);

                tvTabMutualFan.setTextColor(Color.parseColor("#FF959595"));
                indicatorMutualFan.setVisibility(View.INVISIBLE);

                tvTabGongZhongHao.setTextColor(Color.parseColor("#FF959595"));
                indicatorGongZhongHao.setVisibility(View.INVISIBLE);

                ivMiandan.setVisibility(View.GONE);
                ivFache.setVisibility(View.VISIBLE);
                ivMyCar.setVisibility(View.VISIBLE);

                // tabIndex is set before the load so that the tabIndex check in the loader's
                // onSuccess accepts the response; the helper is bound to the new adapter and reset
                // to the first page before that load.
                tabIndex = 3;
                recyclerView.setIAdapter(leadFlowTaskAdapter);
                recyclerHelper.bindWithEmptyView(recyclerView, leadFlowTaskAdapter, findView(R.id.ivEmpty));
                recyclerHelper.reset();
                ivBanner.setImageResource(R.drawable.icon_douyin_fan_banner_leadflow);
                loadLeadFlowTasks();
                break;
            case R.id.llTabMutualFan:
                tvTabMutualFan.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorMutualFan.setVisibility(View.VISIBLE);

                tvTabZhangFenCar.setTextColor(Color.parseColor("#FF959595"));
                indicatorMyCar.setVisibility(View.INVISIBLE);

                tvTabLeadFlow.setTextColor(Color.parseColor("#FF959595"));
                indicatorLeadFlow.setVisibility(View.INVISIBLE);

                tvTabGongZhongHao.setTextColor(Color.parseColor("#FF959595"));
                indicatorGongZhongHao.setVisibility(View.INVISIBLE);

                // Unlike the other tabs, the loader runs before the header buttons are set.
                tabIndex = 1;
                recyclerView.setIAdapter(fansCarListAdapter);
                recyclerHelper.bindWithEmptyView(recyclerView, fansCarListAdapter, findView(R.id.ivEmpty));
                recyclerHelper.reset();
                ivBanner.setImageResource(R.drawable.icon_douyin_fan_banner_mutualfen);
                loadMutualFans();
                // Shows the coupon button again only if the last first-page response marked it
                // selected; the new load may then show or hide it again.
                if (ivMiandan.isSelected()) {
                    ivMiandan.setVisibility(View.VISIBLE);
                }
                ivFache.setVisibility(View.GONE);
                ivMyCar.setVisibility(View.VISIBLE);
                break;
            case R.id.tvTabZhangFenCar:
                tvTabZhangFenCar.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorMyCar.setVisibility(View.VISIBLE);

                tvTabMutualFan.setTextColor(Color.parseColor("#FF959595"));
                indicatorMutualFan.setVisibility(View.INVISIBLE);

                tvTabLeadFlow.setTextColor(Color.parseColor("#FF959595"));
                indicatorLeadFlow.setVisibility(View.INVISIBLE);

                tvTabGongZhongHao.setTextColor(Color.parseColor("#FF959595"));
                indicatorGongZhongHao.setVisibility(View.INVISIBLE);

                ivMiandan.setVisibility(View.GONE);
                ivFache.setVisibility(View.VISIBLE);
                ivMyCar.setVisibility(View.VISIBLE);

                tabIndex = 2;
                recyclerView.setIAdapter(zhangFenTaskAdapter);
                recyclerHelper.bindWithEmptyView(recyclerView, zhangFenTaskAdapter, findView(R.id.ivEmpty));
                recyclerHelper.reset();
                ivBanner.setImageResource(R.drawable.icon_douyin_fan_banner_zhangfen);
                loadZhangFenCars();
                break;
            case R.id.llTabGongZhongHao:
                tvTabGongZhongHao.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorGongZhongHao.setVisibility(View.VISIBLE);

                tvTabMutualFan.setTextColor(Color.parseColor("#FF959595"));
                indicatorMutualFan.setVisibility(View.INVISIBLE);

                tvTabZhangFenCar.setTextColor(Color.parseColor("#FF959595"));
                indicatorMyCar.setVisibility(View.INVISIBLE);

                indicatorLeadFlow.setVisibility(View.INVISIBLE);
                tvTabLeadFlow.setTextColor(Color.parseColor("#FF959595"));

                // Tab 0 hides all three header buttons.
                tabIndex = 0;

                ivMiandan.setVisibility(View.GONE);
                ivFache.setVisibility(View.GONE);
                ivMyCar.setVisibility(View.GONE);

                recyclerView.setIAdapter(shareEarnAdapter);
                recyclerHelper.bindWithEmptyView(recyclerView, shareEarnAdapter, findView(R.id.ivEmpty));
                recyclerHelper.reset();
                ivBanner.setImageResource(R.drawable.icon_douyin_fan_banner_tranfer_article);
                loadArticles();
                break;
            // The coupon dialog opens only for a logged-in user.
            case R.id.ivMiandan:
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                showCouponDialog();
                break;
            case R.id.ivMyCar:
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                // Maps the screen's tab to the tab of the car screen: tab 1 gives 0, tab 2 gives
                // 1, and any other tab gives 2; for example, tab 3 gives 2.
                int idx = tabIndex == 1 ? 0 : (tabIndex == 2 ? 1 : 2);
                startActivity(new Intent(getContext(), MyDouYinCarActivity.class)
                        .putExtra("tabIndex", idx));
                break;
            case R.id.ivFache:
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                // The publish button is visible only on tabs 2 and 3, so tab 2 opens its own
                // publish screen and tab 3 opens the lead-flow one.
                if (tabIndex == 2) {
                    startActivity(new Intent(getContext(), DouYinPublishZhangFenTaskActivity.class));
                } else {
                    startActivity(new Intent(getContext(), PublishLeadFlowTaskActivity.class));
                }
                break;
        }
    }

    /**
     * Public entry point for choosing a tab; it goes through onViewClicked, so the fast-click
     * guard there also applies, and any value other than 0, 1 or 2 selects the lead-flow tab.
     */
    public void selectTab(int tabIndex) {
        // While the fragment is not alive, the request is only stored in pendingTab, and initViews
        // applies it once the views exist.
        if (isAlive()) {
            if (tabIndex == 0) {
                // Tab 0's container is looked up through findView here, while the other tabs use
                // their bound fields.
                onViewClicked(findView(R.id.llTabGongZhongHao));
            } else {
                if (tabIndex == 1) {
                    onViewClicked(llTabMutualFan);
                } else if (tabIndex == 2) {
                    onViewClicked(tvTabZhangFenCar);
                } else {
                    onViewClicked(tvTabLeadFlow);
                }
            }
        } else {
            pendingTab = tabIndex;
        }
    }
}
