/*
 * Shows one category of a team script's material as a paged list, with the list adapter chosen by
 * the integer type given in the arguments. initView reads the type and scriptId, builds the
 * matching adapter and links the empty view. onLazyLoad registers with EventBus and fetches the
 * first page. Each fetch sends the script id, the type and the current page from the
 * IRecyclerHelper, then hands the result back to that helper, which keeps the paging state.
 * Load-more asks the helper before fetching, refresh resets it first, and a reload event carrying
 * this fragment's type triggers a refresh.
 */
package com.app.remind.words.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.TeamScriptMaterialPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.TeamScriptMateriaLinkUrlAdapter;
import com.app.remind.words.ui.adapter.TeamScriptMaterialAudioAdapter;
import com.app.remind.words.ui.adapter.TeamScriptMaterialBaseAdapter;
import com.app.remind.words.ui.adapter.TeamScriptMaterialDocumentAdapter;
import com.app.remind.words.ui.adapter.TeamScriptMaterialGoodsAdapter;
import com.app.remind.words.ui.adapter.TeamScriptMaterialPicVideoAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamScriptMaterialFragment extends LazyFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Type codes matched in initView to pick an adapter, sent to the server as the "type"
     * parameter and compared against reload events; code 3 uses the pic/video adapter built with
     * true.
     */
    public static final int TYPE_PIC_VIDEO = 1;
    public static final int TYPE_DOCUMENT = 2;
    public static final int TYPE_PIC_VIDEO_FLAGGED = 3;
    public static final int TYPE_AUDIO = 4;
    public static final int TYPE_LINK_URL = 5;
    public static final int TYPE_GOODS = 6;

    /**
     * Argument key for the type, and also the key read from the type in reload events.
     */
    public static final String EXTRA_TYPE = "extraType";
    /**
     * Event action that makes the fragment whose type matches the event's type refresh.
     */
    public static final String ACTION_RELOAD = "actionReload";

    /**
     * Holds the paging state: its current page goes into each request, and each response or error
     * goes back to it through handlePage.
     */
    private IRecyclerHelper helper;

    IRecyclerView recyclerView;
    private LinearLayout emptyView;

    private TeamScriptMaterialBaseAdapter adapter;
    private String scriptId;
    private int type;
    /**
     * Kept in a field so onDestroyView can unregister the same observer it registered.
     */
    private RecyclerView.AdapterDataObserver dataObserver;

    /**
     * The bundle should carry EXTRA_TYPE and "scriptId", which initView reads.
     */
    public static TeamScriptMaterialFragment newInstance(Bundle bundle) {
        TeamScriptMaterialFragment fragment = new TeamScriptMaterialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teamscript_material;
    }

    @Override
    public void onLazyLoad() {
        // Registration happens on lazy load, so onDestroyView checks isRegistered first, because
        // the lazy load may never have run.
        EventBus.getDefault().register(this);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // The observer is only created when arguments were present in initView.
        if (dataObserver != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }

        // Only the audio type holds a player, so only it is released here.
        if (adapter instanceof TeamScriptMaterialAudioAdapter) {
            TeamScriptMaterialAudioAdapter adapter = (TeamScriptMaterialAudioAdapter) this.adapter;
            adapter.releasePlayer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBundle event) {
        if (ACTION_RELOAD.equals(event.getAction())) {
            // A missing type reads as -1 and is ignored; for example, an event with type 4
            // refreshes only the audio list.
            int type = event.getInt(EXTRA_TYPE, -1);
            if (type == -1) {
                return;
            }

            if (type == this.type) {
                onRefresh();
            }
        }
    }

    @Override
    public void initView() {
        recyclerView = (IRecyclerView) findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        // Pull-to-refresh is off, so onRefresh runs only from a matching reload event or from the
        // goods adapter's retry.
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(false);

        emptyView = (LinearLayout) findView(R.id.llEmpty);

        helper = new IRecyclerHelper();
        Bundle args = getArguments();
        if (args != null) {
            // A missing type reads as 0, which matches none of the adapter branches below.
            this.type = args.getInt(EXTRA_TYPE, 0);
            this.scriptId = args.getString("scriptId");

            if (this.type == TYPE_PIC_VIDEO) {
                adapter = new TeamScriptMaterialPicVideoAdapter();
            } else if (this.type == TYPE_DOCUMENT) {
                adapter = new TeamScriptMaterialDocumentAdapter();
            } else if (this.type == TYPE_PIC_VIDEO_FLAGGED) {
                adapter = new TeamScriptMaterialPicVideoAdapter(true);
            } else if (this.type == TYPE_AUDIO) {
                adapter = new TeamScriptMaterialAudioAdapter();
            } else if (this.type == TYPE_LINK_URL) {
                adapter = new TeamScriptMateriaLinkUrlAdapter();
            } else if (this.type == TYPE_GOODS) {
                TeamScriptMaterialGoodsAdapter goodsAdapter = new TeamScriptMaterialGoodsAdapter();
                // A retry from the goods list reloads through onRefresh, starting from a reset
                // helper.
                goodsAdapter.setRequestCallBack(new TeamScriptMaterialGoodsAdapter.RequestCallBack() {
                    @Override
                    public void onRetry() {
                        onRefresh();
                    }
                });
                adapter = goodsAdapter;
            }

            // Show the empty view whenever the adapter has no items
            dataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (adapter.getItemCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            };
            adapter.registerAdapterDataObserver(dataObserver);
            recyclerView.setIAdapter(adapter);
            // The helper also gets the empty view, alongside the observer above.
            helper.bindWithEmptyView(recyclerView, adapter, emptyView);
        }
    }

    @Override
    public void onLoadMore() {
        // A fetch happens only when the helper agrees; the page sent is whatever
        // helper.getCurrentPage() returns at that moment.
        if (helper.tryLoadMore()) {
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        // Reset comes before loadData, so the request is built from the helper's reset page.
        helper.reset();
        loadData();
    }

    private void loadData() {
        // Token, then script_id, type and page added through md5Hex, then the shared common
        // parameters.
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .md5Hex("script_id", scriptId)
                .md5Hex("type", String.valueOf(type))
                .md5Hex("page", String.valueOf(helper.getCurrentPage()))
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class)
                .getTeamScriptMaterial(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TeamScriptMaterialPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<TeamScriptMaterialPage> respObj) {
                        IRecyclerPage page = new IRecyclerPage();
                        if (respObj.isSuccess()) {
                            TeamScriptMaterialPage data = respObj.getData();
                            // Null data shows a toast and returns without calling handlePage, so
                            // the helper gets no result for this request.
                            if (data == null) {
                                ToastUtils.show("data is Empty");
                                return;
                            }

                            // Last page when the two numbers match: current_page 3 with last_page
                            // 3 marks it last, while 2 of 3 does not.
                            page.setLastPage(data.getLast_page() == data.getCurrent_page());
                            page.setSuccess(true);
                            page.setData(data.getData());
                        } else {
                            // On a server-side failure, the page carries the server's message in
                            // place of data.
                            page.setSuccess(false);
                            page.setMsg(respObj.getMsg());
                        }

                        helper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable ex) {
                        // Network or parse errors reach the helper as a throwable with a null
                        // page.
                        helper.handlePage(ex, null);
                    }
                });
    }
}
