/*
 * Runs a form for joining as a talent: it loads scope and tag options from the server, links a
 * DouYin account, gathers tags, area, gender, contacts and an intro, then posts them in one
 * request. On creation it registers with EventBus and calls loadBusinessTags, which fills the
 * scope grid and stores tagInfo. The auth buttons start DouYinWindowAuthHelper.authorize, and the
 * result arrives later in onEvent as an "actionDouYinAuth" EventBundle. onEvent exchanges the code
 * for a token, sends it to the server and stores the matching account in douYinAccount. The dialog
 * callbacks and click handlers keep their choices in fields and view selected flags, and
 * submitTalentInfo reads all of them.
 */
package com.app.remind.gybao.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.remind.common.bean.AreaEntity;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.ServiceScopeAdapter;
import com.app.remind.gybao.bean.DouYinTagInfo;
import com.app.remind.gybao.dialog.BusinessTagSelectDialog;
import com.app.remind.gybao.dialog.ProvinceCitySelectDialog;
import com.app.remind.gybao.http.GYBRestService;
import com.app.remind.words.bean.DouYinAccount;
import com.app.remind.words.bean.DouyinAccessToken;
import com.app.remind.words.bean.SelectBusinessTag;
import com.app.remind.words.douyinapi.DouYinWindowAuthHelper;
import com.app.remind.words.http.RestService2;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.SupportFlowLayout;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 达人入驻
 */

public class TalentJoinActivity extends BaseActivity {


