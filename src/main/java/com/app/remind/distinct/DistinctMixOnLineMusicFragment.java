/*
 * Lists online music for a mix: a horizontal tag row picks a category, and a paged vertical list
 * shows that category's audio items fetched from the material service. Categories must be passed
 * in through setCategories before initViews runs, because initViews builds the tag row and loads
 * the first category right away. Paging state lives in recyclerHelper. A tag tap resets it and
 * requests page one, while scrolling to the end asks it whether the next page of the same category
 * may be fetched. A finished download returns the file path to the host activity and closes it,
 * and lifecycle callbacks pause, reset or stop audio playback.
 */
package com.app.remind.distinct;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.distinct.adapter.OnLineAudioAdapter;
import com.app.remind.distinct.adapter.TagAdapter;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialData;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.List;
import java.util.Map;

/**
 * 混剪 在线音乐 选择
 */
public class DistinctMixOnLineMusicFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.decorView)
    View decorView;
    @BindView(com.app.remind.gybao.R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.rvTagList)
    RecyclerView rvTag;

    /**
     * Tracks the current page number and whether more pages may load; both the first-page and
     * next-page paths of loadCategoryPage share it.
     */
    private IRecyclerHelper recyclerHelper;
    private OnLineAudioAdapter audioAdapter;
    /**
     * Set from outside through setCategories and read once, when the tag row is built.
     */
    private List<MaterialData.ChildCategory> categories;
    /**
     * Category whose pages are shown now; next-page loads reuse it, and the identity check in
     * loadCategoryPage compares against it.
     */
    private MaterialData.ChildCategory selectedCategory;

    /**
     * Fetches one page of a category. With nextPage false it starts the category over; with true
     * it appends at the helper's current page, and the request reads selectedCategory rather than
     * the argument.
     */
    private void loadCategoryPage(MaterialData.ChildCategory category, boolean nextPage) {
        if (!nextPage) {
            // Compared by reference, so tapping the tag that is already selected sends no request
            // and leaves the list and playback as they are.
            if(selectedCategory==category)return;
            selectedCategory = category;
            // Reset before the request so the page parameter read below is the first page; audio
            // from the old category is paused.
            recyclerHelper.reset();
            if(audioAdapter!=null)audioAdapter.pause();
        }
        // The request asks for 15 items per page of the selected category, with the user token and
        // common parameters added.
        Map<String, String> params = ParamMapBuilder.with("page", recyclerHelper.getCurrentPage() + "")
                .md5Hex("limit", 15 + "")
                .md5Hex("cate_id", selectedCategory.getId() + "")
                .md5Hex("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).getMaterialList(params)
                .compose(RxHelper.applySchedulers()).subscribe(new RespObserver<MaterialPage>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<MaterialPage> model) {
                // The response becomes a page object for the helper; when the body has no data,
                // the page carries only the success flag and message.
                IRecyclerPage recyclerPage = new IRecyclerPage();
                recyclerPage.setSuccess(model.isSuccess());
                recyclerPage.setMessage(model.getMsg());
                if (model.getData() != null) recyclerPage.setItems(model.getData().getData());
                recyclerHelper.handlePage(null, recyclerPage);
            }

            @Override
            protected void onThrowable(Throwable t) {
                // Network errors go to the same helper with no page, so it handles the failed
                // load.
                recyclerHelper.handlePage(t, null);
            }
        });
    }

    private void setupTagList() {
        // With no categories, nothing is set up and no request is sent.
        if (EmptyUtils.isNotEmpty(categories)) {
            rvTag.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Adds a left margin of 15 between tags.
            rvTag.addItemDecoration(new HorizontalLeftMarginDecoration(getContext(), 15));
            BaseRecyclerAdapter adapter = new TagAdapter();
            rvTag.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MaterialData.ChildCategory>() {
                @Override
                public void onItemClick(MaterialData.ChildCategory item, int position) {
                    loadCategoryPage(item, false);
                }
            });
            adapter.bind(categories);
            // The first tag loads at once; selectedCategory is still null then, so the identity
            // check does not block it.
            loadCategoryPage(categories.get(0), false);
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onLoadMore() {
        // The helper decides whether another page may be requested; a refusal skips the request.
        if (recyclerHelper.tryLoadMore()) loadCategoryPage(selectedCategory, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (audioAdapter != null) audioAdapter.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioAdapter != null) audioAdapter.pause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the hiding transition resets playback; showing the fragment again does nothing
        // here.
        if (hidden&&audioAdapter!=null)audioAdapter.reset();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Guarded against null because the visibility hint can arrive before initViews has created
        // the adapter.
        if(!isVisibleToUser){
            if(audioAdapter!=null)audioAdapter.reset();
        }
    }

    @Override
    public void initViews() {
        // The helper and adapter must exist before setupTagList, since that call may start a load
        // that uses both.
        recyclerHelper = new IRecyclerHelper();
        audioAdapter = new OnLineAudioAdapter();
        recyclerView.setIAdapter(audioAdapter);
        recyclerHelper.bindWithEmptyView(recyclerView, audioAdapter, findView(R.id.llNoData));
        setupRecyclerView();
        setupTagList();

        audioAdapter.setDownLoadCallBack(new MaterialDownLoadDialog.DownLoadCallBack() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess2(String absolutePath, MaterialDownLoadDialog downLoadDialog) {
                if (downLoadDialog != null) {
                    downLoadDialog.dismiss();
                }
                Intent intent = new Intent(absolutePath);
                intent.putExtra("audioPath", absolutePath);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_distinct_online_music;
    }

    /**
     * Has an effect only if called before initViews; a later call just replaces the field.
     */
    public void setCategories(List<MaterialData.ChildCategory> categories) {
        this.categories = categories;
    }

}
