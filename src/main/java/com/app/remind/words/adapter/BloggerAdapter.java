/*
 * Shows blogger entries, one row each: Glide loads the avatar, and the row fills in the name,
 * authentication and three counts. Tapping a row opens CommonWebActivity with that entry's URL
 * under the "url" extra. setBloggers replaces the list reference and redraws every row.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.BloggersBean;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class BloggerAdapter extends RecyclerView.Adapter<BloggerAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference and read through size() in getItemCount, so it must not be null.
     */
    private List<BloggersBean.DataBean.DataListBean> bloggers;

    public BloggerAdapter(Context context, List<BloggersBean.DataBean.DataListBean> bloggersBeans) {
        this.context = context;
        this.bloggers = bloggersBeans;
    }

    public void setBloggers(List<BloggersBean.DataBean.DataListBean> bloggersBeans) {
        bloggers = bloggersBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bloggers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_expert, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads the avatar asynchronously into the image view, tied to the adapter's
        // context.
        Glide.with(context).load(bloggers.get(position).getAvatar()).into(holder.headImage);
        // Appending "" turns a null nickname into the text "null" before it is set.
        holder.nameText.setText(bloggers.get(position).getNickname() + "");
        holder.typeText.setText(bloggers.get(position).getAuthentication());
        holder.dianzanText.setText(bloggers.get(position).getVideo_num());
        holder.huozanText.setText(bloggers.get(position).getLike_count());
        holder.commentsText.setText(bloggers.get(position).getComment_count());
        // A new listener replaces the old one on each bind, so a recycled row opens the URL of the
        // entry it now shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's context starts the activity, so the adapter's stored context
                // is not used here.
                Intent intent = new Intent(v.getContext(), CommonWebActivity.class);
                intent.putExtra("url", bloggers.get(position).getUrl());
                v.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView headImage;
        TextView nameText, typeText, labelText, dianzanText, huozanText, commentsText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            headImage = itemView.findViewById(R.id.search_expert_head);
            nameText = itemView.findViewById(R.id.search_expert_name);
            labelText = itemView.findViewById(R.id.search_expert_label);
            typeText = itemView.findViewById(R.id.search_expert_type);
            dianzanText = itemView.findViewById(R.id.dianzan);
            huozanText = itemView.findViewById(R.id.huozan);
            commentsText = itemView.findViewById(R.id.comments);
        }
    }
}
