/*
 * Shows a list of expert authors, each row with an avatar, name, intro, price and up to four tag
 * labels. Tapping the row or its ask button opens the expert's URL in CommonWebActivity. Both taps
 * first pass through ensureLoggedIn, which sends a user without a stored id to login instead.
 * setExperts swaps the whole list and redraws.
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
import com.app.remind.words.oldbean.AuthorBean;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;

import java.util.List;

public class ExpertListAdapter extends RecyclerView.Adapter<ExpertListAdapter.ViewHolder> {

    private Context context;
    private List<AuthorBean.DataBean.DataListBean> experts;

    public ExpertListAdapter(Context context, List<AuthorBean.DataBean.DataListBean> experts) {
        this.context = context;
        this.experts = experts;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView nameText;
        TextView label1;
        TextView label2;
        TextView label3;
        TextView label4;
        TextView introText;
        TextView priceText;
        TextView askNowButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.expert_head);
            nameText = itemView.findViewById(R.id.expert_name);
            label1 = itemView.findViewById(R.id.label_1);
            label2 = itemView.findViewById(R.id.label_2);
            label3 = itemView.findViewById(R.id.label_3);
            label4 = itemView.findViewById(R.id.label_4);
            introText = itemView.findViewById(R.id.expert_introduce);
            priceText = itemView.findViewById(R.id.expert_price);
            askNowButton = itemView.findViewById(R.id.expert_ask_now);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_experts_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The app logo is shown while the avatar image loads.
        Glide.with(context).load(experts.get(position).getAuthor_avatar()).placeholder(R.mipmap.ic_app_logo).into(holder.avatar);
        // Prefixing with an empty string turns any value into text, so a null shows as the word
        // null.
        holder.nameText.setText("" + experts.get(position).getAuthor_name());
        holder.introText.setText("" + experts.get(position).getAuthor_intro());
        holder.priceText.setText("" + experts.get(position).getPrice());
        // This button and the row listener below both check ensureLoggedIn first, so a logged-out
        // tap leads to login and does not open the web screen.
        holder.askNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ensureLoggedIn()) {
                    CommonWebActivity.start(context, experts.get(position).getUrl());
                }
            }
        });
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (ensureLoggedIn()) {
                    CommonWebActivity.start(context, experts.get(position).getUrl());
                }
            }
        });

        // The tag count decides how many of the four labels to show. Every branch sets all four
        // labels, because a recycled holder may still show labels from a previous row. For
        // example, 2 tags fill label1 and label2 and hide label3 and label4.
        int count = experts.get(position).getProduct_tag().size();

        if (count == 0) {
            holder.label1.setVisibility(View.GONE);
            holder.label2.setVisibility(View.GONE);
            holder.label3.setVisibility(View.GONE);
            holder.label4.setVisibility(View.GONE);
        } else if (count == 1) {
            holder.label1.setVisibility(View.VISIBLE);
            holder.label1.setText("" + experts.get(position).getProduct_tag().get(0));
            holder.label2.setVisibility(View.GONE);
            holder.label3.setVisibility(View.GONE);
            holder.label4.setVisibility(View.GONE);
        } else if (count == 2) {
            holder.label1.setVisibility(View.VISIBLE);
            holder.label1.setText("" + experts.get(position).getProduct_tag().get(0));
            holder.label2.setVisibility(View.VISIBLE);
            holder.label2.setText("" + experts.get(position).getProduct_tag().get(1));
            holder.label3.setVisibility(View.GONE);
            holder.label4.setVisibility(View.GONE);
        } else if (count == 3) {
            holder.label1.setVisibility(View.VISIBLE);
            holder.label1.setText("" + experts.get(position).getProduct_tag().get(0));
            holder.label2.setVisibility(View.VISIBLE);
            holder.label2.setText("" + experts.get(position).getProduct_tag().get(1));
            holder.label3.setVisibility(View.VISIBLE);
            holder.label3.setText("" + experts.get(position).getProduct_tag().get(2));
            holder.label4.setVisibility(View.GONE);
        } else {
            holder.label1.setVisibility(View.VISIBLE);
            holder.label1.setText("" + experts.get(position).getProduct_tag().get(0));
            holder.label2.setVisibility(View.VISIBLE);
            holder.label2.setText("" + experts.get(position).getProduct_tag().get(1));
            holder.label3.setVisibility(View.VISIBLE);
            holder.label3.setText("" + experts.get(position).getProduct_tag().get(2));
            holder.label4.setVisibility(View.VISIBLE);
            holder.label4.setText("" + experts.get(position).getProduct_tag().get(3));
        }
    }

    /**
     * The list must not be null, because getItemCount calls size() on it.
     */
    public void setExperts(List<AuthorBean.DataBean.DataListBean> experts) {
        this.experts = experts;
        notifyDataSetChanged();
    }

    /**
     * Returns true when a stored user id exists. An empty or null id (TextUtils.isEmpty treats
     * both as empty) starts the login flow and returns false, so callers skip their action.
     */
    public boolean ensureLoggedIn() {
        if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
            LoginHelper.toLogin(context);
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }
}
