/*
 * Shows one list of unused codes fetched from the server. onCreateView inflates the layout,
 * initViews wires a RecyclerView with a linear layout manager and a WaitUseCodeAdapter, and
 * loadCodes then requests the data straight away. The request carries a "type" read from the
 * fragment arguments. The unused-code list in the response is bound into the adapter, and an
 * empty-state view replaces the list when that list is empty.
 */
package com.app.remind.words.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.app.remind.words.adapter.WaitUseCodeAdapter;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.VipCouponCodeBean;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public class WaitUseCodeFragment extends Fragment {


    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private WaitUseCodeAdapter adapter;
    private View rootView;
    private LinearLayout emptyView;

    /**
     * Needs rootView to be inflated first; the adapter starts empty and is filled later by
     * loadCodes.
     */
    private void initViews() {
        emptyView = rootView.findViewById(R.id.rlNoData);
        recyclerView = rootView.findViewById(R.id.recycler_wait_use_code);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WaitUseCodeAdapter();
        recyclerView.setAdapter(adapter);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wait_use_code, container, false);
        // initViews must run before loadCodes, because the response callback writes into adapter,
        // emptyView and recyclerView.
        initViews();
        loadCodes();
        return rootView;
    }


    public void loadCodes() {
        // Throws a NullPointerException if the fragment was created without an arguments Bundle; a
        // missing "type" key yields 0.
        int type = getArguments().getInt("type");
        // Builds the request map from the user token, the type turned into a string (2 becomes
        // "2") and passed through md5Hex, plus the shared common parameters.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", type + "")
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getDisCodeDetail(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<VipCouponCodeBean>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<VipCouponCodeBean> data) {
                        if (data.isSuccess()) {
                            adapter.bind(data.getData().getCode_unused());
                            // Visibility only changes when the bound list is empty: the empty view
                            // is shown and the list hidden, while a non-empty result leaves both
                            // views as they were inflated.
                            if(adapter.isEmpty()){
                                emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                                recyclerView.setVisibility(adapter.isEmpty() ? View.GONE : View.VISIBLE);
                            }
                        } else {
                            // A reply flagged unsuccessful binds nothing and only shows the
                            // server's message.
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Network or parsing failures go to the shared handler, and the list keeps
                        // whatever it showed before.
                        ThrowableUtils.handle(e);
                    }
                });
    }
}
