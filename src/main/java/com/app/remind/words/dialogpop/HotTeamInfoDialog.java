/*
 * Bottom sheet that shows one recommended team and lets the user pay to join through WeChat Pay.
 * showTeam fills the views and remembers the team. The pay button calls startPayment, which
 * creates an order on the server and passes the returned payment fields to startWeixinPay. The
 * dialog is registered on EventBus from construction until it is dismissed. When an
 * actionWxPaySuccess event arrives, it waits 1500 ms, shows a success toast, posts
 * actionJoinRecommendTeam and dismisses itself.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.entity.WeixinpayBean;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.baselibrary.wxapi.WeiXinPayFactory;
import com.app.remind.words.R;
import com.app.remind.words.bean.RecommendTeamPage;
import com.app.remind.words.dialogpop.adapter.HotTeamSampleScriptAdapter;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.HotTeamHorizontalAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.CircleImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotTeamInfoDialog extends BottomSlideDialog {
    CircleImageView avatarView;
    TextView teamNameView;
    TextView teamInfoView;
    RecyclerView scriptRecyclerView;
    TextView payJoinView;
    private HotTeamSampleScriptAdapter sampleScriptAdapter;
    /**
     * The team shown by showTeam. It stays null until showTeam runs, and the pay button does
     * nothing while it is null.
     */
    private RecommendTeamPage.DataBean selectedTeam;

    public HotTeamInfoDialog(Context context) {
        super(context);
        // Registered here and unregistered only in the dismiss listener below, so onEvent receives
        // events only between construction and the first dismissal.
        EventBusUtils.register(this);
        setContentView(R.layout.dialog_hotteaminfo);
        avatarView = (CircleImageView) findViewById(R.id.ivAvatar);
        teamNameView = (TextView) findViewById(R.id.tvTeamName);
        teamInfoView = (TextView) findViewById(R.id.tvTeamInfo);
        payJoinView = (TextView) findViewById(R.id.tvPayJoin);
        scriptRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        scriptRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        sampleScriptAdapter = new HotTeamSampleScriptAdapter();
        scriptRecyclerView.setAdapter(sampleScriptAdapter);
        findViewById(R.id.tvPayJoin).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Ignores a tap that comes before showTeam has supplied a team.
                if (selectedTeam == null) {
                    return;
                }
                startPayment(selectedTeam);
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Pairs with the register call at the top of the constructor.
                EventBusUtils.unregister(HotTeamInfoDialog.this);
            }
        });
    }

    /**
     * Creates the order on the server. On success, the returned payload goes to startWeixinPay.
     * Otherwise, the server message goes to ToastUtils.show.
     */
    public void startPayment(RecommendTeamPage.DataBean team) {
        // product_id, price and team_id go through md5Hex; price and team id are first turned into
        // strings by concatenation. The token and the common parameters are added as given.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("product_id", "124")
                .md5Hex("price", "" + team.getPrice())
                .md5Hex("team_id", "" + team.getId())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).createOrder(params).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<WeixinpayBean>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<WeixinpayBean> data) {
                        if (data.isSuccess()) {
                            startWeixinPay(data.getData());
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

    public void startWeixinPay(WeixinpayBean data) {
        // A successful response with no payload stops here with a toast, rather than sending a
        // request built from null.
        if (data == null) {
            ToastUtils.show("weixin pay data empty");
            return;
        }
        // Each server field is copied one-to-one into the SDK's PayReq. sendReq does not return
        // the payment result; onEvent reacts to actionWxPaySuccess instead.
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageValue();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        WeiXinPayFactory.getApi(getContext()).sendReq(request);
    }

    public void showTeam(RecommendTeamPage.DataBean team) {
        // The dialog is shown before the views are filled, and the team is stored so the pay
        // button can use it.
        super.show();
        this.selectedTeam = team;
        HotTeamHorizontalAdapter.setTeamAvatar(avatarView, team);
        teamNameView.setText(team.getTeam_name());
        // Builds one line with the leader, the member count and the script count, separated by
        // vertical bars.
        teamInfoView.setText("团长:" + team.getTeam_leader() + " ｜ 成员:" + team.getMember_count() + "人 ｜ 剧本:" + team.getScript_count() + "个");
        // Only the first two scripts are shown as samples: 5 scripts give items 0 and 1, and 1
        // script gives item 0. With no scripts, the adapter keeps whatever it had before.
        if (EmptyUtils.isNotEmpty(team.getScript())) {
            List<RecommendTeamPage.ScriptBean> scriptData = new ArrayList<>();
            if (team.getScript().size() >= 2) {
                scriptData.add(team.getScript().get(0));
                scriptData.add(team.getScript().get(1));
            } else {
                scriptData.add(team.getScript().get(0));
            }
            sampleScriptAdapter.bind(scriptData);
        }
        payJoinView.setText("¥ " + team.getPrice() + "付费加入团队");
    }

    /**
     * Delivered on the main thread, so the views and toasts below can be used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        String action = eventBundle.getAction();
        // Other actions are ignored.
        if ("actionWxPaySuccess".equals(action)) {
            LoadingHelper loadingHelper = new LoadingHelper(getContext());
            loadingHelper.setCancelable(false);
            loadingHelper.setMessage("查询支付状态...");
            // After 1500 ms the join is reported as done, with no further request in this code.
            // actionJoinRecommendTeam is posted for other EventBus subscribers, and then the
            // dialog dismisses itself.
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingHelper.dismiss();
                    ToastUtils.show("加入成功");
                    EventBusUtils.post(new EventBundle("actionJoinRecommendTeam"));
                    dismiss();
                }
            }, 1500L);
        }
    }
}
