/*
 * Supplies DanMuView with the view for one hot-search item; the scrolling, queueing and taps are
 * all handled by the base row.
 */
package com.app.remind.words.ai.livedanmu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.remind.words.bean.HotCateItemBean;
import com.app.remind.words.databinding.ItemHotSearchDanmuBinding;

/** A danmu row of hot-search items: rank, title and the platform it comes from. */
public class HotSearchDanMu extends DanMuView<HotCateItemBean> {

    public HotSearchDanMu(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(HotCateItemBean data) {
        // Inflated against the row but not attached, so layout attributes resolve against a
        // FrameLayout while DanMuView does the adding itself.
        ItemHotSearchDanmuBinding binding = ItemHotSearchDanmuBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.tvNo.setText(String.valueOf(data.getNo()));
        binding.tvTitle.setText(data.getName());
        binding.tvFromSource.setText(data.getPlatformName());
        return binding.getRoot();
    }
}
