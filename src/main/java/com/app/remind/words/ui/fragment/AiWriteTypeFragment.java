/*
 * Lists AI writing material for one type and keyword, with tag filtering and load-more. The
 * keyword first comes from the arguments and later from ACTION_SEARCH events on the event bus.
 * Each new search resets the helper, clears the tags and reloads. loadArticles builds the signed
 * request from the keyword, type, current page and any selected tags. Its success callback
 * forwards the hot points to the optional callback, fills in the match-count label for types "1"
 * and "2", builds the tag row once for type "1", and hands the page to recyclerHelper. Tag
 * selection and new searches both call loadArticles again after resetting the helper.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.AiScriptMultiTypeAdapter;
import com.app.remind.words.bean.AiArticle;
import com.app.remind.words.bean.AiArticleFindBean;
import com.app.remind.words.bean.ArticleTag;
import com.app.remind.words.dialogpop.adapter.ArticleTagAdapter;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.views.SpacesItemDecoration;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiWriteTypeFragment extends LazyFragment implements OnLoadMoreListener {
    public static final String EXTRA_TYPE = "extraType";
    private String type;
    /**
     * Starts as the argument value and is replaced by each non-empty search keyword received
     * through onEvent.
     */
    private String searchKeyword;
    public static final String ACTION_SEARCH = "actionSearch";
    public static final String EXTRA_SEARCH_KEYWORD = "extraSearchKeyWord";
    View emptyView;
    private IRecyclerHelper recyclerHelper;
    TextView findMatchText;
    RecyclerView tagRecyclerView;
    private ArticleTagAdapter tagAdapter;
    IRecyclerView recyclerView;
    private AiScriptMultiTypeAdapter adapter;
    /**
     * Optional. When it is set, it gets the points list from every successful response whose
     * nested data is non-null, for every page.
     */
    private ArticlePointCallBack pointCallBack;
    /**
     * Starts empty. After a tag selection it holds the selected tags as a JSON array, and it is
     * set back to null when the selection is cleared or a new search arrives.
     */
    private String tags = "";

    /**
     * 搜索返回的热点内容
     */
    public interface ArticlePointCallBack {
        void onPointsReceived(List<String> points);
    }

    public void setArticlePointCallBack(ArticlePointCallBack pointCallBack) {
        this.pointCallBack = pointCallBack;
    }

    private void loadArticles() {
        // The keyword, type and page are always sent. The tags are added only when non-empty, and
        // the map is signed after every parameter is in place.
        ParamMapBuilder.Builder builder = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("search_info", searchKeyword)
                .put("type", type)
                .put("page", "" + recyclerHelper.getCurrentPage())
                .putAll(ParamsUtils.buildCommonParams());

        if (EmptyUtils.isNotEmpty(tags)) {
            builder.put("tags", tags);
        }
        Map<String, String> map = builder.buildSigned();

        RestApi.create(RestService2.class).getSmartScript(map)
                .compose(RxHelper.<ResponseData<AiArticleFindBean>>applySchedulers())
                .subscribe(new RespObserver<AiArticleFindBean>(recyclerHelper.getCurrentPage() == 1 ? getContext() : null) {
                    @Override
                    protected void onSuccess(ResponseData<AiArticleFindBean> data) {
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        // If either nesting level is null, no list is set, but the success flag
                        // and message are still passed on below.
                        if ((data.getData() != null) && (data.getData().getData() != null)) {
                            //将热点回调出去
                            if (pointCallBack != null) {
                                pointCallBack.onPointsReceived(data.getData().getData().getPoints());
                            }
                            List<AiArticle> list = data.getData().getData().getList();
                            if ("1".equals(type)) {
                                findMatchText.setVisibility(View.VISIBLE);
                                // For example, a total of 42 writes the label as 找到42篇文章 followed
                                // by the tag hint. This text is rewritten on every type "1"
                                // response, whatever its page.
                                findMatchText.setText("找到" + data.getData().getTotal() + "篇文章，选择标签锁定精准素材");
                                // The tag row is built only on page 1 while tagAdapter is null.
                                // Reloads caused by a tag choice leave it in place along with its
                                // selection, while onEvent and onDestroyView null it so the next
                                // first page builds it again.
                                if ((recyclerHelper.getCurrentPage() == 1) && (tagAdapter == null)) {
                                    tagRecyclerView.setVisibility(View.VISIBLE);
                                    tagRecyclerView.setLayoutManager(new LinearLayoutManager(AiWriteTypeFragment.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
                                    tagAdapter = new ArticleTagAdapter();
                                    tagRecyclerView.setAdapter(tagAdapter);
                                    if (EmptyUtils.isNotEmpty(data.getData().getData().getTags())) {
                                        List<ArticleTag> tagList = new ArrayList<>();
                                        for (String tag : data.getData().getData().getTags()) {
                                            tagList.add(new ArticleTag(tag));
                                        }
                                        tagAdapter.bind(tagList);
                                    }
                                    tagAdapter.setOnTagSelectListener(new ArticleTagAdapter.OnTagSelectListener() {
                                        @Override
                                        public void onTagSelected(List<String> tag) {
                                            //先重置列表
                                            recyclerHelper.reset();
                                            if (EmptyUtils.isNotEmpty(tag)) {
                                                // For example, selecting the tags a and b gives the
                                                // string ["a","b"], which is sent as the tags
                                                // parameter.
                                                tags = new Gson().toJson(tag);
                                            } else {
                                                tags = null;
                                            }
                                            loadArticles();
                                        }
                                    });
                                }
                            }
                            // For type "2", the label is set only from a non-empty page, and only
                            // while it is hidden.
                            if ("2".equals(type)) {
                                if (EmptyUtils.isNotEmpty(list)) {
                                    // The count is written only while the label is hidden, so the
                                    // total from the first non-empty page stays shown until the
                                    // next search hides it.
                                    if (findMatchText.getVisibility() != View.VISIBLE) {
                                        findMatchText.setVisibility(View.VISIBLE);
                                        findMatchText.setText("找到" + data.getData().getTotal() + "个段落");
                                    }
                                }
                            }
                            Logger.debug("mType=" + type);
                            for (AiArticle datum : list) {
                                // Each item's view type becomes the numeric type, for example 2
                                // for type "2".
                                datum.setItemType(Integer.parseInt(type));
                            }
                            recyclerPage.setList(list);
                        }
                        recyclerPage.setSuccess(data.isSuccess());
                        recyclerPage.setMsg(data.getMsg());
                        // Success path: the page goes to the helper with a null error. onThrowable
                        // below passes the error and no page.
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // The next page is requested only when the helper accepts the load-more.
        if (recyclerHelper.tryLoadMore()) {
            loadArticles();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping tagAdapter makes the tag row rebuild on the next first page once the view is
        // created again. The unregister call pairs with the register call in initView.
        tagAdapter = null;
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        // Only ACTION_SEARCH events carrying a non-empty keyword trigger a search. An empty
        // keyword changes nothing.
        if (ACTION_SEARCH.equals(eventBundle.getAction())) {
            if (EmptyUtils.isNotEmpty(eventBundle.getString(EXTRA_SEARCH_KEYWORD))) {
                recyclerHelper.reset();
                // Hiding the label lets the type "2" branch write the new search's total. Clearing
                // the tags and the tag adapter means the tag row is rebuilt from the new results.
                findMatchText.setVisibility(View.GONE);
                searchKeyword = eventBundle.getString(EXTRA_SEARCH_KEYWORD);
                tags = null;
                if (tagAdapter != null) {
                    tagAdapter.clearSelection();
                    tagAdapter = null;
                }
                loadArticles();
            }
        }
    }

    @Override
    public void initView() {
        // The registration happens once per created view and is undone in onDestroyView.
        EventBusUtils.register(this);
        // getArguments() must be non-null. The type defaults to "1", and the keyword may be null
        // until a search event arrives.
        type = getArguments().getString(EXTRA_TYPE, "1");
        searchKeyword = getArguments().getString(EXTRA_SEARCH_KEYWORD);
        emptyView = findView(R.id.ivEmpty);
        findMatchText = (TextView) findView(R.id.tvFindMatch);
        tagRecyclerView = (RecyclerView) findView(R.id.rvAiTag);
        recyclerView = (IRecyclerView) findView(R.id.recyclerView);

        // Type "5" uses the same two-column staggered setup as the collection list: 7dp side
        // margins, 8dp spacing, no change animations, and span reassignment on each scroll state
        // change.
        if ("5".equals(type)) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dp2px(getContext(), 7f);
            layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 7f);
            recyclerView.setLoadMoreEnabled(true);
            recyclerView.setOnLoadMoreListener(this);
            final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getContext(), 8f), 0));
            DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    layoutManager.invalidateSpanAssignments();
                }
            });
        } else {
            if ("1".equals(type)) {
                // For type "1" only, the list container moves down by 6dp. Its parent must be a
                // LinearLayout for the params cast to succeed.
                View recyclerContainer = (FrameLayout) findView(R.id.flRecyclerView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerContainer.getLayoutParams();
                layoutParams.topMargin = DensityUtils.dp2px(getContext(), 6f);
                recyclerContainer.setLayoutParams(layoutParams);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // Load-more is enabled and wired for every type here, including type "5", which already
        // set it above.
        recyclerView.setLoadMoreEnabled(true);
        //设置回调接口
        recyclerView.setOnLoadMoreListener(this);

        adapter = new AiScriptMultiTypeAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, emptyView);
    }

    @Override
    public void lazyLoad() {
        // The first request uses the argument keyword, no tags, and the helper's starting page.
        loadArticles();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_aiwritetype;
    }


}
