/*
 * Shows a product list fetched from the server and adds a tapped product to the shop window. It
 * also offers a manage mode that is toggled from the title bar. onActivityCreate sets up the list
 * adapter before loadProducts sends its request, because the success callback passes data into
 * productAdapter. Tapping a row first leaves manage mode, then posts the product URL and, on
 * success, sends an actionUpdateShopWindow event over the event bus. Manage-mode state lives in
 * the selected flags of tvRight and tvSelectAll; exitManageMode resets both flags together with
 * the adapter's select mode and the slManager panel.
 */
package com.app.remind.words.ui.activity;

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
import com.app.remind.words.adapter.LiveChooseGoodAdapter;
import com.app.remind.words.adapter.LiveShopWindowCateAdapter;
import com.app.remind.words.bean.ChooseProduct;
import com.app.remind.words.bean.ShopWindowCate;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShadowLayout;

import java.util.List;
import java.util.Map;

/**
 * 选品中心 Activity
 */
public class LiveChooseGoodActivity extends BaseActivity {

    /**
     * These views are assigned by LiveChooseGoodActivity_ViewBinding from the id in each
     * annotation, and its unbind sets them back to null.
     */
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

    private LiveShopWindowCateAdapter categoryAdapter;
    /**
     * Created in setupProductList; the row-click handler, the manage toggles and both network
     * callbacks all use it, so it must exist before loadProducts runs.
     */
    private LiveChooseGoodAdapter productAdapter;
    private ShopWindowCate currentCategory;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("选品中心");

        // 隐藏标题栏右侧区域
        findViewById(R.id.ll_right).setVisibility(View.GONE);
        // The label 管理 matches the unselected state that exitManageMode restores.
        tvRight.setText("管理");

        // The adapter is created before the request starts because loadProducts' success callback
        // passes the list to it.
        setupProductList();
        loadProducts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_choose_good;
    }

    @OnClick({R.id.tv_right, R.id.tvSelectAll, R.id.ivDelete, R.id.ivStickTop})
    public void onViewClicked(View v) {
        // Repeated fast taps on the same view, as judged by FastClickUtils, are dropped before any
        // state changes.
        if (FastClickUtils.isFastDoubleClick(v)) return;
        switch (v.getId()) {
            case R.id.tvSelectAll:
                // tvSelectAll's selected flag records whether everything is selected. Each tap
                // flips the flag, swaps the label between 反选 and 全选, and makes the adapter follow.
                if (!tvSelectAll.isSelected()) {
                    productAdapter.selectAll();
                    tvSelectAll.setSelected(true);
                    tvSelectAll.setText("反选");
                } else {
                    productAdapter.clearSelection();
                    tvSelectAll.setSelected(false);
                    tvSelectAll.setText("全选");
                }
                break;
            case R.id.tv_right:
                // Manage mode needs at least one product. With an empty adapter only a toast
                // appears and both toggles stay as they are.
                if (productAdapter.isEmpty()) {
                    ToastUtils.show("当前没有商品");
                    return;
                }
                // tvRight's selected flag is the manage-mode flag. When it is off, a tap turns on
                // select mode and shows the slManager panel; when it is on, a tap hands off to
                // exitManageMode.
                if (!tvRight.isSelected()) {
                    tvRight.setSelected(true);
                    tvRight.setText("完成");
                    productAdapter.setSelectMode(true);
                    slManager.setVisibility(View.VISIBLE);
                } else {
                    exitManageMode();
                }
                break;
            default:
                break;
        }
    }

    private void setupProductList() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new LiveChooseGoodAdapter();
        rvData.setAdapter(productAdapter);

        // A tap on any row adds that row's product to the shop window; the position argument is
        // not used.
        productAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ChooseProduct>() {
            @Override
            public void onItemClick(ChooseProduct item, int position) {
                addProductToShopWindow(item);
            }
        });
    }

    /**
     * 退出管理模式
     */
    private void exitManageMode() {
        // Toggles, labels, adapter mode and panel are reset together, so the next tap on tvRight
        // enters manage mode again and 全选 starts unselected.
        tvRight.setSelected(false);
        tvRight.setText("管理");
        productAdapter.setSelectMode(false);
        tvSelectAll.setSelected(false);
        tvSelectAll.setText("全选");
        slManager.setVisibility(View.GONE);
    }

    private void loadProducts() {
        // Only the common parameters are sent; the reply carries the product list.
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .getVideoNoProduct(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<ChooseProduct>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<ChooseProduct>> response) {
                        if (response.isSuccess()) {
                            // The data of a successful reply goes to the adapter; a failed reply
                            // shows the server message as a toast and leaves the list unchanged.
                            productAdapter.bind(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Network and parsing errors go to ThrowableUtils.handle, and the list
                        // keeps its current content.
                        ThrowableUtils.handle(e);
                    }
                });
    }

    private void addProductToShopWindow(ChooseProduct product) {
        // 退出管理模式
        exitManageMode();
        // The request carries the common parameters plus the product's URL and the fixed type "1".
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .with("url", product.getProduct_url())
                .with("type", "1")
                .takeParams();

        RestApi.create(RestService2.class)
                .linkProductToShelf(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        if (response.isSuccess()) {
                            ToastUtils.show("商品已添加到橱窗");
                            // The event is posted only on a successful reply, so listeners for
                            // actionUpdateShopWindow refresh only when the product was actually
                            // added.
                            EventBusUtils.post(new EventBundle("actionUpdateShopWindow"));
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
