/*
 * Renders one row per sensitive-check category result. A category with any matched words gets the
 * failure icon, a title saying the category was detected, and one red text view per matched word.
 * A category with no words gets the success icon, a not-detected title and no words.
 */
package com.app.remind.words.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.SensitiveCheckResult;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.FlowLayout;

public class SensitiveCheckResultItemAdapter extends BaseRecyclerAdapter<SensitiveCheckResult.DataBean, SensitiveCheckResultItemAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, SensitiveCheckResult.DataBean item, int i) {

        if (EmptyUtils.isNotEmpty(item.getWords())) {//包含敏感词
            // The detected prefix is five characters plus two spaces, so the name starts at index
            // 7.
            String text = "检测到包含  " + item.getName();
            // Only the name part is styled: the range runs from where the name starts to the end
            // of the text. indexOf returns the first match, which is the appended name unless the
            // prefix itself contains it.
            SpannableString spannableString = SpannableStringUtils.buildBoldSizedColorRange(text, 16, text.indexOf(item.getName()), text.length(), Color.parseColor("#FF4A4A4A"));
            holder.tvResultTitle.setText(spannableString);
            holder.ivResultType.setImageResource(R.drawable.icon_check_failure);
        } else {
            // This prefix is four characters plus two spaces, so for a name of length 3 the styled
            // range below is 6 to 9.
            String text = "未检测到  " + item.getName();
            SpannableString spannableString = SpannableStringUtils.buildBoldSizedColorRange(text, 16, text.indexOf(item.getName()), text.length(), Color.parseColor("#FF4A4A4A"));
            holder.tvResultTitle.setText(spannableString);
            holder.ivResultType.setImageResource(R.drawable.icon_check_success);
        }

        // Cleared on every bind, so a reused row never keeps words from an earlier result. With no
        // words, the layout stays empty but visible.
        holder.tagFlowLayout.removeAllViews();
        if (EmptyUtils.isNotEmpty(item.getWords())) {
            // One 16 sp TextView per matched word, added in list order.
            for (int j = 0; j < item.getWords().size(); j++) {
                TextView text = new TextView(getContext());
                text.setText(item.getWords().get(j));
                text.setTextSize(16);
                text.setTextColor(Color.parseColor("#D9302C"));
                holder.tagFlowLayout.addView(text);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sensitive_check_resultitem;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivResultType)
        ImageView ivResultType;
        @BindView(R.id.tvResultTitle)
        TextView tvResultTitle;
        @BindView(R.id.tagFlowLayout)
        FlowLayout tagFlowLayout;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
