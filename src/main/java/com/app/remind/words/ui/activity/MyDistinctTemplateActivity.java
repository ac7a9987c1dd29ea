/*
 * Reads the file path and distinct type from the launching intent and shows the user's templates
 * in a single-choice list. Both values are forwarded, through startDistinct, to whichever
 * de-duplication screen the user picks. The template request decides which controls appear. When
 * it fails, errors or returns no templates, llNoData is shown and llButton hidden; otherwise the
 * reverse happens and the templates are bound to the adapter.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.distinct.AutoDistinctingActivity;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.distinct.TemplateDistinctingActivity;
import com.app.remind.words.R;
import com.app.remind.words.bean.DistinctTemplatePage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.MyDistinctTemplateAdapter;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerView;

import java.util.Map;

/**
 * De-duplicates the chosen video ("filePath", "distinctType") with one of the user's saved
 * templates (TemplateDistinctingActivity) or with random settings (AutoDistinctingActivity).
 * Without saved templates only the random way is offered.
 */
public class MyDistinctTemplateActivity extends BaseActivity {
    private MyDistinctTemplateAdapter adapter;
    /**
     * Copied into every intent startDistinct sends, so both routes receive the same file.
     */
    private String filePath;
    /**
     * Falls back to DistinctActivity.typeSelectFile when the launcher gave no "distinctType"
     * extra.
     */
    private int distinctType;
    private View llButton;
    private View llNoData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mydistinct_template;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        filePath = getIntent().getStringExtra("filePath");
        distinctType = getIntent().getIntExtra("distinctType", DistinctActivity.typeSelectFile);
        llButton = findViewById(R.id.llButton);
        llNoData = findViewById(R.id.llNoData);
        // rlDelete stays hidden on this screen.
        findViewById(R.id.rlDelete).setVisibility(View.GONE);

        IRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        adapter = new MyDistinctTemplateAdapter();
        recyclerView.setIAdapter(adapter);

        // One listener serves both buttons, so they behave the same; neither needs a template to
        // be selected.
        View.OnClickListener randomDistinct = v -> startDistinct(new Intent(this, AutoDistinctingActivity.class));
        findViewById(R.id.tvDistinctNow).setOnClickListener(randomDistinct);
        findViewById(R.id.tvRandomDistinct).setOnClickListener(randomDistinct);
        findViewById(R.id.tvTemplateDistinct).setOnClickListener(v -> {
            int position = adapter.getSelectItemPos();
            // Rejects any negative position and any position at or past the item count, so getItem
            // is only called with a valid index.
            if (position < 0 || position >= adapter.getItemCount()) {
                ToastUtils.show("请先选择模板");
                return;
            }
            // The template travels under its class's simple name, "DataBean", and the receiving
            // screen must read the extra with that same key.
            startDistinct(new Intent(this, TemplateDistinctingActivity.class)
                    .putExtra(DistinctTemplatePage.DataBean.class.getSimpleName(), adapter.getItem(position)));
        });
        loadTemplates();
    }

    private void startDistinct(Intent intent) {
        // Adds the two shared extras to whichever intent it is given, then starts it.
        startActivity(intent.putExtra("filePath", filePath).putExtra("distinctType", distinctType));
    }

    private void loadTemplates() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getPersonalRemoveRepetitionModule(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<DistinctTemplatePage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<DistinctTemplatePage> response) {
                        DistinctTemplatePage page = response.getData();
                        // A failed response is treated exactly like an empty list, with no message
                        // shown. Example: a successful response with an empty data list gives
                        // llNoData VISIBLE and llButton GONE.
                        boolean empty = !response.isSuccess() || page == null || EmptyUtils.isEmpty(page.getData());
                        llNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                        llButton.setVisibility(empty ? View.GONE : View.VISIBLE);
                        if (!empty) {
                            adapter.bind(page.getData());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                        // After an error the views are set the same way as for an empty list, so
                        // the template buttons are hidden.
                        llNoData.setVisibility(View.VISIBLE);
                        llButton.setVisibility(View.GONE);
                    }
                });
    }
}
