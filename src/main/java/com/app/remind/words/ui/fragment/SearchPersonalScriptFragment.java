/*
 * Lists the user's personal scripts that match a search keyword, paged through IRecyclerHelper
 * into an IRecyclerView with an empty-state image. As with the hot-script search, search runs at
 * once or waits for the next visible hint. onLoadMore repeats the last keyword with the helper's
 * current page. After each request that was actually sent finishes, whether it succeeded or
 * failed, an optional FragmentCallBack is told. While the view exists, the fragment listens on
 * EventBus for edits to a personal script and patches the matching row in place.
 */
package com.app.remind.words.ui.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.PersonalScriptPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.PersonalScriptAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchPersonalScriptFragment
        extends BaseFragment implements OnLoadMoreListener {
    private IRecyclerHelper recyclerHelper;
    private PersonalScriptAdapter adapter;
    /**
     * recyclerView and ivEmpty are filled by SearchPersonalScriptFragment_ViewBinding; initViews
     * relies on them already being bound.
     */
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    private String pendingKeyword;
    private String currentKeyword;
    /**
     * Optional listener told after each response or error; it may stay null.
     */
    private FragmentCallBack callBack;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seachpersonalscript;
    }

    private void searchScripts(String keyword) {
        // An empty or null keyword sends nothing and leaves currentKeyword unchanged, and callBack
        // is not told in that case.
        if (EmptyUtils.isEmpty(keyword)) {
            return;
        }
        // The page number is read from the helper at call time; search resets the helper before
        // the first request.
        Map<String, String> map = ParamMapBuilder
                .withMap(ParamsUtils.buildCommonParams())
                .md5Hex("search_info", keyword)
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .takeParams();
        currentKeyword = keyword;
        RestApi.create(RestService2.class)
                .getPersonalScript(map)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<PersonalScriptPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<PersonalScriptPage> data) {
                        IRecyclerPage iRecyclerPage = new IRecyclerPage();
                        iRecyclerPage.setSuccess(data.isSuccess());
                        iRecyclerPage.setMessage(data.getMsg());
                        iRecyclerPage.setList(data.getData()!=null?data.getData().getData():null);
                        recyclerHelper.handlePage(null, iRecyclerPage);
                        // Called after handlePage, so the host hears about it only once the list
                        // has been handed the page.
                        if (callBack!=null){
                            callBack.onDataLoaded();
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        recyclerHelper.handlePage(t, null);
                        // Errors notify the host as well, so it hears about every finished
                        // request, not only successful ones.
                        if (callBack!=null){
                            callBack.onDataLoaded();
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        if (recyclerHelper.tryLoadMore()) {
            searchScripts(currentKeyword);
        }
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroyView.
        EventBusUtils.register(this);
        adapter = new PersonalScriptAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, ivEmpty);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && EmptyUtils.isNotEmpty(pendingKeyword)) {
            search(pendingKeyword, false);
            pendingKeyword = null;
        }
    }

    /**
     * With lazy true only the keyword is stored for the next visible hint. With lazy false paging
     * is reset and the search runs now, which needs initViews to have run.
     */
    public void search(String keyword, boolean lazy) {
        if (!lazy) {
            recyclerHelper.reset();
            searchScripts(keyword);
        } else {
            pendingKeyword = keyword;
        }
    }

    /**
     * Lets a host learn when a search request has finished, whatever the outcome.
     */
    public interface FragmentCallBack {
        void onDataLoaded();
    }
    public void setCallBack(FragmentCallBack callBack){
        this.callBack = callBack;
    }
    /**
     * --------EventBus Proc Message----------
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBundle event) {
        try {
            // A null action makes the String switch throw NullPointerException, which the catch
            // below swallows, as it does a wrong object type.
            switch (event.getAction()) {
                case "actionModifyPersonalScript":
                    // Only the row whose id equals script_id is updated. For example, script_id 42
                    // copies content, title, tag, paragraph and update time onto the bean with id
                    // 42, then stops at that first match.
                    int scriptId = event.getInt("script_id");
                    PersonalScriptBean personalScriptBean = (PersonalScriptBean) event.getObject();
                    if (personalScriptBean == null) {
                        // Leaves the switch, since with no new values there is nothing to copy.
                        break;
                    }
                    List<PersonalScriptBean> personalScriptBeans =
                            adapter.getDataList();
                    for (PersonalScriptBean bean : personalScriptBeans) {
                        if (bean.getId() == scriptId) {
                            bean.setContent(personalScriptBean.getContent());
                            bean.setTitle(personalScriptBean.getTitle());
                            bean.setTag(personalScriptBean.getTag());
                            bean.setParagraph(personalScriptBean.getParagraph());
                            bean.setUpdate_time(personalScriptBean.getUpdate_time());
                            // Redraws the list once the matching bean has been changed.
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    break;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
