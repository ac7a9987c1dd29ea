/*
 * Lists flow car entries for two tabs, sign-up (type 3) and my-publish (type 2), with paged
 * loading. Each tab click sets listType, resets the helper, swaps the selection state and
 * background, and calls loadData. Replies are checked against the listType captured when the
 * request was made. initView builds both tabs, the adapter and the helper, then selects the
 * sign-up tab, and lazyLoad may switch tabs based on the tabIndex argument.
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
import com.app.remind.words.adapter.MyLeadFlowCarAdapter;
import com.app.remind.words.bean.LeadFlowCarPage;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.util.Map;

public class MyLeadFlowCarFragment extends LazyFragment implements OnLoadMoreListener {
    IRecyclerView recyclerView;
    private TextView tabSignUp;
    private TextView tabMyPublish;
    /**
     * A single drawable, built with corner radius 16 and a solid fill, is shared by whichever tab
     * is selected. The other tab's background is set to null.
     */
    private GradientDrawable selectedBackground;
    private IRecyclerHelper helper;
    private MyLeadFlowCarAdapter adapter;
    private int listType = 3;//2 我的发布 3 报名

    private void loadData() {
        // Captured so the callbacks can tell whether the tab changed while the request was in
        // flight. For example, a request made with 3 whose reply lands after a switch to 2 is
        // dropped.
        final int requestType = listType;
        Map<String, String> paramsMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + helper.getCurrentPage())
                .md5Hex("type", "" + listType)
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getFlowCarList(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<LeadFlowCarPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<LeadFlowCarPage> data) {
                        if (requestType != listType) {
                            return;
                        }
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(data.isSuccess());
                        recyclerPage.setMsg(data.getMsg());
                        recyclerPage.setDataList(data.getData() != null ? data.getData().getData() : null);
                        // The mode follows listType when the response arrives: 0 for type 3, 1 for
                        // anything else. A response for a tab that is no longer selected is ignored.
                        if (listType == 3){
                            adapter.setMode(0);
                        }else{
                            adapter.setMode(1);
                        }
                        helper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Errors for a tab that is no longer selected are dropped as well, so only
                        // the current tab's requests reach the helper.
                        if (requestType != listType) {
                            return;
                        }
                        helper.handlePage(e, null);
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_zhangfen_car;
    }

    @Override
    public void initView() {
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        tabSignUp = (TextView) findViewById(R.id.tvBaoming);
        tabMyPublish = (TextView) findViewById(R.id.tvMyPublish);
        selectedBackground = new GradientDrawableBuilder(getContext()).setCornerRadius(16).setSolidColor(Color.parseColor("#FFFADB22")).build();

        tabSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the tab that is already selected does nothing, so repeated
                // performClick calls do not reload.
                if (tabSignUp.isSelected()) {
                    return;
                }
                listType = 3;
                // Resetting before loadData makes the new tab request the helper's reset page
                // instead of the page the old tab had reached.
                helper.reset();
                tabSignUp.setSelected(true);
                tabMyPublish.setSelected(false);
                tabSignUp.setBackground(selectedBackground);
                tabMyPublish.setBackground(null);
                loadData();
            }
        });
        tabMyPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabMyPublish.isSelected()) {
                    return;
                }
                listType = 2;
                helper.reset();
                tabSignUp.setSelected(false);
                tabMyPublish.setSelected(true);
                tabMyPublish.setBackground(selectedBackground);
                tabSignUp.setBackground(null);
                loadData();
            }
        });

        // The adapter and helper are created after the listeners are set but before the
        // performClick below, whose handler calls helper.reset and loadData.
        adapter = new MyLeadFlowCarAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        helper = new IRecyclerHelper();
        helper.bindWithEmptyView(recyclerView, adapter, findViewById(R.id.ivEmpty));
        // Selects the sign-up tab and sends the first request while the view is being set up.
        tabSignUp.performClick();
    }

    @Override
    public void onLoadMore() {
        if (helper.tryLoadMore()) {
            loadData();
        }
    }

    @Override
    public void lazyLoad() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // With tabIndex 0 or no tabIndex, the sign-up tab is clicked again, which does nothing
            // because initView already selected it. Any other value switches to my-publish and
            // loads it.
            int index = arguments.getInt("tabIndex", 0);
            if (index == 0) {
                tabSignUp.performClick();
            } else {
                tabMyPublish.performClick();
            }
        } else {
            // Without arguments, the current tab's page is requested again.
            loadData();
        }
    }
}
