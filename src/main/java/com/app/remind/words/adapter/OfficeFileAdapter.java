/*
 * Shows each office file entry as one line of text taken from its path; getLayoutId names
 * item_officefile_list as the row layout, whose tvItem view is bound into the holder.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.OfficeFileBean;

public class OfficeFileAdapter
        extends com.valrivio.library.adapter.BaseRecyclerAdapter<OfficeFileBean, OfficeFileAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, OfficeFileBean officeFileBean, int position) {
        // The full stored path is shown as it is, not cut down to a file name.
        holder.tvItem.setText(officeFileBean.getPath());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_officefile_list;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvItem)
        TextView tvItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
