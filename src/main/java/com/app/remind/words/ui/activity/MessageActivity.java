/*
 * Loads the whole message list in one request on creation, and again whenever a result for request
 * code 100 arrives. Each load chooses between the no-data view and the adapter from the returned
 * page. A failed response only shows its message, and an error goes to ThrowableUtils, with the
 * views left as they were.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MessagePage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.MessageAdapter;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerView;

import java.util.Map;

/**
 * The user's messages (getMessageInfo). A certification request opened from the list (request
 * code 100) reloads the list when it comes back.
 */
public class MessageActivity extends BaseActivity {
    private MessageAdapter adapter;
    /**
     * Shown when the page or its data list is empty, hidden otherwise.
     */
    private View llNoData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commonpage_template;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        llNoData = findViewById(R.id.llNoData);
        IRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and paging are off, so loadMessages is the only thing that changes the
        // list.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        adapter = new MessageAdapter();
        recyclerView.setIAdapter(adapter);
        loadMessages();
    }

    private void loadMessages() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getMessageInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MessagePage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<MessagePage> response) {
                        if (!response.isSuccess()) {
                            ToastUtils.show(response.getMsg());
                            return;
                        }
                        MessagePage page = response.getData();
                        // A null page counts as empty, so page.getData() below is only called on a
                        // non-null page.
                        boolean empty = page == null || EmptyUtils.isEmpty(page.getData());
                        llNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                        // Only non-empty data reaches the adapter; an empty reload shows llNoData
                        // and leaves the adapter untouched.
                        if (!empty) {
                            adapter.bind(page.getData());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are ignored, so any return for request 100, including a cancel,
        // triggers a reload.
        if (requestCode == 100) {
            loadMessages();
        }
    }
}
