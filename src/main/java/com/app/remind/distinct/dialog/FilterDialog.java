/*
 * Shows a horizontal list of filter items and turns a tap into a callback. The item named by the
 * literal "原图" and the reset button clear the filter. The complexion item yields a
 * GLImageComplexionBeautyFilter, and any other item a GlPngFliter built from its filter name.
 * showWithListener opens the dialog, installs the listener and restores the highlighted item from
 * the activity's "filter" parameter record, so taps reach a caller only after that call. The OK
 * button just closes the dialog.
 */
package com.app.remind.distinct.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.distinct.adapter.FilterItemAdapter;
import com.app.remind.distinct.model.FilterItem;
import com.app.remind.distinct.model.ParamRecordBean;
import com.app.remind.gybao.R;
import com.dueeeke.epf.cusfilter.GLImageComplexionBeautyFilter;
import com.dueeeke.epf.cusfilter.GlPngFliter;
import com.dueeeke.epf.filter.GlFilter;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;

import java.util.List;

public class FilterDialog extends BaseAdjustDialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Null until showWithListener runs, and every callback below checks it, so taps before then
     * are dropped.
     */
    private FilterSelectListener listener;
    private FilterItemAdapter adapter;

    public FilterDialog(Context context) {
        super(context);
        // The lines below dereference recyclerView, so it must already be bound when initViews()
        // returns.
        initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalLeftMarginDecoration(context,  15));
        adapter = new FilterItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<FilterItem>() {
            @Override
            public void onItemClick(FilterItem data, int position) {
                // Branch order matters: the literal name is tested first, then NAME_COMPLEXION,
                // and anything else is treated as a PNG-based filter. A new filter object is built
                // on each tap, even when no listener is set.
                if("原图".equals(data.getName())){
                    if(listener != null){
                        listener.onFilterCleared();
                    }
                }else if(FilterItem.NAME_COMPLEXION.equals(data.getName())){
                    GLImageComplexionBeautyFilter filter = new GLImageComplexionBeautyFilter(getContext());
                    if(listener != null){
                        listener.onFilterSelected(data,filter);
                    }
                }else{
                    GlPngFliter fliter = new GlPngFliter(getContext(),data.getFilterName());
                    if(listener != null){
                        listener.onFilterSelected(data,fliter);
                    }
                }
            }
        });
    }

    public void showWithListener(FilterSelectListener listener) {
        super.show();
        this.listener = listener;
        // The record's extra holds the last chosen FilterItem and is matched by name, with the
        // first match winning. With no record, no extra or no match, the adapter's current
        // selection is left unchanged.
        ParamRecordBean data = (ParamRecordBean) getDistinctActivity().paramRecords.get("filter");
        if(data != null && data.getExtra() != null) {
            List<FilterItem> list = adapter.getDataList();
            FilterItem cache = (FilterItem) data.getExtra();
            for (int i = 0; i < list.size(); i++) {
                FilterItem item = list.get(i);
                if (cache.getName().equals(item.getName())) {
                    adapter.setSelectItemPos(i);
                    return;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.app.remind.words.R.layout.dialog_distinct_filter;
    }

    @OnClick({R.id.tvReset, R.id.tvOk})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.faceunity.ui.R.id.tvReset) {
            // Reset selects position 0 and reports a cleared filter but keeps the dialog open.
            adapter.setSelectItemPos(0);
            if(listener != null){
                listener.onFilterCleared();
            }
        } else if (id == com.app.remind.words.R.id.tvOk) {
            dismiss();
        }
    }

    public interface FilterSelectListener{
        /**
         * 滤镜被选中
         * @param item
         * @param filter
         */
        void onFilterSelected(FilterItem item,GlFilter filter);

        /**
         * 清除滤镜
         */
        void onFilterCleared();
    }
}
