/*
 * Lists scripts with a title and a body, converting HTML to text with HtmlUtils. The body is built
 * from different fields depending on the script's itype, "1" to "4". In selection mode 0 each row
 * shows a checkbox, and a tap toggles it and updates both the script's ifChosed flag and the
 * chosenScripts list; other modes hide the checkbox. On each bind the checkbox is restored from
 * the ifChosed flag, so the state survives row recycling.
 */
package com.app.remind.words.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.OldPersonalScriptBean;
import com.app.remind.words.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoseScriptAdapter extends RecyclerView.Adapter<ChoseScriptAdapter.ViewHolder> {

    private List<OldPersonalScriptBean.GetScriptListBean> scripts;
    /**
     * Holds scripts in the order they were checked; unchecking removes one through
     * List.remove(Object), which matches by equals.
     */
    private List<OldPersonalScriptBean.GetScriptListBean> chosenScripts = new ArrayList<>();
    private int selectionMode;
    /**
     * Scratch strings overwritten each time a row of the matching type is bound.
     */
    private String typeTwoText, typeThreeText, typeFourText;

    /**
     * chosenScripts is left as it is when the list is replaced.
     */
    public void setScripts(List<OldPersonalScriptBean.GetScriptListBean> scriptsBeans) {
        this.scripts = scriptsBeans;
        notifyDataSetChanged();
    }

    /**
     * @param selectionMode 0显示勾选框可多选，其他值隐藏勾选框
     */
    public ChoseScriptAdapter(List<OldPersonalScriptBean.GetScriptListBean> scriptsBeans, int selectionMode) {
        this.scripts = scriptsBeans;
        this.selectionMode = selectionMode;
    }

    @Override
    public int getItemCount() {
        return scripts.size();
    }

    public List<OldPersonalScriptBean.GetScriptListBean> getChosenScripts() {
        return chosenScripts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_script, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(HtmlUtils.htmlToText(scripts.get(position).getTitle()));
        // The type is compared as a string; for any other value the content text is not set in
        // this bind.
        if ("1".equals(scripts.get(position).getItype())) {
            holder.contentText.setText(HtmlUtils.htmlToText(scripts.get(position).getContent()));
        } else if ("2".equals(scripts.get(position).getItype())) {
            // Type 2 joins background, content and summary with newlines before the HTML
            // conversion.
            typeTwoText = scripts.get(position).getBackground() + "\n" + scripts.get(position).getContent() + "\n" + scripts.get(position).getSummary();
            holder.contentText.setText(HtmlUtils.htmlToText(typeTwoText));
        } else if ("3".equals(scripts.get(position).getItype())) {
            // Type 3 joins content, course analysis, summary and course end, in that order.
            typeThreeText = scripts.get(position).getContent() + "\n" + scripts.get(position).getCourse_analysis() + "\n" + scripts.get(position).getSummary() +
                    "\n" + scripts.get(position).getCourse_end();
            holder.contentText.setText(HtmlUtils.htmlToText(typeThreeText));
        } else if ("4".equals(scripts.get(position).getItype())) {
            // Type 4 joins seven fields in a fixed order, from content through to ganxie.
            typeFourText = scripts.get(position).getContent() + "\n" + scripts.get(position).getXuanchuan() + "\n" + scripts.get(position).getDaihuo() +
                    "\n" + scripts.get(position).getHuodong() + "\n" + scripts.get(position).getCuidan() + "\n" + scripts.get(position).getYindao() + "\n" +
                    scripts.get(position).getGanxie();
            holder.contentText.setText(HtmlUtils.htmlToText(typeFourText));
        }
        if (selectionMode == 0) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The checkbox is set from the model flag so a recycled row does not keep another
            // script's check.
            if (scripts.get(position).isIfChosed()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // The whole row takes the tap, not only the checkbox.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box is toggled first and its new state then decides the branch; for
                    // example, tapping an unchecked row checks it, appends the script to
                    // chosenScripts and sets its flag to true.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    if (holder.checkBox.isChecked()) {
                        chosenScripts.add(scripts.get(position));
                        scripts.get(position).setIfChosed(true);
                    } else {
                        chosenScripts.remove(scripts.get(position));
                        scripts.get(position).setIfChosed(false);
                    }
                }
            });
        } else {
            // In any mode other than 0 the checkbox is hidden and no click listener is set in this
            // bind.
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        CheckBox checkBox;
        TextView titleText, contentText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            titleText = itemView.findViewById(R.id.item_script_title);
            contentText = itemView.findViewById(R.id.item_script_content);
            checkBox = itemView.findViewById(R.id.icon_chose_cb);
        }
    }
}
