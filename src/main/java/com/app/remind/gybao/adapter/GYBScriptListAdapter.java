/*
 * Lists SupplyDetail.ScriptBean scripts with their title and content. Once the content text is
 * laid out, a row whose content takes three or more lines shows a view-detail link that opens
 * GYBScriptDetailActivity with the whole bean; shorter content hides the link. The add icon passes
 * the script's title and content to ApiRequest.savePersonalScript.
 */
package com.app.remind.gybao.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.SupplyDetail;
import com.app.remind.gybao.ui.GYBScriptDetailActivity;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.http.ApiRequest;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ContextUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GYBScriptListAdapter extends BaseRecyclerAdapter<SupplyDetail.ScriptBean, GYBScriptListAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, SupplyDetail.ScriptBean item, int position) {
        holder.tvGoodScriptTitle.setText(item.getTitle());
        holder.tvGoodScriptContent.setText(item.getContent());
        // The line count is only known after the TextView has been laid out, so the check runs in
        // a posted Runnable rather than straight after setText.
        holder.tvGoodScriptContent.post(new Runnable() {
            @Override
            public void run() {
                // Example: content that wraps to 3 lines shows the link, while 2 lines hides it.
                if (holder.tvGoodScriptContent.getLineCount() >= 3) {
                    holder.tvViewScriptDetail.setVisibility(View.VISIBLE);
                    holder.tvViewScriptDetail.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            Intent intent = new Intent(getContext(), GYBScriptDetailActivity.class);
                            // The bean goes in under its simple class name, "ScriptBean", as the
                            // extra key.
                            intent.putExtra(SupplyDetail.ScriptBean.class.getSimpleName(), item);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Resetting to GONE keeps a recycled row from showing a link left over from
                    // longer content.
                    holder.tvViewScriptDetail.setVisibility(View.GONE);
                }
            }
        });
        holder.ivAddToPersonalScript.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                List<Paragraph> paragraphs = new ArrayList<>();
                Paragraph paragraph = new Paragraph();
                paragraph.setTitle(item.getTitle());
                paragraph.setContent(item.getContent());
                paragraphs.add(paragraph);
                // Title and content are sent both as plain values and as a one-element Paragraph
                // list serialised with Gson, plus an empty list serialised as "[]".
                ApiRequest.savePersonalScript(ContextUtils.getActivity(getContext()), false, item.getTitle(), item.getContent(), new Gson().toJson(paragraphs), new Gson().toJson(new ArrayList<>()), "已添加到我的剧本");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gyb_scriptlist;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvGoodScriptTitle)
        TextView tvGoodScriptTitle;
        @BindView(R.id.ivAddToPersonalScript)
        ImageView ivAddToPersonalScript;
        @BindView(R.id.tvGoodScriptContent)
        TextView tvGoodScriptContent;
        @BindView(R.id.tvViewScriptDetail)
        TextView tvViewScriptDetail;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
