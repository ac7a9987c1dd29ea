/*
 * Shows the hot-topic ranking for one platform and offers actions on it. newInstance puts the
 * platform id and name into the arguments. initViews builds the list and wires every button. The
 * lazy-load hook then calls loadTopics, which fetches the list, binds it to the adapter and
 * rebuilds topicNames. topicNames is a numbered, semicolon-separated string that all six AI
 * buttons pass to a chat screen. The word cloud and copy buttons read names straight from the
 * adapter instead. A platform id of "-1" stops both loading and the word cloud button.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.valrivio.library.utils.ClipBoardUtils;
import com.app.remind.gybao.chat.utils.ChatData;
import com.app.remind.gybao.chat.utils.IntentUtils;
import com.app.remind.kumo.KumoMainActivity;
import com.app.remind.utils.DateUtil;
import com.app.remind.utils.FeatureManager;
import com.app.remind.utils.VipUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.TopicDetailsAdapter;
import com.app.remind.words.bean.CiYunResultBean;
import com.app.remind.words.bean.HotCateItemBean;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.CreativeMessageActivity;
import com.app.remind.words.ui.activity.ai_assistant.CreativeMessageActivity2025;
import com.app.remind.words.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.evrelia.livestudio.module.dialog.GoOpenPermissionDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicRankFragment extends LazyFragment {

    private RecyclerView topicRecycler;
    private LinearLayoutManager layoutManager;
    private TopicDetailsAdapter topicAdapter;
    /**
     * Holds "-1" until loadTopics reads the arguments; "-1" makes loadTopics and the word cloud
     * click return at once.
     */
    private String platformId = "-1";
    private String platName = "";
    private TextView ciYunText, aiTiQuText, aiTopicText, aiHotText, aiCrowdText, aiMineText, aiPoliticsText;
    /**
     * Created on the first successful loadCiYun response and reused on later ones, so refreshing
     * only swaps the image.
     */
    private BaseDialog ciYunDialog;

    private List<HotCateItemBean> topics;
    /**
     * Package-private; created in initViews and rebuilt after each successful load. For names
     * Rain, Snow it holds "1.Rain;2.Snow".
     */
    StringBuilder topicNames;
    private GoOpenPermissionDialog openPermissionDialog;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    @Override
    public void setupViews() {
        initViews();
    }

    @Override

    public void onLazyLoad() {

        // loadTopics uses topicAdapter and topicNames, which initViews creates, so this must not
        // run before setupViews.
        loadTopics();

    }


    /**
     * 加载话题内容
     */
    private void loadTopics() {

        // Removes the previous rows before the request, so a failed reload leaves the list empty
        // rather than showing another platform's topics.
        if (EmptyUtils.isNotEmpty(topicAdapter.getDataList()))
            topicAdapter.clear();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The platform id from the arguments replaces the field on every load.
            platformId = arguments.getString("platformid");
            Log.d("platformid", platformId);
        }
        // equals is called on the literal, so the check is made against whatever platformId now
        // holds.
        if ("-1".equals(platformId)) return;
        // Request parameters are the user token, the platform code passed through the builder's
        // md5Hex step, and the shared common parameters.
        Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).md5Hex("plat_code", platformId).withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getHotListInfo(paramMap).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<List<HotCateItemBean>>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<List<HotCateItemBean>> t) {
                if (t.isSuccess()) {
                    // The same list feeds both the adapter and the topicNames string, so the AI
                    // buttons always describe what is on screen.
                    topicAdapter.bind(t.getData());
                    // Clears the old text first, because the builder is reused and would otherwise
                    // keep growing on each load.
                    topicNames.setLength(0);
                    for (int i = 0; i < t.getData().size(); i++) {
                        topicNames.append(i + 1);
                        topicNames.append(".");
                        topicNames.append(t.getData().get(i).getName());
                        // The separator is skipped after the last item. For Rain, Snow, Sun this
                        // gives "1.Rain;2.Snow;3.Sun" with no trailing semicolon.
                        if (i < t.getData().size() - 1) {
                            topicNames.append(";");
                        }
                    }
                    Log.e("TAG", "onSuccess: " + topicNames);
                } else {
                    // On a server-side failure only a toast is shown. The adapter stays cleared,
                    // but topicNames keeps its previous text.
                    ToastUtils.show(t.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable e) {
                ThrowableUtils.handle(e);
            }
        });
    }





    private void initViews() {
        topicRecycler = findView(R.id.recycler_topicList);
        layoutManager = new LinearLayoutManager(getActivity());
        Bundle arguments = getArguments();
        // Dereferences the arguments directly, so the fragment has to be built through
        // newInstance, which always sets a bundle.
        String platName = arguments.getString("platName");
        topics = new ArrayList<>();
        topicAdapter = new TopicDetailsAdapter(platName);
        topicRecycler.setAdapter(topicAdapter);
        topicRecycler.setLayoutManager(layoutManager);

        ciYunText = findView(R.id.tvCiYun);
        aiTiQuText = findView(R.id.tvAiTiQu);
        aiTopicText = findView(R.id.tvAiTopic);
        aiHotText = findView(R.id.tvAiHot);
        aiCrowdText = findView(R.id.tvAiCrowd);
        aiMineText = findView(R.id.tvAiMine);
        aiPoliticsText = findView(R.id.tvAiPolitics);



        // Milliseconds left until DateUtil's baseline time. The task is posted only when that time
        // is still ahead, and onDestroy cancels it.
        long delay = DateUtil.getBaselineMillis() - System.currentTimeMillis();
        if (delay > 0) {
            handler.postDelayed(timeTask, delay);
        }
        // When the feature is allowed, the word cloud, the top bar and the hot and crowd buttons
        // are shown; otherwise they keep the visibility set in the layout.
        if (FeatureManager.isFeatureAllowed()){
            ciYunText.setVisibility(View.VISIBLE);

            findView(R.id.ll_topic_list_top).setVisibility(View.VISIBLE);
            aiHotText.setVisibility(View.VISIBLE);
            aiCrowdText.setVisibility(View.VISIBLE);
        }


        /**
         * 生成词云
         */
        ciYunText.setOnClickListener(new View.OnClickListener() {
            // Passes the topic names to KumoMainActivity as the "words" string list extra.
            private void openWordCloud(ArrayList list, View view) {
                Intent intent = new Intent(getContext(), KumoMainActivity.class);
                intent.putStringArrayListExtra("words", list);
                startActivity(intent);
            }

            @Override
            public void onClick(View view) {
                if ("-1".equals(platformId)) return;
                // Does nothing while the adapter is empty, so no word cloud screen opens without
                // topics.
                if (EmptyUtils.isNotEmpty(topicAdapter.getDataList())) {
                    ArrayList<String> list = new ArrayList<>();
                    for (HotCateItemBean bean : topicAdapter.getDataList()) {
                        list.add(bean.getName());
                    }
                    // Names are collected at click time; starting the word cloud screen is handed
                    // to VipUtils.runClickIfVip as a callback.
                    VipUtils.runClickIfVip(getContext(), VipUtils.isVipFeatureEnabled(), v -> this.openWordCloud(list, v));
                }
            }
        });

        Log.e("TAG", "initView: " + topics.size());
        topicNames = new StringBuilder();
        // topics was just created empty, so this loop appends nothing. topicNames stays an empty
        // string until the first successful loadTopics.
        for (int i = 0; i < topics.size(); i++) {
            Log.e("TAG", "onClick: " + topics.get(i).getName());
            Log.e("TAG", "onClick: ===========================");
            topicNames.append(i + 1);
            topicNames.append(".");
            topicNames.append(topics.get(i).getName());
            if (i < topics.size() - 1) {
                topicNames.append(";");
            }
        }
        /*
         * AI提取
         * */
        aiTiQuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick: " + topicNames.toString());
                // Reads topicNames when clicked, not when wired, so it sees the latest load. It
                // passes a title, the topic string, the merge prompts and code 99.
                IntentUtils.startActivityWithListAndStatus(getActivity(), CreativeMessageActivity.class,"AI热搜",topicNames.toString(), ChatData.getInstance().getTopicMergePrompts(),99);
            }
        });
        // The other five AI buttons all open CreativeMessageActivity2025 with the same topic
        // string and prompts; they differ only in title and in codes 105 to 109.
        aiTopicText.setOnClickListener(this::openTopicAssistant);
        aiHotText.setOnClickListener(this::openHotSearch);
        aiCrowdText.setOnClickListener(this::openHahaMoment);
        aiMineText.setOnClickListener(this::openBusinessMining);
        aiPoliticsText.setOnClickListener(this::openEmotionAnalysis);
        findView(R.id.tvCopyFuck).setOnClickListener(this::copyTopics);
    }

    /**
     * Copies one name per line, each followed by a newline, e.g. "Rain\nSnow\n". With an empty
     * list nothing is copied and no toast appears.
     */
    private void copyTopics(View v) {
        if (EmptyUtils.isNotEmpty(topicAdapter.getDataList())) {
            StringBuilder builder = new StringBuilder();
            for (HotCateItemBean bean : topicAdapter.getDataList()) {
                builder.append(bean.getName());
                builder.append("\n");
            }

            ClipBoardUtils.copyText(getContext(), builder.toString());
            ToastUtils.show("已经复制到剪贴板");
        }
    }

    /**
     * Supplies both argument keys that loadTopics and initViews read.
     */
    public static TopicRankFragment newInstance(String platformid, String platName) {
        Bundle bundle = new Bundle();
        bundle.putString("platformid", platformid);
        bundle.putString("platName", platName);
        TopicRankFragment fragment = new TopicRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }




    /**
     * Requests a word cloud image for the current platform and shows it in a dialog; the dialog's
     * refresh button calls this method again.
     */
    private void loadCiYun() {
        Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("plat_code", platformId)
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getNewsWordCloud(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<CiYunResultBean>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<CiYunResultBean> data) {
                        if (data.isSuccess()) {
                            if (ciYunDialog == null) {
                                ciYunDialog = new BaseDialog(getContext()) {
                                    @Override
                                    protected int getLayoutId() {
                                        return R.layout.dialog_ciyun;
                                    }
                                };
                                // Not cancelable, so back and outside taps do nothing and only the
                                // close icon dismisses it.
                                ciYunDialog.setCancelable(false);
                                ciYunDialog.findViewById(R.id.tvRefresh).setOnClickListener(new SingleClickListener() {
                                    @Override
                                    public void onSingleClick(View view) {
                                        loadCiYun();
                                    }
                                });
                                ciYunDialog.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
                                    @Override
                                    public void onSingleClick(View view) {
                                        ciYunDialog.dismiss();
                                    }
                                });
                            }
                            // A refresh while the dialog is open just reloads the image instead of
                            // showing the dialog a second time.
                            if (!ciYunDialog.isShowing()) {
                                ciYunDialog.showDialog();
                            }
                            ImageView ivPic = ciYunDialog.findViewById(R.id.ivPic);
                            Glide.with(getContext()).load(data.getData().getImage_url()).into(ivPic);
                            // The save listener is set again on each success, so it always saves
                            // the URL of the image now shown.
                            ciYunDialog.findViewById(R.id.tvSavePic).setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    ImageUtil.saveImageFromUrl(getContext(), data.getData().getImage_url());
                                }
                            });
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


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {


        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any still-pending post of timeTask so it cannot run after the fragment is
        // destroyed.
        handler.removeCallbacks(timeTask);
    }

    //选题助手
    private void openTopicAssistant(View v) {
        IntentUtils.startActivityWithUseText(getActivity(), CreativeMessageActivity2025.class, "选题助手", topicNames.toString(), ChatData.getInstance().getTopicMergePrompts(),105);
    }

    //热搜联播
    private void openHotSearch(View v) {
        IntentUtils.startActivityWithUseText(getActivity(), CreativeMessageActivity2025.class, "热搜联播", topicNames.toString(), ChatData.getInstance().getTopicMergePrompts(),108);
    }

    //啊哈时刻
    private void openHahaMoment(View v) {
        IntentUtils.startActivityWithUseText(getActivity(), CreativeMessageActivity2025.class, "啊哈时刻", topicNames.toString(), ChatData.getInstance().getTopicMergePrompts(),109);
    }

    //商机挖掘
    private void openBusinessMining(View v) {
        IntentUtils.startActivityWithUseText(getActivity(), CreativeMessageActivity2025.class, "商机挖掘", topicNames.toString(), ChatData.getInstance().getTopicMergePrompts(),106);

    }

    //情绪分析
    private void openEmotionAnalysis(View v) {
        IntentUtils.startActivityWithUseText(getActivity(), CreativeMessageActivity2025.class, "情绪分析", topicNames.toString(), ChatData.getInstance().getTopicMergePrompts(),107);

    }

}
