/*
 * Lists members of a car group, each FanUser shown with avatar, nickname, follow description and a
 * follow button. A tap on the button opens the user's agreement link through the system. When the
 * user's follower status allows it, the tap also sends a follow request for that user under the
 * car number set by setCarNo. Requests go through RestService2 with the shared scheduler
 * transform, and only failures are shown to the user.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.FansCarDetail;
import com.app.remind.words.http.RestService2;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

public class VerticalCarMemberAdapter extends BaseRecyclerAdapter<FansCarDetail.FanUser, VerticalCarMemberAdapter.ViewHolder> {
    /**
     * Read when a button is tapped, so setCarNo must be called before rows can be used.
     */
    private String carNo;

    private void followUser(FansCarDetail.FanUser user) {
        // The token goes in as is, while the car number and the user id (turned to text) go
        // through md5Hex. The common params are merged in last.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("car_no", carNo)
                .md5Hex("douyin_user_id", user.getDouyin_user_id() + "")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class)
                .gotoFollower(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(null) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        // A successful reply shows nothing and an unsuccessful one shows the
                        // server message. Errors raised on the way go to the shared throwable
                        // handler.
                        if (!response.isSuccess()) {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Builds a view intent from the agreement link and starts it from the activity behind the
     * context with request code 100, so that activity is the one that gets the result.
     */
    public static void openAgreement(Context context, FansCarDetail.FanUser user) {
        try {
            Uri uri = Uri.parse(user.getAgreement());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            ContextUtils.getActivity(context).startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure, the install hint is shown when the package checked here is
            // absent; other failures say that the link cannot be opened.
            if (!AppUtils.isAppInstalled(context, "com.ss.android.ugc.aweme")){
                ToastUtils.show("请先安装抖音App");
            } else {
                ToastUtils.show("链接无法打开");
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, FansCarDetail.FanUser user, int position) {
        // An id of 0 loads the bundled default avatar instead of the user's avatar link.
        if (user.getId() == 0) {
            Glide.with(getContext()).load(R.drawable.icon_douyin_mutualfan_avatar_default).into(holder.cvAvatar);
        } else {
            Glide.with(getContext()).load(user.getAvatar()).into(holder.cvAvatar);
        }
        holder.tvNickName.setText(user.getNickname());
        holder.tvFocusStatus.setText(user.getFollower_desc());

        holder.tvToFocus.setText(user.getFollower_text());
        holder.tvToFocus.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Failures to open the link are caught inside openAgreement, so the follow request
                // below is still sent. Statuses 0 and 2 trigger it; any other status only opens
                // the link.
                openAgreement(getContext(), user);
                if (user.getFollower_status()==0 || user.getFollower_status()==2){
                    followUser(user);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vertical_carmember;
    }

    public void setCarNo(String carNum) {
        this.carNo = carNum;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.tvFocusStatus)
        TextView tvFocusStatus;
        @BindView(R.id.tvToFocus)
        ShapeTextView tvToFocus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
