/*
 * Shows the live room's goods in a list and lets the user manage them. The user can add a good by
 * pasting a link, open the shop window screen, delete selected goods, toggle a good's promotion
 * and edit its recommendation text. Each change is a signed request built on the common
 * parameters, and on success each path calls loadGoods, which rebinds the adapter from the server
 * list, so the adapter always mirrors the last server reply. Which goods are selected is kept in
 * the adapter, while tvManager and tvSelectAll use their own selected flags to remember whether
 * manage mode and select-all are on. Promotion depends on the current push option from
 * LivePushHelper, and closing is reported to the host through CallBack.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.adapter.LiveRoomGoodAdapter;
import com.app.remind.words.ai.LivePushHelper;
import com.app.remind.words.bean.LiveRoomGood;
import com.app.remind.words.bean.RtmpPushOption;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.LiveShopWindowActivity;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShadowLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveCartFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSelectAll)
    TextView tvSelectAll;
    @BindView(R.id.slManager)
    ShadowLayout slManager;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.tvManager)
    TextView tvManager;

    /**
     * Created in initViews and used by every click and response handler, so none of them may run
     * before the views are set up.
     */
    private LiveRoomGoodAdapter goodAdapter;
    /**
     * Optional listener set by the host; a close tap with none set does nothing.
     */
    private CallBack callBack;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_livecart;
    }

    /**
     * Every listed id must exist in the layout, because the binding looks each of them up as a
     * required view.
     */
    @OnClick({R.id.ivClose, R.id.ivShopWindow,R.id.ivAddLink, R.id.ivDelete, R.id.tvManager, R.id.tvSelectAll})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ivClose:
                if (callBack != null) {
                    callBack.onClose();
                }
                break;
            // The screen's result comes back through onActivityResult, which reloads the list.
            case R.id.ivShopWindow:
                //商品橱窗
                startActivityForResult(new Intent(getContext(), LiveShopWindowActivity.class), 919);
                break;
            case R.id.ivAddLink:
                //添加直播间商品链接
                showAddLinkDialog();
                break;
            case R.id.ivDelete:
                //删除
                deleteSelected();
                break;
            case R.id.tvManager:
                // The check runs before the toggle, so with an empty list a tap only shows a
                // toast, whether manage mode is on or off.
                if (goodAdapter.isEmpty()) {
                    ToastUtils.show("直播间没有商品");
                    return;
                }
                // tvManager's selected flag records whether manage mode is on; entering it also
                // makes the slManager bar visible.
                if (!tvManager.isSelected()) {
                    tvManager.setSelected(true);
                    tvManager.setText("完成");
                    goodAdapter.setSelectMode(true);
                    slManager.setVisibility(View.VISIBLE);
                } else {
                    // Leaving manage mode also resets tvSelectAll's flag and label, so select-all
                    // starts off the next time the mode is entered.
                    tvManager.setSelected(false);
                    tvManager.setText("管理");
                    goodAdapter.setSelectMode(false);
                    tvSelectAll.setSelected(false);
                    tvSelectAll.setText("全选");
                    slManager.setVisibility(View.GONE);
                }
                break;
            case R.id.tvSelectAll:
                // tvSelectAll's own selected flag, not the adapter, decides whether this tap
                // selects every good or clears the selection.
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
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returning activity, whatever the request or result code, so the list
        // reflects changes made while the other screen was open.
        loadGoods();
    }

    @Override
    public void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only here, so every method touching goodAdapter depends on
        // initViews having run first.
        goodAdapter = new LiveRoomGoodAdapter();
        recyclerView.setAdapter(goodAdapter);
        // Both callbacks only forward to the request methods below; when they fire is up to the
        // adapter.
        goodAdapter.setPromoteCallback(new LiveRoomGoodAdapter.OnPromoteCalLBack() {
            @Override
            public void onPromoteClick(LiveRoomGood good) {
                promoteGood(good);
            }

            @Override
            public void onRecommendChanged(LiveRoomGood good, String recommend) {
                //修改后自动更新
                saveRecommendWord(good, recommend);
            }
        });

        // First load of the list once the views exist.
        loadGoods();

    }

    /**
     * Collects the product ids of the goods selected in the adapter; with nothing selected the
     * list is empty and the request is still sent.
     */
    private void deleteSelected() {
        List<String> productIds = new ArrayList<>();
        for (LiveRoomGood good : goodAdapter.getSelectedList()) {
            productIds.add(good.getProductId());
        }
        // The ids travel as one JSON array string, so two goods with ids a and b give ["a","b"] in
        // the productIds parameter.
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("productIds", new Gson().toJson(productIds))
                .buildSigned();
        RestApi.create(RestService2.class).modProductToStore(params)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        if (result.isSuccess()) {
                            // The selection is cleared before the reload so no old selection
                            // carries over to the new list; manage mode itself stays on.
                            goodAdapter.clearSelectedList();
                            goodAdapter.notifyDataSetChanged();
                            loadGoods();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    //更新推荐语
    private void saveRecommendWord(LiveRoomGood good, String recommend) {
        // Runs once for each change the adapter reports, so each edit is its own request; on
        // success the list reloads and shows the saved text.
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("productId", good.getProductId())
                .put("RecommendWord", recommend)
                .buildSigned();
        RestApi.create(RestService2.class).setProductRecommendWord(params)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        if (result.isSuccess()) {
                            loadGoods();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });

    }

    /**
     * 直播间商品链接添加
     */
    private void showAddLinkDialog() {
        // An anonymous BaseDialog whose only override picks the link layout.
        BaseDialog dialog = new BaseDialog(getContext()) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_add_room_good_link;
            }
        };

        // Not cancelable, so back or an outside tap leaves it open; only the close icon or a
        // finished submit dismisses it.
        dialog.setCancelable(false);
        dialog.showDialog();

        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The field is read at tap time, so the text is whatever the user typed last.
                EditText editText = dialog.findViewById(R.id.tvLinkUrl);
                // When EmptyUtils reports the field empty, a toast asks for the link and the
                // dialog stays open.
                if (EmptyUtils.isEmpty(editText)) {
                    ToastUtils.show("请填写链接地址");
                    return;
                }
                // The text is sent as typed; submitLink dismisses the dialog once the request
                // finishes.
                submitLink(dialog, editText.getText().toString());
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The link request always carries url and a fixed type of "2" on top of the common parameters.
     */
    private void submitLink(BaseDialog dialog, String url) {
        ParamMapBuilder.Builder builder = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams());
        RtmpPushOption pushOption = LivePushHelper.getInstance().getPushOption();
        // liveObjectId is added only while a push option exists with a non-empty object id, so a
        // link can also be added when no live session is set.
        if (pushOption != null && EmptyUtils.isNotEmpty(pushOption.getLiveObjectId())) {
            builder.put("liveObjectId", pushOption.getLiveObjectId());
        }
        Map<String, String> params = builder
                .put("url", url)
                .put("type", "2")
                .buildSigned();
        RestApi.create(RestService2.class).linkProductToShelf(params)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        // Dismissed before the result is checked, here and in onThrowable, so
                        // after a failure the user sees the message and must reopen the dialog to
                        // try again.
                        dialog.dismiss();
                        if (result.isSuccess()) {
                            loadGoods();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        dialog.dismiss();
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Fetches the whole list with only the common parameters and replaces the adapter's contents.
     */
    private void loadGoods() {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class).getVideoNoLiveProducts(params)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<List<LiveRoomGood>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<LiveRoomGood>> result) {
                        if (result.isSuccess()) {
                            // The data is bound before it is checked, and a null or empty list
                            // makes llNoData visible as the empty placeholder.
                            goodAdapter.bind(result.getData());
                            if (EmptyUtils.isNotEmpty(result.getData())) {
                                llNoData.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // On a failed response the adapter keeps its previous list and
                            // llNoData keeps its previous visibility.
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Promotion needs a push option whose isOpenLive is true; without one a toast is shown and no
     * request is sent.
     */
    private void promoteGood(LiveRoomGood good) {
        RtmpPushOption option = LivePushHelper.getInstance().getPushOption();
        if (option == null) {
            ToastUtils.show("当前未在直播状态下");
            return;
        }
        if (!option.isOpenLive()) {
            ToastUtils.show("仅支持视频号扫码直播模式");
            return;
        }
        // Flips the current flag: a good with isPromoting 1 sends 0, and any other value, 0
        // included, sends 1.
        int status = good.getIsPromoting() == 1 ? 0 : 1;
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("productId", good.getProductId())
                .put("liveObjectId", option.getLiveObjectId())
                .put("liveId", option.getLiveId())
                .put("promote_status", "" + status)//1上爆款， 0下架爆款
                .buildSigned();
        RestApi.create(RestService2.class).promoteProduct(params)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        if (result.isSuccess()) {
                            // The server message is shown on success as well as on failure.
                            ToastUtils.show(result.getMsg());
                            goodAdapter.clearSelectedList();
                            goodAdapter.notifyDataSetChanged();
                            loadGoods();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }


    /**
     * Must be set by the host for the close icon to have any effect.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Lets the host react when the user taps the close icon.
     */
    public interface CallBack {
        void onClose();
    }
}
