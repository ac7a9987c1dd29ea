/*
 * Lists teams with a checkbox per row. Tapping a row toggles its box and adds or removes that team
 * in the selected id and name lists, then rebuilds a comma-joined id string. The id text and name
 * list are static, so every instance shares them and each new adapter resets them. Other code can
 * read the selection without a reference to the adapter.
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
import com.app.remind.words.oldbean.TeamsBean;

import java.util.ArrayList;
import java.util.List;

public class MyTeamsAdapter extends RecyclerView.Adapter<MyTeamsAdapter.ViewHolder> {

    /**
     * Held by reference. Positions index it directly, and getItemCount returns its size.
     */
    private List<TeamsBean.DataBean> teams;
    //选中的ids
    private List<Integer> selectedIds;
    //选中的ids，用，号拼接
    public static String selectedTeamIdsText = "";
    //选中的名字们
    public static List<String> selectedTeamNames;

    public MyTeamsAdapter(List<TeamsBean.DataBean> teams) {
        this.teams = teams;
        // Creating an adapter wipes the shared static selection, discarding any earlier adapter's
        // choices.
        selectedTeamIdsText = "";
        selectedTeamNames = new ArrayList<>();
        selectedIds = new ArrayList<>();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView teamNameView;
        TextView companyView;
        CheckBox checkBox;
        View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            teamNameView = itemView.findViewById(R.id.item_team_name);
            companyView = itemView.findViewById(R.id.item_team_company);
            checkBox = itemView.findViewById(R.id.icon_chose_cb);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getTeamInfo() is read with no null check, so every team needs team info to bind.
        holder.teamNameView.setText(teams.get(position).getTeamInfo().getTeam_name());
        holder.companyView.setText(teams.get(position).getTeamInfo().getCompany_name());
        // Checked state comes from selectedIds rather than the CheckBox, because a recycled
        // CheckBox still shows the previous row's state.
        holder.checkBox.setChecked(selectedIds.contains(Integer.valueOf(teams.get(position).getTeam_id())));

        // After each toggle, the ids list's toString, such as "[3, 8]", has its brackets stripped
        // to give "3, 8". An empty list gives "".
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is flipped first, and its new state decides whether to add or remove.
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                if (holder.checkBox.isChecked()) {
                    //选中
                    selectedIds.add(Integer.valueOf(teams.get(position).getTeam_id()));
                    // Names are stored with a trailing space, so removal must append the same
                    // space to find the entry.
                    selectedTeamNames.add(teams.get(position).getTeamInfo().getTeam_name()+" ");
                } else {
                    //取消选中
                    selectedTeamNames.remove(teams.get(position).getTeamInfo().getTeam_name()+" ");
                    // Boxing with Integer.valueOf makes remove(Object) remove that id value rather
                    // than the element at that index.
                    selectedIds.remove(Integer.valueOf(teams.get(position).getTeam_id()));
                }
                //拼接选中结果
                selectedTeamIdsText = selectedIds.toString().substring(1,
                        selectedIds.toString().indexOf("]"));
            }
        });

    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teams, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

}
