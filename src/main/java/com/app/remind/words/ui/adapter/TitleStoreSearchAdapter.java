/*
 * Shows search results as titles with every occurrence of the current keywords coloured, plus a
 * copy button that puts the plain title on the clipboard. setKeywords replaces the keyword set,
 * and only rows bound after that call show the new highlights. Highlighting builds a spannable per
 * bind, scanning the title once per keyword.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.valrivio.library.utils.ClipBoardUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.BaseRecycleViewAdapter;
import com.app.remind.words.adapter.ViewHolder;
import com.app.remind.words.bean.TitleShopCateInfoPage;
import com.valrivio.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TitleStoreSearchAdapter extends BaseRecycleViewAdapter<TitleShopCateInfoPage.Data> {

    /**
     * Distinct, non-empty keywords, kept in the order they were first given.
     */
    private List<String> keywords = new ArrayList<>();

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_titlestore_search_result;
    }

    @Override
    public void bindItem(int position, TitleShopCateInfoPage.Data data, ViewHolder.BaseViewHolder holder, View itemView) {
        // The row shows the highlighted CharSequence, while copyTitle copies the unstyled title
        // string.
        holder.setText(R.id.tvTitle, highlightKeywords(data.getTitle()));
        holder.findView(R.id.ivCopy).setOnClickListener(v -> copyTitle(data, v));
    }

    private void copyTitle(TitleShopCateInfoPage.Data data, View v) {
        ToastUtils.show("标题已复制");
        ClipBoardUtils.copyText(context,data.getTitle());
    }

    public TitleStoreSearchAdapter(Context context, List<TitleShopCateInfoPage.Data> list) {
        super(context, list);
    }

    private CharSequence highlightKeywords(String content) {
        // With no keywords the plain string is returned and no spannable is built.
        if(keywords.isEmpty())return content;

        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        for(String key : keywords){
            // keywords are matched literally, not as regular expressions
            Matcher matcher = Pattern.compile(Pattern.quote(key)).matcher(content);
            // Every match gets its own span, and spans from different keywords may overlap. For
            // title "abcab" with key "ab", the spans cover 0–2 and 3–5.
            while(matcher.find()){
                int start = matcher.start(),end = matcher.end();
                ssb.setSpan(new ForegroundColorSpan(0XFFFC5C5C), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    public void setKeywords(String... keywords) {
        this.keywords.clear();
        // Clearing happens first, so a call with no arguments or with null removes all
        // highlighting.
        if(keywords == null || keywords.length == 0)return;
        for(String key : keywords){
            // Empty and repeated keys are skipped: ("a", "", "a", "b") keeps ["a", "b"].
            if(!TextUtils.isEmpty(key) && !this.keywords.contains(key))this.keywords.add(key);
        }
    }
}
