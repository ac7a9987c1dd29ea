/*
 * Lists subscribed scripts in a RecyclerView using the item_script row. Each ViewHolder hides the
 * row's edit, time and avatar, delete and share controls once, when it is created.
 * onBindViewHolder builds the shown text from different fields depending on the script's itype
 * code and converts it with HtmlUtils.htmlToText. It then shows a character count and a suggested
 * recording length, and attaches a ClickListener carrying that text to the start button. The
 * showSubscribed flag from the constructor decides whether a tag label appears on each row, and
 * setScripts swaps the whole list and redraws it.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.OldPersonalScriptBean;
import com.app.remind.words.util.Arith;
import com.app.remind.words.util.HtmlUtils;
import com.app.remind.words.util.TimeUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class SubscribeAdapter extends RecyclerView.Adapter<SubscribeAdapter.ViewHolder> {

    private Context context;

    private List<OldPersonalScriptBean.GetScriptListBean> scripts;

    /**
     * A single field shared by all rows: each bind whose itype is 1 to 4 replaces it, and the
     * start button receives whatever it holds after the type branches run.
     */
    private ClickListener clickListener;
    private boolean showSubscribed;
    /**
     * These three fields hold the combined text for types 2, 3 and 4. Each one is overwritten when
     * a row of that type is bound and is only read within that same bind.
     */
    private String typeTwoText;
    private String typeThreeText;
    private String typeFourText;

    public SubscribeAdapter(Context context, List<OldPersonalScriptBean.GetScriptListBean> scripts, boolean showSubscribed) {

        this.context = context;
        this.scripts = scripts;
        this.showSubscribed = showSubscribed;
    }

    /**
     * Captures the row's holder, the list, the position, the combined text and the itype number at
     * bind time, so that a click handler has them for the row it was built for.
     */
    class ClickListener implements View.OnClickListener {

        ViewHolder holder;
        List<OldPersonalScriptBean.GetScriptListBean> scripts;
        int position;
        Context context;
        String text;
        int type;

        public ClickListener(ViewHolder holder, List<OldPersonalScriptBean.GetScriptListBean> scripts, String text, int position, Context context, int type) {

            this.holder = holder;
            this.scripts = scripts;
            this.position = position;
            this.context = context;
            this.text = text;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView contentView;
        LinearLayout editLayout;
        TextView wordsNumberView;
        LinearLayout timeLayout;
        ImageView headImage;
        TextView cooperationView;
        TextView timeView;
        LinearLayout deleteLayout;
        TextView shareView;
        TextView startRemindView;

        View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;
            titleView = (TextView) itemView.findViewById(R.id.item_title);
            contentView = (TextView) itemView.findViewById(R.id.item_content);
            editLayout = (LinearLayout) itemView.findViewById(R.id.item_edit);
            // Controls that this list does not use are hidden once, here at creation. Recycled
            // rows reuse the same holder, so binding does not need to hide them again.
            editLayout.setVisibility(View.GONE);  // 隐藏编辑按钮
            wordsNumberView = (TextView) itemView.findViewById(R.id.words_number);
            timeLayout = itemView.findViewById(R.id.item_linear_time);
            timeLayout.setVisibility(View.GONE); // 隐藏发布时间和头像的栏目
            headImage = (ImageView) itemView.findViewById(R.id.item_head_image);
            timeView = (TextView) itemView.findViewById(R.id.item_time);
            deleteLayout = itemView.findViewById(R.id.item_delete);
            deleteLayout.setVisibility(View.GONE); // 隐藏垃圾桶按钮
            shareView = itemView.findViewById(R.id.item_share);
            shareView.setVisibility(View.GONE); // 隐藏分享按钮
            cooperationView = itemView.findViewById(R.id.item_cooperation);
            startRemindView = itemView.findViewById(R.id.start_remind); // 开始提词
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null entry is skipped before any view of the row is touched.
        if (scripts.get(position) == null) {

            return;
        }

        if (showSubscribed) { // 是否显示已订阅文案

            holder.cooperationView.setVisibility(View.VISIBLE);
            holder.cooperationView.setText("#订阅剧本");
        } else {

            holder.cooperationView.setVisibility(View.GONE);
        }

        holder.titleView.setText(HtmlUtils.htmlToText(scripts.get(position).getTitle()));

        // Glide loads the icon URL into headImage and shows the app logo until the image arrives.
        Glide.with(context).load(scripts.get(position).getWx_iconurl()).placeholder(R.mipmap.ic_app_logo).into(holder.headImage);
        // 格式化时间
        if (!TextUtils.isEmpty(scripts.get(position).getAdd_time())) {

            // add_time is parsed with Long.parseLong, so a non-numeric value throws
            // NumberFormatException. A null or empty value skips this step entirely.
            holder.timeView.setText(TimeUtil.formatTimestamp(Long.parseLong(scripts.get(position).getAdd_time())));
        }

        if ("1".equals(scripts.get(position).getItype())) { // 类型为1的文案

            holder.contentView.setText(HtmlUtils.htmlToText(scripts.get(position).getContent()));

            // The count is the length of the trimmed plain text, and the duration passed to
            // Arith.formatDuration is that count divided by 4.2. For example, 420 characters gives
            // 420 / 4.2 = 100.0.
            holder.wordsNumberView.setText(HtmlUtils.htmlToText(scripts.get(position).getContent()).trim().length() + " 字" + "  " + "建议录制 " + Arith.formatDuration(HtmlUtils.htmlToText(scripts.get(position).getContent()).trim().length() / 4.2));

            clickListener = new ClickListener(holder, scripts, scripts.get(position).getContent(), position, context, 1);

        } else if ("2".equals(scripts.get(position).getItype())) {

            // The fields are joined with newlines before the HTML is stripped. A null field
            // becomes the text "null" through string concatenation.
            typeTwoText = scripts.get(position).getBackground() + "\n"
                    + scripts.get(position).getContent() + "\n"
                    + scripts.get(position).getSummary() ;

            holder.contentView.setText(HtmlUtils.htmlToText(typeTwoText));

            holder.wordsNumberView.setText(HtmlUtils.htmlToText(typeTwoText).trim().length() + "字" + "  " + "建议录制 " + Arith.formatDuration(HtmlUtils.htmlToText(typeTwoText).trim().length() / 4.2));

           clickListener = new ClickListener(holder, scripts, typeTwoText, position, context,2);

        }else if ("3".equals(scripts.get(position).getItype())) {
            // Type 3 joins the content, analysis, summary and end sections in that order, one per
            // line.
            typeThreeText = scripts.get(position).getContent() + "\n"
                    + scripts.get(position).getCourse_analysis() + "\n"
                    + scripts.get(position).getSummary() + "\n"
                    + scripts.get(position).getCourse_end();

            holder.contentView.setText(HtmlUtils.htmlToText(typeThreeText));

            holder.wordsNumberView.setText(HtmlUtils.htmlToText(typeThreeText).trim().length() + "字" + "  " + "建议录制 " + Arith.formatDuration(HtmlUtils.htmlToText(typeThreeText).trim().length() / 4.2));

            clickListener = new ClickListener(holder, scripts, typeThreeText, position, context,3);

        }else if ("4".equals(scripts.get(position).getItype())) {
            // Type 4 joins seven fields in a fixed order, one per line. This raw joined text, not
            // the stripped version, is what the ClickListener receives.
            typeFourText = scripts.get(position).getContent() + "\n"
                    + scripts.get(position).getXuanchuan() + "\n"
                    + scripts.get(position).getDaihuo() + "\n"
                    + scripts.get(position).getHuodong() + "\n"
                    + scripts.get(position).getCuidan() + "\n"
                    + scripts.get(position).getYindao() + "\n"
                    + scripts.get(position).getGanxie() ;

            holder.contentView.setText(HtmlUtils.htmlToText(typeFourText));

            holder.wordsNumberView.setText(HtmlUtils.htmlToText(typeFourText).trim().length() + "字" + "  " + "建议录制 " + Arith.formatDuration(HtmlUtils.htmlToText(typeFourText).trim().length() / 4.2));

            clickListener = new ClickListener(holder, scripts,typeFourText, position, context,4);

        }

        // Assigned on every bind, so a recycled row's button is given the listener held in the
        // shared field at that moment.
        holder.startRemindView.setOnClickListener(clickListener);


    }

    public void setScripts(List<OldPersonalScriptBean.GetScriptListBean> characterModels) {
        this.scripts = characterModels;
        // notifyDataSetChanged redraws every row, since the new list may differ from the old one
        // in size and order.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return scripts.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_script, parent, false));
    }
}
