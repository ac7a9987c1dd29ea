/*
 * Renders a selectable list of PersonalScriptBean items and starts the floating reminder from a
 * row. onBindViewHolder shows the title, blue hashtag chips, the bound content rendered as HTML,
 * and a line joining the creation time with a character count. It then wires three click targets.
 * The row forwards to the inherited item click listener, while the start button and the remind
 * click area both call startFloatRemind, which hands the adapter's whole data list and the row
 * position to FloatTool.
 */
package com.app.remind.words.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.ScriptTagData;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.util.ScriptUtils;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class SelectPersonalScriptAdapter extends BaseRecyclerAdapter<PersonalScriptBean, SelectPersonalScriptAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(SelectPersonalScriptAdapter.ViewHolder holder, PersonalScriptBean data, int i) {
        holder.tvTitle.setText(data.getTitle());
        // Emptied before refilling because recycled rows keep the previous item's chips.
        holder.flowTagLayout.removeAllViews();
        if (EmptyUtils.isEmpty(data.getTag())) {
            holder.flowTagLayout.setVisibility(View.GONE);
        } else {
            holder.flowTagLayout.setVisibility(View.VISIBLE);
            // Tags here are ScriptTagData.Tag objects, so the chip text comes from getTag_name
            // rather than from the tag itself.
            for (ScriptTagData.Tag tag : data.getTag()) {
                TextView tv = new TextView(getContext());
                tv.setText("#" + tag.getTag_name());
                tv.setTextColor(Color.parseColor("#FF005DFF"));
                tv.setPadding(0, 0, DensityUtils.dp2px(getContext(), 10), 0);
                holder.flowTagLayout.addView(tv);
            }
        }

        String bindContent = data.getBindContent();
        // The content passes through ScriptUtils.toHtmlLineBreaks before HtmlUtils.fromHtml
        // renders it. The character count below uses the raw bindContent, not the rendered text.
        holder.tvContent.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(bindContent)));

        String time = DateUtils.formatDate(data.getCreate_time(), "MM-dd HH:mm");
        // The count removes only newline characters from the raw content, so spaces still count:
        // "ab\ncd" gives 4 and "a b" gives 3.
        holder.tvDateWordLengths.setText(time + "  共" + bindContent.replace("\n", "").length() + "字");

        // Listeners are replaced on every bind. Each one captures this bind's data and position i,
        // so a click uses the position the row had when it was last bound.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Does nothing if no item click listener has been set.
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(data, i);
            }
        });

        holder.startRemind.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startFloatRemind(bindContent, i);
            }
        });

        // This target uses a plain OnClickListener, unlike the start button, but it reaches the
        // same startFloatRemind call.
        holder.viewRemindClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFloatRemind(bindContent, i);
            }
        });
    }

    // Opens the floating reminder over the whole list, starting at the given position
    private void startFloatRemind(String content, int i) {
        FloatTool.startPersonalFloat(getContext(), getDataList(), i , false, true);
    }

    /**
     * This layout must contain every id that the ViewHolder binds.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_personalscript_select;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.item_root)
        ShapeLinearLayout itemRoot;
        @BindView(R.id.tvTitle)
        MediumTextView tvTitle;
        @BindView(R.id.flowTagLayout)
        FlowLayout flowTagLayout;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvDateWordLengths)
        TextView tvDateWordLengths;
        @BindView(R.id.start_remind)
        TextView startRemind;
        @BindView(R.id.viewRemindClick)
        View viewRemindClick;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
