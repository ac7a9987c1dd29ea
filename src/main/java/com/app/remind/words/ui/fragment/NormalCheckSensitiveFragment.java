/*
 * Shows a list of SensitiveCheckItem rows in a vertical RecyclerView backed by
 * SensitiveCheckItemAdapter. initViews creates the adapter and attaches it to the list, and after
 * that callers hand in rows through bindData.
 */
package com.app.remind.words.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.SensitiveCheckItem;
import com.app.remind.words.ui.adapter.SensitiveCheckItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class NormalCheckSensitiveFragment extends BaseFragment {

    /**
     * Package-private so NormalCheckSensitiveFragment_ViewBinding can assign it directly.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SensitiveCheckItemAdapter adapter;
    private OperateCallBack operateCallBack;

    @Override
    public void initViews() {
        adapter = new SensitiveCheckItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_checksensitive_nomarl;
    }

    /**
     * Relies on adapter, which only initViews creates, so calling this before initViews has run
     * throws a NullPointerException.
     */
    public void bindData(List<SensitiveCheckItem> checkItems) {
        adapter.bind(checkItems);
    }

    public List<String> getSelectedItems() {
        return new ArrayList<>();
    }

    public void setOperateCallBack(OperateCallBack operateCallBack) {

        this.operateCallBack = operateCallBack;
    }

    public interface OperateCallBack {
        void onOperate(List<String> selectedItems);
    }
}
