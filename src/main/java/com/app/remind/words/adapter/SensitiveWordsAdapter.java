/*
 * Shows a list of flagged words in a RecyclerView, one row per entry, with a type label, the words
 * themselves and an advice line. onCreateViewHolder inflates each row from item_center_popwindow,
 * and the nested ViewHolder looks up its three TextViews once. onBindViewHolder fills those views
 * by matching the entry's type string against the codes "1" to "6", and each code has its own
 * label and advice text. The list given to the constructor is kept by reference and is the only
 * data source for both binding and getItemCount.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.SensitiveWordsBean;

import java.util.List;

public class SensitiveWordsAdapter extends RecyclerView.Adapter<SensitiveWordsAdapter.ViewHolder> {

    /**
     * Stored exactly as passed in, not copied, and no method here replaces it or calls a notify
     * method.
     */
    private List<SensitiveWordsBean.GetWordsListBean> wordsList;

    private Context context;

    public SensitiveWordsAdapter(List<SensitiveWordsBean.GetWordsListBean> wordsList, Context context) {

        this.wordsList = wordsList;
        this.context = context;
    }

    /**
     * 设置RecyclerView中每一个Item布局对应的ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView typeView;
        public TextView wordsView;
        public TextView suggestionView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            typeView = (TextView)itemView.findViewById(R.id.item_sensitive_type);
            wordsView = (TextView)itemView.findViewById(R.id.item_sensitive_words);
            suggestionView = (TextView)itemView.findViewById(R.id.item_sensitive_suggestion);
        }
    }


    /**
     * The type is compared as "1".equals(...), so a null type matches no branch instead of
     * throwing. A type outside 1 to 6 also matches no branch, and then none of the three views is
     * set during this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        /**
         * 1：一级敏感词；2：反动敏感词；3：广告敏感词；4，竞品敏感词；5. 平台敏感词；6. 色情敏感词；
         */

        if ("1".equals(wordsList.get(position).getType())) {

            holder.typeView.setText("一级敏感词：");
            holder.wordsView.setText(wordsList.get(position).getWords());
            holder.suggestionView.setText("建议：请检查下面的敏感词，严禁使用的暴力恐怖用语");

        } else if ("2".equals(wordsList.get(position).getType())) {

            holder.typeView.setText("反动敏感词：");
            holder.wordsView.setText(wordsList.get(position).getWords());
            holder.suggestionView.setText("建议：请检查下面的敏感词，严禁使用的政治反动用语");

        } else if ( "3".equals(wordsList.get(position).getType())) {

            holder.typeView.setText("广告敏感词：");
            holder.wordsView.setText(wordsList.get(position).getWords());
            holder.suggestionView.setText("建议：如果您在编写广告剧本，请检查下面的敏感词，有助于通过平台的广告审核");

        } else if ("4".equals(wordsList.get(position).getType())) {

            holder.typeView.setText("竞品敏感词：");
            holder.wordsView.setText(wordsList.get(position).getWords());
            holder.suggestionView.setText("建议：请检查下面的敏感词，可能在等竞品平台审核不过，比如“抖音”词语不能出现在微信、快手、视频号平台");

        }else if ("5".equals(wordsList.get(position).getType())) {

            holder.typeView.setText("平台敏感词：");
            holder.wordsView.setText(wordsList.get(position).getWords());
            holder.suggestionView.setText("建议：请检查下面的敏感词，严禁使用的不文明用语，严禁使用民族、种族、性别歧视、迷信用语");

        } else if ("6".equals(wordsList.get(position).getType())) {

            holder.typeView.setText("色情敏感词：");
            holder.wordsView.setText(wordsList.get(position).getWords());
            holder.suggestionView.setText("建议：请检查下面的敏感词，严禁使用的色情、淫秽用语");

        }

    }

    /**
     * 创建ViewHolder实例
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout parameters from the XML are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_center_popwindow, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    /**
     * 获取RecyclerView中Item的总数
     */
    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return wordsList.size();
    }

}
