/*
 * Shows one screen with three tabs, each backed by its own adapter and paged request: a mutual fan
 * car list (tab 1, the default), a ZhangFen car list (tab 2) and a lead flow list (tab 3). A
 * single IRecyclerHelper is rebound to whichever adapter is showing. currentTab decides which
 * loader runs on refresh, load-more, banner taps and button taps, and each successful response is
 * dropped unless its tab is still current. A URI in the launching intent can preselect a tab or
 * open a detail screen, and after the first non-empty response a main-thread handler loop can
 * refresh tab 1 every ten seconds until the activity is destroyed.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.adapter.DouYinFansCarListAdapter;
import com.app.remind.words.adapter.DouYinLeadFlowTaskAdapter;
import com.app.remind.words.adapter.DouYinZhangFenTaskAdapter;
import com.app.remind.words.bean.LeadFlowCarPage;
import com.app.remind.words.bean.MutualFansCarPage;
import com.app.remind.words.bean.ZhangFansCarPage;
import com.app.remind.words.bean.ZhangFenCarDetail;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.Logger;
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
 * The activity is itself the recycler's refresh and load-more listener, so pull-to-refresh and
 * scrolling to the end both route through onRefresh and onLoadMore below.
 */
public class DouYinMutualFansHallActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView       tvTitle;
    @BindView(R.id.recyclerView)
    IRecyclerView  recyclerView;
    @BindView(R.id.ivBanner)
    ImageView      ivBanner;
    @BindView(R.id.tvTabZhangFenCar)
    MediumTextView tvTabZhangFenCar;
    @BindView(R.id.indicatorMyCar)
    View           indicatorMyCar;
    @BindView(R.id.tvTabMutualFan)
    MediumTextView tvTabMutualFan;
    @BindView(R.id.indicatorMutualFan)
    View           indicatorMutualFan;
    @BindView(R.id.ivEmpty)
    DrawableTextView ivEmpty;

    /**
     * Adapter for tab 1; it is the one bound at creation, matching the starting value of
     * currentTab.
     */
    private DouYinFansCarListAdapter carListAdapter;
    private IRecyclerHelper                  listHelper;
    /**
     * Bound to the main looper, so the refresh loop's runnables run on the UI thread, where the
     * views and listHelper are touched.
     */
    private Handler                          handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.ivMiandan)
    ImageView ivMiandan;
    /**
     * Selected tab: 1 mutual fan cars, 2 ZhangFen cars, 3 lead flow. It must be set before a tab's
     * load starts so that the load's response passes its tab check.
     */
    private int                     currentTab = 1;
    private DouYinZhangFenTaskAdapter zhangFenTaskAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending runnable ends the self-reposting scheduleRefresh loop; without it
        // the loop would keep firing after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Requests one page of the lead flow list for tab 3; the page number is read from listHelper,
     * so callers reset or advance the helper before calling.
     */
    private void loadLeadFlow() {
        // The query holds the token, the helper's current page as a string, a fixed type of 1 and
        // the common params; the other two loaders build the same map.
        Map<String, String> map = ParamMapBuilder.create("token", UserManager.getInstance().getToken()).put("page", listHelper.getCurrentPage() +
                                                                                                             "").put("type", "1").putAll(ParamsUtils.getCommonParams()).build
                ();
        RestApi.create(RestService2.class).getFlowCarList(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<LeadFlowCarPage>(null) {
            @Override
            protected void onSuccess(ResponseData<LeadFlowCarPage> responseData) {
                // Drops the reply if the user left tab 3 while it was in flight, so it cannot fill
                // another tab's adapter through the shared helper.
                if (currentTab != 3) return;
                IRecyclerPage<LeadFlowCarPage.DataBean> page = new IRecyclerPage<>();
                page.setSuccess(responseData.isSuccess());
                page.setMsg(responseData.getMsg());
                // A null payload becomes a null list for the helper instead of failing here.
                page.setDataList(responseData.getData() != null ? responseData.getData().getData() : null);
                // Only the first non-empty reply on any tab starts the refresh loop; the flag
                // stops later replies from stacking more loops on the handler.
                if (!emptyReported && EmptyUtils.isNotEmpty(responseData.getData())) {
                    emptyReported = true;
                    scheduleRefresh();
                }
                // The shared helper is bound to the adapter of the current tab, which the check
                // above guarantees is this one.
                listHelper.handlePage(null, page);
            }

            @Override
            protected void onThrowable(Throwable e) {
                // Errors go to the same helper, with a null page.
                listHelper.handlePage(e, null);
            }
        });


    }

    /**
     * Same request shape as loadLeadFlow, for tab 1, plus the coupon icon state taken from the
     * reply.
     */
    private void loadMutualFans() {
        Map<String, String> map = ParamMapBuilder.create("token", UserManager.getInstance().getToken()).put("page", listHelper.getCurrentPage() +
                                                                                                             "").put("type", "1").putAll(ParamsUtils.getCommonParams()).build
                ();
        RestApi.create(RestService2.class).getMutualFansCarList(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<MutualFansCarPage>(null) {
            @Override
            protected void onSuccess(ResponseData<MutualFansCarPage> responseData) {
                if (currentTab != 1) return;
                // Coupon state is read only from the first page, so loading later pages never
                // shows or hides the icon.
                if (listHelper.getCurrentPage() == 1 && responseData.getData() != null) {
                    //有可以领取的
                    if (responseData.getData().isHas_coupon()) {
                        // The selected state doubles as a remembered coupon-available flag:
                        // switching back to tab 1 reads it to decide whether to show the icon
                        // again.
                        ivMiandan.setSelected(true);
                        ivMiandan.setVisibility(View.VISIBLE);
                        ivMiandan.setImageResource(R.drawable.icon_mutualfan_miandan);

                    } else {
                        //当前没有可以领取的
                        ivMiandan.setSelected(false);
                        ivMiandan.setVisibility(View.GONE);
                    }
                }

                IRecyclerPage<MutualFansCarPage.DataBean> page = new IRecyclerPage<>();
                page.setSuccess(responseData.isSuccess());
                page.setMsg(responseData.getMsg());
                page.setDataList(responseData.getData() != null ? responseData.getData().getData() : null);
                if (!emptyReported && EmptyUtils.isNotEmpty(responseData.getData())) {
                    emptyReported = true;
                    scheduleRefresh();
                }
                listHelper.handlePage(null, page);
                carListAdapter.setPage(1);
            }

            @Override
            protected void onThrowable(Throwable e) {
                listHelper.handlePage(e, null);
            }
        });
    }

    /**
     * Same request shape again, for the tab 2 list.
     */
    private void loadZhangFenCars() {
        Map<String, String> map = ParamMapBuilder.create("token", UserManager.getInstance().getToken()).put("page", listHelper.getCurrentPage() +
                                                                                                             "").put("type", "1").putAll(ParamsUtils.getCommonParams()).build
                ();
        RestApi.create(RestService2.class).getIncreaseFansCarList(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<ZhangFansCarPage>(null) {
            @Override
            protected void onSuccess(ResponseData<ZhangFansCarPage> responseData) {
                // Drops the reply unless tab 2 is still selected.
                if (currentTab != 2) return;
                IRecyclerPage<ZhangFansCarPage.DataBean> page = new IRecyclerPage<>();
                page.setSuccess(responseData.isSuccess());
                page.setMsg(responseData.getMsg());
                page.setDataList(responseData.getData() != null ? responseData.getData().getData() : null);
                if (!emptyReported && EmptyUtils.isNotEmpty(responseData.getData())) {
                    emptyReported = true;
                    scheduleRefresh();
                }
                listHelper.handlePage(null, page);
            }

            @Override
            protected void onThrowable(Throwable e) {
                listHelper.handlePage(e, null);
            }
        });
    }

    // set once the periodic refresh loop has been started
    private boolean emptyReported;
    /**
     * Adapter for tab 3, created up front with the other two so a tab switch only swaps which one
     * is bound.
     */
    private DouYinLeadFlowTaskAdapter leadFlowTaskAdapter;

    // refreshes the mutual fan list every 10 seconds while it is scrolled to position 2 and the page is visible
    private void scheduleRefresh() {
        // The cast relies on the LinearLayoutManager set in onActivityCreate. The position is
        // checked again on every tick, so scrolling away only skips refreshes and does not stop
        // the loop.
        boolean autoRefresh = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 2;

        if (currentTab == 1 && autoRefresh && !paused)
            onRefresh();
        // The runnable reposts itself every time, so once started the loop ticks every 10000 ms
        // for the life of the activity whatever the tab or pause state; only the refresh inside it
        // is conditional.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scheduleRefresh();
            }
        }, 10000);
    }

    /**
     * With no URI, or with a type of mutualfanscar or none, tab 1 loads; any other type switches
     * to tab 2. A path containing /detail still loads tab 1 and then opens the car named by the
     * carID parameter.
     */
    private void handleIntent() {

        Uri uri = getIntent().getData();
        if (uri != null) {
            isFromScheme = true;
            String type = uri.getQueryParameter("type");
            if (uri.getPath() != null && uri.getPath().contains("/detail")) {
                //传来的详情
                loadMutualFans();
                String carNo = uri.getQueryParameter("carID");
                if ("mutualfanscar".equals(type)) {
                    startActivity(new Intent(this, DouYinMutualFansActivity.class).putExtra("carNo", carNo));
                } else if ("increasefans".equals(type)) {
                    // Start time of the detail request, used below to ignore a slow reply.
                    long startTime = System.currentTimeMillis();
                    Map<String, String> map = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                            .put("car_id", carNo).putAll(ParamsUtils.getCommonParams()).build();
                    RestApi.create(RestService2.class).getIncreaseFansCarDetail(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<ZhangFenCarDetail>(null) {
                        @Override
                        protected void onSuccess(ResponseData<ZhangFenCarDetail> responseData) {
                            // Nothing opens if the activity is finishing or the reply took more
                            // than 2000 ms; a reply arriving at 2500 ms, for example, is ignored.
                            if (isFinishing())
                                return;
                            if (System.currentTimeMillis() - startTime > 2000)
                                return;
                            if (responseData.isSuccess()) {
                                if (responseData.getData() == null)
                                    return;
                                // is_mine chooses the owner's task screen or the sign-up screen;
                                // both receive the whole detail object under its class's simple
                                // name.
                                if (responseData.getData().isIs_mine()) {
                                    startActivity(new Intent(DouYinMutualFansHallActivity.this, MyZhangFenCarTaskDetailActivity
                                            .class).putExtra
                                            (ZhangFenCarDetail.class.getSimpleName(), responseData.getData()));
                                } else {
                                    startActivity(new Intent(DouYinMutualFansHallActivity.this, BaomingZhangFenTaskDetailActivity
                                            .class).putExtra
                                            (ZhangFenCarDetail.class.getSimpleName(), responseData.getData()));
                                }
                            } else {
                                Logger.debug(responseData.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable e) {
                            ThrowableUtils.handle(e);
                        }
                    });
                }


            } else {
                // A missing or empty type counts as tab 1. Any other type reuses the tab 2 click
                // handler, which swaps the adapter and loads, and which also passes through its
                // fast-click check.
                if ("mutualfanscar".equals(type) || EmptyUtils.isEmpty(type)) {
                    loadMutualFans();
                } else {
                    //涨粉
                    onViewClicked(findViewById(R.id.tvTabZhangFenCar));
                    //设置banner
                    ivBanner.setImageResource(R.drawable.icon_douyin_fan_banner_zhangfen);
                }
            }
        } else {
            // Plain launch with no URI: the default tab 1 loads.
            loadMutualFans();
        }
    }

    /**
     * 加载列表
     */
    @Override
    public void onLoadMore() {
        // tryLoadMore gates the request, and nothing is sent when it returns false. Any tab other
        // than 1 or 2 falls through to the lead flow loader.
        if (listHelper.tryLoadMore()) {
            if (currentTab == 1)
                loadMutualFans();
            else if (currentTab == 2)
                loadZhangFenCars();
            else
                loadLeadFlow();
        }
    }

    /**
     * 刷新列表
     */
    @Override
    public void onRefresh() {
        // Each branch resets the helper before loading, so the request is built from the helper's
        // restarted page count.
        if (currentTab == 1) {
            listHelper.reset();
            loadMutualFans();
        } else if (currentTab == 2) {
            listHelper.reset();
            loadZhangFenCars();
        } else {
            listHelper.reset();
            loadLeadFlow();
        }
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        tvTitle.setText("互粉大厅");
        // scheduleRefresh casts the layout manager to LinearLayoutManager to read the first
        // visible position, so this must stay a LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setOnRefreshListener(this);


        carListAdapter = new DouYinFansCarListAdapter();
        zhangFenTaskAdapter = new DouYinZhangFenTaskAdapter();
        leadFlowTaskAdapter = new DouYinLeadFlowTaskAdapter();
        // Tab 1's adapter is bound first, matching the initial currentTab.
        recyclerView.setIAdapter(carListAdapter);
        listHelper = new IRecyclerHelper();
        listHelper.bindWithEmptyView(recyclerView, carListAdapter, findViewById(R.id.ivEmpty));


        //设置banner
        ivBanner.setImageResource(R.drawable.icon_douyin_fan_banner_mutualfen);

        // What a banner tap does depends on the tab. Tab 1 opens the first car in the list by its
        // car_no, tab 2 opens the first task by id, and tab 3 opens the publish screen; an empty
        // or missing list makes the tap do nothing.
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == 1) {
                    if (EmptyUtils.isEmpty(carListAdapter))
                        return;
                    if (carListAdapter.isEmpty())
                        return;
                    startActivity(new Intent(v.getContext(), DouYinMutualFansActivity.class)
                                          .putExtra("carNo", carListAdapter.getDataList().get(0).getCar_no()));
                } else if (currentTab == 2) {
                    if (EmptyUtils.isEmpty(zhangFenTaskAdapter))
                        return;
                    if (zhangFenTaskAdapter.isEmpty())
                        return;
                    ZhangFansCarPage.DataBean data = zhangFenTaskAdapter.getDataList().get(0);
                    if (!data.isIs_mine()) {
                        // The id goes out as a string extra named carId, unlike the deep-link
                        // path, which passes the whole detail object.
                        startActivity(new Intent(v.getContext(), BaomingZhangFenTaskDetailActivity.class).putExtra("carId",
                                                                                                                   data.getId() + ""));
                    } else {
                        startActivity(new Intent(v.getContext(), MyZhangFenCarTaskDetailActivity.class).putExtra("carId",
                                                                                                                 data.getId() + ""));
                    }
                } else if (currentTab == 3) {
                    startActivity(new Intent(v.getContext(), PublishLeadFlowTaskActivity.class));
                }
            }
        });
        // Must run last: every loader reads listHelper, and the tab 2 handler swaps adapters, so
        // both must already exist.
        handleIntent();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_douyin_mutualfans_hall;
    }

    /**
     * Tab taps and action buttons land here. A tab case colours the chosen tab dark and the others
     * grey, toggles the indicators, binds the recycler and helper to that tab's adapter, resets
     * paging and then loads.
     */
    @OnClick({R.id.ivMiandan, R.id.ivFache, R.id.ivMyCar, R.id.tvTabZhangFenCar, R.id.llTabMutualFan, R.id.tvTabLeadFlow})
    public void onViewClicked(View view) {
        // Taps that FastClickUtils flags as too fast are ignored, including the call made from
        // handleIntent.
        if (FastClickUtils.isFastClick(view))
            return;
        switch (view.getId()) {
            case R.id.ivMiandan:
                showCouponDialog();
                break;
            // Tab 2 publishes a ZhangFen task and any other tab opens the lead flow publisher; the
            // tab 1 handler hides this button.
            case R.id.ivFache:
                //发布任务
                if (currentTab == 2) {
                    startActivity(new Intent(this, DouYinPublishZhangFenTaskActivity.class));
                } else {
                    startActivity(new Intent(this, PublishLeadFlowTaskActivity.class));
                }
                break;
            case R.id.ivMyCar:
                //我的车
                int tabIndex;
                // Maps tabs 1, 2 and 3 to indexes 0, 1 and 2 in the car screen; on tab 2, for
                // example, it opens with tabIndex 1.
                if (currentTab == 1)
                    tabIndex = 0;
                else if (currentTab == 2)
                    tabIndex = 1;
                else tabIndex = 2;
                startActivity(new Intent(this, MyDouYinCarActivity.class).putExtra("tabIndex", tabIndex));
                break;
            case R.id.tvTabZhangFenCar:
                tvTabZhangFenCar.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorMyCar.setVisibility(View.VISIBLE);
                tvTabMutualFan.setTextColor(Color.parseColor("#FF959595"));
                indicatorMutualFan.setVisibility(View.INVISIBLE);
                tvTabLeadFlow.setTextColor(Color.parseColor("#FF959595"));
                indicatorLeadFlow.setVisibility(View.INVISIBLE);
                ivMiandan.setVisibility(View.GONE);
                ivFache.setVisibility(View.VISIBLE);
                // currentTab changes before the load so the tab 2 reply passes its check, and the
                // helper is bound to the new adapter before reset so the reset and the load act on
                // this tab's list.
                currentTab = 2;
                recyclerView.setIAdapter(zhangFenTaskAdapter);
                listHelper.bindWithEmptyView(recyclerView, zhangFenTaskAdapter, findViewById(R.id.ivEmpty));
                listHelper.reset();
                ivBanner.setImageResource(R.drawable.icon_douyin_fan_banner_zhangfen);
                loadZhangFenCars();
                break;
            case R.id.llTabMutualFan:
                tvTabMutualFan.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorMutualFan.setVisibility(View.VISIBLE);
                tvTabZhangFenCar.setTextColor(Color.parseColor("#FF959595"));
                indicatorMyCar.setVisibility(View.INVISIBLE);
                tvTabLeadFlow.setTextColor(Color.parseColor("#FF959595"));
                indicatorLeadFlow.setVisibility(View.INVISIBLE);
                currentTab = 1;
                recyclerView.setIAdapter(carListAdapter);
                listHelper.bindWithEmptyView(recyclerView, carListAdapter, findViewById(R.id.ivEmpty));
                listHelper.reset();
                ivBanner.setImageResource(R.drawable.icon_douyin_fan_banner_mutualfen);
                loadMutualFans();
                // The coupon icon comes back only if the last first page loaded on tab 1 reported
                // a coupon, as recorded in its selected state.
                if (ivMiandan.isSelected())
                    ivMiandan.setVisibility(View.VISIBLE);
                ivFache.setVisibility(View.GONE);
                break;
            case R.id.tvTabLeadFlow:
                //切换为 引流任务
                tvTabLeadFlow.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorLeadFlow.setVisibility(View.VISIBLE);
                tvTabZhangFenCar.setTextColor(Color.parseColor("#FF959595"));
                indicatorMyCar.setVisibility(View.INVISIBLE);
                tvTabMutualFan.setTextColor(Color.parseColor("#FF959595"));
                indicatorMutualFan.setVisibility(View.INVISIBLE);
                ivMiandan.setVisibility(View.GONE);
                ivFache.setVisibility(View.VISIBLE);
                currentTab = 3;
                recyclerView.setIAdapter(leadFlowTaskAdapter);
                listHelper.bindWithEmptyView(recyclerView, leadFlowTaskAdapter, findViewById(R.id.ivEmpty));
                listHelper.reset();
                ivBanner.setImageResource(R.drawable.icon_douyin_fan_banner_leadflow);
                loadLeadFlow();
                break;
        }
    }

    /**
     * Set by onPause and read by onResume and the refresh loop; it starts false, so the first
     * resume does not refresh.
     */
    private boolean paused;

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the current tab only when coming back from a pause.
        if (paused) {
            onRefresh();
        }
        paused = false;
    }

    /**
     * 领取免单券弹窗
     */
    private void showCouponDialog() {
        // Dialog that supplies only its layout; it is made non-cancelable below, so only the close
        // and claim buttons dismiss it.
        BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_mutualfan_coupon;
            }
        };
        dialog.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvGetNow).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The claim sends only the token and the common params.
                Map<String, String> map = ParamMapBuilder.create("token", UserManager.getInstance().getToken()).putAll(ParamsUtils
                                                                                                                   .getCommonParams()).build();
                RestApi.create(RestService2.class).receiveMutualFansCarCoupon(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<Object>(v.getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        if (responseData.isSuccess()) {
                            ToastUtils.show("领取成功");
                            dialog.dismiss();
                            // After a successful claim the paging is reset. If tab 1's list has
                            // entries, the first car opens and the list reloads; otherwise the
                            // method returns without loading.
                            listHelper.reset();
                            if (EmptyUtils.isEmpty(carListAdapter) || carListAdapter.isEmpty())
                                return;
                            startActivity(new Intent(DouYinMutualFansHallActivity.this,
                                                     DouYinMutualFansActivity.class)
                                                  .putExtra("carNo", carListAdapter.getDataList().get(0).getCar_no()));
                            loadMutualFans();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
            }
        });
        dialog.setCancelable(false);
        dialog.showDialog();
    }

    /**
     * Views for the lead flow tab and the publish button, bound like the fields at the top; the
     * tab handlers switch the visibility of ivFache and indicatorLeadFlow.
     */
    @BindView(R.id.indicatorLeadFlow)
    View indicatorLeadFlow;
    @BindView(R.id.llTabLeadFlow)
    LinearLayout llTabLeadFlow;
    @BindView(R.id.tvTabLeadFlow)
    MediumTextView tvTabLeadFlow;
    @BindView(R.id.ivFache)
    ImageView ivFache;
    @BindView(R.id.llTabMyCar)
    LinearLayout llTabMyCar;
    @BindView(R.id.llTabMutualFan)
    LinearLayout llTabMutualFan;
}
