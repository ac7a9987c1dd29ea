/*
 * Lists scripts that arrive ready-made in a SupplyDetail.ScriptPage extra, without any network
 * request. onActivityCreate sets up a vertical IRecyclerView with an adapter and an empty-state
 * view bound through IRecyclerHelper. It wraps the passed data in a successful IRecyclerPage and
 * hands that to the helper to display. Load-more is switched off, so onLoadMore does nothing.
 */
package com.app.remind.gybao.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.GYBScriptListAdapter;
import com.app.remind.gybao.bean.SupplyDetail;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

public class GYBScriptListActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    private GYBScriptListAdapter adapter;
    private IRecyclerHelper helper;
    /**
     * Package-private and read only during onActivityCreate.
     */
    SupplyDetail.ScriptPage scriptPage;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("商品剧本");

        scriptPage = (SupplyDetail.ScriptPage) getIntent().getSerializableExtra(SupplyDetail.ScriptPage.class.getSimpleName());
        // Missing data closes the screen with finish before any list setup.
        if (scriptPage == null) {
            ToastUtils.show("data empty");
            finish();
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnLoadMoreListener(this);
        // All items come in the intent, so there is no next page to fetch.
        recyclerView.setLoadMoreEnabled(false);
        this.adapter = new GYBScriptListAdapter();
        recyclerView.setIAdapter(adapter);
        (this.helper = new IRecyclerHelper())
                .bindWithEmptyView(recyclerView, adapter, findViewById(R.id.ivEmpty));

        // The passed list is shown as a successful page with an empty message, as a server
        // response would be.
        IRecyclerPage iRecyclerPage = new IRecyclerPage();
        iRecyclerPage.setSuccess(true);
        iRecyclerPage.setMsg("");
        iRecyclerPage.setData(scriptPage.getData());
        // A null throwable marks no error; the helper decides between the list and the empty view.
        helper.handlePage(null, iRecyclerPage);
    }


    @Override
    public void onLoadMore() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_scriptlist;
    }
}
