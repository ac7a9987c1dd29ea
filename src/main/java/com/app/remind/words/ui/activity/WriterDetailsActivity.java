/*
 * Shows one script author's profile and sample scripts, and lets the current user pay for a
 * monthly subscription to that author. onCreate registers with EventBus, binds views and adapters
 * in initViews, then loadWriterDetails fetches the profile on an IO thread. On the main thread it
 * fills the header, the style tags, the price text and the script list. Tapping the subscribe
 * button runs requestSubscribe, which asks the server for a payment order and hands it to the
 * WeChat SDK through launchWeiXinPay. Afterwards the page reacts only through onMessageEvent,
 * which acts while the shared payPending flag is set.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.wxapi.WeiXinPayFactory;
import com.app.remind.words.R;
import com.app.remind.words.adapter.EditorSignAdapter;
import com.app.remind.words.adapter.SubscribeAdapter;
import com.app.remind.words.http.RetrofitFactory;
import com.app.remind.words.oldbean.EditorDetailsBean;
import com.app.remind.words.oldbean.OldPersonalScriptBean;
import com.app.remind.words.wxapi.WeiXinPayResponse;
import com.bumptech.glide.Glide;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 剧本作者详情页
 */
public class WriterDetailsActivity extends Activity implements View.OnClickListener {

    private ImageView writerHeadView;

    private TextView writerNameView;

    private TextView introduceView;

    private TextView subscribePayView;

    private TextView writeDataView;

    private RecyclerView signRecycler;

    private RecyclerView scriptRecycler;

    private LinearLayoutManager scriptLayoutManager;

    private StaggeredGridLayoutManager signGridManager;

    private SubscribeAdapter subscribeAdapter;

    private EditorSignAdapter editorSignAdapter;

    /**
     * Author id read from the wxId extra in initViews, and null if that extra is absent; it is
     * sent as wx_uid when loading details and as bj_wx_uid when subscribing.
     */
    private String writerWxId = "";

    /**
     * The same list instance is handed to SubscribeAdapter in initViews and passed again to
     * setScripts, so the adapter and this activity share it.
     */
    private List<OldPersonalScriptBean.GetScriptListBean> scriptList = new ArrayList<>();

    /**
     * Style tags parsed from sf_jubentype; shared with EditorSignAdapter the same way scriptList
     * is shared with its adapter.
     */
    private List<String> signList = new ArrayList<>();

    /**
     * Kept so onDestroy can cancel the details request and stop its callback from touching views
     * after the activity is gone.
     */
    private Disposable detailsDisposable;

    /**
     * Fetches the profile for writerWxId; it must run after initViews because the callback writes
     * into the views and adapters created there.
     */
    private void loadWriterDetails() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("cmd", "getbianjuInfo");
        //作者的个人微信id
        params.put("wx_uid", writerWxId);
        // Common parameters go in before the sign is computed so they are covered by it; the
        // TreeMap keeps keys in sorted order, and cs is put last so it is not part of its own
        // input.
        ParamsUtils.fillCommonParams(this, params);
        params.put("cs", ParamsUtils.computeSign(params));

        Observable<EditorDetailsBean> observable = RetrofitFactory.getInstance(this)
                .getApiService()
                .getEditorInfo(params);

