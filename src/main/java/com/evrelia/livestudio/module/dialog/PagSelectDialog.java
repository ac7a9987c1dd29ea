/*
 * Shows a bottom sheet for picking a PAG item, with a horizontal category strip above a paged
 * four-column grid and buttons to clear or close. Categories are fetched once in the constructor,
 * and when there are any, a personal entry named by personalCateName is put in front of them.
 * Picking a category resets the shared paging helper, swaps in a new adapter and fetches a page,
 * and load-more fetches further pages for the same category. Replies for a category no longer
 * selected are dropped. Tapping an item dismisses the sheet, downloads the item through
 * PagDownLoadDialog and reports the local path to the listener given to showWithListener.
 */
package com.evrelia.livestudio.module.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.evrelia.livestudio.bean.PagCate;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PagPage;
import com.evrelia.livestudio.bean.PersonPagPage;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.adapter.PAGAdapter;
import com.evrelia.livestudio.module.adapter.PagCategoryAdapter;
import com.evrelia.livestudio.module.adapter.PersonalPagAdapter;
import com.tencent.pag.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部弹框选择PAG挂件
 */
public class PagSelectDialog extends BottomSlideDialog implements OnLoadMoreListener, View.OnClickListener {
    /**
     * Marks the personal category, which is built here with only this name set; every branch
     * between personal and server lists compares the selected category's name with it, not an id.
     */
    public static final String personalCateName = "我的";
    /**
     * Action of the EventBundle that onEvent treats as a request to refetch the personal list.
     */
    public static final String actionUpdatePersonal = "ActionUpdatePersonal";
    ImageView clearView;
    ImageView closeView;
    RecyclerView categoryRecycler;
    IRecyclerView itemRecycler;
    LinearLayout emptyLayout;
    private PAGAdapter pagAdapter;
    private PagCategoryAdapter categoryAdapter;
    private PersonalPagAdapter personalAdapter;
    /**
     * Null until the first onCategorySelected; the stale-reply checks and onLoadMore read it to
     * know which list the helper and adapter now serve.
     */
    private PagCate selectedCate;
    /**
     * One paging helper shared by both kinds of list; the load methods send its current page, and
     * onCategorySelected resets and rebinds it on each switch.
     */
    private IRecyclerHelper recyclerHelper;
    /**
     * Null until showWithListener; every use checks it, so a click or a finished download before
     * then reports nothing.
     */
    private OnPagSelectListener selectListener;

