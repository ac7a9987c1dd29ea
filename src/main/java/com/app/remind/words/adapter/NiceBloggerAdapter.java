/*
 * Lists bloggers with avatar, nickname and introduction; tapping a row opens that blogger's url in
 * CommonWebActivity, but only after checkLogin finds a stored user id, otherwise the login screen
 * is started instead. The list is held by reference and replaced as a whole through setData.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.PutBean;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class NiceBloggerAdapter extends RecyclerView.Adapter<NiceBloggerAdapter.ViewHolder> {

    private Context context;
    private List<PutBean.DataBean> bloggers;

    public NiceBloggerAdapter(Context context, List<PutBean.DataBean> bloggers) {
        this.context = context;
        this.bloggers = bloggers;
    }

    /**
     * Returns false and starts login when the stored user id is empty; callers treat true as leave
     * to go on.
     */
    public boolean checkLogin() {
        if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
            LoginHelper.startLogin(context);
            return false;
        }
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Glide.with(context).load(bloggers.get(position).getAvatar()).placeholder(R.mipmap.icon_head).into(holder.headImage);
        final String nickname = bloggers.get(position).getNickname();
        // Concatenating with an empty string makes a null nickname or introduction show as the
        // text null.
        holder.nameText.setText(nickname +"");
        holder.introText.setText(bloggers.get(position).getAuthentication() + "");
        // The click reads the list at the bound position when tapped, so it uses whatever list is
        // current then, not the one seen at bind time.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    CommonWebActivity.startWithUrl(context,bloggers.get(position).getUrl());
                }
            }
        });
    }

    public void setData(List<PutBean.DataBean> bloggers) {
        // Replaces the list and redraws every row; there is no per-item change notification.
        this.bloggers = bloggers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // bloggers must not be null, whether given to the constructor or to setData, or this
        // throws.
        return bloggers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nice_blogger, parent, false));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        ImageView headImage;
        TextView nameText;
        TextView introText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            headImage = itemView.findViewById(R.id.nice_blogger_head);
            nameText = itemView.findViewById(R.id.nice_blogger_name);
            introText = itemView.findViewById(R.id.nice_blogger_introduce);
        }
    }

}
