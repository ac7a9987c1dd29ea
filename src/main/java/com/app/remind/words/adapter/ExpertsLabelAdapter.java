/*
 * Shows category labels as chips with exactly one selected at a time, tracked in a selections list
 * kept parallel to labels. The first label starts selected, both in the constructor and whenever
 * setLabels replaces the list. Tapping a chip moves the selection to it, redraws all rows and
 * reports the label's id and name to the listener given to setItemClickListener.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.BloggerLabelBean;

import java.util.ArrayList;
import java.util.List;

public class ExpertsLabelAdapter extends RecyclerView.Adapter<ExpertsLabelAdapter.ViewHolder> {

    private Context context;
    private List<BloggerLabelBean.DataBean> labels;
    /**
     * Holds one flag per label, at the same index as in labels. It must be rebuilt whenever labels
     * changes, as setLabels does.
     */
    private List<Boolean> selections = new ArrayList<>();
    private LabelItemClickListener itemClickListener;

    public ExpertsLabelAdapter(Context context, List<BloggerLabelBean.DataBean> labels) {
        this.context = context;
        this.labels = labels;
        // 设置默认选中第一个
        for (int i = 0; i < labels.size(); i++) {
            selections.add(i == 0);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout labelBg;
        TextView labelText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            labelBg = itemView.findViewById(R.id.item_experts_label_bg);
            labelText = itemView.findViewById(R.id.item_experts_label_text);
        }
    }

    public interface LabelItemClickListener {
        void onLabelSelected(String id, String name);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_experts_label, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // With no flags, which happens when labels is empty, binding does nothing.
        if (selections.size() == 0) {
            return;
        }
        holder.labelText.setText("" + labels.get(position).getCate_name());
        if (selections.get(position)) {
            holder.labelBg.setBackgroundResource(R.drawable.bg_item_experts_label_chosed);
            holder.labelText.setTextColor(context.getResources().getColor(R.color.color_FFFFA000));
        } else {
            holder.labelBg.setBackgroundResource(R.drawable.bg_item_experts_label_unchosed);
            holder.labelText.setTextColor(context.getResources().getColor(R.color.color_FF4A4A4A));
        }
        holder.labelBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag and then setting the tapped one keeps exactly one selected.
                // For example, tapping index 2 of 4 leaves [false, false, true, false].
                for (int i = 0; i < labels.size(); i++) {
                    selections.set(i, false);
                }
                selections.set(position, true);
                notifyDataSetChanged();
                // The listener is called directly, so setItemClickListener must be called before
                // any chip is tapped.
                itemClickListener.onLabelSelected(labels.get(position).getId(), labels.get(position).getCate_name());
            }
        });
    }

    public void setLabels(List<BloggerLabelBean.DataBean> labels) {
        this.labels = labels;
        // The flags are cleared and rebuilt to the new list's size before notifying, so binding
        // reads a flag for every index the new list has.
        selections.clear();
        for (int i = 0; i < labels.size(); i++) {
            selections.add(i == 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public void setItemClickListener(LabelItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
