/*
 * Shows one platform's title store category info as a list, fetched once per fragment instance.
 * onCreate reads the platform id from the arguments, and initView builds the adapter over the
 * fragment's own items list. onLazyLoad requests up to 100 rows, shows a progress bar while
 * waiting and copies the result into that list.
 */
package com.app.remind.words.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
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
import com.app.remind.words.bean.TitleShopCateInfoPage;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.ui.adapter.TitleStoreAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TitleStoreTabFragment extends LazyFragment {

    private RecyclerView resultList;
    private ProgressBar loadingView;

    private TitleStoreAdapter adapter;
    /**
     * Owned by the fragment and shared with the adapter; a non-empty list means the data is
     * already loaded.
     */
    private List<TitleShopCateInfoPage.Data> items = new ArrayList<>();
    private String platformId;

    /**
     * The id is stored under "platformid" and read back in onCreate.
     */
    public static TitleStoreTabFragment newInstance(String platformId) {
        Bundle args = new Bundle();
        args.putString("platformid", platformId);

        TitleStoreTabFragment fragment = new TitleStoreTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_titlestore_tab;
    }

    @Override
    public void onLazyLoad() {
        // Once items exist, later lazy loads do nothing; after a failed or empty result the list
        // stays empty, so a later call requests again.
        if (!items.isEmpty()) {
            return;
        }

        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .md5Hex("platformid", platformId)
                .md5Hex("row", "100")
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        // The progress bar replaces the list until the request succeeds or fails.
        loadingView.setVisibility(View.VISIBLE);
        resultList.setVisibility(View.GONE);
        RestApi.create(RestService1.class)
                .getTitleShopCateInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TitleShopCateInfoPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<TitleShopCateInfoPage> respObj) {
                        loadingView.setVisibility(View.GONE);
                        resultList.setVisibility(View.VISIBLE);

                        // An unsuccessful response or null data leaves the old contents showing.
                        if (respObj.isSuccess() && respObj.getData() != null) {
                            // Items replace the contents of the same list the adapter was built
                            // with, so notifyDataSetChanged is enough to show them.
                            items.clear();
                            items.addAll(respObj.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable ex) {
                        // On error a toast is shown and the list, still with its previous
                        // contents, comes back.
                        ToastUtils.show("数据请求失败，请检查网络！");
                        loadingView.setVisibility(View.GONE);
                        resultList.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            this.platformId = bundle.getString("platformid");
        }
    }

    @Override
    public void initView() {
        this.loadingView = (ProgressBar) findView(R.id.pbLoading);
        this.resultList = (RecyclerView) findView(R.id.rvSearchResult);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The adapter receives the items list itself, not a copy made here.
        adapter = new TitleStoreAdapter(getContext(), items);
        resultList.setAdapter(adapter);
        resultList.setLayoutManager(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the parent's onDestroy.
        super.onDestroy();
    }
}