    /**
     * Grid of service-scope options, bound in loadBusinessTags; submitTalentInfo reads its
     * selection through getSelectedItems.
     */
    @BindView(R.id.rvServiceScope)
    RecyclerView rvServiceScope;
    private ServiceScopeAdapter serviceScopeAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flowTagLayout)
    SupportFlowLayout flowTagLayout;

    @BindView(R.id.llDouYinAuth)
    ShapeLinearLayout llDouYinAuth;
    @BindView(R.id.llDouYinUserInfo)
    ShapeLinearLayout llDouYinUserInfo;
    @BindView(R.id.tvUserName)
    MediumTextView tvUserName;


    /**
     * Tag tree from the server; it is null until loadBusinessTags succeeds, and while null the
     * add-tag click returns without opening the dialog.
     */
    private DouYinTagInfo tagInfo;


    @BindView(R.id.tvGenderMan)
    TextView tvGenderMan;
    @BindView(R.id.tvGenderWoman)
    TextView tvGenderWoman;

    @BindView(R.id.edtUserIntro)
    EditText edtUserIntro;
    @BindView(R.id.tvUserIntroWord)
    TextView tvUserIntroWord;

    @BindView(R.id.edtWechat)
    EditText edtWechat;
    @BindView(R.id.edtMobile)
    EditText edtMobile;


    /**
     * Built once in onActivityCreate and swapped between the two gender views on each click.
     */
    private GradientDrawable unselectedBackground;
    private GradientDrawable selectedBackground;

    @BindView(R.id.cvAvatar)
    CircleImageView cvAvatar;

    @BindView(R.id.tvDouYinNo)
    TextView tvDouYinNo;
    @BindView(R.id.tvGoAuth)
    DrawableTextView tvGoAuth;
    @BindView(R.id.tvReSelectAuth)
    TextView tvReSelectAuth;
    @BindView(R.id.tvSelectAddress)
    TextView tvSelectAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_talentjoin;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Registration must happen before authorization starts so the later auth event reaches
        // onEvent; it is paired with the unregister call in onDestroy.
        EventBusUtils.register(this);

        tvTitle.setText("达人入驻");


        serviceScopeAdapter = new ServiceScopeAdapter();
        // Four columns, so scope items wrap every fourth entry.
        rvServiceScope.setLayoutManager(new GridLayoutManager(this, 4));
        rvServiceScope.setAdapter(serviceScopeAdapter);


        unselectedBackground = new GradientDrawableBuilder(this)
                .setSolidColor(Color.parseColor("#FFF5F7FA"))
                .setCornerRadius(4.0F)
                .build();
        selectedBackground = new GradientDrawableBuilder(this)
                .setSolidColor(Color.parseColor("#FFFADB22"))
                .setCornerRadius(4.0F)
                .build();

        // Both start unselected and neither view's selected flag is set, so a submit before any
        // gender tap sends no "gender" parameter.
        tvGenderMan.setBackground(unselectedBackground);
        tvGenderWoman.setBackground(unselectedBackground);


        // The counter shows the current character count over 100, e.g. typing "hello" shows
        // "5/100"; an empty field shows "0/100". Nothing here limits the length, so the counter
        // only displays it.
        edtUserIntro.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtils.isEmpty(s.toString())) {
                    tvUserIntroWord.setText("0/100");
                } else {
                    tvUserIntroWord.setText(s.toString().length() + "/100");
                }
            }
        });

        // The request is asynchronous, so tagInfo stays null and the scope grid stays empty until
        // the response arrives.
        loadBusinessTags();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }


    /**
     * Delivered on the main thread, so the nested callbacks below can update views directly.
     * Events with any other action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle event) {
        if ("actionDouYinAuth".equals(event.getAction())) {


            // The one-time "authCode" carried by the event is exchanged for a DouYin access token
            // before anything is sent to this app's server.
            DouYinWindowAuthHelper.getAccessToken(event.getString("authCode"), new DouYinWindowAuthHelper.GetAccessTokenCallBack() {
                @Override
                public void onSuccess(DouyinAccessToken douyinAccessToken) {
                    // A response with no data counts as a failed exchange and shows a toast
                    // instead of calling the server.
                    if (douyinAccessToken.getData() != null) {
                        DouyinAccessToken.DataBean dataBean = douyinAccessToken.getData();
                        //向服务端发送获取用户信息请求
                        Map<String, String> param = ParamMapBuilder.create("access_token", dataBean.getAccess_token())
                                .put("expires_in", "" + dataBean.getExpires_in())
                                .put("refresh_token", dataBean.getRefresh_token())
                                .put("refresh_expires_in", "" + dataBean.getRefresh_expires_in())
                                .put("scope", dataBean.getScope())
                                .put("log_id", dataBean.getLog_id())
                                .put("open_id", dataBean.getOpen_id())
                                .put("token", UserManager.getInstance().getToken())
                                .putAll(ParamsUtils.getCommonParams()).build();
                        // Every token field is forwarded as a string, with numeric expiries
                        // prefixed by "" to convert them, together with the user's session token
                        // and common params. The server replies with a list of accounts.
                        RestApi.create(RestService2.class).userDouyinAuth(param).compose(RxHelper.applySchedulers())
                                .subscribe(new RespObserver<List<DouYinAccount>>(TalentJoinActivity.this) {
                                    @Override
                                    protected void onSuccess(ResponseData<List<DouYinAccount>> responseData) {

                                        // The auth panel is swapped for the user-info panel before
                                        // any account is matched. If no entry's open_id matches,
                                        // douYinAccount keeps its earlier value (null the first
                                        // time), and submit will still ask for authorization.
                                        if (responseData.isSuccess()) {
                                            ToastUtils.show("授权成功");
                                            llDouYinAuth.setVisibility(View.GONE);
                                            llDouYinUserInfo.setVisibility(View.VISIBLE);
                                            if (EmptyUtils.isNotEmpty(responseData.getData())) {
                                                for (DouYinAccount account : responseData.getData()) {
                                                    // The matching is done by open_id from the token
                                                    // exchange. If several entries match, the last one
                                                    // wins, because the loop does not break.
                                                    if (account.getOpen_id().equals(dataBean.getOpen_id())) {
                                                        //授权获取到的用户信息
                                                        tvUserName.setText(account.getNickname());
                                                        douYinAccount = account;

                                                        Glide.with(TalentJoinActivity.this).load(account.getAvatar()).into(cvAvatar);
                                                    }
                                                }


                                            }
                                        } else {
                                            ToastUtils.show(responseData.getMsg());
                                        }

                                    }

                                    @Override
                                    protected void onThrowable(Throwable e) {
                                        ThrowableUtils.handle(e);
                                    }
                                });
                    } else {
                        ToastUtils.show("获取抖音授权失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ThrowableUtils.handle(e);


                }
            });

        }

    }

    /**
     * Adds one category/sub-category pair as a removable chip. A pair whose two names both equal
     * an existing entry is rejected with a toast. The list is created on the first call, so it is
     * never scanned while null.
     */
    private void addBusinessTag(final DouYinTagInfo.BusinessTag tag, final DouYinTagInfo.Tag subTag) {
        if (selectedBusinessTags == null) {
            selectedBusinessTags = new ArrayList();
        } else {
            for (SelectBusinessTag selectBusinessTag : selectedBusinessTags) {
                if (selectBusinessTag.getCateName().equals(tag.getTag_name())
                        && selectBusinessTag.getSubCateName().equals(subTag.getTag_name())) {
                    ToastUtils.show("该标签已存在");
                    return;
                }

            }
        }


        // Runs on the first add and again after the last chip is removed and the layout hidden;
        // both spacings are 10dp.
        if (flowTagLayout.getVisibility() != View.VISIBLE) {
            flowTagLayout.setVisibility(View.VISIBLE);
            flowTagLayout.setItemSpacing(DensityUtils.dp2px(this, 10f));
            flowTagLayout.setLineSpacing(DensityUtils.dp2px(this, 10f));
        }


        // The close listener keeps this exact instance, so a click removes this entry from the
        // list together with its chip.
        final SelectBusinessTag selectBusinessTag = new SelectBusinessTag(tag.getTag_name(), subTag.getTag_name());
        selectedBusinessTags.add(selectBusinessTag);

        // Because a non-null root is passed, the layout is attached to the new FrameLayout and
        // that FrameLayout is returned. tagView is therefore the wrapper that is added to, and
        // later removed from, the flow layout.
        final View tagView = View.inflate(this, R.layout.view_business_tag, new FrameLayout(this));
        TextView tvTagName = tagView.findViewById(R.id.tvTagName);
        tvTagName.setText(tag.getTag_name() + "-" + subTag.getTag_name());
        tagView.findViewById(R.id.ivTagClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                flowTagLayout.removeView(tagView);
                selectedBusinessTags.remove(selectBusinessTag);
                // Hiding the layout when the last chip goes makes the visibility check above run
                // again on the next add.
                if (flowTagLayout.getChildCount() == 0) {
                    flowTagLayout.setVisibility(View.GONE);
                }

            }
        });

        flowTagLayout.addView(tagView);

    }

    /**
     * Null until the first tag is added, and it may be empty after every chip has been removed.
     * submitTalentInfo checks it with isNotEmpty.
     */
    private List<SelectBusinessTag> selectedBusinessTags;


    @OnClick(value = {
            R.id.tvGoAuth,
            R.id.ivAddBusinessTag,
            R.id.ivSelectAddress,
            R.id.ivPublicWechat,
            R.id.tvPublicWechat,
            R.id.ivPublicMobile,
            R.id.tvPublicMobile, R.id.tvSelectAddress,
            R.id.tvSave, R.id.tvGenderMan, R.id.tvGenderWoman, R.id.tvReSelectAuth, R.id.llSelectAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAddBusinessTag:

                // Tag options are needed to fill the dialog, so the click does nothing until
                // loadBusinessTags has stored them.
                if (tagInfo == null) {
                    return;
                }
                BusinessTagSelectDialog businessTagSelectDialog = new BusinessTagSelectDialog(TalentJoinActivity.this);
                businessTagSelectDialog.showWithTags(tagInfo, new BusinessTagSelectDialog.CallBack() {
                    @Override
                    public void onTagSelected(DouYinTagInfo.BusinessTag tag, DouYinTagInfo.Tag subTag) {
                        addBusinessTag(tag, subTag);
                    }
                });
                break;
            case R.id.ivPublicWechat:
            case R.id.tvPublicWechat:
                // Both the icon and its label toggle the same ImageView. Its selected flag is the
                // only record of the choice, and submit turns it into "wxchat_no_public" "1" or
                // "0".
                ImageView ivPublicWechat = findViewById(R.id.ivPublicWechat);
                ivPublicWechat.setSelected(!ivPublicWechat.isSelected());
                if (ivPublicWechat.isSelected()) {
                    ivPublicWechat.setImageResource(R.drawable.icon_gyb_circle_select);
                } else {
                    ivPublicWechat.setImageResource(R.drawable.icon_gyb_circle_unselect);
                }
                break;

            case R.id.ivPublicMobile:
            case R.id.tvPublicMobile:
                // Same toggle as the WeChat case, read by submit as "mobile_public".
                ImageView ivPublicMobile = findViewById(R.id.ivPublicMobile);
                ivPublicMobile.setSelected(!ivPublicMobile.isSelected());
                if (ivPublicMobile.isSelected()) {
                    ivPublicMobile.setImageResource(R.drawable.icon_gyb_circle_select);
                } else {
                    ivPublicMobile.setImageResource(R.drawable.icon_gyb_circle_unselect);
                }
                break;
            case R.id.ivSelectAddress:
            case R.id.llSelectAddress:
            case R.id.tvSelectAddress:
                // The chosen pair is stored for submit and shown as "Province-City", e.g. names A
                // and B display as "A-B".
                ProvinceCitySelectDialog provinceCitySelectDialog = new ProvinceCitySelectDialog(TalentJoinActivity.this);
                provinceCitySelectDialog.showWithCallBack(new ProvinceCitySelectDialog.CallBack() {
                    @Override
                    public void onAreaSelected(AreaEntity province, AreaEntity city) {
                        selectedProvince = province;
                        selectedCity = city;
                        tvSelectAddress.setText(province.getName() + "-" + city.getName());
                    }
                });
                break;
            case R.id.tvSave:
                submitTalentInfo();
                break;

            case R.id.tvGenderMan:
                // The two gender views behave as an exclusive pair through their selected flags.
                // Submit maps man to "1" and woman to "2"; the colors only mirror the state.
                tvGenderMan.setBackground(selectedBackground);
                tvGenderWoman.setBackground(unselectedBackground);
                tvGenderMan.setTextColor(Color.parseColor("#FF000000"));
                tvGenderWoman.setTextColor(Color.parseColor("#FF666666"));
                tvGenderMan.setSelected(true);
                tvGenderWoman.setSelected(false);
                break;

            case R.id.tvGenderWoman:
                tvGenderWoman.setBackground(selectedBackground);
                tvGenderMan.setBackground(unselectedBackground);
                tvGenderWoman.setTextColor(Color.parseColor("#FF000000"));
                tvGenderMan.setTextColor(Color.parseColor("#FF666666"));
                tvGenderMan.setSelected(false);
                tvGenderWoman.setSelected(true);
                break;

            case R.id.tvGoAuth:
            case R.id.tvReSelectAuth:
                // Authorization completes outside this method: its result comes back as an
                // EventBundle handled by onEvent, which also covers picking a different account
                // through re-select.
                DouYinWindowAuthHelper.authorize(this);

                break;


        }
    }

    @BindView(R.id.cvGoAuth)
    CircleImageView cvGoAuth;
    /**
     * Set only in the auth response handler when an open_id matches. Submit refuses to send
     * without it.
     */
    DouYinAccount douYinAccount;

    /**
     * Builds the submit map with the account id and session token always included. Every other
     * field is added only when the user supplied it, and list values are sent as JSON strings.
     */
    private void submitTalentInfo() {
        if (EmptyUtils.isEmpty(douYinAccount)) {
            ToastUtils.show("请授权抖音账号");
            return;
        }

        ParamMapBuilder.Builder paramMapBuilder = new ParamMapBuilder.Builder();

        paramMapBuilder.put("douyin_user_id", "" + douYinAccount.getId());
        paramMapBuilder.put("token", UserManager.getInstance().getToken());
        List<String> selectedServiceScope = serviceScopeAdapter.getSelectedItems();
        if (EmptyUtils.isNotEmpty(selectedServiceScope)) {
            // Sent as a JSON string array, e.g. selections "a" and "b" become ["a","b"].
            paramMapBuilder.put("service_scope", new Gson().toJson(selectedServiceScope));
        }


        if (EmptyUtils.isNotEmpty(selectedBusinessTags)) {
            // Each tag becomes a two-element array, so one tag Food/Snacks is sent as
            // [["Food","Snacks"]].
            List<List<String>> businessTags = new ArrayList<>();
            List<String> subTagName;
            for (SelectBusinessTag selectBusinessTag : selectedBusinessTags) {
                subTagName = new ArrayList<>();
                subTagName.add(selectBusinessTag.getCateName());
                subTagName.add(selectBusinessTag.getSubCateName());
                businessTags.add(subTagName);
            }


            paramMapBuilder.put("business_tag", new Gson().toJson(businessTags));
        }
        // Only the province is checked; the city is read without a check because the dialog
        // callback always sets both fields together.
        if (EmptyUtils.isNotEmpty(selectedProvince)) {
            List<String> area_tag = new ArrayList<>();
            area_tag.add(selectedProvince.getName());
            area_tag.add(selectedCity.getName());

            paramMapBuilder.put("area_tag", new Gson().toJson(area_tag));
        }

        if(EmptyUtils.isNotEmpty(edtWechat)){
            ImageView ivPublicWechat = findViewById(R.id.ivPublicWechat);
            paramMapBuilder.put("wxchat_no", edtWechat.getText().toString());
            // The public flag is sent together with the number; "1" means the circle icon was
            // selected.
            paramMapBuilder.put("wxchat_no_public", ivPublicWechat.isSelected() ? "1" : "0");
        }

        if(EmptyUtils.isNotEmpty(edtMobile)){
            ImageView ivPublicMobile = findViewById(R.id.ivPublicMobile);
            paramMapBuilder.put("mobile", edtMobile.getText().toString());
            paramMapBuilder.put("mobile_public", ivPublicMobile.isSelected() ? "1" : "0");
        }


        // With neither gender view selected, "gender" is left out of the request entirely.
        if(tvGenderMan.isSelected()){
            paramMapBuilder.put("gender", "1");
        }else if(tvGenderWoman.isSelected()){
            paramMapBuilder.put("gender", "2");
        }



        if(EmptyUtils.isNotEmpty(edtUserIntro)){
            paramMapBuilder.put("description", edtUserIntro.getText().toString());
        }



        // Common params are merged last, after all the form fields.
        Map<String,String> param =   paramMapBuilder.putAll(ParamsUtils.getCommonParams()).build();

        RestApi.create(GYBRestService.class).submitDouYinTalent(param).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        // On success the server message is shown and the screen closes. On failure
                        // it stays open so the user can edit and resubmit.
                        if (responseData.isSuccess()) {
                            ToastUtils.show(responseData.getMsg());
                            onBackPressed();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }

                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });

    }

    /**
     * Fetches scope and tag options with the session token. On success it fills the scope grid and
     * stores tagInfo, which enables the add-tag dialog.
     */
    private void loadBusinessTags() {

        Map<String, String> param = ParamMapBuilder.create("token", UserManager.getInstance().getToken()).putAll(ParamsUtils.getCommonParams()).build();
        RestApi.create(GYBRestService.class).getDouYinTagInfo(param).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<DouYinTagInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<DouYinTagInfo> responseData) {
                        if (responseData.isSuccess()) {
                            // With success but no data, tagInfo stays null, so adding tags remains
                            // disabled.
                            if (responseData.getData() == null) {
                                ToastUtils.show("tag data empty");
                                return;
                            }
                            // The adapter is bound with the scope list before tagInfo is stored
                            // from the same response object.
                            serviceScopeAdapter.bind(responseData.getData().getService_scope());

                            tagInfo = responseData.getData();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }

                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Both are set together by the address dialog callback and stay null until an area is picked.
     * Submit checks only the province.
     */
    AreaEntity selectedProvince;
    AreaEntity selectedCity;
}
