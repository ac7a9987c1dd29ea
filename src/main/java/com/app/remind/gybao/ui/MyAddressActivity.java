/*
 * Lists the signed-in user's delivery addresses. When opened with EXTRA_SELECT_ADDRESS set, a tap
 * returns the chosen address to the caller. The list is fetched on creation by a single request
 * that carries the user token. It is fetched again whenever an EventBus event with
 * ACTION_UPDATE_ADDRESS arrives; registration happens in onActivityCreate and is undone in
 * onDestroy. Results go through an IRecyclerHelper bound to the adapter and the no-data layout.
 */
package com.app.remind.gybao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.MyAddressAdapter;
import com.app.remind.gybao.bean.MyAddress;
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAddressActivity extends BaseActivity {
    /**
     * Boolean intent extra; when it is absent, the screen only lists addresses.
     */
    public static final String EXTRA_SELECT_ADDRESS = "extraSelectAddress";
    /**
     * Action string matched in onMessageEvent; posting an EventBundle with it makes an open
     * instance reload its list.
     */
    public static final String ACTION_UPDATE_ADDRESS = "actionUpdateAddress";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.rlNoData)
    LinearLayout rlNoData;

    private MyAddressAdapter addressAdapter;
    private IRecyclerHelper recyclerHelper;
    /**
     * Read once from the intent; item taps are ignored unless it is true.
     */
    private boolean selectMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mygyb_address;
    }

    private void loadAddresses() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(GYBRestService.class).getUserAddressList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<MyAddress>>(MyAddressActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<List<MyAddress>> data) {
                        // When the server reports failure, only its message is shown as a toast;
                        // the helper gets no page in this branch.
                        if (data.isSuccess()) {
                            // A success with a null body also only shows a toast and returns
                            // without calling the helper.
                            if (data.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            IRecyclerPage page = new IRecyclerPage();
                            page.setSuccess(data.isSuccess());
                            page.setMsg(data.getMsg());
                            page.setList(data.getData());
                            // handlePage gets a null throwable and the whole list from this one
                            // response.
                            recyclerHelper.handlePage(null, page);
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Failures of the request itself reach the helper with the throwable and
                        // no page.
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without that pairing the bus would keep this
        // finished activity as a subscriber.
        EventBusUtils.register(this);
        tvTitle.setText("收货地址");

        selectMode = getIntent().getBooleanExtra(EXTRA_SELECT_ADDRESS, false);
        addressAdapter = new MyAddressAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setIAdapter(addressAdapter);
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, addressAdapter, rlNoData);
        addressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MyAddress>() {
            @Override
            public void onItemClick(MyAddress address, int position) {
                if (!selectMode)
                    return;
                Intent intent = new Intent();
                // The address goes out under its class's simple name as the key; putExtra accepts
                // it only because MyAddress is Parcelable or Serializable.
                intent.putExtra(MyAddress.class.getSimpleName(), address);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        loadAddresses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBundle event) {
        // Any other action is ignored.
        switch (event.getAction()) {
            case ACTION_UPDATE_ADDRESS:
                loadAddresses();
                break;
        }
    }

    @OnClick(R.id.tvAddAddress)
    public void onViewClicked() {
        // Opening the editor does not reload this list; the list is refreshed by the
        // ACTION_UPDATE_ADDRESS event.
        startActivity(new Intent(MyAddressActivity.this, CreateAddressActivity.class));
    }
}
