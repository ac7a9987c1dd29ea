/*
 * Shows users found on the network as connection rows, taking each row's avatar and display name
 * from the host name and choosing buttons and text from a numeric status. Tapping the connect
 * button sends a "send:" message with code 6 to that user's IP through the shared NetThreadHelper,
 * then reports the user to ConnectUserCallback. The owner changes a row's state through
 * updateStatus, which writes the status into the shared User and rebinds only that row, so the
 * status branches in onBindViewHolder decide how the row looks next.
 */
package com.app.remind.words.wificontrol.adapter;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.ui.activity.ConnectMobileActivity;
import com.app.remind.words.ui.activity.ControlActivity;
import com.app.remind.words.ui.activity.HelpLiveActivity;
import com.app.remind.words.wificontrol.bean.User;
import com.app.remind.words.wificontrol.net.NetThreadHelper;
import com.app.remind.words.wificontrol.utils.WifiCallBackMainTool;
import com.bumptech.glide.Glide;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.widget.CircleImageView;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {

    List<User> users;
    protected Resources resources;
    private ConnectMobileActivity activity;
    private NetThreadHelper netHelper;
    private ConnectUserCallback callback;

    public UserAdapter(ConnectMobileActivity context, List<User> users, NetThreadHelper helper, ConnectUserCallback callback) {
        this.users = users;
        this.activity = context;
        netHelper = helper;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final User user = users.get(position);
        Log.d("UserAdapter", user.toString() + "");
        Logger.debug("UserAdapter:" + user.getHostName());
        // An empty host name gives a blank name and the plain logo; a non-empty one is expected to
        // hold "name=", which both substrings below rely on.
        if (!"".equals(user.getHostName())) {
            // Host name holds the avatar URL before "name=" and the display name after it
            String name;
            // Example: for "http+//h/a.pngname=BobtcbUid=7" the name is "Bob"; without "tcbUid="
            // everything after "name=" is taken.
            if(user.getHostName().contains("tcbUid=")) {
                name = user.getHostName().substring(user.getHostName().indexOf("name=") + 5, user.getHostName().indexOf("tcbUid="));
            }else {
                name = user.getHostName().substring(user.getHostName().indexOf("name=") + 5);
            }
            holder.name.setText(name);
            String imageUrl = user.getHostName().replace("+", ":").substring(0, user.getHostName().indexOf("name="));
            Glide.with(activity).load(imageUrl).placeholder(R.mipmap.ic_app_logo).into(holder.image);
        } else {
            holder.name.setText("");
            Glide.with(activity).load(R.mipmap.ic_app_logo).into(holder.image);
        }

        // Each branch sets the text, listener, background and visibility of every button because
        // holders are recycled, and a row left half set would keep another user's state; statuses
        // 0 and 2 offer connecting, 1 shows help and control, 3 shows a gray button with no
        // action, and any other value leaves the views as last bound.
        if (user.getStatus() == 0) {
            holder.status.setText("未邀请连接");
            holder.connectButton.setText("连接对方");
            holder.connectButton.setOnClickListener(v -> {
                // The message is sent before the callback runs, and both use the same User bound
                // to this row.
                WifiCallBackMainTool.sendMessage(netHelper, "send:", user.getIp(), 6);
                callback.onConnect(user);
            });
            holder.connectButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_add_yellow));
            holder.connectButton.setVisibility(View.VISIBLE);
            holder.help.setVisibility(View.GONE);
            holder.control.setVisibility(View.GONE);
        } else if (user.getStatus() == 1) {
            holder.status.setText("连接成功");
            holder.connectButton.setText("连接对方");
            holder.connectButton.setOnClickListener(v -> {
                WifiCallBackMainTool.sendMessage(netHelper, "send:", user.getIp(), 6);
                callback.onConnect(user);
            });
            holder.connectButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_add_yellow));
            holder.connectButton.setVisibility(View.GONE);
            holder.help.setVisibility(View.VISIBLE);
            holder.control.setVisibility(View.VISIBLE);
        } else if (user.getStatus() == 2) {
            holder.status.setText("连接失败");
            holder.connectButton.setText("连接对方");
            holder.connectButton.setOnClickListener(v -> {
                WifiCallBackMainTool.sendMessage(netHelper, "send:", user.getIp(), 6);
                callback.onConnect(user);
            });
            holder.connectButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_add_yellow));
            holder.connectButton.setVisibility(View.VISIBLE);
            holder.help.setVisibility(View.GONE);
            holder.control.setVisibility(View.GONE);
        } else if (user.getStatus() == 3) {
            holder.status.setText("连接成功");
            holder.connectButton.setText("已连接");
            // Clearing the listener drops one left from an earlier binding of this holder, so the
            // gray button does nothing.
            holder.connectButton.setOnClickListener(null);
            holder.connectButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_round_gray2));
            holder.connectButton.setVisibility(View.VISIBLE);
            holder.help.setVisibility(View.GONE);
            holder.control.setVisibility(View.GONE);
        }
        // These listeners are attached for every status but can only be tapped when status 1 makes
        // the two views visible.
        holder.help.setOnClickListener(v -> {
            Intent intent = new Intent(activity, HelpLiveActivity.class);
            intent.putExtra("ip", user.getIp());
            activity.startActivity(intent);
        });
        holder.control.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ControlActivity.class);
            intent.putExtra("ip", user.getIp());
            activity.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_connect_user, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Lets the owning screen learn which user a connect request was sent to.
     */
    public interface ConnectUserCallback {
        void onConnect(User user);
    }

    /**
     * position must be a valid index into users; the User object itself is changed, so the
     * caller's list sees the new status, and notifyItemChanged rebinds just that row through
     * onBindViewHolder.
     */
    public void updateStatus(int position, int status) {
        User user = users.get(position);
        user.setStatus(status);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }


    /**
     * Looks the row views up once per inflated layout so rebinding only sets their content;
     * connectButton is a TextView used as a button.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        CircleImageView image;
        TextView name, status, help, control, connectButton;


        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            image = itemView.findViewById(R.id.connect_user_image);
            name = itemView.findViewById(R.id.connect__name);
            status = itemView.findViewById(R.id.connect_status);
            help = itemView.findViewById(R.id.connect_help);
            control = itemView.findViewById(R.id.connect_control);
            connectButton = itemView.findViewById(R.id.connect_user);
        }
    }
}
