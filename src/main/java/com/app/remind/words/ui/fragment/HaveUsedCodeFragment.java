/*
 * Shows the list of used coupon codes for the code type given in the fragment arguments.
 * onCreateView inflates the layout and sets up the list with an empty adapter, then starts a
 * network request. When the request succeeds, the code_used entries go into the adapter, or the
 * server message is shown as a toast.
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
import com.app.remind.words.adapter.HasUsedCodeAdapter;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.VipCouponCodeBean;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public class HaveUsedCodeFragment extends Fragment {

    private View rootView;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private HasUsedCodeAdapter usedCodeAdapter;

    /**
     * Must run after rootView is inflated, because every lookup goes through it.
     */
    private void initViews() {
        emptyView = rootView.findViewById(R.id.rlNoData);
        recyclerView = rootView.findViewById(R.id.recycler_have_used_code);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        usedCodeAdapter = new HasUsedCodeAdapter();
        recyclerView.setAdapter(usedCodeAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_have_used_code, container, false);
        initViews();
        // The request starts each time the view is created, so returning to this fragment fetches
        // the list again.
        loadUsedCodes();
        return rootView;
    }

    public void loadUsedCodes() {
        // The creator must supply arguments; a missing "type" key reads as 0.
        int type = getArguments().getInt("type");
        // The token is sent as is, type goes through the builder's md5Hex step, and the shared
        // common parameters are added.
        Map<String, String> parameters = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("type", "" + type)
                .withParams(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getDisCodeDetail(parameters)
            .compose(RxHelper.applySchedulers())
            .subscribe(new RespObserver<VipCouponCodeBean>(getContext()) {
                @Override
                protected void onSuccess(ResponseData<VipCouponCodeBean> response) {
                    if (response.isSuccess()) {
                        usedCodeAdapter.bind(response.getData().getCode_used());
                        // Visibility changes only when the list is empty; with entries, both views
                        // keep the visibility the layout gave them.
                        if (usedCodeAdapter.isEmpty()) {
                            emptyView.setVisibility(usedCodeAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                            recyclerView.setVisibility(usedCodeAdapter.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    } else {
                        ToastUtils.show(response.getMsg());
                    }
                }

                @Override
                protected void onThrowable(Throwable t) {
                    // Network and parse errors are left to the shared handler; the list keeps its
                    // previous contents.
                    ThrowableUtils.handle(t);
                }
            });
    }
}
