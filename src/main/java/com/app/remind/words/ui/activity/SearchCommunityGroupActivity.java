/*
 * Community group search screen built on OldBaseActivity without view binding. initView looks up
 * the views, attaches a CommunityGroupAdapter and routes the search button, the keyboard done
 * action, pull-to-refresh and load-more to loadSearchResult. pageIndex is the state they share:
 * the first three set it back to 1 and pass false, while load-more raises it by one and passes
 * true. Clearing the keyword hides the result count and empties the adapter.
 */
package com.app.remind.words.ui.activity;

import com.app.remind.baselibrary.utils.DensityFontUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.MainApplication;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.CommunityGroupAdapter;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SearchCommunityGroupActivity extends OldBaseActivity {
    private ImageView emptyImageView;
    private TextView titleView;
    private TextView resultNumberView;
    private EditText keywordInput;
    private LinearLayoutManager layoutManager;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private CommunityGroupAdapter adapter;
    /**
     * Page requested next: 1 for a new search, raised by one on each load-more.
     */
    private int pageIndex = 1;


    private void initView() {
        refreshLayout = findViewById(R.id.rslRefreshLayout);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("搜索结果");

        keywordInput = (EditText) findViewById(R.id.input_key_words);
        resultNumberView = (TextView) findViewById(R.id.result_number);
        emptyImageView = (ImageView) findViewById(R.id.ivEmptyResult);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_search);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The activity itself is the click listener; onClick tells the back and search buttons
        // apart by id.
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.start_search_experts).setOnClickListener(this);

        keywordInput.setHint("请输入你想找的社群");

        adapter = new CommunityGroupAdapter();
        recyclerView.setAdapter(adapter);

        keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully cleared field resets the screen. Changing the keyword to other text
                // leaves the previous results shown.
                if (s.length() == 0) {
                    //hide the search number label.
                    resultNumberView.setVisibility(View.GONE);
                    //移除之前输入的搜索结果.
                    adapter.clear();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull starts over from the first page, the same as a new search.
                pageIndex = 1;
                loadSearchResult(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                loadSearchResult(true);
                // SmartRefreshLayout closes the load-more indicator after 1000 ms, whenever
                // loadSearchResult finishes.
                refreshLayout.finishLoadMore(1000);
            }
        });

        EditTextUtils.setOnDoneAction(keywordInput, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                pageIndex = 1;
                loadSearchResult(false);
            }
        });

    }

    private void loadSearchResult(boolean loadmore) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // The back button simply closes the screen.
                finish();
                break;
            case R.id.start_search_experts:
                pageIndex = 1;
                loadSearchResult(false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after this call has been applied.
        DensityFontUtils.adaptDensity(375, this, MainApplication.getInstance2());
        setContentView(R.layout.activity_search_community);
        initView();
    }

}
