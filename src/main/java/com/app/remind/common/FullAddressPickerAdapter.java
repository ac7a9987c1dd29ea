/*
 * Shows AreaEntity rows as their names and reports a tap on a name to whichever
 * FullAddressPickerCallBack was set; the picker dialog registers itself as that callback and
 * rebinds the list as the user moves between levels.
 */
package com.app.remind.common;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.common.bean.AreaEntity;
import com.app.remind.words.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;

public class FullAddressPickerAdapter extends BaseRecyclerAdapter<AreaEntity,FullAddressPickerAdapter.ViewHolder> {

    /**
     * Null until setCallBack runs; taps before that are dropped by the null check in the click
     * listener.
     */
    private FullAddressPickerCallBack callBack;
    @Override
    public void onBindViewHolder(FullAddressPickerAdapter.ViewHolder viewHolder, AreaEntity area, int position) {
         viewHolder.tvAreaName.setText(area.getName());
         // A new listener is made on every bind and captures this row's area, so a recycled row
         // reports the entity it shows now.
         viewHolder.tvAreaName.setOnClickListener(new SingleClickListener() {
             @Override
             public void onSingleClick(View v) {
                 if(callBack != null){
                     callBack.onAreaSelected(area);
                 }
             }
         });
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_item_full_address;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvAreaName)
        TextView tvAreaName;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setCallBack(FullAddressPickerCallBack callBack) {
        this.callBack = callBack;
    }

    public interface FullAddressPickerCallBack{
        void onAreaSelected(AreaEntity area);
    }
}
