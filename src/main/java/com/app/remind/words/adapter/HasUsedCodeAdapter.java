/*
 * Binds each used-code record to a row. Glide loads the user's avatar, and the nickname, VIP
 * expiry, code and code-kind text are copied into the row's four text views.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.VipCouponCodeBean;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

/**
 * Lists member codes that have been used: the code and its kind, and the user who used it with
 * the VIP expiry the code gave.
 */
public class HasUsedCodeAdapter extends BaseRecyclerAdapter<VipCouponCodeBean.CodeBean, HasUsedCodeAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_partner_discount_code_users;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, VipCouponCodeBean.CodeBean codeBean, int position) {
        // Glide is bound to the image view, so the load follows that view's lifecycle, and a
        // recycled row's new load replaces the earlier request for the same view.
        Glide.with(holder.ivHead).load(codeBean.getHeadimgurl()).into(holder.ivHead);
        holder.tvName.setText(codeBean.getNickname());
        // The expiry is shown exactly as the bean gives it; no date formatting happens here.
        holder.tvTime.setText(codeBean.getVip_expire());
        holder.tvUsedCode.setText(codeBean.getActive_code());
        holder.tvCodeType.setText(codeBean.getText());
    }

    /**
     * Looks up the five views once per holder, so binding a recycled row needs no further
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvTime;
        final TextView tvUsedCode;
        final TextView tvCodeType;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.item_partner_code_user_head);
            tvName = itemView.findViewById(R.id.item_partner_code_user_name);
            tvTime = itemView.findViewById(R.id.item_partner_code_user_time);
            tvUsedCode = itemView.findViewById(R.id.item_used_code);
            tvCodeType = itemView.findViewById(R.id.tvCodeType);
        }
    }
}
