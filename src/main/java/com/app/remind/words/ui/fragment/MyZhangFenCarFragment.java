/*
 * Shows a paged list from getIncreaseFansCarList, with two tabs that set the request type: 3 for
 * baomingTab and 2 for publishTab. initView wires the tabs and the IRecyclerView to an
 * IRecyclerHelper, then clicks baomingTab so the first page loads. onLazyLoad can instead pick the
 * tab from a tabIndex argument. Each tab click resets paging and reloads, onLoadMore asks the
 * helper before fetching the next page, and a sequence counter lets only the latest request's
 * answer reach the list.
 */
package com.app.remind.words.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.MyZhangFenCarAdapter;
import com.app.remind.words.bean.ZhangFansCarPage;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.util.Map;

public class MyZhangFenCarFragment extends LazyFragment implements OnLoadMoreListener {

    IRecyclerView recyclerView;
    private TextView baomingTab;
    private TextView publishTab;
    private IRecyclerHelper recyclerHelper;

    private MyZhangFenCarAdapter adapter;
    /**
     * Sent as the type parameter; it also chooses the adapter mode when a response arrives, with 3
     * giving mode 0 and any other value mode 1.
     */
    private int listType = 3;//type:2，我发布的；3，我报名的
    /**
     * One drawable is shared by both tabs: each click sets it on the chosen tab and clears the
     * other tab's background, so only one tab holds it at a time.
     */
    private GradientDrawable selectedBackground;
    /**
     * Incremented for each request; any response carrying an older number is ignored.
     */
    private int requestSeq;

    @Override
    public void onLazyLoad() {

        // With arguments, tabIndex 0 clicks baomingTab and any other value clicks publishTab;
        // clicking a tab that is already selected does nothing, so this reloads only when the tab
        // actually changes. Without arguments, the current tab is reloaded directly.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            int tabIndex = bundle.getInt("tabIndex", 0);
            if (tabIndex == 0) {
                baomingTab.performClick();
            } else {
                publishTab.performClick();
            }
        } else {
            loadData();

        }

    }

    @Override
    public void initView() {
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        baomingTab = (TextView) findViewById(R.id.tvBaoming);
        publishTab = (TextView) findViewById(R.id.tvMyPublish);
        // The corner radius of 16 and the solid fill mark whichever tab is selected.
        selectedBackground = new GradientDrawableBuilder(getContext())
                .setCornerRadius(16)
                .setColor(Color.parseColor("#FFFADB22"))
                .build();
        baomingTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-clicking the active tab is ignored, so it does not reset paging and fetch
                // again.
                if (baomingTab.isSelected()) {
                    return;
                }
                listType = 3;
                // Paging is reset before the load, so the new type starts from the helper's first
                // page rather than continuing the previous tab's page count.
                recyclerHelper.reset();
                baomingTab.setSelected(true);
                publishTab.setSelected(false);
                baomingTab.setBackground(selectedBackground);
                publishTab.setBackground(null);
                loadData();
            }
        });
        publishTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (publishTab.isSelected()) {
                    return;
                }
                listType = 2;
                recyclerHelper.reset();
                baomingTab.setSelected(false);
                publishTab.setSelected(true);
                publishTab.setBackground(selectedBackground);
                baomingTab.setBackground(null);
                loadData();
            }
        });
        adapter = new MyZhangFenCarAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        // The helper must exist before the performClick below, because the click handler calls
        // recyclerHelper.reset().
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, findViewById(R.id.ivEmpty));
        // Selects the type 3 tab and triggers the first load; the click returns early if that tab
        // is already selected.
        baomingTab.performClick();
    }

    private void loadData() {
        // For example, a page request gets seq 4, then the user switches tab and the new request
        // gets seq 5; when the seq 4 response arrives, 4 differs from 5 and it is dropped, so the
        // old tab's items never land in the new list.
        final int seq = ++requestSeq;
        Map<String, String> param = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                .put("page", recyclerHelper.getCurrentPage() + "")
                .put("type", listType + "")
                .putAll(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getIncreaseFansCarList(param)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<ZhangFansCarPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<ZhangFansCarPage> response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(response.isSuccess());
                        page.setMsg(response.getMsg());
                        // A missing data body becomes a null data list, which is passed on to the
                        // helper as part of the page result.
                        page.setDataList(response.getData() != null ? response.getData().getData() : null);
                        // listType is read when the response arrives; every tab switch also bumps
                        // requestSeq, so a response that gets this far still matches the current
                        // type.
                        if (listType == 3) {
                            adapter.setMode(0);
                        } else {
                            adapter.setMode(1);
                        }
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Errors from the latest request go to the helper with a null page.
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_zhangfen_car;
    }

    @Override
    public void onLoadMore() {
        // tryLoadMore decides whether another page may be requested; only then does loadData run,
        // using the helper's current page number.
        if (recyclerHelper.tryLoadMore()) {
            loadData();
        }
    }
}
