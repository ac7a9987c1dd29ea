/*
 * Shows a grid or list of function entries, each with an icon and a name. A tap opens the activity
 * class the entry carries. The login check always runs first. A VIP check runs only for entries
 * flagged as VIP. Either check can stop the navigation.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeBaseAdapterViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.words.R;
import com.app.remind.words.bean.IndexFunctionItem;
import com.valrivio.library.adapter.CommonBaseAdapter;

public class IndexFunctionItemAdapter extends CommonBaseAdapter<IndexFunctionItem, IndexFunctionItemAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_indexfunctionitem;
    }

    @Override
    public void onBindViewHolder(IndexFunctionItemAdapter.ViewHolder hold, final IndexFunctionItem item, final int position) {
        hold.ivIcon.setImageResource(item.getDrawId());
        hold.tvTitle.setText(item.getName());
        // The whole row container takes the tap, not just the icon. The listener closes over this
        // bind's item, so a recycled row opens its new target.
        hold.llIconItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!UserManager.getInstance().hasLogin()){
                    LoginHelper.startLogin(getContext());
                    return;
                }
                // Utils.checkVipOrShowDialog handles the non-VIP case itself. Here a false result
                // just ends the click, with no further action.
                if (item.isVip()) {
                    boolean isVip = Utils.checkVipOrShowDialog(getContext());
                    if (!isVip) {
                        return;
                    }
                }
                // The target activity class comes straight from the item, so adding an entry needs
                // no change to this adapter.
                Intent intent = new Intent(getContext(),item.getClazz());
                getContext().startActivity(intent);
            }
        });
    }

    class ViewHolder extends ButterKnifeBaseAdapterViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.llIconItem)
        LinearLayout llIconItem;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
