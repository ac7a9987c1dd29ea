/*
 * Lists scripts to choose from in a RecyclerView, showing each script's title, its body text and a
 * character count. onBindViewHolder builds the body from fields that depend on the itype code and
 * strips the HTML. It also wires the choose button to pass the position and the displayed text to
 * the listener set through setItemClickListener. setScripts replaces the list and redraws every
 * row.
 */
package com.app.remind.words.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.OldPersonalScriptBean;
import com.app.remind.words.util.HtmlUtils;

import java.util.List;

public class SwitchVoiceScriptAdapter extends RecyclerView.Adapter<SwitchVoiceScriptAdapter.ViewHolder> {

    /**
     * A scratch value shared across rows, reset at the start of each bind and only meaningful
     * during one onBindViewHolder call.
     */
    private String text = "";
    private List<OldPersonalScriptBean.GetScriptListBean> scripts;
    private ItemClick itemClickListener;


    public SwitchVoiceScriptAdapter(List<OldPersonalScriptBean.GetScriptListBean> scripts) {

        this.scripts = scripts;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView contentView;
        TextView wordsNumberView;
        TextView chooseButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.chose_script_title);
            contentView = (TextView) itemView.findViewById(R.id.chose_script_content);
            wordsNumberView = (TextView) itemView.findViewById(R.id.chose_script_words_number);
            chooseButton = (TextView) itemView.findViewById(R.id.chose_script_item_btn);
        }
    }

    public interface ItemClick {

        void onItemClick(int position, String text);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Resetting the value first means that an itype outside 1 to 4 does not carry over the
        // previous row's text into this row.
        text = "";
        if ("1".equals(scripts.get(position).getItype())) { // 类型为1的文案

            // The "" prefix turns a null content into the text "null" instead of a null reference.
            text = "" + scripts.get(position).getContent();

        } else if ("2".equals(scripts.get(position).getItype())) {

            // Unlike SubscribeAdapter, the parts are joined with no separator, so they run
            // together in both the body and the count.
            text = scripts.get(position).getBackground() + scripts.get(position).getContent() + scripts.get(position).getSummary();

        } else if ("3".equals(scripts.get(position).getItype())) {
            text = scripts.get(position).getContent() + scripts.get(position).getCourse_analysis()
                    + scripts.get(position).getSummary() + scripts.get(position).getCourse_end();

        } else if ("4".equals(scripts.get(position).getItype())) {
            text = scripts.get(position).getContent() + scripts.get(position).getXuanchuan()
                    + scripts.get(position).getDaihuo() +  scripts.get(position).getHuodong()
                    + scripts.get(position).getCuidan() + scripts.get(position).getYindao()
                    + scripts.get(position).getGanxie() ;

        }


        holder.titleView.setText(HtmlUtils.htmlToText(scripts.get(position).getTitle()));

        holder.contentView.setText(HtmlUtils.htmlToText(text));

        // The count is the length of the trimmed plain text, so leading and trailing whitespace is
        // not counted.
        holder.wordsNumberView.setText(HtmlUtils.htmlToText(text).trim().length() + "字");

        holder.chooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the text as it is currently displayed in contentView, which is the
                // HTML-stripped body and not the raw field values.
                itemClickListener.onItemClick(position, holder.contentView.getText().toString());
            }
        });

    }

    public void setScripts(List<OldPersonalScriptBean.GetScriptListBean> data) {

        this.scripts = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return scripts.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_switch_voice_chose_script, parent, false));
    }


    public void setItemClickListener(ItemClick listener) {

        itemClickListener = listener;
    }
}