        // The call runs on an IO thread and delivers results on the main thread, so the callbacks
        // can update views directly.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditorDetailsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        detailsDisposable = d;
                    }

                    @Override
                    public void onNext(EditorDetailsBean bean) {
                        // A response that is unsuccessful or has no data is ignored without any
                        // message; only transport errors reach onError and its toast.
                        if (bean.isSuccess() && null != bean.getData()) {
                            // Cleared before refilling so a repeated response does not duplicate
                            // scripts.
                            scriptList.clear();
                            // Any exception below, such as a null field or a malformed number, is
                            // caught and printed, leaving whatever views were already set in
                            // place.
                            try {
                                Glide.with(WriterDetailsActivity.this)
                                        .load(bean.getData().getWx_iconurl())
                                        .placeholder(R.mipmap.ic_app_logo)
                                        .into(writerHeadView);
                                writerNameView.setText(bean.getData().getWx_name());

                                introduceView.setText(bean.getData().getJianjie());

                                //剧本风格类型
                                String dataArr = bean.getData().getSf_jubentype();
                                StringBuffer stringBuffer = new StringBuffer();
                                // Expects a bracketed list starting at index 0, e.g. ["a","b"]
                                // becomes "a","b"; without a "]" indexOf returns -1 and substring
                                // throws, which the catch below absorbs.
                                dataArr = dataArr.substring(1, dataArr.indexOf("]"));
                                String[] dataSplit = dataArr.split(",");
                                for (int j = 0; j < dataSplit.length; j++) {

                                    // The regex \" removes every double quote, so "a" becomes a;
                                    // the first tag is appended bare and later ones after a comma,
                                    // giving a,b for the summary text.
                                    String data = dataSplit[j].replaceAll("\\\"", "");
                                    signList.add(data);
                                    if (j == 0) {
                                        stringBuffer.append(data);
                                    } else {
                                        stringBuffer.append("," + data);
                                    }
                                }
                                editorSignAdapter.setSigns(signList);

                                //订阅价格
                                subscribePayView.setText(Integer.parseInt(bean.getData().getSf_jiage()) / 100 + "元/月");
                                writeDataView.setText("剧本" + bean.getData().getSf_jb_updatepl() + ",更新" + bean.getData().getSf_jb_updatenum() + "条剧本\n提供剧本总数量不少于" + bean.getData().getSf_jb_totlenum() + "条\n剧本风格包含：" + stringBuffer.toString());


                                // Converts each script_info entry into the list bean
                                // SubscribeAdapter uses; every entry gets type, title, content,
                                // add time and the author's icon.
                                for (int i = 0; i < bean.getData().getScript_info().size(); i++) {

                                    EditorDetailsBean.DataBean.ScriptInfoBean script_info = bean.getData().getScript_info().get(i);
                                    OldPersonalScriptBean.GetScriptListBean getScriptListBean = new OldPersonalScriptBean.GetScriptListBean();

                                    getScriptListBean.setItype(script_info.getItype());
                                    getScriptListBean.setTitle(script_info.getTitle());
                                    getScriptListBean.setContent(script_info.getContent());
                                    getScriptListBean.setWx_iconurl(bean.getData().getWx_iconurl());
                                    getScriptListBean.setAdd_time(script_info.getAdd_time());

                                    // Types "2", "3" and "4" each copy their own extra fields; any
                                    // other type keeps only the common ones set above.
                                    if ("2".equals(script_info.getItype())) {
                                        getScriptListBean.setBackground(script_info.getBackground());
                                        getScriptListBean.setSummary(script_info.getSummary());
                                    } else if ("3".equals(script_info.getItype())) {
                                        getScriptListBean.setCourse_analysis(script_info.getCourse_analysis());
                                        getScriptListBean.setSummary(script_info.getSummary());
                                        getScriptListBean.setCourse_end(script_info.getCourse_end());
                                    } else if ("4".equals(script_info.getItype())) {
                                        getScriptListBean.setXuanchuan(script_info.getXuanchuan());
                                        getScriptListBean.setDaihuo(script_info.getDaihuo());
                                        getScriptListBean.setHuodong(script_info.getHuodong());
                                        getScriptListBean.setCuidan(script_info.getCuidan());
                                        getScriptListBean.setYindao(script_info.getYindao());
                                        getScriptListBean.setGanxie(script_info.getGanxie());
                                    }
                                    scriptList.add(getScriptListBean);
                                }
                                subscribeAdapter.setScripts(scriptList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("加载失败，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Set on every subscribe-order response and cleared only by event code 1010; while it is set,
     * event code 1003 shows the success toast and closes the page.
     */
    private boolean payPending;

    /**
     * 请求订阅
     */
    private void requestSubscribe() {
        if (EmptyUtils.isEmpty(UserManager.getInstance().getWxUid())) {
            return;
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("cmd", "dingyuepay");
        // dy_wx_uid 执行支付时，订阅用户的，个人微信号
        params.put("dy_wx_uid", UserManager.getInstance().getWxUid());
        // id 执行支付时，订阅用户的，平台id号
        params.put("id", UserManager.getInstance().getTiCiBaoUId());
        // bj_wx_uid 被订阅剧本的作者编辑的，个人微信号
        params.put("bj_wx_uid", writerWxId);

        // Same signing order as in loadWriterDetails: common parameters first, then cs computed
        // over the sorted map.
        ParamsUtils.fillCommonParams(WriterDetailsActivity.this, params);
        params.put("cs", ParamsUtils.computeSign(params));

        Observable<WeiXinPayResponse> observable = RetrofitFactory.getInstance(WriterDetailsActivity.this)
                .getApiService()
                .requestSubscribePay(params);
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeiXinPayResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeiXinPayResponse response) {
                        // Raised before the response is checked, so it is set whether or not a
                        // payment is launched.
                        payPending = true;
                        // Only a successful response carrying a wexinpay payload opens WeChat;
                        // anything else shows a retry toast.
                        if (null != response && response.success && null != response.wexinpay) {
                            Logger.log(response.wexinpay.toString());
                            launchWeiXinPay(WriterDetailsActivity.this, response.wexinpay);
                        } else {
                            ToastUtils.show("请求支付有误，请重试！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the author id and builds both lists; the adapters get the shared scriptList and
     * signList, so loadWriterDetails can refill those lists later.
     */
    private void initViews() {
        writerWxId = getIntent().getStringExtra("wxId");

        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.pay_to_subscribe).setOnClickListener(this);

        writerHeadView = (ImageView) findViewById(R.id.writer_details_head);
        writerNameView = (TextView) findViewById(R.id.writer_details_name);
        introduceView = (TextView) findViewById(R.id.writer_introduce);
        subscribePayView = (TextView) findViewById(R.id.subscribe_pay);
        writeDataView = (TextView) findViewById(R.id.write_data);

        signRecycler = (RecyclerView) findViewById(R.id.recycler_writer_sign);
        scriptRecycler = (RecyclerView) findViewById(R.id.recycler_writer_script);

        scriptLayoutManager = new LinearLayoutManager(this);
        scriptRecycler.setLayoutManager(scriptLayoutManager);
        subscribeAdapter = new SubscribeAdapter(this, scriptList,false);
        scriptRecycler.setAdapter(subscribeAdapter);

        // Tags are laid out in four vertical staggered columns.
        signGridManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        signRecycler.setLayoutManager(signGridManager);
        editorSignAdapter = new EditorSignAdapter(signList);
        signRecycler.setAdapter(editorSignAdapter);
    }


    /**
     * Copies every field of the server's pay order into a PayReq unchanged and sends it through
     * the IWXAPI from WeiXinPayFactory; a null order is skipped, and the method returns without
     * any payment result.
     */
    private void launchWeiXinPay(Context context, WeiXinPayResponse.PayData data) {
        if (null == data) {
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = data.appid;
        payReq.partnerId = data.partnerid;
        payReq.prepayId = data.prepayid;
        payReq.packageValue = data.packageValue;
        payReq.nonceStr = data.noncestr;
        payReq.timeStamp = data.timestamp;
        payReq.sign = data.sign;

        IWXAPI iwxapi = WeiXinPayFactory.getApi(context);
        iwxapi.sendReq(payReq);
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.pay_to_subscribe:
                requestSubscribe();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writer_details);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // initViews must come before loadWriterDetails, which reads writerWxId and writes into the
        // views bound here.
        initViews();
        loadWriterDetails();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the details request never subscribed.
        if (null != detailsDisposable) {
            detailsDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so it can show toasts and finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean eventBean) {
        switch (eventBean.getCode()) {
            case 1003:
                if (payPending) {
                    ToastUtils.show("订阅成功");
                    finish();
                }
                break;
            // Clears payPending, so a later 1003 event no longer closes the page until a new
            // subscribe order response arrives.
            case 1010:
                payPending = false;
            default:
        }
    }
}
