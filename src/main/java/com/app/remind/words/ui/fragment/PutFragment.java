/*
 * Shows a blogger screen with three parts: a horizontal strip of recommended bloggers, a row of
 * category labels, and a paged vertical list of bloggers filtered by the selected label.
 * onLazyLoad starts the recommended-blogger request and the label request. The label request fills
 * the labels view and registers a selection listener. A label selection, a pull-to-refresh or a
 * load-more all go through loadBloggers, which shares pageNumber and labelId with the refresh
 * listeners. The two blogger lists are the same instances handed to their adapters in initViews,
 * so response handlers refill them in place. The recommend button and the blogger search both
 * require a logged-in user.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.BloggerAdapter;
import com.app.remind.words.adapter.NiceBloggerAdapter;
import com.app.remind.words.http.RetrofitFactory;
import com.app.remind.words.oldbean.BloggerLabelBean;
import com.app.remind.words.oldbean.BloggersBean;
import com.app.remind.words.oldbean.PutBean;
import com.app.remind.words.oldbean.RecommendBean;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.ui.activity.SearchExpertBloggerActivity;
import com.app.remind.words.views.CategoryLabelsView;
import com.donkingliang.labels.LabelsView;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PutFragment extends LazyFragment implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;

    private RecyclerView niceBloggerRecycler;
    private LinearLayoutManager niceBloggerLayoutManager;
    private NiceBloggerAdapter niceBloggerAdapter;

    private RecyclerView bloggerRecycler;
    private LinearLayoutManager bloggerLayoutManager;
    private BloggerAdapter bloggerAdapter;

    private CategoryLabelsView categoryLabels;

    /**
     * These lists are never reassigned. They are cleared and refilled, so the adapters and the
     * labels view keep pointing at the same objects.
     */
    private List<PutBean.DataBean> niceBloggers = new ArrayList<>();
    /**
     * After a successful label response, the first entry is always the synthetic "全部" label, which
     * has an empty id, followed by the server's labels.
     */
    private List<BloggerLabelBean.DataBean> bloggerLabels = new ArrayList<>();
    private List<BloggersBean.DataBean.DataListBean> bloggers = new ArrayList<>();
    //业务变量
    private int pageNumber = 1;//请求博主列表的页码
    /**
     * This is the category id last passed to loadBloggers, and refresh and load-more reuse it to
     * stay on the same category. It is null until loadBloggers first runs.
     */
    private String labelId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_put;
    }

    @Override
    public void initView() {
        initViews();
    }

    /**
     * The blogger list is not requested here. loadBloggers runs only from the label selection
     * listener and the refresh and load-more listeners.
     */
    @Override
    public void onLazyLoad() {
        loadNiceBloggers();//查询推荐博主
        loadBloggerLabels();//加载博主标签列表
    }

    //加载标签
    private void loadBloggerLabels() {
        // A TreeMap keeps its keys in sorted order. Base params and cmd must all be in the map
        // before sign is called.
        TreeMap<String, String> paramMap = new TreeMap<>();
        ParamsUtils.addBaseParams(getActivity(), paramMap);
        paramMap.put("cmd", "getBloggerCate");
        // The signature is computed over the map before "cs" is added, so "cs" must stay the last
        // entry put.
        paramMap.put("cs", ParamsUtils.sign(paramMap));
        RetrofitFactory.getInstance(getActivity()).getApi().getBloggerCate(paramMap)
                .compose(RxHelper.ioMain())
                .subscribe(new Observer<BloggerLabelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BloggerLabelBean bloggerLabelBean) {
                        // The label list is replaced only when the code is 200 and data is
                        // non-null. Otherwise the previous labels stay, which is an empty list on
                        // a first failure.
                        if (bloggerLabelBean.getCode() == 200) {
                            if (bloggerLabelBean.getData() != null) {
                                bloggerLabels.clear();

                                // This "全部" entry is placed first with an empty id. Selecting it
                                // sends an empty cate_id to loadBloggers.
                                BloggerLabelBean.DataBean label = new BloggerLabelBean.DataBean();
                                label.setCate_name("全部");
                                label.setId("");
                                bloggerLabels.add(label);

                                bloggerLabels.addAll(bloggerLabelBean.getData());
                            }
                        }
                        // setLabels runs even on a non-200 response, so the view shows whatever
                        // bloggerLabels currently holds.
                        categoryLabels.setLabels(bloggerLabels, new LabelsView.LabelTextProvider<BloggerLabelBean.DataBean>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, BloggerLabelBean.DataBean data) {
                                return data.getCate_name();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // The listener is registered right after subscribing, before the label response arrives.
        // Only selections, not deselections, trigger a load.
        categoryLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                BloggerLabelBean.DataBean label1 = (BloggerLabelBean.DataBean) data;
                if (isSelect) {
                    // A new label starts from page 1, and isAdd false makes the result replace the
                    // current list instead of appending to it.
                    pageNumber = 1;
                    loadBloggers(label1.getId(), false);
                }
            }
        });
    }

    //标签筛选分页查询
    private void loadBloggers(String labelId, final boolean isAdd) {
        // The id is stored so that later refresh and load-more calls query the same category.
        this.labelId = labelId;
        Logger.debug("labelId: " + labelId);
        TreeMap<String, String> paramsMap = new TreeMap<>();
        ParamsUtils.addBaseParams(getActivity(), paramsMap);
        paramsMap.put("cmd", "getCateBlogger");
        paramsMap.put("cate_id", labelId);
        // Page comes from the shared pageNumber, which the caller has already set: 1 for a label
        // change or refresh, or the incremented value for load-more.
        paramsMap.put("page", pageNumber + "");
        paramsMap.put("row", "10");
        paramsMap.put("cs", ParamsUtils.sign(paramsMap));

        RetrofitFactory.getInstance(getActivity()).getApi()
                .getCateBlogger(paramsMap)
                .compose(RxHelper.ioMain())
                .subscribe(new Observer<BloggersBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BloggersBean bloggersBean) {
                        if (bloggersBean.getCode() == 200) {
                            if (bloggersBean.getData().getData_list() != null) {
                                // When isAdd is false (label change or refresh), the old items are
                                // cleared so the page replaces them. When it is true (load-more),
                                // the page is appended.
                                if (!isAdd) {
                                    bloggers.clear();
                                }
                                bloggers.addAll(bloggersBean.getData().getData_list());
                                bloggerAdapter.setBloggers(bloggers);
                            }
                        }
                        // Both indicators are finished whichever one started the request, and this
                        // also happens on non-200 codes.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Load-more increments pageNumber before requesting, so on failure it is
                        // rolled back and the next load-more retries the same page. For example,
                        // page 2 shown, load-more moves to 3, an error returns it to 2.
                        if (isAdd) {
                            pageNumber--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //查询推荐的优秀博主
    private void loadNiceBloggers() {
        TreeMap<String, String> paramMap = new TreeMap<>();
        ParamsUtils.addBaseParams(getActivity(), paramMap);
        paramMap.put("cmd", "getCommentBlogger");
        paramMap.put("cs", ParamsUtils.sign(paramMap));
        RetrofitFactory.getInstance(getActivity()).getApi().getCommentBlogger(paramMap)
                .compose(RxHelper.ioMain())
                .subscribe(new Observer<PutBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PutBean putBean) {
                        // The strip is replaced only on code 200 with non-null data. Errors leave
                        // the previous strip unchanged.
                        if (putBean.getCode() == 200) {
                            if (putBean.getData() != null) {
                                niceBloggers.clear();
                                niceBloggers.addAll(putBean.getData());
                                niceBloggerAdapter.setData(niceBloggers);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.rslRefreshLayout);
        findViewById(R.id.search_blogger).setOnClickListener(this);
        findViewById(R.id.iv_recommend).setOnClickListener(this);

        niceBloggerRecycler = (RecyclerView) findViewById(R.id.recycler_nice_blogger);
        niceBloggerLayoutManager = new LinearLayoutManager(getActivity());
        // The recommended bloggers scroll sideways, while the blogger list below uses the default
        // vertical orientation.
        niceBloggerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        niceBloggerRecycler.setLayoutManager(niceBloggerLayoutManager);
        niceBloggerAdapter = new NiceBloggerAdapter(getActivity(), niceBloggers);
        niceBloggerRecycler.setAdapter(niceBloggerAdapter);

        categoryLabels = (CategoryLabelsView) this.findViewById(R.id.clv_labels);

        bloggerRecycler = (RecyclerView) findViewById(R.id.recycler_bloggers);
        bloggerLayoutManager = new LinearLayoutManager(getActivity());
        bloggerRecycler.setLayoutManager(bloggerLayoutManager);
        bloggerAdapter = new BloggerAdapter(getActivity(), bloggers);
        bloggerRecycler.setAdapter(bloggerAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 for the current labelId and replaces the list.
                pageNumber = 1;
                loadBloggers(labelId, false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before loadBloggers because loadBloggers reads pageNumber
                // into the "page" parameter.
                pageNumber++;
                loadBloggers(labelId, true);
                // This also schedules the load-more indicator to close after 1000 milliseconds,
                // independent of when the response arrives.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_recommend:
                // If checkLogin fails, it has already opened the login screen, so nothing else
                // happens here.
                if (this.checkLogin()) {
                    this.openBanner();
                }
                break;
            case R.id.search_blogger:
                if (this.checkLogin()) {
                    Intent intent = new Intent(getActivity(), SearchExpertBloggerActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否已登录，若未登录则跳转登录页
     */
    public boolean checkLogin() {
        // A null or empty user id counts as not logged in. In that case the login screen is opened
        // before returning false.
        if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
            LoginHelper.toLogin(getActivity());
            return false;
        }
        return true;
    }

    /**
     * 打开banner对应的链接
     */
    public void openBanner() {
        TreeMap<String, String> paramsMap = new TreeMap<>();
        ParamsUtils.addBaseParams(getActivity(), paramsMap);
        paramsMap.put("cmd", "launchBanners");

        RetrofitFactory.getInstance(getActivity()).getApi()
                .launchBanners(paramsMap)
                .compose(RxHelper.ioMain())
                .subscribe(new Observer<RecommendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecommendBean recommendBean) {
                        // Only the first banner's url is used. An empty list or an empty url opens
                        // nothing.
                        if (recommendBean.getCode() == 200 && !recommendBean.getData().isEmpty()) {
                            String url = recommendBean.getData().get(0).getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
