/*
 * Binds AiScriptBean items into horizontal script cards. The binding matches MyAiScriptAdapter,
 * and only the layout returned by getLayoutId differs. Each card shows the title, theme, content,
 * creation time and character count. The copy button saves the script into the user's personal
 * scripts through ApiRequest. A tap on the card opens CreateAiScriptActivity with the bean
 * attached under its class's simple name.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.AiScriptBean;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.ui.activity.CreateAiScriptActivity;
import com.app.remind.words.util.ScriptUtils;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.HtmlUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MyAiScriptHeaderAdapter extends BaseRecyclerAdapter<AiScriptBean, MyAiScriptHeaderAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(MyAiScriptHeaderAdapter.ViewHolder holder, final AiScriptBean bean, int position) {
        String content=bean.getContent();
        holder.tvTitle.setText(HtmlUtils.fromHtml(bean.getTitle()));
        // Newlines are converted by ScriptUtils.toHtmlLineBreaks first, because HTML parsing would
        // otherwise treat them as plain whitespace.
        holder.tvContent.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(content)));
        holder.tvSubject.setText("剧本主题 | " + bean.getTheme());
        // The count ignores newlines; for example, content "ab\ncd" gives 共4字. content must be
        // non-null, since replace is called on it.
        holder.tvDateWordLengths.setText(bean.getCreate_time() + "  共" + content.replace("\n", "").length() + "字");
        holder.tvCopy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The saved copy takes the title and content unchanged and the paragraphs as JSON.
                // The next argument is an empty list serialized to "[]". The last argument is the
                // message shown on success.
                ApiRequest.savePersonalScript(ContextUtils.getActivity(getContext()),false,bean.getTitle(), bean.getContent(), new Gson().toJson(bean.getParagraph()), new Gson().toJson(new ArrayList<>()), "复制成功，可在我的剧本列表查看");
            }
        });

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent=new Intent(view.getContext(), CreateAiScriptActivity.class);
                // The key is "AiScriptBean", the class's simple name. CreateAiScriptActivity must
                // read the bean with the same key.
                intent.putExtra(AiScriptBean.class.getSimpleName(),bean);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myaiscript_horizontal;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubject)
        TextView tvSubject;

        @BindView(R.id.tvContent)
        TextView tvContent;

        @BindView(R.id.tvDateWordLengths)
        TextView tvDateWordLengths;

        @BindView(R.id.tvCopy)
        TextView tvCopy;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
