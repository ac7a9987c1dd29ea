/*
 * Shows sync-script rows with a title, a date with a character count, and a tappable select icon,
 * and keeps a set of selected item ids. Taps, selectAll, deselectAll and clearSelection all change
 * that set and then report its new size to the optional SelectCountCallBack. Redraws through
 * notifyDataSetChanged let onBindViewHolder repaint each icon from the set.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.SyncScriptBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DateUtils;

import java.util.HashMap;

public class SyncScriptAdapter extends BaseRecyclerAdapter<SyncScriptBean, SyncScriptAdapter.ViewHolder> {

    /**
     * Selection set keyed by item id, where only presence matters and every stored value is true.
     * Items sharing an id share one entry, so both show as selected and they count once.
     */
    private HashMap<Integer, Boolean> selectedMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.item_syncscript;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SyncScriptBean item, int position) {
        // The listener is replaced on every bind so it captures this row's current item. A tap
        // adds or removes the id, reports the count, and redraws all rows so the icon below is
        // repainted.
        holder.ivSelect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selectedMap.containsKey(item.getId())) {
                    selectedMap.remove(item.getId());
                } else {
                    selectedMap.put(item.getId(), true);
                }
                if (selectCountCallBack != null) {
                    selectCountCallBack.onSelectCountChanged(selectedMap.size());
                }
                notifyDataSetChanged();
            }
        });

        String content = item.getBindContent();
        holder.tvTitle.setText(item.getTitle());
        String dateStr = DateUtils.formatDate(item.getCreate_time(), "MM-dd HH:mm");
        // Newlines are stripped before counting, so content made of ab, a line break and cd is
        // shown as 共4字 after the date formatted as MM-dd HH:mm.
        holder.tvDateWordLengths.setText(dateStr + "  共" + content.replace("\n", "").length() + "字");

        if (selectedMap.containsKey(item.getId())) {
            holder.ivSelect.setImageResource(R.drawable.icon_syncscript_select);
        } else {
            holder.ivSelect.setImageResource(R.drawable.icon_syncscript_unselect);
        }
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDateWordLengths)
        TextView tvDateWordLengths;
        @BindView(R.id.ivSelect)
        ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Empties the set and reports zero but requests no redraw, while deselectAll does the same and
     * also redraws.
     */
    public void clearSelection() {
        selectedMap.clear();
        if (selectCountCallBack != null) {
            selectCountCallBack.onSelectCountChanged(selectedMap.size());
        }
    }


    /**
     * 选中所有项
     */
    public void selectAll() {
        // Adds the id of each loaded item. Ids already present stay, so the reported count is the
        // number of distinct selected ids.
        for (SyncScriptBean script : getDataList()) {
            selectedMap.put(script.getId(), true);
        }
        if (selectCountCallBack != null) {
            selectCountCallBack.onSelectCountChanged(selectedMap.size());
        }
        notifyDataSetChanged();
    }

    /**
     * 取消选中所有项
     */
    public void deselectAll() {
        selectedMap.clear();
        if (selectCountCallBack != null) {
            selectCountCallBack.onSelectCountChanged(selectedMap.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live selection set itself, so callers changing it bypass the count callback.
     */
    public HashMap<Integer, Boolean> getSelectedMap() {
        return selectedMap;
    }

    private SelectCountCallBack selectCountCallBack;

    public void setSelectCountCallBack(SelectCountCallBack selectCountCallBack) {
        this.selectCountCallBack = selectCountCallBack;
    }

    public interface SelectCountCallBack {
        void onSelectCountChanged(int count);
    }
}
