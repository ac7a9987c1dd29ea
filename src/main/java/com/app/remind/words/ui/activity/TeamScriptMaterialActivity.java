/*
 * Shows one team script's details and lets permitted users attach materials and a promoted product
 * to it. onActivityCreate registers for EventBus events, reads the script id from the intent, asks
 * the presenter for the detail and builds six material tabs; the presenter answers through
 * showTeamScriptDetail, which stores scriptDetail and sets labels and visibility from the creator,
 * grouper and cooperation flags. Most actions do nothing useful until scriptDetail is loaded.
 * Media picked in onActivityResult is uploaded by uploadMaterial and then recorded by
 * submitMaterial through the presenter, whose showMaterialResult switches to the matching tab and
 * posts a reload event. Adding the product to a Douyin store goes through an account picker, and
 * authorization results arrive in onEvent.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.app.remind.words.adapter.TeamScriptAdapter;
import com.app.remind.words.bean.DouYinAccount;
import com.app.remind.words.bean.DouyinAccessToken;
import com.app.remind.words.bean.ScriptTagData;
import com.app.remind.words.bean.TeamScriptDetail;
import com.app.remind.words.dialogpop.DialogInputCallBack;
import com.app.remind.words.dialogpop.TeamScriptPublishCommentDialog;
import com.app.remind.words.dialogpop.TeamScriptPublishDocumentDialog;
import com.app.remind.words.dialogpop.TeamScriptPublishGoodDialog;
import com.app.remind.words.dialogpop.TeamScriptPublishLinkUrlDialog;
import com.app.remind.words.dialogpop.TeamScriptUpLoadMaterialDialog;
import com.app.remind.words.douyinapi.DouYinWindowAuthHelper;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.fragment.TeamScriptMaterialFragment;
import com.app.remind.words.ui.presenter.TeamScriptMaterialPresenter;
import com.app.remind.words.ui.view.IMaterialView;
import com.app.remind.words.util.GetRealPath;
import com.app.remind.words.util.ScriptUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IMaterialView so the presenter can hand back results through showTeamScriptDetail and
 * showMaterialResult. The presenter field comes from BaseActivity, and loadScriptDetail creates it
 * if it is still null.
 */
public class TeamScriptMaterialActivity extends BaseActivity<TeamScriptMaterialPresenter> implements IMaterialView {
    /**
     * Holds the same key that loadScriptFromIntent reads as a literal, so a caller that puts the
     * script id under this constant reaches that method.
     */
    public static final String EXTRA_SCRIPT_ID = "extraScriptId";

