/*
 * Shared base for the record tabs. initView finds the list and the empty view, enables refresh and
 * load-more with this fragment as the listener, and creates the helper. Subclasses supply loadData
 * and set up their adapter in lazyLoad, and onLoadMore and onRefresh both route back into
 * loadData.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.words.R;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;

public abstract class MyIncomeBaseRecordFragment extends LazyFragment implements OnLoadMoreListener, OnRefreshListener {

    protected IRecyclerView recyclerView;
    protected View emptyView;
    protected IRecyclerHelper helper;

    protected abstract void loadData();

    @Override
    public void onLoadMore() {
        // When tryLoadMore returns false, no request is made.
        if (helper.tryLoadMore()) {
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        // The reset comes first, so loadData reads the page the helper holds after resetting.
        helper.reset();
        loadData();
    }

    @Override
    public void initView() {
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.ivEmpty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setOnRefreshListener(this);
        // Subclasses' lazyLoad uses helper, recyclerView and emptyView, so all three must be set
        // here beforehand.
        helper = new IRecyclerHelper();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_myincome_record;
    }
}
