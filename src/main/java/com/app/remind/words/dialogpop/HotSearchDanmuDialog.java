/*
 * Shows a bottom sheet of hot-list platforms in a four-column grid. On the open action it fetches
 * each platform's hot items and hands the combined list to a listener. The constructor binds the
 * views, attaches the adapter and requests the platform list, and loadPlatforms fills the adapter.
 * Tapping open runs loadHotWords, which sends one request per platform. Each response, success or
 * failure, passes through onPlatformDataLoaded, which counts completions under a lock; once all
 * are in, it dismisses the dialog and calls onPlatformsSelected. The clear and close-danmu actions
 * empty the adapter, dismiss the dialog and notify the listener through their own callbacks.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.app.remind.words.adapter.HotSearchDanmuPlatformAdapter;
import com.app.remind.words.bean.HotCateBean;
import com.app.remind.words.bean.HotCateItemBean;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 热点搜索弹幕
 */
public class HotSearchDanmuDialog extends BottomSlideDialog {
    /**
     * Monitor for onPlatformDataLoaded. It is static, so every instance of this dialog shares it.
     */
    private static Object lock = new Object();
    private OnSelectPlatformDataListener selectListener;
    private HotSearchDanmuPlatformAdapter platformAdapter;
    @BindView(R.id.ivClearWidget)
    ImageView ivClearWidget;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvCloseDanmu)
    ShapeTextView tvCloseDanmu;
    @BindView(R.id.tvOpenDanmu)
    ShapeTextView tvOpenDanmu;
    /**
     * Counts the responses received in the current loadHotWords round, success or failure. It is
     * reset to 0 at the start of each round.
     */
    private int completedCount;
    /**
     * Holds the items gathered from all platforms in the current round. This same list object is
     * handed to the listener.
     */
    private List<HotCateItemBean> selectedItems = new ArrayList<>();

    public HotSearchDanmuDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_hot_search_danmu);
        // Must come after setContentView, because the binding looks up views in the window's decor
        // view.
        ButterKnife.bind(this);
        // Replaces the click listener that ButterKnife.bind has just attached to ivClose. Both
        // paths only dismiss the dialog.
        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
        platformAdapter = new HotSearchDanmuPlatformAdapter();
        platformAdapter.setInitSelectItemPos(-1);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(platformAdapter);
        if (platformAdapter.isEmpty()) {
            loadPlatforms();
        }
    }

    private void loadHotWords() {
        LoadingHelper loadingHelper = new LoadingHelper(getContext());
        loadingHelper.setCancelable(false);
        loadingHelper.setMessage("加载中...");
        // The count and the list are reset before any request goes out, so results from an earlier
        // round do not mix in.
        completedCount = 0;
        selectedItems.clear();
        // Sends one request per platform currently in the adapter. Completion is detected by
        // comparing completedCount with this same size: with 4 platforms, the round ends when the
        // fourth response arrives, in any order.
        for (HotCateBean cate : platformAdapter.getData()) {
            Map<String, String> params = ParamMapBuilder
                    .with("token", UserManager.getInstance().getToken())
                    .md5Hex("plat_code", cate.getPlat_code())
                    .withMap(ParamsUtils.buildCommonParams())
                    .takeParams();
            RestApi.create(RestService2.class).getHotListInfo(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RespObserver<List<HotCateItemBean>>(null) {
                        @Override
                        protected void onSuccess(ResponseData<List<HotCateItemBean>> data) {
                            onPlatformDataLoaded(loadingHelper, cate, data);
                        }

                        @Override
                        protected void onThrowable(Throwable e) {
                            // A failed platform still counts as finished. It is passed on with
                            // null data, so the round can complete with the other platforms'
                            // items.
                            ThrowableUtils.handle(e);
                            loadingHelper.dismiss();
                            onPlatformDataLoaded(loadingHelper, cate, null);
                        }
                    });
        }
    }

    /**
     * Runs once per platform response, with null data on failure. Items get the platform's name
     * and a 1-based rank within that platform. For example, three items give No 1, 2 and 3.
     */
    private void onPlatformDataLoaded(LoadingHelper loadingHelper, HotCateBean cate, ResponseData<List<HotCateItemBean>> data) {
        // The count and the list are updated together under the lock, so the completion check sees
        // every item added before it.
        synchronized (lock) {
            completedCount++;
            if (data != null && EmptyUtils.isNotEmpty(data.getData())) {
                for (int i = 0; i < data.getData().size(); i++) {
                    HotCateItemBean item = data.getData().get(i);
                    item.setPlatformName(cate.getName());
                    item.setNo(i + 1);
                    selectedItems.add(item);
                }
            }
            // Holds once per round, on the last response. For example, with 3 platforms, responses
            // 1 and 2 only add items, and the third dismisses the dialog and delivers everything
            // gathered.
            if (completedCount == platformAdapter.getData().size()) {
                loadingHelper.dismiss();
                dismiss();
                if (selectListener != null) {
                    selectListener.onPlatformsSelected(selectedItems);
                }
            }
        }
    }

    /**
     * Empties the platform grid when it has data, dismisses the dialog, then notifies the listener
     * through onCloseDanmu.
     */
    public void closeDanmu() {
        if (EmptyUtils.isNotEmpty(platformAdapter.getData())) {
            platformAdapter.clear();
        }
        dismiss();
        if (selectListener != null) {
            selectListener.onCloseDanmu();
        }
    }

    /**
     * On a response whose isSuccess() is false, the server message goes to ToastUtils.show and the
     * adapter is left as it was.
     */
    public void loadPlatforms() {
        Map<String, String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).getHotListCategories(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<HotCateBean>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<HotCateBean>> data) {
                        if (data.isSuccess()) {
                            platformAdapter.bind(data.getData());
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * The dialog is shown first and the listener stored after it. An earlier listener is replaced,
     * and every callback site checks for null.
     */
    public void showWithListener(OnSelectPlatformDataListener listener) {
        super.show();
        this.selectListener = listener;
    }

    @OnClick({R.id.ivClearWidget, R.id.ivClose, R.id.tvCloseDanmu, R.id.tvOpenDanmu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClearWidget:
                if (EmptyUtils.isNotEmpty(platformAdapter.getData())) {
                    platformAdapter.clear();
                }
                dismiss();
                if (selectListener != null) {
                    selectListener.onClearWidget();
                }
                break;
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvCloseDanmu:
                closeDanmu();
                break;
            case R.id.tvOpenDanmu:
                // With no platforms loaded there is nothing to request, so the user is asked to
                // choose a platform and no round starts.
                if (EmptyUtils.isEmpty(platformAdapter.getData())) {
                    ToastUtils.show("请选择平台");
                    return;
                }
                loadHotWords();
                break;
        }
    }

    /**
     * Receives the outcome of the dialog's three actions: the merged hot items, the clear-widget
     * action and the close-danmu action.
     */
    public interface OnSelectPlatformDataListener {
        void onPlatformsSelected(List<HotCateItemBean> data);

        void onClearWidget();

        void onCloseDanmu();
    }
}
