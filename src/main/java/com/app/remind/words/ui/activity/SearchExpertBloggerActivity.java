/*
 * Searches either experts or bloggers, chosen once from the intent's "type" extra, and shows paged
 * results with a total count. Only the adapter for the chosen type is created, so every handler
 * branches on searchType before touching a list or adapter. The search button, the keyboard done
 * action and pull-to-refresh start over at page 1 and replace the list. Load-more raises
 * pageIndex, appends, and lowers it back when the request fails. searchExperts and searchBloggers
 * build a signed TreeMap of parameters, send it through RetrofitFactory on RxHelper's schedulers,
 * and update the list, count label and empty image from the response.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.BloggerAdapter;
import com.app.remind.words.adapter.ExpertListAdapter;
import com.app.remind.words.http.RetrofitFactory;
import com.app.remind.words.oldbean.AuthorBean;
import com.app.remind.words.oldbean.BloggersBean;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SearchExpertBloggerActivity extends OldBaseActivity {
    private ImageView noExpertsView;
    private TextView titleView;
    private TextView resultNumberView;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private EditText searchInput;
    private ExpertListAdapter expertAdapter;
    private BloggerAdapter bloggerAdapter;
    /**
     * Backing list for ExpertListAdapter, kept across pages so load-more can append to it and
     * cleared for a new search or an emptied field.
     */
    private List<AuthorBean.DataBean.DataListBean> expertList = new ArrayList<>();
    /**
     * Backing list for BloggerAdapter, used the same way as expertList.
     */
    private List<BloggersBean.DataBean.DataListBean> bloggerList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with the next request: reset to 1 for new searches, raised before a
     * load-more and lowered again when that load-more fails.
     */
    private int pageIndex = 1;

    /**
     * Values for the intent's "type" extra; any value other than TYPE_EXPERT selects blogger
     * search.
     */
    public static final int TYPE_EXPERT = 1;
    public static final int TYPE_BLOGGER = 2;
    private int searchType;

    private void initView() {
        refreshLayout = findViewById(R.id.rslRefreshLayout);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("搜索结果");

        searchInput = (EditText) findViewById(R.id.input_key_words);
        resultNumberView = (TextView) findViewById(R.id.result_number);
        noExpertsView = (ImageView) findViewById(R.id.no_experts);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_search);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.start_search_experts).setOnClickListener(this);

        // A missing extra defaults to expert search. Example: type 2 and type 5 both take the
        // blogger branch, since only 1 is tested.
        searchType = getIntent().getIntExtra("type", TYPE_EXPERT);
        if (searchType == TYPE_EXPERT) {
            searchInput.setHint("请输入你想找的专家");

            expertAdapter = new ExpertListAdapter(this, expertList);
            recyclerView.setAdapter(expertAdapter);
        } else {
            searchInput.setHint("请输入你想找的博主");

            bloggerAdapter = new BloggerAdapter(this, bloggerList);
            recyclerView.setAdapter(bloggerAdapter);
        }

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field clears the results. The current list is cleared in place and
                // handed back to its adapter, and the count label is hidden.
                if (s.length() == 0) {
                    //hide the search number label.
                    resultNumberView.setVisibility(View.GONE);
                    //移除之前输入的搜索结果.
                    if (searchType == TYPE_EXPERT) {
                        expertList.clear();
                        expertAdapter.setExperts(expertList);
                    } else {
                        bloggerList.clear();
                        bloggerAdapter.setBloggers(bloggerList);
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (searchType == TYPE_EXPERT) {
                    searchExperts(false);
                } else {
                    searchBloggers(false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so that it asks for the next page; the
                // callbacks lower it again if that page fails.
                pageIndex++;
                if (searchType == TYPE_EXPERT) {
                    searchExperts(true);
                } else {
                    searchBloggers(true);
                }

                // Closes the load-more indicator after 1000 ms, whatever the request is doing; a
                // successful response also calls finishLoadMore() itself.
                refreshLayout.finishLoadMore(1000);
            }
        });

        EditTextUtils.setOnDoneAction(searchInput, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                pageIndex = 1;
                if (searchType == TYPE_EXPERT) {
                    searchExperts(false);
                } else {
                    searchBloggers(false);
                }
            }
        });

    }

    /**
     * 搜索博主
     *
     * @param loadmore 是否为加载更多
     */
    private void searchBloggers(boolean loadmore) {
        // An empty keyword stops here with a toast. finishRefresh() is still called so that a
        // pull-to-refresh that led here does not keep spinning.
        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            ToastUtils.show("搜索内容不能为空");
            refreshLayout.finishRefresh();
            return;
        }

        // TreeMap keeps the keys sorted. The common parameters and search fields go in first and
        // cs is put last, so computeSign receives the map with every other entry already in it.
        TreeMap<String, String> params = new TreeMap<>();
        ParamsUtils.fillCommonParams(this, params);
        params.put("cmd", "searchBlogger");
        params.put("search_info", searchInput.getText().toString());
        params.put("searchBlogger", "1");
        params.put("page", (pageIndex) + "");
        // Each page asks for 10 rows.
        params.put("row", "10");
        params.put("cs", ParamsUtils.computeSign(params));
        RetrofitFactory.getInstance(this).getApi().searchBlogger(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<BloggersBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BloggersBean bloggersBean) {
                        // Success needs code 200 and a non-null data_list. A new search (loadmore
                        // false) replaces the list, and load-more appends to it. Example: page 1
                        // returns 10 bloggers and load-more page 2 returns 4, giving 14 items
                        // while the label shows the server's total.
                        if (bloggersBean.getCode() == 200 && bloggersBean.getData().getData_list() != null) {
                            if (!loadmore) {
                                bloggerList.clear();
                            }
                            bloggerList.addAll(bloggersBean.getData().getData_list());
                            bloggerAdapter.setBloggers(bloggerList);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            //搜索结果
                            if (bloggerList.size() == 0) {
                                resultNumberView.setText("为您找到0个相关博主");
                                resultNumberView.setVisibility(View.VISIBLE);
                                noExpertsView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                resultNumberView.setText("为您找到" + bloggersBean.getData().getTotal() + "个相关博主");
                                resultNumberView.setVisibility(View.VISIBLE);
                                noExpertsView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                        } else {
                            refreshLayout.finishRefresh();
                            // A failed load-more moves pageIndex back, so the next load-more
                            // requests the same page. Example: page 3 fails, pageIndex returns to
                            // 2, and the next attempt asks for 3 again.
                            if (loadmore) {
                                pageIndex--;
                            }
                            // The empty image appears only when the adapter holds nothing, so a
                            // failed load-more keeps earlier results visible.
                            if (bloggersBean.getData() == null || EmptyUtils.isEmpty(bloggersBean.getData().getData_list())) {
                                //如果搜索结果为零,显示没有找到内容
                                if (bloggerAdapter.getItemCount() == 0) {
                                    noExpertsView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors get the same page rollback as a rejected
                        // response, plus a toast.
                        refreshLayout.finishRefresh();
                        if (loadmore) {
                            pageIndex--;
                        }
                        ToastUtils.show("搜索失败,请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 搜索专家
     *
     * @param loadmore 是否为加载更多
     */
    private void searchExperts(boolean loadmore) {
        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            ToastUtils.show("搜索内容不能为空");
            refreshLayout.finishRefresh();
            return;
        }
        TreeMap<String, String> params = new TreeMap<>();
        ParamsUtils.fillCommonParams(this, params);
        // Differs from the blogger request only in cmd and in lacking the searchBlogger flag; the
        // page and row rules are the same.
        params.put("cmd", "searchAuthor");
        params.put("search_info", searchInput.getText().toString());
        params.put("page", (pageIndex) + "");
        params.put("row", "10");
        params.put("cs", ParamsUtils.computeSign(params));
        RetrofitFactory.getInstance(this).getApi().searchAuthor(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<AuthorBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AuthorBean bloggersBean) {
                        // Same success test and replace-or-append rule as in searchBloggers.
                        if (bloggersBean.getCode() == 200 && bloggersBean.getData().getData_list() != null) {
                            if (!loadmore) {
                                expertList.clear();
                            }
                            expertList.addAll(bloggersBean.getData().getData_list());
                            expertAdapter.setExperts(expertList);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            //搜索结果
                            if (expertList.size() == 0) {
                                resultNumberView.setText("为您找到0个相关专家");
                                resultNumberView.setVisibility(View.VISIBLE);
                                noExpertsView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                resultNumberView.setText("为您找到" + bloggersBean.getData().getTotal() + "个相关专家");
                                resultNumberView.setVisibility(View.VISIBLE);
                                noExpertsView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }


                        } else {
                            // Unlike searchBloggers, a rejected response here only ends the
                            // refresh and rolls back the page. The empty image and count label
                            // stay as they were.
                            refreshLayout.finishRefresh();
                            if (loadmore) {
                                pageIndex--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        if (loadmore) {
                            pageIndex--;
                        }
                        ToastUtils.show("搜索失败,请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The search button starts a new search at page 1, with the same type branch as the done
        // action and pull-to-refresh.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.start_search_experts:
                pageIndex = 1;
                if (searchType == TYPE_EXPERT) {
                    searchExperts(false);
                } else {
                    searchBloggers(false);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow setContentView, because it looks its views up in that layout.
        setContentView(R.layout.activity_expert_search);
        initView();
    }
}
