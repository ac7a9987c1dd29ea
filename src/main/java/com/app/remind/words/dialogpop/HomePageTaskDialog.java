/*
 * Implements a bottom-sliding task dialog with three jobs: a seven-day sign-in strip, a list of
 * share tasks, and a Douyin account picker that can send the user through authorization before a
 * task is finished. Each server call builds its parameters from the current user token plus the
 * common parameters, runs through RxHelper's schedulers, and updates views in its callback. Douyin
 * authorization happens outside the dialog, so its result comes back as an EventBus event. That is
 * why the dialog registers in its constructor and unregisters on dismiss, and why the fields
 * authType and pendingTask carry the choice and the task across that gap.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.DouYinAccount;
import com.app.remind.words.bean.DouyinAccessToken;
import com.app.remind.words.bean.HomePageTaskBean;
import com.app.remind.words.bean.ShareInfoBean;
import com.app.remind.words.bean.SignRecord;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.dialogpop.adapter.HomePageTaskAdapter;
import com.app.remind.words.douyinapi.DouYinWindowAuthHelper;
import com.app.remind.words.douyinapi.DouYinZhangFenAuthHelper;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.wxapi.WxShareUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageTaskDialog extends BottomSlideDialog {
    private RecyclerView recyclerView;
    private HomePageTaskAdapter adapter;

    // 签到相关UI
    ImageView crownImage;
    /**
     * Day-seven label, held apart from signText1..6 because updateSignLines resizes it after
     * updateSignTexts has set every label to 11sp.
     */
    TextView signDay7Text;

    /**
     * Tapping it copies a fixed ID to the clipboard and tries to open WeChat.
     */
    TextView copyText;

    /**
     * A fresh picker is built on each show call, and the field is replaced with it. onEvent reads
     * these fields to dismiss the current picker once authorization succeeds. Each picker's
     * options are indexed in step with the matching account list, windowAccounts or
     * zhangFenAccounts.
     */
    private OptionsPickerView windowAuthPicker, zhangFenAuthPicker;

    // 授权账号列表
    private List<DouYinAccount> windowAccounts, zhangFenAccounts;

    /**
     * Registers with EventBus, inflates the layout, binds views, wires the adapter, then starts
     * the task and sign-in requests. Both requests are asynchronous, so their callbacks run after
     * the constructor returns and find every view already bound.
     */
    public HomePageTaskDialog(Context context) {
        super(context);
        EventBusUtils.register(this);
        setContentView(R.layout.dialog_homepage_task);
        // Must follow setContentView, since findViewById searches the content view set there;
        // called earlier, every sign-in field would be null.
        bindViews();

        copyText = findViewById(R.id.tvCopy);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HomePageTaskAdapter();
        recyclerView.setAdapter(adapter);
        // This is the only unregister, so the subscription lasts until the first dismiss. After
        // that, onEvent no longer receives Douyin auth or WeChat share events for this instance.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBusUtils.unregister(HomePageTaskDialog.this);
            }
        });
        // 获取任务和签到数据
        loadTasks();
        // The two requests are independent and may complete in either order. One fills the
        // RecyclerView and the other fills the sign-in strip.
        loadSignRecords();

        // 关闭按钮
        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // A tap on any task row opens the share chooser for that row's share info; see
        // onTaskItemClick.
        adapter.setOnItemClickListener((bean, position) -> onTaskItemClick(bean, position));

        copyText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The copy happens before the launch attempt, so the ID is on the clipboard even
                // when WeChat is missing or fails to start.
                ClipBoardUtils.copyText(context, "demo_wechat_001");
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed.
                    // That case and any thrown exception both end in the same toast, which still
                    // reports the copy.
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    if (intent != null) {
                        // Needed because the dialog's context may not be an Activity, and starting
                        // an activity from a non-Activity context requires a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        Toast.makeText(context, "微信号已复制", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "未安装微信，微信号已复制到剪贴板", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "未安装微信，微信号已复制到剪贴板", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests the home task list but shows only the task with id 9, expanded into three rows that
     * differ only in their share info. If the request fails the message is toasted; if id 9 is
     * absent the adapter keeps whatever it already held.
     */
    private void loadTasks() {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class).getHomeTaskList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<HomePageTaskBean>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<HomePageTaskBean>> t) {
                        if (!t.isSuccess()) {
                            ToastUtils.show(t.getMsg());
                            return;
                        }
                        HomePageTaskBean homePageTaskBean1 = null;
                        // The loop does not break, so when several items carry id 9 the last one
                        // wins.
                        for (HomePageTaskBean someInfoBean : t.getData()) {
                            if (someInfoBean.getId() == 9) {
                                homePageTaskBean1 = someInfoBean;
                            }
                        }
                        if (homePageTaskBean1 == null) {
                            return ;
                        }
                        // Row one is the server's own bean with share info attached. Rows two and
                        // three are new beans copying its id, cover, name, status, reward,
                        // agreement and description fields, each with its own share info. All
                        // three rows therefore share id 9, and any id match in completeTask or
                        // finishTask stops at the first of them.
                        List<HomePageTaskBean> homePageTaskBeans = new ArrayList<>();
                        HomePageTaskBean.ShareInfo shareInfo = new HomePageTaskBean.ShareInfo(
                                "【去水印】万能创作神器，一键下载抖音“去水印”视频",
                                "分享文章领会员",
                                "",
                                "https://share.example/article/1"
                        );
                        homePageTaskBean1.setOther_info(shareInfo);
                        homePageTaskBeans.add(homePageTaskBean1);
                        HomePageTaskBean homePageTaskBean2 = new HomePageTaskBean();
                        homePageTaskBean2.setId(homePageTaskBean1.getId());
                        homePageTaskBean2.setCover(homePageTaskBean1.getCover());
                        homePageTaskBean2.setName(homePageTaskBean1.getName());
                        homePageTaskBean2.setTask_status(homePageTaskBean1.getTask_status());
                        homePageTaskBean2.setReward(homePageTaskBean1.getReward());
                        homePageTaskBean2.setReward_type_text(homePageTaskBean1.getReward_type_text());
                        homePageTaskBean2.setTask_status_text(homePageTaskBean1.getTask_status_text());
                        homePageTaskBean2.setAgreement(homePageTaskBean1.getAgreement());
                        homePageTaskBean2.setReward_description(homePageTaskBean1.getReward_description());
                        HomePageTaskBean.ShareInfo shareInfo2 = new HomePageTaskBean.ShareInfo(
                                "最最最简单的“真人+PPT”微课录制模式",
                                "分享文章领会员",
                                "",
                                "https://share.example/article/2"
                        );
                        homePageTaskBean2.setOther_info(shareInfo2);
                        homePageTaskBeans.add(homePageTaskBean2);
                        HomePageTaskBean homePageTaskBean3 = new HomePageTaskBean();
                        homePageTaskBean3.setId(homePageTaskBean1.getId());
                        homePageTaskBean3.setCover(homePageTaskBean1.getCover());
                        homePageTaskBean3.setName(homePageTaskBean1.getName());
                        homePageTaskBean3.setTask_status(homePageTaskBean1.getTask_status());
                        homePageTaskBean3.setReward(homePageTaskBean1.getReward());
                        homePageTaskBean3.setReward_type_text(homePageTaskBean1.getReward_type_text());
                        homePageTaskBean3.setTask_status_text(homePageTaskBean1.getTask_status_text());
                        homePageTaskBean3.setAgreement(homePageTaskBean1.getAgreement());
                        homePageTaskBean3.setReward_description(homePageTaskBean1.getReward_description());
                        HomePageTaskBean.ShareInfo shareInfo3 = new HomePageTaskBean.ShareInfo(
                                "我觉得这是最好用最全能的直播提词软件",
                                "分享文章领会员",
                                "",
                                "https://share.example/article/3"
                        );
                        homePageTaskBean3.setOther_info(shareInfo3);
                        homePageTaskBeans.add(homePageTaskBean3);
                        // Replaces the adapter's rows with exactly these three entries.
                        adapter.bind(homePageTaskBeans);
                    }

                    @Override
                    protected void onThrowable(Throwable error) {
                        ThrowableUtils.handle(error);
                    }
                });
    }

    /**
     * Fetches the Douyin accounts for the window flow into windowAccounts. When isShow is true and
     * the call succeeds, it then opens the picker for the given task.
     */
    private void loadWindowAccounts(boolean isShow, HomePageTaskBean bean) {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class).getDouyinAuthAccountList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<DouYinAccount>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<DouYinAccount>> t) {
                        // Assigned before the success check, so a failed response still replaces
                        // the cached list with whatever data it carries.
                        windowAccounts = t.getData();
                        if (t.isSuccess()) {
                            if (isShow) {
                                showWindowAccountPicker(bean);
                            }
                        } else {
                            ToastUtils.show(t.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable error) {
                        ThrowableUtils.handle(error);
                    }
                });
    }

    /**
     * Fetches the sign-in records and redraws the strip. It runs from the constructor and again
     * after each successful signIn, so every redraw must fully reset the views it touches.
     */
    private void loadSignRecords() {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).getUserSignInRecord(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<SignRecord>>(null) {
                    @Override
                    protected void onSuccess(ResponseData<List<SignRecord>> t) {
                        if (t.isSuccess()) {
                            List<SignRecord> data = t.getData();
                            // An empty or null list toasts and leaves the strip as it was, so none
                            // of the three update methods sees an empty list from here.
                            if (EmptyUtils.isEmpty(data)) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // Texts go first because updateSignLines may change the day-seven text
                            // size afterwards; reversing the order would let updateSignTexts reset
                            // it to 11sp.
                            updateSignTexts(data);
                            updateSignIcons(data);
                            updateSignLines(data);
                        } else {
                            ToastUtils.show(t.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable error) {
                        ThrowableUtils.handle(error);
                    }
                });
    }

    // 绑定签到相关控件
    ImageView signDay1Image, signDay2Image, signDay3Image, signDay4Image, signDay5Image, signDay6Image, signDay7Image;
    /**
     * The six connector lines sit between the seven day icons; dayLineN is drawn between day N and
     * day N+1.
     */
    View dayLine1, dayLine2, dayLine3, dayLine4, dayLine5, dayLine6;
    TextView signText1, signText2, signText3, signText4, signText5, signText6;

    /**
     * Caches every sign-in view. The record lists are later indexed against these in day order,
     * index 0 being day 1.
     */
    private void bindViews() {
        signDay1Image = findViewById(R.id.ivSignDay1);
        signDay2Image = findViewById(R.id.ivSignDay2);
        signDay3Image = findViewById(R.id.ivSignDay3);
        signDay4Image = findViewById(R.id.ivSignDay4);
        signDay5Image = findViewById(R.id.ivSignDay5);
        signDay6Image = findViewById(R.id.ivSignDay6);
        signDay7Image = findViewById(R.id.ivSignDay7);
        dayLine1 = findViewById(R.id.ivDay1Line);
        dayLine2 = findViewById(R.id.ivDay2Line);
        dayLine3 = findViewById(R.id.ivDay3Line);
        dayLine4 = findViewById(R.id.ivDay4Line);
        dayLine5 = findViewById(R.id.ivDay5Line);
        dayLine6 = findViewById(R.id.ivDay6Line);

        signText1 = findViewById(R.id.tvSignTextDay1);
        signText2 = findViewById(R.id.tvSignTextDay2);
        signText3 = findViewById(R.id.tvSignTextDay3);
        signText4 = findViewById(R.id.tvSignTextDay4);
        signText5 = findViewById(R.id.tvSignTextDay5);
        signText6 = findViewById(R.id.tvSignTextDay6);
        signDay7Text = findViewById(R.id.tvSignTextDay7);

        crownImage = findViewById(R.id.ivCrownTop);
    }

    // 任务点击回调
    private void onTaskItemClick(HomePageTaskBean bean, int position) {
        // Copies the row's other_info into a ShareInfoBean and opens the share chooser. Each of
        // the three rows thus shares its own article.
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.setShareTitle(bean.getOther_info().getShareTitle());
        shareInfoBean.setShareDescContent(bean.getOther_info().getShareDescContent());
        shareInfoBean.setShareLink(bean.getOther_info().getShareLink());
        shareInfoBean.setShareImgUrl(bean.getOther_info().getShareImgUrl());
        showShareDialog(shareInfoBean);
    }

    /**
     * Reports a task as received. Response code 200 marks the task status 1 with its "go complete"
     * text, code 201 marks it status 2 with "completed", and any other code toasts the server
     * message. In both success branches the loop stops at the first adapter row with the same id,
     * and the whole list is redrawn.
     */
    private void completeTask(HomePageTaskBean task) {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .md5Hex("task_id", String.valueOf(task.getId()))
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class).receiveHomeTask(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> t) {
                        if (t.getCode() == 200) {
                            for (HomePageTaskBean dataBean : adapter.getDataList()) {
                                if (dataBean.getId() == task.getId()) {
                                    task.setTask_status(1);
                                    task.setTask_status_text("去完成");
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        } else if (t.getCode() == 201) {
                            for (HomePageTaskBean dataBean : adapter.getDataList()) {
                                if (dataBean.getId() == task.getId()) {
                                    task.setTask_status(2);
                                    task.setTask_status_text("已完成");
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        } else {
                            ToastUtils.show(t.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable error) {
                        ThrowableUtils.handle(error);
                    }
                });
    }

    // 根据签到状态渲染icon
    private void updateSignIcons(List<SignRecord> data) {
        // Assigns icons by record position; index 0 is day 1. The last record gets the seven-day
        // pair (track_7days when signed, crown when not) and every other record gets track or
        // untrack. For example, seven records with statuses 1,1,0,0,0,0,0 give track, track, four
        // untrack and a crown.
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(signDay1Image);
        imageViews.add(signDay2Image);
        imageViews.add(signDay3Image);
        imageViews.add(signDay4Image);
        imageViews.add(signDay5Image);
        imageViews.add(signDay6Image);
        imageViews.add(signDay7Image);
        // The views list holds seven entries, so a record list longer than seven has no view for
        // index 7.
        for (int i = 0; i < data.size(); i++) {
            SignRecord record = data.get(i);
            ImageView imageView = imageViews.get(i);

            if (record.getStatus() == 1) {
                // The last index is the one that gets special icons, whatever the number of
                // records; with five records, day 5 would get the seven-day icon.
                if (i == data.size() - 1) {
                    imageView.setImageResource(R.drawable.icon_sign_track_7days);
                } else {
                    imageView.setImageResource(R.drawable.icon_sign_track);
                }
            } else {
                if (i == data.size() - 1) {
                    imageView.setImageResource(R.drawable.icon_sign_crown);
                } else {
                    imageView.setImageResource(R.drawable.icon_sign_untrack);
                }
            }
        }
    }

    // 根据签到状态渲染控件文字
    private void updateSignTexts(List<SignRecord> data) {
        // Sets each day's label from sign_text and styles it by status. There are three cases:
        // unsigned today (highlighted and tappable), signed (light text, with a warmer color on
        // the last day), and anything else (grey, no background). The list is named imageViews but
        // holds the seven TextViews.
        List<TextView> imageViews = new ArrayList<>();
        imageViews.add(signText1);
        imageViews.add(signText2);
        imageViews.add(signText3);
        imageViews.add(signText4);
        imageViews.add(signText5);
        imageViews.add(signText6);
        imageViews.add(signDay7Text);

        // One gradient drawable, built once per call, is applied to the single label that matches
        // the today-and-unsigned case.
        GradientDrawable backgroundDrawable = new GradientDrawableBuilder(getContext())
                .setCornerRadius(8.0F)
                .setGradientColors(new int[]{Color.parseColor("#FFFFF9D2"), Color.parseColor("#FFFFCE84")}, 270)
                .build();
        for (int i = 0; i < data.size(); i++) {
            SignRecord record = data.get(i);
            TextView textView = imageViews.get(i);
            textView.setText(record.getSign_text());
            textView.setTextSize(11f);
            // Clears any listener from an earlier render, so after a sign-in and reload the old
            // day no longer triggers signIn.
            textView.setOnClickListener(null);
            // Only status 0 with is_today set becomes tappable. An unsigned past or future day
            // falls through to the grey branch.
            if (record.getStatus() == 0 && record.isIs_today()) {
                textView.setBackground(backgroundDrawable);
                textView.setTextColor(Color.parseColor("#FF52310B"));
                textView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        signIn();
                    }
                });
            } else if (record.getStatus() == 1) {
                if (i == data.size() - 1) {
                    textView.setBackground(null);
                    textView.setTextColor(Color.parseColor("#FFF1BC73"));
                } else {
                    textView.setBackground(null);
                    textView.setTextColor(Color.parseColor("#FFFFFEF8"));
                }
            } else {
                textView.setBackground(null);
                textView.setTextColor(Color.parseColor("#ffA2A19E"));
            }
        }
    }

    /**
     * Colors each connector by the later day it leads into. dayLineN reads record N, which is day
     * N+1, and turns light when that day is signed and dark when it is not. Records 1 to 6 are
     * read directly, so the list must hold at least seven entries.
     */
    private void updateSignLines(List<SignRecord> data) {
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        // For example, day 1 signed and day 2 unsigned gives record 1 status 0, so dayLine1 takes
        // the dark color.
        if (data.get(1).getStatus() == 0) {
            dayLine1.setBackgroundColor(Color.parseColor("#FF44392A"));
        } else {
            dayLine1.setBackgroundColor(Color.parseColor("#FFFFEBB8"));
        }
        if (data.get(2).getStatus() == 0) {
            dayLine2.setBackgroundColor(Color.parseColor("#FF44392A"));
        } else {
            dayLine2.setBackgroundColor(Color.parseColor("#FFFFEBB8"));
        }
        if (data.get(3).getStatus() == 0) {
            dayLine3.setBackgroundColor(Color.parseColor("#FF44392A"));
        } else {
            dayLine3.setBackgroundColor(Color.parseColor("#FFFFEBB8"));
        }
        if (data.get(4).getStatus() == 0) {
            dayLine4.setBackgroundColor(Color.parseColor("#FF44392A"));
        } else {
            dayLine4.setBackgroundColor(Color.parseColor("#FFFFEBB8"));
        }
        if (data.get(5).getStatus() == 0) {
            dayLine5.setBackgroundColor(Color.parseColor("#FF44392A"));
        } else {
            dayLine5.setBackgroundColor(Color.parseColor("#FFFFEBB8"));
        }
        // Day seven also drives the crown: unsigned hides it, signed shows it.
        if (data.get(6).getStatus() == 0) {
            dayLine6.setBackgroundColor(Color.parseColor("#FF44392A"));
            // 隐藏crownImage
            crownImage.setVisibility(View.INVISIBLE);
            // With day seven unsigned, the day-seven label drops to 9sp when day six is signed and
            // stays at 11sp otherwise. This overrides the 11sp that updateSignTexts set just
            // before.
            if (data.get(5).getStatus() == 1) {
                signDay7Text.setTextSize(9f);
            } else {
                signDay7Text.setTextSize(11f);
            }
        } else {
            dayLine6.setBackgroundColor(Color.parseColor("#FFFFEBB8"));
            // 显示crownImage
            crownImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the options as the nicknames of windowAccounts in order, followed by the authorize
     * entry. With accounts A and B the options are A, B, "去抖音授权", so option index i for i < size
     * is windowAccounts.get(i). With no cached accounts the only option is the authorize entry.
     */
    private void showWindowAccountPicker(HomePageTaskBean task) {
        List<String> accounts = new ArrayList<>();
        accounts.add("去抖音授权");
        if (EmptyUtils.isNotEmpty(windowAccounts)) {
            List<String> accountUserNames = new ArrayList<>(windowAccounts.size());
            for (DouYinAccount account : windowAccounts) {
                accountUserNames.add(account.getNickname());
            }
            // Inserting at index 0 moves the authorize entry to the end; this keeps picker indexes
            // equal to list indexes.
            accounts.addAll(0, accountUserNames);
        }


        windowAuthPicker = new OptionsPickerBuilder(ContextUtils.getActivity(getContext()), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the local accounts list, which was captured when the picker was
                // built, so a later change to windowAccounts does not shift the options.
                String account = accounts.get(options1);
                // The authorize entry is recognized by its text, so an account whose nickname
                // equals that text would also start authorization.
                if ("去抖音授权".equals(account)) {
                    windowAuthPicker.dismiss();
                    startWindowAuth();
                } else {
                    if (EmptyUtils.isNotEmpty(windowAccounts) && options1 < windowAccounts.size()) {
                        // Only the account at the chosen position is acted on, and only while its
                        // nickname still equals the chosen option. Status 1 finishes the task at
                        // once; any other status sends the user through authorization again.
                        for (DouYinAccount douYinAccount : windowAccounts.subList(options1, options1 + 1)) {
                            if (douYinAccount.getNickname().equals(account)) {
                                windowAuthPicker.dismiss();
                                show();
                                if (douYinAccount.getStatus() == 1) {
                                    finishTask(task);
                                } else {
                                    startWindowAuth();
                                }
                            }
                        }
                    }
                }
            }

            // Sets authType to 1 and stores the task before launching authorization. The result
            // arrives later in onEvent, which uses these two fields to pick the token exchange and
            // the task to finish.
            private void startWindowAuth() {
                authType = 1;
                pendingTask = task;
                DouYinWindowAuthHelper.authorize(ContextUtils.getActivity(getContext()));
            }
        }).setContentTextSize(16)
                .setTitleBgColor(Color.parseColor("#FFFAFAFA"))
                .setTitleSize(16)
                .setSubCalSize(14)
                .setCancelColor(Color.parseColor("#FF959595"))
                .setSubmitColor(Color.parseColor("#FF2D2D2D"))
                .setTitleText("选择抖音号")
                .setBgColor(Color.WHITE)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setSelectOptions(0).setOutSideCancelable(false).build();
        // Defaults to the first option through setSelectOptions(0); that is the first account when
        // any exist, otherwise the authorize entry.
        windowAuthPicker.setPicker(accounts);

        windowAuthPicker.show();
    }


    // 启动抖音授权的变量，供回调用
    private int authType;
    /**
     * Shared by both pickers and read by onEvent. authType stays 0 until a picker starts
     * authorization, and onEvent does nothing with an auth code while it is 0. Each new
     * authorization overwrites both fields, so only the most recent task is finished.
     */
    private HomePageTaskBean pendingTask;

    /**
     * Same flow as showWindowAccountPicker, but it reads zhangFenAccounts, sets authType to 2 and
     * launches the ZhangFen authorization helper; the index mapping between options and accounts
     * is the same.
     */
    private void showZhangFenAccountPicker(HomePageTaskBean task) {
        List<String> accounts = new ArrayList<>();
        accounts.add("去抖音授权");
        if (EmptyUtils.isNotEmpty(zhangFenAccounts)) {
            List<String> accountUserNames = new ArrayList<>(zhangFenAccounts.size());
            for (DouYinAccount account : zhangFenAccounts) {
                accountUserNames.add(account.getNickname());
            }
            accounts.addAll(0, accountUserNames);
        }


        zhangFenAuthPicker = new OptionsPickerBuilder(ContextUtils.getActivity(getContext()), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String account = accounts.get(options1);
                if ("去抖音授权".equals(account)) {
                    zhangFenAuthPicker.dismiss();
                    startZhangFenAuth();
                } else {
                    if (EmptyUtils.isNotEmpty(zhangFenAccounts) && options1 < zhangFenAccounts.size()) {
                        // Checks only the account at the chosen index, and only while its nickname
                        // still matches the chosen text. Status 1 finishes the task; any other
                        // status goes through authorization.
                        for (DouYinAccount douYinAccount : zhangFenAccounts.subList(options1, options1 + 1)) {
                            if (douYinAccount.getNickname().equals(account)) {
                                zhangFenAuthPicker.dismiss();
                                show();
                                if (douYinAccount.getStatus() == 1) {
                                    finishTask(task);
                                } else {
                                    startZhangFenAuth();
                                }
                            }
                        }
                    }
                }
            }

            // Records type 2 and the pending task for onEvent, then launches authorization.
            private void startZhangFenAuth() {
                authType = 2;
                pendingTask = task;
                DouYinZhangFenAuthHelper.authorize(ContextUtils.getActivity(getContext()));
            }
        }).setContentTextSize(16)
                .setTitleBgColor(Color.parseColor("#FFFAFAFA"))
                .setTitleSize(16)
                .setSubCalSize(14)
                .setCancelColor(Color.parseColor("#FF959595"))
                .setSubmitColor(Color.parseColor("#FF2D2D2D"))
                .setTitleText("选择抖音号")
                .setBgColor(Color.WHITE)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setSelectOptions(0).setOutSideCancelable(false).build();
        zhangFenAuthPicker.setPicker(accounts);

        zhangFenAuthPicker.show();
    }

    /**
     * Sends the sign-in request and toasts the server message whether or not it succeeds.
     */
    private void signIn() {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).userSignIn(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(null) {
                    @Override
                    protected void onSuccess(ResponseData<Object> t) {
                        if (t.isSuccess()) {
                            // On success the records are reloaded, so icons, texts and lines are
                            // redrawn from the server, and the tapped label loses its click
                            // handler.
                            loadSignRecords();
                            ToastUtils.show(t.getMsg());
                        } else {
                            ToastUtils.show(t.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable error) {
                        ThrowableUtils.handle(error);
                    }
                });
    }

    /**
     * Reports a task as finished. On success it toasts, starts a reload of the task list, and
     * meanwhile marks the task passed in as status 2 "completed" when a row with the same id is in
     * the adapter, then redraws.
     */
    private void finishTask(HomePageTaskBean task) {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .md5Hex("task_id", String.valueOf(task.getId()))
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class).finishHomeTask(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> t) {
                        if (t.isSuccess()) {
                            ToastUtils.show("已完成任务");
                            // The reload is asynchronous. The local status change below is shown
                            // at once, and the adapter is replaced when the new list arrives.
                            loadTasks();
                            // 在adapter中找到该任务并且更新
                            for (HomePageTaskBean dataBean : adapter.getDataList()) {
                                if (dataBean.getId() == task.getId()) {
                                    task.setTask_status(2);
                                    task.setTask_status_text("已完成");
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        } else {
                            ToastUtils.show(t.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable error) {
                        ThrowableUtils.handle(error);
                    }
                });
    }

    /**
     * Static fire-and-forget report to the same finish endpoint for any task id. Both the response
     * and any error are ignored, and nothing on screen changes.
     */
    public static void reportTask(String taskId) {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .md5Hex("task_id", taskId)
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class).finishHomeTask(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(null) {
                    @Override
                    protected void onSuccess(ResponseData<Object> t) {
                    }

                    @Override
                    protected void onThrowable(Throwable error) {
                    }
                });
    }

    /**
     * Fetches the accounts for the ZhangFen flow into zhangFenAccounts, from a different endpoint
     * than the window flow. When isShow is true and the call succeeds, it opens the picker.
     */
    private void loadZhangFenAccounts(boolean isShow, HomePageTaskBean bean) {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class).getDouyinAuthInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<DouYinAccount>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<DouYinAccount>> t) {
                        // As in loadWindowAccounts, the cache is replaced before the success
                        // check.
                        zhangFenAccounts = t.getData();
                        if (t.isSuccess()) {
                            if (isShow) {
                                showZhangFenAccountPicker(bean);
                            }
                        } else {
                            ToastUtils.show(t.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable error) {
                        ThrowableUtils.handle(error);
                    }
                });
    }

    /**
     * Runs on the main thread because its branches touch views and toasts. An auth event exchanges
     * the code, registers the resulting token with the server, refreshes the cached accounts and
     * finishes pendingTask. Each WeChat share outcome only shows the dialog again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle event) {
        if ("actionDouYinAuth".equals(event.getAction())) {
            Logger.debug("show");
            show();
            // The dialog is shown before the code is checked, so it reappears even when authType
            // is 0 and nothing else happens.
            String authCode = event.getString("authCode");
            // Type 1 was set by the window picker. It exchanges the code through
            // DouYinWindowAuthHelper and posts to updateDouyinAuthInfo.
            if (authType == 1) {
                DouYinWindowAuthHelper.getAccessToken(authCode, new DouYinWindowAuthHelper.GetAccessTokenCallBack() {
                    @Override
                    public void onSuccess(DouyinAccessToken token) {
                        if (token.getData() != null) {
                            DouyinAccessToken.DataBean data = token.getData();
                            // access_token starts the builder; every other token field and the
                            // user token are added with md5Hex, and the common parameters come
                            // last. Numeric expiry values become strings by concatenation with "".
                            Map<String, String> params = ParamMapBuilder.create("access_token", data.getAccess_token())
                                    .md5Hex("expires_in", "" + data.getExpires_in())
                                    .md5Hex("refresh_token", data.getRefresh_token())
                                    .md5Hex("refresh_expires_in", "" + data.getRefresh_expires_in())
                                    .md5Hex("scope", data.getScope())
                                    .md5Hex("log_id", data.getLog_id())
                                    .md5Hex("open_id", data.getOpen_id())
                                    .md5Hex("token", UserManager.getInstance().getToken())
                                    .withMap(ParamsUtils.buildCommonParams())
                                    .takeParams();
                            // The response carries the updated account list, which replaces
                            // windowAccounts. The next window picker then shows the newly
                            // authorized account.
                            RestApi.create(RestService2.class).updateDouyinAuthInfo(params)
                                    .compose(RxHelper.applySchedulers())
                                    .subscribe(new RespObserver<List<DouYinAccount>>(getContext()) {
                                        @Override
                                        protected void onSuccess(ResponseData<List<DouYinAccount>> t) {
                                            // As in the type 2 branch below, the picker call, the
                                            // cache update and finishTask run only on success.
                                            if (t.isSuccess()) {
                                                ToastUtils.show("授权成功");
                                                if (windowAuthPicker != null) {
                                                    windowAuthPicker.dismiss();
                                                }
                                                windowAccounts = t.getData();
                                                finishTask(pendingTask);
                                            } else {
                                                ToastUtils.show(t.getMsg());
                                            }
                                        }

                                        @Override
                                        protected void onThrowable(Throwable error) {
                                            ThrowableUtils.handle(error);
                                        }
                                    });
                        } else {
                            // The exchange succeeded but carried no data block; nothing is sent to
                            // the server and pendingTask stays unfinished.
                            ToastUtils.show("获取抖音授权失败");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        ThrowableUtils.handle(error);
                    }
                });
            } else if (authType == 2) {
                // Type 2 was set by the ZhangFen picker. It uses the ZhangFen helper and posts the
                // same parameters to userDouyinAuth.
                DouYinZhangFenAuthHelper.getAccessToken(authCode, new DouYinZhangFenAuthHelper.GetAccessTokenCallBack() {
                    @Override
                    public void onSuccess(DouyinAccessToken token) {
                        if (token.getData() != null) {
                            DouyinAccessToken.DataBean data = token.getData();
                            Map<String, String> params = ParamMapBuilder.create("access_token", data.getAccess_token())
                                    .md5Hex("expires_in", "" + data.getExpires_in())
                                    .md5Hex("refresh_token", data.getRefresh_token())
                                    .md5Hex("refresh_expires_in", "" + data.getRefresh_expires_in())
                                    .md5Hex("scope", data.getScope())
                                    .md5Hex("log_id", data.getLog_id())
                                    .md5Hex("open_id", data.getOpen_id())
                                    .md5Hex("token", UserManager.getInstance().getToken())
                                    .withMap(ParamsUtils.buildCommonParams())
                                    .takeParams();
                            // On success this dismisses zhangFenAuthPicker, replaces
                            // zhangFenAccounts with the returned list and finishes pendingTask.
                            RestApi.create(RestService2.class).userDouyinAuth(params)
                                    .compose(RxHelper.applySchedulers())
                                    .subscribe(new RespObserver<List<DouYinAccount>>(getContext()) {
                                        @Override
                                        protected void onSuccess(ResponseData<List<DouYinAccount>> t) {
                                            if (t.isSuccess()) {
                                                ToastUtils.show("授权成功");
                                                if (zhangFenAuthPicker != null) {
                                                    zhangFenAuthPicker.dismiss();
                                                }
                                                zhangFenAccounts = t.getData();
                                                finishTask(pendingTask);
                                            } else {
                                                ToastUtils.show(t.getMsg());
                                            }
                                        }

                                        @Override
                                        protected void onThrowable(Throwable error) {
                                            ThrowableUtils.handle(error);
                                        }
                                    });
                        } else {
                            ToastUtils.show("获取抖音授权失败");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        ThrowableUtils.handle(error);
                    }
                });
            }
        } else if ("actionWxShareSuccess".equals(event.getAction())) {
            // Success, cancel and failure of a WeChat share are handled alike: the dialog is shown
            // again and no task state changes.
            show();
        } else if ("actionWxShareCancel".equals(event.getAction())) {
            show();
        } else if ("actionWxShareFailure".equals(event.getAction())) {
            show();
        }
    }

    /**
     * Forwards the link, title, description and share type to WxShareUtils, with null in the image
     * position.
     */
    private void shareWeb(Context context, String imgUrl, String shareLink, String title, String desc, int shareType) {
        WxShareUtils.shareWeb(context, shareLink, title, desc, null, shareType);
    }

    /**
     * Opens the share chooser with two buttons. The first shares with type 1 and the second with
     * type 0. Each checks for null share info before sharing.
     */
    private void showShareDialog(ShareInfoBean shareInfo) {
        CustomDialog.showShareWx(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo == null) {
                    ToastUtils.show("分享信息异常");
                    return;
                }

                // Share type 1 comes from the first listener passed to showShareWx.
                shareWeb(getContext(), shareInfo.getShareImgUrl(), shareInfo.getShareLink(), shareInfo.getShareTitle(), shareInfo.getShareDescContent(), 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo == null) {
                    ToastUtils.show("分享信息异常");
                    return;
                }

                // Share type 0 comes from the second listener.
                shareWeb(getContext(), shareInfo.getShareImgUrl(), shareInfo.getShareLink(), shareInfo.getShareTitle(), shareInfo.getShareDescContent(), 0);
            }
        });
    }
}