    public static final String EXTRA_ITYPE = "extraItype";
    @BindView(R.id.btnComment)
    TextView btnComment;
    /**
     * True only when the detail's cooperate value is 1. It picks the title style and, for users
     * who are neither creator nor grouper, whether the upload area is shown.
     */
    private boolean cooperation;
    /**
     * Stays null until a successful detail response arrives. A successful response with no data
     * also sets it back to null, so every handler that reads it checks for null first.
     */
    private TeamScriptDetail scriptDetail;
    @BindView(R.id.expandTextView)
    ExpandableTextView expandableTextView;
    /**
     * The input field from the last publish dialog that submitted text. showMaterialResult clears
     * it after a successful save, so the dialog does not keep the submitted text.
     */
    private EditText currentEditText;
    @BindView(R.id.flVideoLayout)
    FrameLayout flVideoLayout;
    @BindView(R.id.flowTagLayout)
    FlowLayout flowTagLayout;
    /**
     * Six fragments in tab order. The fragment at index i was created with extraType i + 1, and
     * showMaterialResult relies on this when it selects a tab.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Kept after the product dialog opens so showMaterialResult can dismiss it on success, or
     * write the server message into its tip on failure.
     */
    private TeamScriptPublishGoodDialog goodDialog;
    private String scriptId;
    @BindView(R.id.ivAddToPersonalScript)
    ImageView ivAddToPersonalScript;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivCoverPlayButton)
    ImageView ivCoverPlayButton;
    /**
     * Kept so the selection listener and the Douyin authorization handler in onEvent can dismiss
     * the picker that is currently shown.
     */
    private OptionsPickerView pickerView;
    @BindView(R.id.llDirectRemind)
    LinearLayout llDirectRemind;
    @BindView(R.id.llRecommendGood)
    LinearLayout llRecommendGood;
    @BindView(R.id.llScriptItem)
    LinearLayout llScriptItem;
    /**
     * Latest account list from the server. The first entries of the picker's names list follow its
     * order, so picker index i refers to douYinAccounts.get(i).
     */
    private List<DouYinAccount> douYinAccounts;
    /**
     * Created only once, in showTeamScriptDetail, when the first detail with a video URL arrives.
     * It stays null for scripts without video, which is why the lifecycle methods check it.
     */
    private VideoView videoView;
    @BindView(R.id.rlUpLoad)
    LinearLayout rlUpLoad;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvPublishDate)
    TextView tvPublishDate;
    @BindView(R.id.tvRecommendGoodOperate)
    TextView tvRecommendGoodOperate;
    @BindView(R.id.tv_right)
    TextView tvRightText;
    @BindView(R.id.tvScriptTitle)
    TextView tvScriptTitle;
    @BindView(R.id.tvTici)
    TextView tvTici;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Asks the server to add this script's product to the store of the chosen Douyin account. The
     * request carries the account id and the script id. On success it shows a confirmation dialog;
     * otherwise it toasts the server message. Only the picker calls it, and only for an account
     * whose status is 1.
     */
    private void bindDouYinAccount(DouYinAccount item) {
        ParamMapBuilder.Builder builder = ParamMapBuilder.create("token", UserManager.getInstance().getToken());
        builder.put("douyin_user_id", "" + item.getId());
        Map<String, String> params = builder.put("script_id", "" + this.scriptId).putAll(ParamsUtils.getCommonParams()).build();
        RestApi.create(RestService2.class).addTeamScriptProductToStore(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<Object>(this) {

            @Override
            protected void onSuccess(ResponseData<Object> t) {
                if (t.isSuccess()) {
                    // An anonymous BaseDialog subclass that only supplies the layout. The two
                    // click listeners below capture this local to close it.
                    BaseDialog dialog = new BaseDialog(TeamScriptMaterialActivity.this) {
                        @Override
                        protected int getLayoutId() {
                            return R.layout.dialog_gyb_addstore_success;
                        }
                    };
                    dialog.findViewById(R.id.tvIKnow).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Touches outside the dialog do not close it, so it is normally closed through
                    // the two buttons wired above.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.showDialog();
                    return;
                }
                ToastUtils.show(t.getMsg());
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.show(t);
            }
        });
    }

    /**
     * Uploads one local file to UPYun under a folder built from the script id and the material
     * type, showing a loading indicator the user cannot cancel. Type 1 uses image, 3 video and 4
     * audio. For example, script "42" with type 3 gives "/ticibao/team_script/42/material/video".
     * Any other type leaves the folder as an empty string. Results go to the caller's listener,
     * which may be null.
     */
    private void uploadMaterial(String filePath, UPYunUpLoadHelper.UpLoadListener callback, String targetScriptId, int itype) {
        File targetFile = new File(filePath);
        UPYunUpLoadHelper helper = new UPYunUpLoadHelper();
        LoadingHelper loadingHelper = new LoadingHelper(this);
        loadingHelper.setCancelable(false);
        loadingHelper.showLoading("上传中...");
        String str = "";
        if (itype == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("/ticibao/team_script/");
            sb.append(targetScriptId);
            sb.append("/material/");
            sb.append("image");
            str = sb.toString();
        } else if (itype == 3) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("/ticibao/team_script/");
            sb2.append(targetScriptId);
            sb2.append("/material/");
            sb2.append("video");
            str = sb2.toString();
        } else if (itype == 4) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("/ticibao/team_script/");
            sb3.append(targetScriptId);
            sb3.append("/material/");
            sb3.append("audio");
            str = sb3.toString();
        }
        // Final copies let the anonymous listener below use the caller's callback and the loading
        // helper.
        final UPYunUpLoadHelper.UpLoadListener upLoadListener = callback;
        final LoadingHelper loading = loadingHelper;
        helper.upload(UserManager.getInstance().getTiCiBaoUId(), targetFile, str, new UPYunUpLoadHelper.UpLoadListener() {
            @Override
            public void onProgress(final long current, final long total, final int progress) {
                // Progress is passed to the caller through runOnUiThread, so the caller's
                // onProgress runs on the main thread.
                TeamScriptMaterialActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (upLoadListener != null) {
                            upLoadListener.onProgress(current, total, progress);
                        }
                    }
                });

            }

            @Override
            public void onComplete(final boolean whetherSuccess, final String remoteFilePath, final File file, final Response response, final Exception exception) {
                // The result is handled after an 800 ms delay on the main thread. The toast and
                // the loading dismissal come first, so the caller's onComplete runs after the
                // indicator is gone.
                ThreadUtils.runOnMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (whetherSuccess) {
                            ToastUtils.show("上传成功");
                        } else {
                            Logger.printException(exception);
                            ToastUtils.show("上传失败");
                        }
                        loading.dismiss();
                        if (upLoadListener != null) {
                            upLoadListener.onComplete(whetherSuccess, remoteFilePath, file, response, exception);
                        }
                    }
                }, 800L);
            }
        });
    }

    /**
     * Saves the product link for this script through editTeamScriptProduct, with action set to add
     * or edit. After a successful save it reloads the whole detail, so showTeamScriptDetail
     * redraws the product panel and the operate button label.
     */
    private void saveProduct(String url, String commission, boolean add) {
        ParamMapBuilder.Builder builder = new ParamMapBuilder.Builder();
        // The commission rate is optional. An empty edit field leaves commission_rate out of the
        // request instead of sending an empty value.
        if (EmptyUtils.isNotEmpty(commission)) {
            builder.put("commission_rate", commission);
        }
        // Example: add true with an empty commission sends token, script_id, promotion_url and
        // action=add plus the common parameters, and no commission_rate.
        Map<String, String> params = builder.put("token", UserManager.getInstance().getToken()).put("script_id", this.scriptId).put("promotion_url", url).put("action", add ? "add" : "edit").putAll(ParamsUtils.getCommonParams()).build();
        RestApi.create(RestService2.class).editTeamScriptProduct(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<TeamScriptDetail.ProductInfo>(this) {
            @Override
            protected void onSuccess(ResponseData<TeamScriptDetail.ProductInfo> responseData) {
                if (responseData.isSuccess()) {
                    ToastUtils.show("保存成功");
                    TeamScriptMaterialActivity.this.loadScriptDetail();
                    return;
                }
                ToastUtils.show(responseData.getMsg());
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.show(t);
            }
        });
    }

    /**
     * Sets the title bar and the right-side area, makes the app bar draggable, and wires the
     * button that copies this team script into the user's personal scripts.
     */
    private void initView() {
        this.tvTitle.setText("剧本详情");
        ((LinearLayout.LayoutParams) this.tvRightText.getLayoutParams()).rightMargin = DensityUtils.dp2px(this, 10.0f);
        findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        // Posted so it runs after the view has been laid out. The cast assumes the
        // CoordinatorLayout behavior is an AppBarLayout.Behavior; a callback that always returns
        // true lets the user drag the app bar by touching it.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });
        // Needs a loaded detail. Paragraphs and tags are sent as JSON strings made by Gson,
        // together with the title and content. The final argument is the message used once the
        // script is added.
        this.ivAddToPersonalScript.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (TeamScriptMaterialActivity.this.scriptDetail == null) {
                    ToastUtils.show("剧本信息为空");
                    return;
                }
                ApiRequest.savePersonalScript(TeamScriptMaterialActivity.this, false, TeamScriptMaterialActivity.this.scriptDetail.getTitle(), TeamScriptMaterialActivity.this.scriptDetail.getContent(), new Gson().toJson(TeamScriptMaterialActivity.this.scriptDetail.getParagraph()), new Gson().toJson(TeamScriptMaterialActivity.this.scriptDetail.getTag()), "已添加到我的剧本");
            }
        });
    }

    /**
     * Creates the player for the given URL, sized to fill flVideoLayout. It is inserted at index
     * 0, first in that layout's drawing order, so children already there draw above it. Nothing
     * starts playback here; the cover's play button does.
     */
    private void initVideoPlayer(String url) {
        this.videoView = new VideoView<>(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.videoView.setLayoutParams(params);
        this.videoView.setUrl(url);
        this.flVideoLayout.addView(this.videoView, 0);
    }

    /**
     * Builds one TeamScriptMaterialFragment per material type, each given its extraType and the
     * script id, and binds them to the tab strip. It reads scriptId, so onActivityCreate calls it
     * after loadScriptFromIntent.
     */
    private void initViewPager() {
        final String[] titleArray = {"图片", "文案", "视频", "音频", "文章链接", "商品"};
        this.fragments = new ArrayList<>();
        Bundle imgBundle = new Bundle();
        imgBundle.putInt("extraType", 1);
        imgBundle.putString("scriptId", this.scriptId);
        this.fragments.add(TeamScriptMaterialFragment.newInstance(imgBundle));
        Bundle textBundle = new Bundle();
        textBundle.putInt("extraType", 2);
        textBundle.putString("scriptId", this.scriptId);
        this.fragments.add(TeamScriptMaterialFragment.newInstance(textBundle));
        Bundle videoBundle = new Bundle();
        videoBundle.putInt("extraType", 3);
        videoBundle.putString("scriptId", this.scriptId);
        this.fragments.add(TeamScriptMaterialFragment.newInstance(videoBundle));
        Bundle audioBundle = new Bundle();
        audioBundle.putInt("extraType", 4);
        audioBundle.putString("scriptId", this.scriptId);
        this.fragments.add(TeamScriptMaterialFragment.newInstance(audioBundle));
        Bundle articleLinkBundle = new Bundle();
        articleLinkBundle.putInt("extraType", 5);
        articleLinkBundle.putString("scriptId", this.scriptId);
        this.fragments.add(TeamScriptMaterialFragment.newInstance(articleLinkBundle));
        Bundle productBundle = new Bundle();
        productBundle.putInt("extraType", 6);
        productBundle.putString("scriptId", this.scriptId);
        this.fragments.add(TeamScriptMaterialFragment.newInstance(productBundle));
        // With six pages, a limit of five on each side keeps every fragment alive while the user
        // switches tabs.
        this.viewPager.setOffscreenPageLimit(5);
        this.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return TeamScriptMaterialActivity.this.fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return TeamScriptMaterialActivity.this.fragments.get(position);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                // Titles share the fragment index, so position 2 is both the third title and the
                // fragment with extraType 3.
                return titleArray[position];
            }
        });
        this.tabLayout.setViewPager(this.viewPager);
    }

    /**
     * Requests the detail for scriptId. The presenter answers through showTeamScriptDetail. This
     * runs at creation, on onRestart, after a product save and on a modify event, and each call
     * redraws the whole screen.
     */
    private void loadScriptDetail() {
        if (this.presenter == null) {
            this.presenter = new TeamScriptMaterialPresenter(this);
        }
        // The token appears twice in the builder chain. The later put writes the same key with the
        // same value.
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken()).put("script_id", "" + this.scriptId).put("token", UserManager.getInstance().getToken()).putAll(ParamsUtils.getCommonParams()).build();
        this.presenter.loadTeamScriptDetail(this, params);
    }

    /**
     * Fetches the user's authorized Douyin accounts. When open is true and the response succeeds,
     * the picker is shown with the new list.
     */
    private void loadDouYinAccounts(final boolean open) {
        RestApi.create(RestService2.class).getDouyinAuthAccountList(ParamMapBuilder.create("token", UserManager.getInstance().getToken()).putAll(ParamsUtils.getCommonParams()).build()).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<List<DouYinAccount>>(this) {
            @Override
            protected void onSuccess(ResponseData<List<DouYinAccount>> responseData) {
                // The list is stored before the success check, so a failed response also replaces
                // douYinAccounts with whatever data it carries.
                TeamScriptMaterialActivity.this.douYinAccounts = responseData.getData();
                if (responseData.isSuccess()) {
                    if (open) {
                        TeamScriptMaterialActivity.this.showAccountPicker();
                    }
                } else {
                    ToastUtils.show(responseData.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.show(t);
            }
        });
    }

    /**
     * Reads the script id under the extraScriptId key. An empty id only toasts and skips the
     * detail request; onActivityCreate still builds the tabs afterwards with that id.
     */
    private void loadScriptFromIntent() {
        this.scriptId = getIntent().getStringExtra("extraScriptId");
        if (EmptyUtils.isEmpty(this.scriptId)) {
            ToastUtils.show("scriptId is empty");
            return;
        }
        loadScriptDetail();
    }

    /**
     * Uses the same endpoint as saveProduct but sends no action and no commission, and passes the
     * returned product to the callback. The callback runs only when the response succeeds with
     * non-empty data; otherwise the user sees a toast and nothing else happens.
     */
    private void recognizeProduct(String url, final RecognizeCallBack callBack) {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken()).put("script_id", this.scriptId).put("promotion_url", url).putAll(ParamsUtils.getCommonParams()).build();
        RestApi.create(RestService2.class).editTeamScriptProduct(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<TeamScriptDetail.ProductInfo>(this) {
            @Override
            protected void onSuccess(ResponseData<TeamScriptDetail.ProductInfo> responseData) {
                if (responseData.isSuccess()) {
                    if (EmptyUtils.isNotEmpty(responseData.getData())) {
                        RecognizeCallBack recognizeCallBack = callBack;
                        if (recognizeCallBack != null) {
                            recognizeCallBack.onRecognized(responseData.getData());
                        }
                    } else {
                        ToastUtils.show("识别不到商品");
                    }
                } else {
                    ToastUtils.show(responseData.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.show(t);
            }
        });
    }

    /**
     * Records one material on the server. itype 1 is image, 2 text, 3 video, 4 audio, 5 link and 6
     * product. content holds the text, the link or the remote file path. A null file is used for
     * text-only types, so no file name or duration is sent for them.
     */
    private void submitMaterial(String content, File file, int itype) {
        // The team id comes from the loaded detail, so materials cannot be submitted before
        // showTeamScriptDetail has stored it.
        if (this.scriptDetail == null) {
            ToastUtils.show("script detail info empty");
            return;
        }
        ParamMapBuilder.Builder builder = ParamMapBuilder.create("token", UserManager.getInstance().getToken());
        builder.put("script_id", this.scriptId);
        builder.put("team_id", "" + this.scriptDetail.getTeam_id());
        builder.put("content", content);
        builder.put("type", String.valueOf(itype));
        if (file != null) {
            builder.put("file_name", file.getName());
            // Audio and video materials also report their duration
            if (itype == 4 || itype == 3) {
                // MediaPlayer.create opens and prepares the file just to read its length, and
                // returns null if it cannot. The player is released at once, and the duration is
                // sent in milliseconds.
                MediaPlayer mediaPlayer = MediaPlayer.create(this, Uri.parse(file.getAbsolutePath()));
                if (mediaPlayer != null) {
                    int duration = mediaPlayer.getDuration();
                    mediaPlayer.release();
                    builder.put("duration", "" + duration);
                }
            }
        }
        Map<String, String> taskReq = builder.putAll(ParamsUtils.getCommonParams()).build();
        // The presenter reports back through showMaterialResult with the same itype, which decides
        // the tab that is shown afterwards.
        this.presenter.saveMaterial(this, taskReq, itype);
    }

    /**
     * Opens the comment dialog with the current remark. Publishing shows the text in the
     * expandable view and changes the button to the edit label. Deleting clears the remark, resets
     * the button to the write label and hides the view.
     */
    private void showCommentDialog() {
        if (this.scriptDetail == null) {
            ToastUtils.show("详情信息为空");
            return;
        }
        new TeamScriptPublishCommentDialog(this).showWithComment(this.scriptId, this.scriptDetail.getRemark(), new TeamScriptPublishCommentDialog.CommentCallBack() {
            @Override
            public void onPublished(String content) {
                TeamScriptMaterialActivity.this.btnComment.setText("编辑");
                TeamScriptMaterialActivity.this.expandableTextView.setVisibility(View.VISIBLE);
                TeamScriptMaterialActivity.this.expandableTextView.setText(content);
                TeamScriptMaterialActivity.this.expandableTextView.requestLayout();
                // The local remark is updated only for non-empty content, so publishing an empty
                // text leaves the stored remark unchanged.
                if (EmptyUtils.isNotEmpty(content) && TeamScriptMaterialActivity.this.scriptDetail != null) {
                    TeamScriptMaterialActivity.this.scriptDetail.setRemark(content);
                }
            }

            @Override
            public void onDeleted() {
                TeamScriptMaterialActivity.this.scriptDetail.setRemark("");
                TeamScriptMaterialActivity.this.btnComment.setText("写点评");
                TeamScriptMaterialActivity.this.expandableTextView.setText("");
                TeamScriptMaterialActivity.this.expandableTextView.requestLayout();
                TeamScriptMaterialActivity.this.expandableTextView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the picker options as the account nicknames followed by the authorize label at the
     * end. For example, accounts A and B give [A, B, authorize label], and picking index 2 starts
     * authorization. With no accounts, the label is the only option.
     */
    private void showAccountPicker() {
        final List<String> names = new ArrayList<>();
        names.add("去抖音授权");
        if (EmptyUtils.isNotEmpty(this.douYinAccounts)) {
            List<String> accountNames = new ArrayList<>(this.douYinAccounts.size());
            for (DouYinAccount douYinAccount : this.douYinAccounts) {
                accountNames.add(douYinAccount.getNickname());
            }
            // Inserting at index 0 puts the accounts in front of the label, so option indexes line
            // up with douYinAccounts.
            names.addAll(0, accountNames);
        }
        this.pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String selectedString = names.get(options1);
                // Options are matched by text. An account whose nickname equals the authorize
                // label starts authorization. Only the account at the chosen position is handled,
                // and only while its nickname still equals the selected option.
                if ("去抖音授权".equals(selectedString)) {
                    TeamScriptMaterialActivity.this.pickerView.dismiss();
                    openAuthorize();
                } else if (EmptyUtils.isNotEmpty(TeamScriptMaterialActivity.this.douYinAccounts) && options1 < TeamScriptMaterialActivity.this.douYinAccounts.size()) {
                    // subList(options1, options1 + 1) holds exactly the one account at the chosen
                    // index, so this loop runs at most once.
                    for (DouYinAccount douYinAccount : TeamScriptMaterialActivity.this.douYinAccounts.subList(options1, options1 + 1)) {
                        if (douYinAccount.getNickname().equals(selectedString)) {
                            TeamScriptMaterialActivity.this.pickerView.dismiss();
                            // Status 1 binds the account to the store right away. Any other status
                            // sends the user through Douyin authorization again.
                            if (douYinAccount.getStatus() == 1) {
                                TeamScriptMaterialActivity.this.bindDouYinAccount(douYinAccount);
                            } else {
                                openAuthorize();
                            }
                        }
                    }
                }
            }

            private void openAuthorize() {
                DouYinWindowAuthHelper.authorize(TeamScriptMaterialActivity.this);
            }
        }).setContentTextSize(16).setTitleBgColor(Color.parseColor("#FFFAFAFA")).setTitleSize(16).setSubCalSize(14).setCancelColor(Color.parseColor("#FF959595")).setSubmitColor(Color.parseColor("#FF2D2D2D")).setTitleText("选择抖音号").setBgColor(-1).setCancelText("取消").setSubmitText("确认").setSelectOptions(0).setOutSideCancelable(false).build();
        this.pickerView.setPicker(names);
        this.pickerView.show();
    }

    /**
     * Shows a bottom sheet filled from the given product. Recognize fetches the product for the
     * typed link and refreshes only this sheet's views. Save checks that the link is not empty,
     * closes the sheet and calls saveProduct with isAdd, so the same sheet serves both adding and
     * editing.
     */
    private void showEditGoodDialog(TeamScriptDetail.ProductInfo item, boolean isAdd) {
        final BottomSlideDialog dialog = new BottomSlideDialog(this);
        dialog.setContentView(R.layout.dialog_teammaterial_editgood);
        final EditText linkEdit = (EditText) dialog.findViewById(R.id.edtGoodLink);
        linkEdit.setText(item.getPromotion_url());
        final ImageView goodPicView = (ImageView) dialog.findViewById(R.id.ivGoodPic);
        final TextView titleView = (TextView) dialog.findViewById(R.id.tvGoodTitle);
        final TextView yuGuPriceView = (TextView) dialog.findViewById(R.id.tvYuGuPrice);
        final TextView commissionView = (TextView) dialog.findViewById(R.id.tvYongjing);
        final TextView priceView = (TextView) dialog.findViewById(R.id.tvPrice);
        Glide.with(this).load(item.getCover()).into(goodPicView);
        titleView.setText(item.getProduct_name());
        priceView.setText(SpannableStringUtils.buildSizedColorMatch("¥ " + item.getS_price(), "" + item.getS_price(), 18, Color.parseColor("#FF2D2D2D")));
        if (EmptyUtils.isNotEmpty(item.getC_price())) {
            // The price is parsed into a double before both strings are built, so the text and the
            // matched part are the same. For example, "12" is shown as "¥ 12.0".
            yuGuPriceView.setText(SpannableStringUtils.buildSizedColorMatch("¥ " + Double.parseDouble(item.getC_price()), "" + Double.parseDouble(item.getC_price()), 24, Color.parseColor("#FFEB0636")));
            commissionView.setText(item.getCommission_rate() + "%");
        } else {
            // Without a c_price, both the estimated price and the commission show a placeholder
            // dash.
            yuGuPriceView.setText("--");
            commissionView.setText("--");
        }
        final EditText commissionEdit = (EditText) dialog.findViewById(R.id.edtCommissionRate);
        dialog.findViewById(R.id.tvSave).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String url = linkEdit.getText().toString();
                if (EmptyUtils.isEmpty(url)) {
                    ToastUtils.show("请填写商品链接");
                    return;
                }
                // The commission may be empty, and then saveProduct leaves commission_rate out of
                // the request.
                String commission = commissionEdit.getText().toString();
                dialog.dismiss();
                TeamScriptMaterialActivity.this.saveProduct(url, commission, isAdd);
            }
        });
        dialog.findViewById(R.id.ivRecognize).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (EmptyUtils.isEmpty(linkEdit)) {
                    ToastUtils.show("请输入商品链接");
                    return;
                }
                // Recognition fills the same sheet views as the setup above but saves nothing.
                // Saving still needs the Save button.
                TeamScriptMaterialActivity.this.recognizeProduct(linkEdit.getText().toString(), new RecognizeCallBack() {
                    @Override
                    public void onRecognized(TeamScriptDetail.ProductInfo product) {
                        Glide.with(TeamScriptMaterialActivity.this).load(product.getCover()).into(goodPicView);
                        titleView.setText(product.getProduct_name());
                        priceView.setText(SpannableStringUtils.buildSizedColorMatch("¥ " + product.getS_price(), "" + product.getS_price(), 18, Color.parseColor("#FF2D2D2D")));
                        if (EmptyUtils.isNotEmpty(product.getC_price())) {
                            yuGuPriceView.setText(SpannableStringUtils.buildSizedColorMatch("¥ " + Double.parseDouble(product.getC_price()), "" + Double.parseDouble(product.getC_price()), 24, Color.parseColor("#FFEB0636")));
                            commissionView.setText(product.getCommission_rate() + "%");
                            return;
                        }
                        yuGuPriceView.setText("--");
                        commissionView.setText("--");
                    }
                });
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks for a product link. Recognize closes this sheet first and, once the server identifies
     * the product, opens the edit sheet in add mode. If recognition fails, the user sees only a
     * toast and has to open the sheet again.
     */
    private void showAddGoodDialog() {
        final BottomSlideDialog dialog = new BottomSlideDialog(this);
        dialog.setContentView(R.layout.dialog_teammaterial_addgood);
        final EditText linkEdit = (EditText) dialog.findViewById(R.id.editText);
        dialog.findViewById(R.id.tvRecognition).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                String link = linkEdit.getText().toString();
                TeamScriptMaterialActivity.this.recognizeProduct(link, new RecognizeCallBack() {
                    @Override
                    public void onRecognized(TeamScriptDetail.ProductInfo item) {
                        TeamScriptMaterialActivity.this.showEditGoodDialog(item, true);
                    }
                });
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the upload menu and reacts to the String tag of the tapped view. Tag "4" submits text
     * as type 2, "5" submits a product as type 6, and "6" submits an article link as type 5. Other
     * tags do nothing in this listener.
     */
    private void showUploadDialog() {
        new TeamScriptUpLoadMaterialDialog(this).showWithClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String tag = (String) v.getTag();
                if ("4".equals(tag)) {
                    new TeamScriptPublishDocumentDialog(v.getContext()).showWithCallback(new DialogInputCallBack() {
                        @Override
                        public void onInput(EditText editText) {
                            // The field is remembered so showMaterialResult can clear it after the
                            // server accepts the submission.
                            TeamScriptMaterialActivity.this.currentEditText = editText;
                            TeamScriptMaterialActivity.this.submitMaterial(editText.getText().toString(), null, 2);
                        }
                    });
                } else if ("5".equals(tag)) {
                    TeamScriptMaterialActivity teamScriptMaterialActivity = TeamScriptMaterialActivity.this;
                    // Stored in goodDialog so that a failed save can show the server message
                    // inside this dialog.
                    teamScriptMaterialActivity.goodDialog = new TeamScriptPublishGoodDialog(v.getContext());
                    TeamScriptMaterialActivity.this.goodDialog.showWithCallback(new DialogInputCallBack() {
                        @Override
                        public void onInput(EditText editText) {
                            TeamScriptMaterialActivity.this.currentEditText = editText;
                            TeamScriptMaterialActivity.this.submitMaterial(editText.getText().toString(), null, 6);
                        }
                    });
                } else if ("6".equals(tag)) {
                    new TeamScriptPublishLinkUrlDialog(v.getContext()).showWithCallback(new DialogInputCallBack() {
                        @Override
                        public void onInput(EditText editText) {
                            TeamScriptMaterialActivity.this.currentEditText = editText;
                            // Backslashes are removed from the link before it is submitted. For
                            // example, "a\/b" becomes "a/b".
                            TeamScriptMaterialActivity.this.submitMaterial(editText.getText().toString().replace("\\", ""), null, 5);
                        }
                    });
                }
            }
        });
    }

    /**
     * Presenter callback for the detail request. A throwable or a failed response only shows a
     * message. On success it stores the detail, then draws the video, author, tags, content,
     * title, permission-dependent controls, remark and product panel in that order.
     */
    @Override
    public void showTeamScriptDetail(Throwable throwable, ResponseData<TeamScriptDetail> data) {
        if (throwable != null) {
            ThrowableUtils.show(throwable);
        } else if (data.isSuccess()) {
            TeamScriptDetail detail = data.getData();
            this.scriptDetail = detail;
            if (detail == null) {
                ToastUtils.show("团队剧本详情信息为空");
                return;
            }
            String videoUrl = detail.getVideo_url();
            // Scripts without a video URL leave flVideoLayout untouched here. Its visibility is
            // never set to GONE in this method.
            if (EmptyUtils.isNotEmpty(videoUrl)) {
                this.flVideoLayout.setVisibility(View.VISIBLE);
                VideoView player = this.videoView;
                // On the first video detail, the cover is loaded, the play button is wired to
                // start playback and hide the cover and button, and the player is created. On a
                // later reload the existing player is paused, given the new URL and started
                // through a simulated click on the play button.
                if (player == null) {
                    Glide.with(this).load(videoUrl).into(this.ivCover);
                    this.ivCoverPlayButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TeamScriptMaterialActivity.this.videoView.start();
                            TeamScriptMaterialActivity.this.ivCover.setVisibility(View.GONE);
                            TeamScriptMaterialActivity.this.ivCoverPlayButton.setVisibility(View.GONE);
                        }
                    });
                    initVideoPlayer(videoUrl);
                } else {
                    player.pause();
                    this.videoView.setUrl(videoUrl);
                    this.ivCoverPlayButton.performClick();
                }
            }
            Glide.with(this).load(this.scriptDetail.getHeadimgurl()).into(this.ivAvatar);
            this.tvNickName.setText(this.scriptDetail.getNickname());
            // Joins the creation time and the word count into one line, with a separator between
            // them.
            this.tvPublishDate.setText(this.scriptDetail.getCreate_time() + "  |  共" + this.scriptDetail.getWords_count() + "字");
            // Old tags are removed first, so each reload shows the tags once instead of adding
            // them again.
            this.flowTagLayout.removeAllViews();
            if (EmptyUtils.isEmpty(this.scriptDetail.getTag())) {
                this.flowTagLayout.setVisibility(View.GONE);
            } else {
                this.flowTagLayout.setVisibility(View.VISIBLE);
                for (ScriptTagData.Tag tag : this.scriptDetail.getTag()) {
                    TextView tagView = new TextView(this);
                    tagView.setText("#" + tag.getTag_name());
                    tagView.setTextColor(Color.parseColor("#FF005DFF"));
                    // A 10 dp right padding spaces the tag texts apart inside the flow layout.
                    tagView.setPadding(0, 0, DensityUtils.dp2px(this, 10.0f), 0);
                    this.flowTagLayout.addView(tagView);
                }
            }
            this.cooperation = 1 == this.scriptDetail.getCooperate();
            // The shown body joins the script content with its paragraphs through ScriptUtils.
            String content = ScriptUtils.joinParagraphs(this.scriptDetail.getContent(), this.scriptDetail.getParagraph());
            this.tvContent.setText(content);
            if (this.cooperation) {
                findViewById(R.id.ivCooperation).setVisibility(View.VISIBLE);
                // While the cooperation badge is visible, the title is indented by 68 dp using the
                // density conversion. Without it, the title is parsed as HTML instead.
                SpannableString title = SpannableStringUtils.indentText(DensityUtils.dp2px(this, 68.0f), this.scriptDetail.getTitle());
                this.tvScriptTitle.setText(title);
            } else {
                findViewById(R.id.ivCooperation).setVisibility(View.GONE);
                this.tvScriptTitle.setText(HtmlUtils.fromHtml(this.scriptDetail.getTitle()));
            }
            // Creators and grouper members get the comment button, the upload area and the add or
            // edit product button. llDirectRemind becomes INVISIBLE, which keeps its space in the
            // layout, unlike GONE.
            if (this.scriptDetail.isIs_creator() || this.scriptDetail.isIs_grouper()) {
                this.llScriptItem.setSelected(true);
                this.btnComment.setVisibility(View.VISIBLE);
                if (EmptyUtils.isEmpty(this.scriptDetail.getRemark())) {
                    this.btnComment.setText("写点评");
                } else {
                    this.btnComment.setText("编辑");
                }
                this.rlUpLoad.setVisibility(View.VISIBLE);
                this.llDirectRemind.setVisibility(View.INVISIBLE);
                this.llRecommendGood.setVisibility(View.VISIBLE);
                // These two labels are the strings that onViewClicked compares, so changing them
                // also changes which dialog the button opens.
                if (this.scriptDetail.getProduct() != null) {
                    this.tvRecommendGoodOperate.setText("编辑");
                    this.tvRecommendGoodOperate.setTextColor(Color.parseColor("#FF2D2D2D"));
                    GradientDrawable drawable = new GradientDrawableBuilder(this).setColor(Color.parseColor("#FFE5E5E5")).setCornerRadius(11.0f).build();
                    this.tvRecommendGoodOperate.setBackground(drawable);
                } else {
                    this.tvRecommendGoodOperate.setText("添加");
                    this.tvRecommendGoodOperate.setTextColor(Color.parseColor("#FF2D2D2D"));
                    GradientDrawable drawable = new GradientDrawableBuilder(this).setColor(Color.parseColor("#FFFADB22")).setCornerRadius(11.0f).build();
                    this.tvRecommendGoodOperate.setBackground(drawable);
                }
            } else {
                // Users who are neither creator nor grouper may only add an existing product to
                // their Douyin store. Without a product, the whole recommend row is hidden.
                if (this.scriptDetail.getProduct() != null) {
                    this.llRecommendGood.setVisibility(View.VISIBLE);
                    this.tvRecommendGoodOperate.setText("添加到橱窗");
                    this.tvRecommendGoodOperate.setTextColor(Color.parseColor("#FF2D2D2D"));
                    GradientDrawable drawable = new GradientDrawableBuilder(this).setColor(Color.parseColor("#FFFADB22")).setCornerRadius(11.0f).build();
                    this.tvRecommendGoodOperate.setBackground(drawable);
                } else {
                    this.llRecommendGood.setVisibility(View.GONE);
                }
                // The editor opened from the script item reads this tag and then gets
                // extraCanDelete set to false.
                this.llScriptItem.setTag("unSupportDelete");
                // Without cooperation the item stays unselected, so a tap opens the read-only
                // preview. With cooperation the upload area shows and a tap opens the editor.
                if (!this.cooperation) {
                    this.btnComment.setVisibility(View.INVISIBLE);
                    this.rlUpLoad.setVisibility(View.INVISIBLE);
                    this.llDirectRemind.setVisibility(View.VISIBLE);
                    this.llScriptItem.setSelected(false);
                } else {
                    this.rlUpLoad.setVisibility(View.VISIBLE);
                    this.llDirectRemind.setVisibility(View.INVISIBLE);
                    this.llScriptItem.setSelected(true);
                }
            }
            // A remark is shown only when non-empty. An empty remark does not hide a view that is
            // already visible; onDeleted in showCommentDialog does that.
            if (EmptyUtils.isNotEmpty(this.scriptDetail.getRemark())) {
                this.expandableTextView.setVisibility(View.VISIBLE);
                this.expandableTextView.setText(this.scriptDetail.getRemark());
                this.expandableTextView.requestLayout();
            }
            // Fills the product panel on the main layout with smaller text sizes than the edit
            // sheet (14 and 18 instead of 18 and 24). A null product does not hide a panel that is
            // already shown.
            if (this.scriptDetail.getProduct() != null) {
                TeamScriptDetail.ProductInfo product = this.scriptDetail.getProduct();
                findViewById(R.id.rlProduct).setVisibility(View.VISIBLE);
                ImageView goodPicView = (ImageView) findViewById(R.id.ivGoodPic);
                TextView titleView = (TextView) findViewById(R.id.tvGoodTitle);
                TextView yuGuPriceView = (TextView) findViewById(R.id.tvYuGuPrice);
                TextView commissionView = (TextView) findViewById(R.id.tvYongjing);
                TextView priceView = (TextView) findViewById(R.id.tvPrice);
                Glide.with(this).load(product.getCover()).into(goodPicView);
                titleView.setText(product.getProduct_name());
                priceView.setText(SpannableStringUtils.buildSizedColorMatch("¥ " + product.getS_price(), "" + product.getS_price(), 14, Color.parseColor("#FF2D2D2D")));
                if (EmptyUtils.isNotEmpty(product.getC_price())) {
                    yuGuPriceView.setText(SpannableStringUtils.buildSizedColorMatch("¥ " + Double.parseDouble(product.getC_price()), "" + Double.parseDouble(product.getC_price()), 18, Color.parseColor("#FFEB0636")));
                    commissionView.setText(product.getCommission_rate() + "%");
                } else {
                    yuGuPriceView.setText("--");
                    commissionView.setText("--");
                }
            }
        } else {
            ToastUtils.show(data.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teamscriptmaterial;
    }

    /**
     * Order matters here. EventBus is registered before any request, and scriptId is read from the
     * intent before initViewPager copies it into the fragment bundles.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        EventBusUtils.register(this);
        initView();
        loadScriptFromIntent();
        initViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns an array of image paths, and only the first path is uploaded. A
        // cancelled picker or missing data does nothing.
        if (100 == requestCode && data != null && resultCode == RESULT_OK) {
            String[] imgPaths = data.getStringArrayExtra("imgpaths");
            if (EmptyUtils.isNotEmpty(imgPaths)) {
                uploadMaterial(imgPaths[0], new UPYunUpLoadHelper.UpLoadListener() {
                    @Override
                    public void onProgress(long current, long total, int progress) {
                    }

                    @Override
                    public void onComplete(boolean whetherSuccess, String remoteFilePath, File file, Response response, Exception exception) {
                        if (whetherSuccess) {
                            TeamScriptMaterialActivity.this.submitMaterial(remoteFilePath, file, 1);
                        }
                    }
                }, this.scriptId, 1);
            }
        } else if ((200 == requestCode || 300 == requestCode) && resultCode == RESULT_OK && data != null) {
            // The content URI is resolved to a file path. If that fails, the user sees a toast and
            // nothing is uploaded.
            String filePath = GetRealPath.getRealPathFromUri(this, data.getData());
            if (EmptyUtils.isEmpty(filePath)) {
                ToastUtils.show("路径解析异常");
                return;
            }
            // Request 200 maps to video (3) and 300 to audio (4). The same type picks the upload
            // folder and the material type sent to the server.
            final int mediaType = 200 == requestCode ? 3 : 4;
            uploadMaterial(filePath, new UPYunUpLoadHelper.UpLoadListener() {
                @Override
                public void onProgress(long current, long total, int progress) {
                }

                @Override
                public void onComplete(boolean whetherSuccess, String remoteFilePath, File file, Response response, Exception exception) {
                    // Only a successful upload is recorded. The remote path becomes the content,
                    // and the local file supplies the name and the duration.
                    if (whetherSuccess) {
                        TeamScriptMaterialActivity.this.submitMaterial(remoteFilePath, file, mediaType);
                    }
                }
            }, this.scriptId, mediaType);
        }
    }

    /**
     * Unregisters from EventBus, releases the player and removes it from flVideoLayout before the
     * base class finishes destroying the activity.
     */
    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        VideoView player = this.videoView;
        if (player != null) {
            player.release();
        }
        VideoView attachedPlayer = this.videoView;
        if (attachedPlayer != null) {
            this.flVideoLayout.removeView(attachedPlayer);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread. A script modification reloads the detail. A Douyin authorization
     * event exchanges its auth code for an access token, sends every token field to the server,
     * then closes the picker and reloads the accounts with the picker reopened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        if ("actionModifyTeamScript".equals(eventBundle.getAction())) {
            loadScriptDetail();
        } else if ("actionDouYinAuth".equals(eventBundle.getAction())) {
            DouYinWindowAuthHelper.getAccessToken(eventBundle.getString("authCode"), new DouYinWindowAuthHelper.GetAccessTokenCallBack() {
                @Override
                public void onSuccess(DouyinAccessToken accessToken) {
                    // A token response without data counts as a failed authorization, and nothing
                    // is sent to the server.
                    if (accessToken.getData() != null) {
                        DouyinAccessToken.DataBean data = accessToken.getData();
                        Map<String, String> params = ParamMapBuilder.create("access_token", data.getAccess_token()).put("expires_in", "" + data.getExpires_in()).put("refresh_token", data.getRefresh_token()).put("refresh_expires_in", "" + data.getRefresh_expires_in()).put("scope", data.getScope()).put("log_id", data.getLog_id()).put("open_id", data.getOpen_id()).put("token", UserManager.getInstance().getToken()).putAll(ParamsUtils.getCommonParams()).build();
                        RestApi.create(RestService2.class).userDouyinAuth(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<List<DouYinAccount>>(TeamScriptMaterialActivity.this) {
                            @Override
                            protected void onSuccess(ResponseData<List<DouYinAccount>> responseData) {
                                if (responseData.isSuccess()) {
                                    ToastUtils.show("授权成功");
                                } else {
                                    ToastUtils.show(responseData.getMsg());
                                }
                                if (TeamScriptMaterialActivity.this.pickerView != null) {
                                    TeamScriptMaterialActivity.this.pickerView.dismiss();
                                }
                                // The returned list is stored at once, but loadDouYinAccounts then
                                // fetches the list again and replaces it before reopening the
                                // picker.
                                TeamScriptMaterialActivity.this.douYinAccounts = responseData.getData();
                                TeamScriptMaterialActivity.this.loadDouYinAccounts(true);
                            }

                            @Override
                            protected void onThrowable(Throwable t) {
                                ThrowableUtils.show(t);
                            }
                        });
                        return;
                    }
                    ToastUtils.show("获取抖音授权失败");
                }

                @Override
                public void onError(Throwable throwable) {
                    ThrowableUtils.show(throwable);
                }
            });
        }
    }

    /**
     * Pausing here, with resume in onResume, keeps the video from playing while the activity is in
     * the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        VideoView player = this.videoView;
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Returning to this activity, for example from the editor, reloads the detail so edits made
     * there show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadScriptDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoView player = this.videoView;
        if (player != null) {
            player.resume();
        }
    }

    /**
     * Each listed id is routed by the switch below. Clicks on ids without a case fall through to
     * default and do nothing.
     */
    @OnClick({2131363844, 2131366048, 2131362090, 2131365866, 2131363386, 2131365915, 2131365680, 2131363298, 2131363299})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnComment:
                showCommentDialog();
                return;
            case R.id.ivStartRemind:
            case R.id.tvTici:
                if (this.scriptDetail == null) {
                    return;
                }
                // Opens the floating teleprompter with the script list and position shared through
                // TeamScriptAdapter, plus this script's content.
                FloatTool.showTeamScriptDialog(this, TeamScriptAdapter.sharedScripts, this.scriptDetail.getContent(), TeamScriptAdapter.sharedPosition, false, false);
                return;
            case R.id.ivMakeCover1:
            case R.id.ivMakeCover2:
                TeamScriptDetail teamScriptDetail = this.scriptDetail;
                if (teamScriptDetail == null) {
                    return;
                }
                // Requests a word cloud using the detail's id converted to a string. Nothing
                // happens before the detail is loaded.
                ScriptUtils.requestWordCloud(this, null, "" + teamScriptDetail.getId());
                return;
            case R.id.llScriptItem:
                if (this.scriptDetail == null) {
                    return;
                }
                // The selected state, set in showTeamScriptDetail, decides the target. When selected
                // the script item opens the editor, and otherwise it opens the read-only preview.
                if (this.llScriptItem.isSelected()) {
                    Intent detailIntent = new Intent(this, CreateScriptActivity.class);
                    detailIntent.putExtra("extraIsPersonalScript", false);
                    detailIntent.putExtra(TeamScriptDetail.class.getSimpleName(), this.scriptDetail);
                    if ("unSupportDelete".equals(this.llScriptItem.getTag())) {
                        detailIntent.putExtra("extraCanDelete", false);
                    }
                    startActivity(detailIntent);
                    return;
                }
                Intent intent = new Intent(this, TeamScriptPreViewActivity.class);
                intent.putExtra(TeamScriptDetail.class.getSimpleName(), this.scriptDetail);
                startActivity(intent);
                return;
            case R.id.tvRecommendGoodOperate:
                // The action is chosen by the button's current label, so these strings must match
                // the labels set in showTeamScriptDetail. The edit label is only set when getProduct()
                // is non-null.
                String operationLabel = this.tvRecommendGoodOperate.getText().toString();
                if ("添加".equals(operationLabel)) {
                    showAddGoodDialog();
                    return;
                } else if ("编辑".equals(operationLabel)) {
                    // Opens the edit sheet in edit mode, so a later save sends action=edit.
                    showEditGoodDialog(this.scriptDetail.getProduct(), false);
                    return;
                } else if ("添加到橱窗".equals(operationLabel)) {
                    // Loads the accounts and opens the picker, where choosing an account calls
                    // bindDouYinAccount.
                    loadDouYinAccounts(true);
                    return;
                } else {
                    return;
                }
            case R.id.tvUpLoad:
                showUploadDialog();
                return;
            default:
                return;
        }
    }

    /**
     * Presenter callback for submitMaterial. On success it clears the input, selects tab itype - 1
     * (type 3 selects tab 2, the video tab), closes the product dialog for type 6 and posts a
     * reload event. On failure it shows the server message, and for type 6 also writes it in red
     * into the dialog's tip, leaving the dialog open.
     */
    @Override
    public void showMaterialResult(Throwable throwable, ResponseData<Object> data, int itype) {
        if (throwable != null) {
            ThrowableUtils.show(throwable);
        } else if (data.isSuccess()) {
            ToastUtils.show("保存成功");
            TextView textView = this.currentEditText;
            if (textView != null) {
                textView.setText("");
            }
            if (itype == 1) {
                this.viewPager.setCurrentItem(0);
            } else if (itype == 2) {
                this.viewPager.setCurrentItem(1);
            } else if (itype == 3) {
                this.viewPager.setCurrentItem(2);
            } else if (itype == 4) {
                this.viewPager.setCurrentItem(3);
            } else if (itype == 5) {
                this.viewPager.setCurrentItem(4);
            } else if (itype == 6) {
                TeamScriptPublishGoodDialog teamScriptPublishGoodDialog = this.goodDialog;
                if (teamScriptPublishGoodDialog != null) {
                    teamScriptPublishGoodDialog.dismiss();
                }
                this.viewPager.setCurrentItem(5);
            }
            // The actionReload event carries the material type under extraType, so each subscriber
            // can tell which type of list changed.
            EventBundle eventBundle = new EventBundle("actionReload");
            eventBundle.putInt("extraType", itype);
            EventBus.getDefault().post(eventBundle);
        } else {
            if (itype == 6) {
                TeamScriptPublishGoodDialog publishGoodDialog = this.goodDialog;
                if (publishGoodDialog != null) {
                    publishGoodDialog.getTvTip().setText(data.getMsg());
                    this.goodDialog.getTvTip().setTextColor(Color.parseColor("#FFD9302C"));
                }
            }
            ToastUtils.show(data.getMsg());
        }
    }

    /**
     * Receives a product that the server recognized. recognizeProduct calls it only for a
     * successful response with non-empty data.
     */
    public interface RecognizeCallBack {
        void onRecognized(TeamScriptDetail.ProductInfo productInfo);
    }
}
