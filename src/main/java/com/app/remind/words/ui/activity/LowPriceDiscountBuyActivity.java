/*
 * Builds a request from the user's token, the product type and the common parameters, fetches the
 * price list once on creation and shows it through LowPriceDiscountAdapter. Three outcomes are
 * kept apart. A server-side failure shows the returned message, a non-empty list is bound to the
 * adapter, and a successful but empty or null list reveals tvEmpty instead.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.LowPriceDiscountAdapter;
import com.app.remind.words.bean.VipPriceBean;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * Buying membership discount codes at a low price: the cards of the discount-code products
 * (product type 3 of getProductInfo, after VIP 1 and SVIP 2); each card's button opens
 * LowPriceDiscountDialog, which orders and pays.
 */
public class LowPriceDiscountBuyActivity extends BaseActivity {
    /**
     * Created once in onActivityCreate and filled only by loadPrices.
     */
    private LowPriceDiscountAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lowpricediscount;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("低价购买会员码");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LowPriceDiscountAdapter();
        recyclerView.setAdapter(adapter);
        // Called only here, so the list loads once per screen creation and is never refreshed.
        loadPrices();
    }

    private void loadPrices() {
        // The type value is added through md5Hex, while the token is added as it is; the common
        // parameters are merged last.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", "3")
                .withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getVipProductPrices(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<VipPriceBean>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<VipPriceBean>> response) {
                        // A failed response leaves both the list and tvEmpty as the layout had
                        // them.
                        if (!response.isSuccess()) {
                            ToastUtils.show(response.getMsg());
                        } else if (EmptyUtils.isNotEmpty(response.getData())) {
                            adapter.bind(response.getData());
                        } else {
                            // Reached for a successful response whose data is null or empty.
                            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // A transport or parsing error is only passed to ThrowableUtils; tvEmpty
                        // is not shown in that case.
                        ThrowableUtils.handle(t);
                    }
                });
    }
}
