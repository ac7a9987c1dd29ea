/*
 * Lists the user's subscriptions in a RecyclerView under the title 订阅中心 (subscription center). The
 * adapter is created once in onCreate over the local list. Every onResume requests fresh data
 * keyed by the stored wx uid, then replaces the list and hands it to the adapter. The back button
 * finishes the activity.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.SubscribeInfoAdatper;
import com.app.remind.words.http.RetrofitFactory;
import com.app.remind.words.oldbean.SubscribeInfoBean;
import com.valrivio.library.utils.EmptyUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SubscribeCenterActivity extends OldBaseActivity {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TextView titleView;
    private SubscribeInfoAdatper adapter;
    /**
     * Starts empty and is passed to the adapter at creation; each successful response replaces
     * this reference with the server's list.
     */
    private List<SubscribeInfoBean.DataBean> subscribeInfos = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_center);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list after returning from other screens.
        loadSubscribeInfos();
    }

    private void loadSubscribeInfos() {

        // Without a stored wx uid no request is made, and the list stays as it was.
        if(EmptyUtils.isEmpty(UserManager.getInstance().getWxUid())){
            return;
        }

        // TreeMap keeps the parameters sorted by key. The signature is computed over all of them
        // after the common params are filled in, and "cs" is added last so it is not part of its
        // own input.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("cmd", "Finddingyueinfo");
        params.put("wx_uid", UserManager.getInstance().getWxUid());
        ParamsUtils.fillCommonParams(this,params);
        params.put("cs",ParamsUtils.computeSign(params));

        RetrofitFactory.getInstance(SubscribeCenterActivity.this).getApiService().findSubscribeInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubscribeInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(SubscribeInfoBean subscribeInfoBean) {
                        // Failed responses or null data leave the current list untouched.
                        if (subscribeInfoBean.isSuccess() && subscribeInfoBean.getData() != null) {
                            if (subscribeInfos.size() != 0) {
                                subscribeInfos.clear();
                            }
                            // The adapter receives the new list through setData rather than
                            // relying on the cleared old one.
                            subscribeInfos = subscribeInfoBean.getData();
                            adapter.setData(subscribeInfos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the screen keeps whatever it last showed.
                        Log.e("SubscribeCenterActivity", "findSubscribeInfo request failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {


        // The activity itself is the click listener, and onClick below finishes it for btn_left.
        findViewById(R.id.btn_left).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("订阅中心");

        recyclerView = (RecyclerView) findViewById(R.id.recycler_certification_info);
        layoutManager = new LinearLayoutManager(this);
        adapter = new SubscribeInfoAdatper(this, subscribeInfos);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }
}
