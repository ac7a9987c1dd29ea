/*
 * Shows a user's saved MyAddress entries as list rows, each with name and mobile, the joined
 * address text and a default marker. The edit button opens EditAddressActivity with the whole
 * address as an extra. The delete button calls deleteUserAddress on GYBRestService and, on
 * success, posts an "actionUpdateAddress" event rather than changing this list itself. A tap
 * elsewhere on the row goes to mItemClickListener.
 */
package com.app.remind.gybao.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.MyAddress;
import com.app.remind.gybao.http.GYBRestService;
import com.app.remind.gybao.ui.EditAddressActivity;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;

import java.util.Map;

public class MyAddressAdapter extends BaseRecyclerAdapter<MyAddress, MyAddressAdapter.ViewHolder> {
    @Override
    public int getLayoutId() {
        // This layout must contain every id the ViewHolder binds, or binding throws.
        return R.layout.item_myaddress;
    }

    @Override
    public void onBindViewHolder(final MyAddressAdapter.ViewHolder holder, final MyAddress address, final int position) {
        holder.tvUserNameMobile.setText(address.getUsername() + "  " + address.getMobile());
        // The four parts are joined with no separator. For example, province "A", city "B",
        // district "C" and detail "D 1" give "ABCD 1".
        holder.tvHasSelectAddress.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress_detail());
        // Only an is_default of 1 shows the selected icon; any other value, 0 included, shows the
        // unselected one. Both branches set an image, so a recycled row never keeps its last icon.
        if (address.getIs_default() == 1) {
            holder.ivDefaultAddress.setImageResource(R.drawable.icon_gyb_circle_select);
        } else {
            holder.ivDefaultAddress.setImageResource(R.drawable.icon_gyb_circle_unselect);
        }
        holder.tvEditAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The extra's key is the simple class name "MyAddress", so the receiving screen
                // must read it under that same key.
                startActivity(new Intent(v.getContext(), EditAddressActivity.class)
                        .putExtra(MyAddress.class.getSimpleName(), address));
            }
        });


        holder.tvDeleteAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The request carries the session token, address_id (the numeric id made a string
                // and passed through md5Hex) and the shared common parameters.
                final Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                        .md5Hex("address_id", address.getId() + "")
                        .putAll(ParamsUtils.buildCommonParams())
                        .build();
                RestApi.create(GYBRestService.class).deleteUserAddress(map)
                        .compose(RxHelper.transformer())
                        .subscribe(new RespObserver<Object>(getContext()) {
                            @Override
                            protected void onSuccess(ResponseData<Object> responseData) {
                                // The server's message is shown whether or not it reports success.
                                // Only success posts the event, so the deleted row stays in this
                                // adapter until whatever receives "actionUpdateAddress" reloads
                                // the data.
                                if (responseData.isSuccess()) {
                                    ToastUtils.show(responseData.getMsg());
                                    EventBusUtils.post(new EventBundle("actionUpdateAddress"));
                                } else {
                                    ToastUtils.show(responseData.getMsg());
                                }
                            }

                            @Override
                            protected void onThrowable(Throwable e) {
                                // Request or response errors go to the library's shared handler,
                                // and nothing in the row changes.
                                ThrowableUtils.handle(e);
                            }
                        });

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, taps on the row do nothing. The position passed is the
                // index captured when this row was bound.
                if( mItemClickListener!=null){
                    mItemClickListener.onItemClick(address,position);
                }
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvUserNameMobile)
        TextView tvUserNameMobile;
        @BindView(R.id.tvHasSelectAddress)
        TextView tvHasSelectAddress;
        @BindView(R.id.rlHasSelectAddress)
        RelativeLayout rlHasSelectAddress;
        @BindView(R.id.ivDefaultAddress)
        ImageView ivDefaultAddress;
        @BindView(R.id.tvDefaultAddress)
        TextView tvDefaultAddress;
        @BindView(R.id.llDefaultAddress)
        LinearLayout llDefaultAddress;
        @BindView(R.id.tvEditAddress)
        DrawableTextView tvEditAddress;
        @BindView(R.id.tvDeleteAddress)
        DrawableTextView tvDeleteAddress;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
