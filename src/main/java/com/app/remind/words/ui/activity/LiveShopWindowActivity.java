/*
 * Manages the live shop window: a horizontal list of categories from the server drives a vertical
 * list of goods for the selected category. Tapping a good adds it to the current live room. The
 * title bar's right button switches to a manage mode, where several goods can be selected and then
 * deleted or pinned to the top in one request. Every server call adds the common parameters, runs
 * on RxHelper's schedulers, shows the server message when a response fails and passes exceptions
 * to ThrowableUtils. selectedCate, set by the category listener, is the category reloaded after
 * each successful add, delete or pin.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.LiveShopWindowAdapter;
import com.app.remind.words.adapter.LiveShopWindowCateAdapter;
import com.app.remind.words.ai.LivePushHelper;
import com.app.remind.words.bean.LiveRoomGood;
import com.app.remind.words.bean.RtmpPushOption;
import com.app.remind.words.bean.ShopWindowCate;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShadowLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播橱窗
 */
public class LiveShopWindowActivity extends BaseActivity {

    /**
     * EventBus action that onEvent reacts to; posting an EventBundle with this action resets the
     * category selection.
     */
    public static final String ACTION_UPDATE_SHOP_WINDOW = "actionUpdateShopWindow";
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;


    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.tvSelectAll)
    TextView tvSelectAll;
    @BindView(R.id.slManager)
    ShadowLayout slManager;

    private LiveShopWindowCateAdapter cateAdapter; //窗口分组分类
    private LiveShopWindowAdapter goodAdapter;
    /**
     * Category last reported by the category adapter; the reloads after adding, deleting or
     * pinning use it.
     */
    private ShopWindowCate selectedCate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_liveshop_window;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so the bus stops delivering events once the
        // activity is gone.
        EventBusUtils.register(this);
        tvTitle.setText("橱窗");
        findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
        tvRight.setText("管理");
        // initRecyclerViews must run before loadCategories, because loadCategories first calls
        // resetManageMode, which uses goodAdapter.
        initRecyclerViews();
        loadCategories();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 更新橱窗数据
     */
    @Subscribe
    public void onEvent(EventBundle eventBundle) {
        String action = eventBundle.getAction();
        switch (action) {
            case ACTION_UPDATE_SHOP_WINDOW:
                // Moves the category selection back to the first entry; any other action string
                // falls through the switch and changes nothing.
                cateAdapter.setSelectItemPos(0);
                break;
        }
    }

    @OnClick({R.id.tvSelectAll, R.id.ivDelete, R.id.ivStickTop, R.id.ivChooseGood, R.id.tv_right})
    public void onViewClicked(View view) {
        // Drops a quick repeated tap on the same view, on top of the debounce already in the
        // binding's listeners.
        if (FastClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvSelectAll: //全选、反选
                // The selected state of tvSelectAll records which way the toggle goes. When
                // unselected, a tap selects all goods and relabels the button; when selected, a
                // tap clears the selection and restores the label.
                if (!tvSelectAll.isSelected()) {
                    goodAdapter.selectAll();
                    tvSelectAll.setSelected(true);
                    tvSelectAll.setText("反选");
                } else {
                    goodAdapter.clearSelection();
                    tvSelectAll.setSelected(false);
                    tvSelectAll.setText("全选");
                }
                break;
            case R.id.tv_right: //管理
                // Entering manage mode needs at least one good, but leaving it is always allowed,
                // so an empty list can still be switched out of manage mode.
                if (goodAdapter.isEmpty() && !tvRight.isSelected()) {
                    ToastUtils.show("橱窗没有商品");
                    return;
                }
                if (!tvRight.isSelected()) {
                    tvRight.setSelected(true);
                    tvRight.setText("完成");
                    goodAdapter.setSelectMode(true);
                    slManager.setVisibility(View.VISIBLE);
                } else {
                    resetManageMode();
                }
                break;
            case R.id.ivDelete: //删除
                // 0 and 1 are local action codes, which updateGoodsStatus maps to the server's
                // opType.
                updateGoodsStatus(0);
                break;
            case R.id.ivStickTop: //置顶
                updateGoodsStatus(1);
                break;
            case R.id.ivChooseGood: //加货
                // Opens the goods chooser with request code 100.
                startActivityForResult(new Intent(LiveShopWindowActivity.this, LiveChooseGoodActivity.class), 100);
                break;
        }
    }



    /**
     * 加载橱窗分类
     */
    private void loadCategories() {
        // Leaves manage mode before the categories reload, so the old selection state and the
        // manager bar are not shown.
        resetManageMode();
        Map<String, String> params = ParamMapBuilder.newBuilder(ParamsUtils.getCommonParams()).build();
        RestApi.create(RestService2.class).getVideoNoStoreCategories(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<ShopWindowCate>>(LiveShopWindowActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<List<ShopWindowCate>> response) {
                        if (response.isSuccess()) {
                            // Only the categories are bound here; goods load when the category
                            // adapter reports a selection through the listener set in
                            // initRecyclerViews.
                            cateAdapter.bind(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * 加载对应Category橱窗商品
     * @param cate 分类
     */
    private void loadGoods(ShopWindowCate cate) {
        // The category's appid is the only parameter added to the common ones, so goods are
        // fetched one category at a time.
        Map<String, String> params = ParamMapBuilder.newBuilder(ParamsUtils.getCommonParams())
                .put("appid", cate.getAppid())
                .build();
        RestApi.create(RestService2.class).getShopWindowGoods(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<LiveRoomGood>>(LiveShopWindowActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<List<LiveRoomGood>> response) {
                        if (response.isSuccess()) {
                            // Replaces the goods list with the server's list for this category.
                            goodAdapter.bind(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    private void initRecyclerViews() {
        //橱窗分类
        cateAdapter = new LiveShopWindowCateAdapter();
        rvCategory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvCategory.setAdapter(cateAdapter);
        cateAdapter.setCategorySelectListener(new LiveShopWindowCateAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(ShopWindowCate cate) {
                // Stores the category before loading, so later refreshes after an add or a status
                // change reload the same category.
                LiveShopWindowActivity.this.selectedCate = cate;
                loadGoods(cate);
            }
        });

        //对应的商品
        rvData.setLayoutManager(new LinearLayoutManager(this));
        goodAdapter = new LiveShopWindowAdapter();
        rvData.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LiveRoomGood>() {
            @Override
            public void onItemClick(LiveRoomGood item, int position) { //添加橱窗商品到直播间
                // A tap on a good sends that single good to the live room.
                addGoodToLive(item);
            }
        });
    }

    /**
     * 添加橱窗商品到直播间
     */
    private void addGoodToLive(LiveRoomGood good) {
        // Leaving manage mode first resets the select-all and manage toggles, since this request
        // carries only the tapped good.
        resetManageMode();
        List<String> idList = new ArrayList<>();
        // productIds is sent as a JSON array even for one good, for example ["p1"], the same
        // format updateGoodsStatus uses for many ids.
        idList.add(good.getProductId());

        RtmpPushOption rtmpPushOption = LivePushHelper.getInstance().getPushOption();

        ParamMapBuilder.Builder builder = ParamMapBuilder.newBuilder(ParamsUtils.getCommonParams());
        builder.put("productIds", new Gson().toJson(idList));
        // liveObjectId is added only when a push option exists and has a non-empty id; otherwise
        // the request is sent without it.
        if (rtmpPushOption != null && EmptyUtils.isNotEmpty(rtmpPushOption.getLiveObjectId())) {
            builder.put("liveObjectId", rtmpPushOption.getLiveObjectId());
        }
        Map<String, String> params = builder.build();

        RestApi.create(RestService2.class).addGoodsToLiveRoom(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(LiveShopWindowActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        if (response.isSuccess()) {
                            ToastUtils.show("商品已添加到直播间");
                            // Reloads the current category so the list reflects the add.
                            loadGoods(selectedCate);
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }


    /**
     * 重置橱窗管理
     */
    private void resetManageMode() {
        // Sets both toggle buttons back to their unselected state and labels, turns off the
        // adapter's select mode and hides the manager bar.
        tvRight.setSelected(false);
        tvRight.setText("管理");
        goodAdapter.setSelectMode(false);
        tvSelectAll.setSelected(false);
        tvSelectAll.setText("全选");
        slManager.setVisibility(View.GONE);
    }

    private void updateGoodsStatus(int action) {
        // Maps the local action to the server opType: 0 becomes 3 (delete) and any other value
        // becomes 1 (pin), so ivDelete sends "3" and ivStickTop sends "1".
        int opType;
        switch (action) {
            case 0:
                opType = 3; // 删除
                break;
            default:
                opType = 1;// 置顶
                break;
        }
        // With nothing selected, no request is sent and the tap has no visible effect.
        if (EmptyUtils.isEmpty(goodAdapter.getSelectedGoods())) {
            return;
        }
        // Collects the selected goods' product ids, which are serialized below as a JSON array
        // such as ["a","b"].
        List<String> productIds = new ArrayList<>();
        for (LiveRoomGood good : goodAdapter.getSelectedGoods()) {
            productIds.add(good.getProductId());
        }
        Map<String, String> params = ParamMapBuilder.newBuilder(ParamsUtils.getCommonParams())
                .put("opType", opType + "")
                .put("productIds", new Gson().toJson(productIds))
                .build();

        RestApi.create(RestService2.class).operateShopWindowGoods(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(LiveShopWindowActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        if (response.isSuccess()) {
                            // Clears the selection and the select-all toggle before reloading, so
                            // the rebuilt list starts with nothing selected; manage mode itself
                            // stays on.
                            goodAdapter.resetSelectedGoods();
                            tvSelectAll.setSelected(false);
                            tvSelectAll.setText("全选");
                            goodAdapter.notifyDataSetChanged();
                            loadGoods(selectedCate);
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

}
