/*
 * Binds a list of User entries to rows of the item_connect_user layout, showing each name and
 * avatar and giving every row two buttons that open either a control screen or a live-help screen
 * for that user's IP. The list is held by reference, so callers must notify the adapter after
 * changing it.
 */
package com.app.remind.words.wificontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.ui.activity.ControlActivity;
import com.app.remind.words.ui.activity.HelpLiveActivity;
import com.app.remind.words.wificontrol.bean.User;
import com.bumptech.glide.Glide;
import com.valrivio.library.widget.CircleImageView;

import java.util.List;

public class ConnectUserAdapter extends RecyclerView.Adapter<ConnectUserAdapter.ViewHolder> {

    List<User> users;
    private Context context;

    public ConnectUserAdapter(Activity context, List<User> users) {
        this.users = users;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final User user = users.get(position);
        holder.name.setText(user.getName() + "");
        // The group name serves as the avatar address once every '+' is turned into ':'; the app
        // logo shows while the image loads.
        Glide.with(context).load(user.getGroupName().replace("+", ":")).placeholder(R.mipmap.ic_app_logo).into(holder.image);
        // Both buttons pass the user's IP under the "ip" extra; context is the Activity given to
        // the constructor, so starting an activity needs no new-task flag.
        holder.control.setOnClickListener(v -> {
            Intent intent = new Intent(context, ControlActivity.class);
            intent.putExtra("ip", user.getIp());
            context.startActivity(intent);
        });
        holder.help.setOnClickListener(v -> {
            Intent intent = new Intent(context, HelpLiveActivity.class);
            intent.putExtra("ip", user.getIp());
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout parameters are resolved.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_connect_user, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        CircleImageView image;
        TextView name, help, control;


        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            image = itemView.findViewById(R.id.connect_user_image);
            name = itemView.findViewById(R.id.connect__name);
            help = itemView.findViewById(R.id.connect_help);
            control = itemView.findViewById(R.id.connect_control);
        }
    }
}