    public PagSelectDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_pagselect);
        clearView = findViewById(R.id.ivClear);
        closeView = findViewById(R.id.ivClose);
        categoryRecycler = findViewById(R.id.rvCategory);
        itemRecycler = findViewById(R.id.rvCategoryItem);
        emptyLayout = findViewById(R.id.llNoData);
        clearView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // Registered at construction, so onEvent receives EventBundle posts on the main thread
        // from here on, also while dismissed, until PagModule.release unregisters it when its
        // screen is destroyed.
        EventBusUtils.register(this);

        //init category
        categoryAdapter = new PagCategoryAdapter();
        // Position 1 is the first server category, since loadCategories puts the personal entry at
        // position 0.
        categoryAdapter.setSelectItemPos(1);
        categoryAdapter.setCategorySelectListener(this::onCategorySelected);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        categoryRecycler.setAdapter(categoryAdapter);

        //init recycler
        itemRecycler.setLoadMoreEnabled(true);
        itemRecycler.setOnLoadMoreListener(this);
        itemRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        itemRecycler.addItemDecoration(new IRecyclerViewGridDecoration(context, 11, 11, false, false));

        //init helper
        recyclerHelper = new IRecyclerHelper();
        pagAdapter = new PAGAdapter();
        itemRecycler.setAdapter(pagAdapter);
        // The grid starts with an empty server-item adapter; onCategorySelected replaces it, and
        // the helper must be rebound each time so paging and the empty view follow the new
        // adapter.
        recyclerHelper.bindWithEmptyView(itemRecycler, pagAdapter, emptyLayout);

        loadCategories();
    }

    /**
     * Fetches categories with only the common parameters. On a successful reply with data, the
     * strip gets the personal entry and then the server list, so three server categories give four
     * tabs. An empty or missing list binds an empty strip with no personal entry. A failed reply
     * shows its message and leaves the strip as it was.
     */
    private void loadCategories() {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService3.class)
                .getPagCate(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<java.util.List<PagCate>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<java.util.List<PagCate>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            java.util.List<PagCate> categories = new ArrayList<>();
                            if (EmptyUtils.isNotEmpty(listResponseData.getData())) {
                                PagCate personCate = new PagCate();
                                personCate.setCate_name(personalCateName);
                                categories.add(personCate);
                                categories.addAll(listResponseData.getData());
                            }
                            categoryAdapter.bind(categories);
                        } else {
                            ToastUtils.show(listResponseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });

    }

    /**
     * Requests one page of items for cate, sending the helper's current page and the category id.
     * The reply's nested data list is wrapped in an IRecyclerPage and handed to the helper, and a
     * null body leaves the page without data. Stale replies are recognised by comparing object
     * identity with selectedCate.
     */
    private void loadPagItems(PagCate cate) {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .with("page", recyclerHelper.getCurrentPage() + "")
                .with("cate_id", String.valueOf(cate.getId()))
                .takeParams();
        RestApi.create(RestService3.class)
                .getPagList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<PagPage> pagPageResponseData) {
                        // A reply for a category no longer selected is dropped, as the helper and
                        // adapter now belong to the selected one.
                        if (cate != selectedCate) {
                            return;
                        }
                        IRecyclerPage irecyclerPage = new IRecyclerPage();
                        irecyclerPage.setSuccess(pagPageResponseData.isSuccess());
                        irecyclerPage.setMsg(pagPageResponseData.getMsg());
                        if (pagPageResponseData.getData() != null) {
                            irecyclerPage.setData(pagPageResponseData.getData().getData());
                        }
                        recyclerHelper.handlePage(null, irecyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        if (cate != selectedCate) {
                            return;
                        }
                        recyclerHelper.handlePage(throwable, null);
                    }
                });
    }

    /**
     * Requests one page of the personal list, with no category id. On page 1 with a non-empty
     * list, a bean with id -1 goes in at index 0 of the response's own list, so a reply of 3 items
     * fills the grid with 4 entries, the first being that bean. Later pages pass through
     * unchanged, so the bean appears once. An empty page 1 sets no data.
     */
    private void loadPersonalPags() {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .with("page", recyclerHelper.getCurrentPage() + "")
                .takeParams();
        RestApi.create(RestService3.class)
                .getPersonalPagList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PersonPagPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<PersonPagPage> personPagPageResponseData) {
                        // Dropped once another category is selected, as in loadPagItems.
                        if (!personalCateName.equals(selectedCate.getCate_name())) {
                            return;
                        }
                        IRecyclerPage irecyclerPage = new IRecyclerPage();
                        irecyclerPage.setSuccess(personPagPageResponseData.isSuccess());
                        irecyclerPage.setMsg(personPagPageResponseData.getMsg());
                        if (personPagPageResponseData.getData() != null) {
                            if (recyclerHelper.getCurrentPage() == 1) {
                                if (EmptyUtils.isNotEmpty(personPagPageResponseData.getData().getData())) {
                                    java.util.List<PersonPagPage.DataBean> list = personPagPageResponseData.getData().getData();
                                    PersonPagPage.DataBean bean = new PersonPagPage.DataBean();
                                    bean.setId(-1);
                                    list.add(0, bean);
                                    irecyclerPage.setData(list);
                                }
                            } else {
                                irecyclerPage.setData(personPagPageResponseData.getData().getData());
                            }
                        }
                        recyclerHelper.handlePage(null, irecyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        if (!personalCateName.equals(selectedCate.getCate_name())) {
                            return;
                        }
                        recyclerHelper.handlePage(throwable, null);
                    }
                });
    }

    /**
     * Sets selectedCate first so that replies still pending for the previous category drop
     * themselves. Resets the helper before the fetch so the request reads the reset page number.
     * Builds a new adapter of the matching type and rebinds the helper and empty view to it. The
     * bind methods read the adapter field, so they must run after it is assigned.
     */
    private void onCategorySelected(PagCate cate) {
        selectedCate = cate;
        recyclerHelper.reset();
        if (personalCateName.equals(selectedCate.getCate_name())) {
            personalAdapter = new PersonalPagAdapter();
            itemRecycler.setAdapter(personalAdapter);
            recyclerHelper.bindWithEmptyView(itemRecycler, personalAdapter, emptyLayout);
            bindPersonalPagClick();
            loadPersonalPags();
        } else {
            pagAdapter = new PAGAdapter();
            itemRecycler.setAdapter(pagAdapter);
            recyclerHelper.bindWithEmptyView(itemRecycler, pagAdapter, emptyLayout);
            bindPagItemClick();
            loadPagItems(cate);
        }

    }

    /**
     * Fetches only when the helper allows another page, choosing the list by the same name test
     * used on selection; it relies on selectedCate having been set.
     */
    @Override
    public void onLoadMore() {
        if (recyclerHelper.tryLoadMore()) {
            if (personalCateName.equals(selectedCate.getCate_name())) {
                loadPersonalPags();
            } else {
                loadPagItems(selectedCate);
            }
        }
    }

    /**
     * The listener replaces any earlier one and is read only later, when a clear click or a
     * finished download needs it.
     */
    public void showWithListener(OnPagSelectListener listener) {
        super.show();
        this.selectListener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        // Ignored unless the personal category is showing (none is before the first selection).
        // Selecting it later refetches anyway.
        if (actionUpdatePersonal.equals(eventBundle.getAction())) {
            if (selectedCate != null && personalCateName.equals(selectedCate.getCate_name())) {
                // Reset before the fetch so the request uses the reset page number and the list is
                // rebuilt rather than appended.
                recyclerHelper.reset();
                loadPersonalPags();
            }
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * The clear button only forwards to the listener and leaves the sheet open; the close button
     * only dismisses.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivClear) {
            if (selectListener != null) {
                selectListener.clear();
            }
        } else if (view.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    /**
     * On tap the sheet dismisses first, then a PagDownLoadDialog on the current top activity
     * downloads the item. Success passes the item and local path to onPagItemSelected, and failure
     * shows a toast and tells the listener nothing.
     */
    private void bindPagItemClick() {
        pagAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagItem>() {
            @Override
            public void onItemClick(PagItem item, int i) {
                dismiss();
                Activity topActivity = ActivityManager.getInstance().getTopActivity();
                new PagDownLoadDialog(topActivity).downloadPag(item, new PagDownLoadDialog.DownLoadCallBack() {
                    @Override
                    public void onSuccess(String localPath, PagDownLoadDialog dialog) {
                        if (selectListener != null) {
                            selectListener.onPagItemSelected(item, localPath);
                        }
                    }

                    @Override
                    public void onError() {
                        ToastUtils.show("挂件下载失败");
                    }
                });
            }
        });
    }

    /**
     * Same flow as bindPagItemClick for personal beans, reporting success through
     * onPersonalPagSelected.
     */
    private void bindPersonalPagClick() {
        personalAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PersonPagPage.DataBean>() {
            @Override
            public void onItemClick(PersonPagPage.DataBean item, int i) {
                dismiss();
                Activity topActivity = ActivityManager.getInstance().getTopActivity();
                new PagDownLoadDialog(topActivity).downloadPag(item, new PagDownLoadDialog.DownLoadCallBack() {
                    @Override
                    public void onSuccess(String localPath, PagDownLoadDialog dialog) {
                        if (selectListener != null) {
                            selectListener.onPersonalPagSelected(item, localPath);
                        }
                    }

                    @Override
                    public void onError() {
                        ToastUtils.show("挂件下载失败");
                    }
                });
            }
        });
    }

    /**
     * 选择入口
     */
    public interface OnPagSelectListener {
        /**
         * Called from the clear button while the sheet stays open.
         */
        void clear();

        /**
         * Called once a server item has downloaded, with the local file path.
         */
        void onPagItemSelected(PagItem data, String localPath);

        /**
         * Called once a personal item has downloaded, with the local file path.
         */
        void onPersonalPagSelected(PersonPagPage.DataBean data, String localPath);
    }
}
