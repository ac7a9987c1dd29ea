/*
 * Shows a ranked list of titles, each with a two-digit rank number and a copy button. Ranks 1 to 3
 * get their own colours and every other rank shares one dark colour. Tapping copy puts the item's
 * title on the clipboard and shows a toast.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valrivio.library.utils.ClipBoardUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.BaseRecycleViewAdapter;
import com.app.remind.words.adapter.ViewHolder;
import com.app.remind.words.bean.TitleShopCateInfoPage;
import com.valrivio.library.utils.ToastUtils;

import java.util.List;
import java.util.Locale;

public class TitleStoreAdapter extends BaseRecycleViewAdapter<TitleShopCateInfoPage.Data> {

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_titlestore;
    }

    @Override
    public void bindItem(int position, TitleShopCateInfoPage.Data data, ViewHolder.BaseViewHolder holder, View itemView) {
        TextView tvIndex = holder.getTextView(R.id.tvIndex);
        // The colour is set on every bind, including the default branch, so a recycled row never
        // keeps a top-three colour.
        switch (position) {
            case 0:
                tvIndex.setTextColor(0XFFFC5C5C);
                break;
            case 1:
                tvIndex.setTextColor(0XFFFCA05C);
                break;
            case 2:
                tvIndex.setTextColor(0XFFFAAF22);
                break;
            default:
                tvIndex.setTextColor(0XFF151B24);
                break;
        }

        holder.setText(R.id.tvTitle, data.getTitle());
        // The rank is position + 1, zero-padded to two digits: position 0 shows "01" and position
        // 11 shows "12". Locale.ENGLISH keeps ASCII digits whatever the device locale.
        tvIndex.setText(String.format(Locale.ENGLISH, "%02d", position+1));
        // The listener is replaced on each bind so it captures this row's current data.
        holder.findView(R.id.ivCopy).setOnClickListener(v -> copyTitle(data, v));
    }

    /**
     * v is not used; the copy acts on data alone.
     */
    private void copyTitle(TitleShopCateInfoPage.Data data, View v) {
        ToastUtils.show("标题已复制");
        ClipBoardUtils.copyText(context,data.getTitle());
    }

    public TitleStoreAdapter(Context context, List<TitleShopCateInfoPage.Data> list) {
        super(context,list);
    }
}
