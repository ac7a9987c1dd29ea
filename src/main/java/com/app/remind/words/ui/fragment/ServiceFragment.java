/*
 * Shows expert categories as a horizontal label strip and the experts of the selected category as
 * a paged, pull-to-refresh list. onLazyLoad fetches the categories; the first one becomes the
 * current cateId and triggers the first expert load. Selecting a label, pulling to refresh and
 * scrolling to the end all go through loadExperts, which reads the shared page and cateId fields.
 * Callers reset page to 1 or increment it before calling. Each request is a sorted parameter map
 * signed with ParamsUtils and sent through the Retrofit service, with results delivered on the
 * schedulers RxHelper applies.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.ExpertListAdapter;
import com.app.remind.words.adapter.ExpertsLabelAdapter;
import com.app.remind.words.http.RetrofitFactory;
import com.app.remind.words.oldbean.AuthorBean;
import com.app.remind.words.oldbean.BloggerLabelBean;
import com.app.remind.words.ui.activity.SearchExpertBloggerActivity;
import com.valrivio.library.fragment.LazyFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ServiceFragment extends LazyFragment implements ExpertsLabelAdapter.LabelItemClickListener {

    private LinearLayout searchLayout;
    private RecyclerView labelList, expertList;
    private List<BloggerLabelBean.DataBean> labels = new ArrayList<>();
    private List<AuthorBean.DataBean.DataListBean> experts = new ArrayList<>();
    private LinearLayoutManager labelLayoutManager, expertLayoutManager;
    private ExpertsLabelAdapter labelAdapter;
    private ExpertListAdapter expertAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The category whose experts are shown; it stays null until loadLabels succeeds, so a refresh
     * before then calls loadExperts with null.
     */
    private String cateId;
    /**
     * One-based page number of the latest expert request; each page asks for 10 experts.
     */
    private int page = 1;

    @Override
    public void initView() {
        initViews();
    }

    /*
    初始化界面
     */
    private void initViews() {
        searchLayout = findView(R.id.search_experts);
        refreshLayout = findView(R.id.refreshLayout);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the search screen needs a logged-in user; otherwise isLoggedIn has
                // already started the login flow.
                if (isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), SearchExpertBloggerActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });
        labelLayoutManager = new LinearLayoutManager(getActivity());
        labelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelList = findView(R.id.recycler_experts_label);
        labelList.setLayoutManager(labelLayoutManager);
        labelAdapter = new ExpertsLabelAdapter(getActivity(), labels);
        labelList.setAdapter(labelAdapter);
        labelAdapter.setItemClickListener(this);
        expertList = findView(R.id.recycler_experts_list);
        expertLayoutManager = new LinearLayoutManager(getActivity());
        expertList.setLayoutManager(expertLayoutManager);
        expertAdapter = new ExpertListAdapter(getActivity(),experts);
        expertList.setAdapter(expertAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts from page 1 and replaces the list instead of appending to it.
                page = 1;
                loadExperts(cateId, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent; if the request fails, onError
                // steps it back.
                page++;
                loadExperts(cateId, true);
                // Closes the footer after 1000 ms even if no response has arrived yet; onNext and
                // onError also close it.
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    /*
    查看是否登录
     */
    public boolean isLoggedIn() {
        if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
            LoginHelper.startLogin(getContext());
            return false;
        }
        return true;
    }

    /*
    加载专家、博主分类
     */
    private void loadLabels() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        ParamsUtils.addCommonParams(getActivity(), params);
        params.put("cmd", "getAuthorCate");
        // The signature is computed over every parameter already in the sorted map, so "cs" must
        // be added last and is not part of what it signs.
        params.put("cs", ParamsUtils.getSign(params));
        RetrofitFactory.getInstance(getActivity()).getApiService().getAuthorCate(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<BloggerLabelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BloggerLabelBean bloggerLabelBean) {
                        if (bloggerLabelBean.getCode() == 200) {
                            if (bloggerLabelBean.getData() != null) {
                                labels.clear();
                                labels.addAll(bloggerLabelBean.getData());
                                // The adapter is handed the same list object it was built with,
                                // after its contents were replaced.
                                labelAdapter.setLabels(labels);
                                if (!bloggerLabelBean.getData().isEmpty()) {
                                    // The first category is selected by default; an empty list
                                    // leaves cateId unchanged and loads no experts.
                                    cateId = bloggerLabelBean.getData().get(0).getId();
                                    loadExperts(cateId, false);
                                }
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

    /*
    加载专家列表
     */
    private void loadExperts(String cateId, boolean isLoadMore) {
        TreeMap<String, String> params = new TreeMap<String, String>();
        ParamsUtils.addCommonParams(getActivity(), params);
        params.put("cmd", "getCateAuthor");
        params.put("cate_id", cateId);
        params.put("page", page + "");
        params.put("row", "10");
        params.put("cs", ParamsUtils.getSign(params));
        RetrofitFactory.getInstance(getActivity()).getApiService().getCateAuthor(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<AuthorBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AuthorBean authorBean) {
                        // A late answer for a category the user has left is dropped.
                        if (!TextUtils.equals(cateId, ServiceFragment.this.cateId)) {
                            return;
                        }
                        if (authorBean.getCode() == 200) {
                            if (authorBean.getData().getData_list() != null) {
                                if (!isLoadMore) {
                                    experts.clear();
                                }
                                experts.addAll(authorBean.getData().getData_list());
                                expertAdapter.setExperts(experts);
                            }
                        }
                        // These run after every response, whatever its code, and also on error.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Example: page is 2 after a load-more; if that request fails while the
                        // same category is shown, page drops back to 1, so the next load-more asks
                        // for page 2 again. A failed refresh or a category switch leaves page
                        // alone.
                        if (isLoadMore && TextUtils.equals(cateId, ServiceFragment.this.cateId) && page > 1) page--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onLazyLoad() {
        loadLabels();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void onLabelSelected(String labelId, String label) {
        // Switching category resets paging and replaces the list; a response still pending for the
        // old category is discarded by the check in onNext.
        cateId = labelId;
        page = 1;
        loadExperts(cateId, false);
    }
}
