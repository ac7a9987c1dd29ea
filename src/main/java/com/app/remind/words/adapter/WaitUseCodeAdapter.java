/*
 * Lists unused member codes and offers two actions per row: copying the code to the clipboard, or
 * fetching a shareable poster for it. onBindViewHolder fills each row and attaches both actions.
 * The poster action calls requestPoster, which sends the code with the common request parameters
 * to the server. On a successful reply it opens a PosterShareDialog on the adapter's context
 * showing the returned poster.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MemberCodePoster;
import com.app.remind.words.dialogpop.PosterShareDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.VipCouponCodeBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public class WaitUseCodeAdapter extends BaseRecyclerAdapter<VipCouponCodeBean.CodeBean, WaitUseCodeAdapter.ViewHolder> {

    /**
     * The code goes under the key member_code and is merged with the shared parameters from
     * ParamsUtils.
     */
    private void requestPoster(String code) {
        Map<String, String> params = ParamMapBuilder.with("member_code", code)
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getMemberCodePoster(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MemberCodePoster>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<MemberCodePoster> data) {
                        // A reply can arrive yet report failure; then only its message is toasted
                        // and no dialog opens. Errors raised by the call itself go to onThrowable
                        // instead.
                        if (data.isSuccess()) {
                            PosterShareDialog posterShareDialog = new PosterShareDialog(WaitUseCodeAdapter.this.getContext());
                            posterShareDialog.showPoster(data.getData().getPoster());
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final VipCouponCodeBean.CodeBean codeBean, int position) {

        holder.tvCodeType.setText(codeBean.getText());
        holder.tvUnuseCode.setText(codeBean.getActive_code());

        // Comparing from the constant side means a null type falls into the else branch instead of
        // throwing. Only type 4 gets the other background image and the other text colour.
        if ("4".equals(codeBean.getType())) {
            holder.ivBackground.setImageResource(R.drawable.icon_discount_svipcode_bg);
            holder.tvCodeType.setTextColor(Color.parseColor("#FFFDE4BB"));
            holder.tvUnuseCode.setTextColor(Color.parseColor("#FFFDE4BB"));
        } else {
            holder.ivBackground.setImageResource(R.drawable.icon_discount_code_bg);
            holder.tvCodeType.setTextColor(Color.parseColor("#FF7B4E07"));
            holder.tvUnuseCode.setTextColor(Color.parseColor("#FF7B4E07"));
        }


        // Both listeners are set anew on each bind, so a recycled row copies or requests the code
        // of the bean it now shows.
        holder.tvCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipBoardUtils.copyText(getContext(), codeBean.getActive_code());
            }
        });
        holder.tvPoster.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                requestPoster(codeBean.getActive_code());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wait_use_code;
    }

    /**
     * This holder looks its views up itself with findViewById in the constructor. The code text
     * sits under the id unuseCode and the copy button under copy_code_btn.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        TextView tvCodeType;
        TextView tvUnuseCode;
        TextView tvCopyCode;
        TextView tvPoster;
        ImageView ivBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCodeType = itemView.findViewById(R.id.tvCodeType);
            tvUnuseCode = itemView.findViewById(R.id.unuseCode);
            tvCopyCode = itemView.findViewById(R.id.copy_code_btn);
            ivBackground = itemView.findViewById(R.id.ivBackground);
            tvPoster = itemView.findViewById(R.id.tvPoster);
        }
    }
}
