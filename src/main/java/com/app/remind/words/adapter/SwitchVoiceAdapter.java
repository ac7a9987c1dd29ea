/*
 * Shows a single-choice list of named options and puts a check mark on the chosen one.
 * checkedStates runs parallel to the names list, index for index, and starts with only the first
 * option checked. A tap reports the position to the listener, sets only that index to true, and
 * redraws all rows so that the old mark disappears.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;

import java.util.ArrayList;
import java.util.List;

public class SwitchVoiceAdapter extends RecyclerView.Adapter<SwitchVoiceAdapter.ViewHolder> {

    private List<String> types;
    private Context context;
    private ItmeClick itemClickListener;
    /**
     * Sized from the names list at construction and read by the same positions as types, one
     * Boolean per option.
     */
    private List<Boolean> checkedStates;

    public SwitchVoiceAdapter(List<String> names, Context context) {

        types = names;
        this.context = context;

        // 初始化 checkedStates 数组
        checkedStates = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            checkedStates.add(i == 0); // 初始时，只有第一个选项为选中状态
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView typeView;
        ImageView checkedView;
        View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;
            typeView = (TextView) itemView.findViewById(R.id.item_switch_voice_type);
            checkedView = (ImageView) itemView.findViewById(R.id.item_switch_voice_checked);

        }
    }

    public interface ItmeClick {

        void onItemClick(int position);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Concatenating with "" turns a null name into the text "null" instead of a null
        // reference.
        holder.typeView.setText("" + types.get(position));
        holder.checkedView.setVisibility(checkedStates.get(position) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position passed here is the one captured when this row was bound.
                itemClickListener.onItemClick(position);
                // 只有被点击的选项为选中状态
                for (int i = 0; i < types.size(); i++) {
                    // For example, with three options and a tap on position 2, the states become
                    // false, false, true.
                    checkedStates.set(i, i == position);
                }

                // 通知适配器数据已更改，以刷新视图
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_switch_voice, parent, false));
    }


    public void setItemClickListener(ItmeClick listener) {

        itemClickListener = listener;
    }

}
