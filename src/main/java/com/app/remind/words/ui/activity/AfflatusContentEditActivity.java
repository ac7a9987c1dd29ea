/*
 * Shows an editable text passed in through the Intent, with a row of tappable platform tags built
 * from a serializable list; tapping a tag first runs the floating-window button and then opens a
 * web page at that tag's URL. The static currentContent mirrors the editor from creation until
 * onDestroy, where it becomes null. EventBus registration in onActivityCreate is paired with
 * unregistration in onDestroy, and a bring-front event pulls this screen forward. Submit posts the
 * edited text as an "extraActionEditContent" event and then goes back.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.AfflatusTag;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.floats.myFloat.AfflatusFloat;
import com.app.remind.words.util.SystemHelper;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.screen.SystemBarHelper;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.SupportFlowLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 灵感内容编辑页面
 */

public class AfflatusContentEditActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flPlatform)
    SupportFlowLayout flPlatform;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.ivOpenFloat)
    ImageView ivOpenFloat;
    @BindView(R.id.tvSubmit)
    ShapeTextView tvSubmit;
    /**
     * Static so other code can read the live text without a reference to this activity; it is ""
     * before the first create and null after destroy.
     */
    public static String currentContent = "";

    private ArrayList<AfflatusTag.Platform> platforms;

    private void showPlatformTags() {
        // Unchecked cast of the "dataList" extra; when the extra is absent this is null, and the
        // EmptyUtils check below decides whether any tags are built.
        platforms = (ArrayList<AfflatusTag.Platform>) getIntent().getSerializableExtra("dataList");
        if (EmptyUtils.isNotEmpty(platforms)) {
            // Gaps are given in dp and converted to pixels, so they scale with screen density.
            flPlatform.setItemSpacing(DensityUtils.dp2px(this, 6.0F));
            flPlatform.setLineSpacing(DensityUtils.dp2px(this, 8.0F));
            for (AfflatusTag.Platform platform : platforms) {
                // Because a non-null root is passed, inflate attaches the tag layout to the new
                // FrameLayout and returns that FrameLayout, so the wrapper is what gets added and
                // clicked, and findViewById searches inside it.
                View platformTagView = LayoutInflater.from(this).inflate(R.layout.view_afflatus_source_tag, new FrameLayout(this));
                ((TextView) platformTagView.findViewById(R.id.tvPlatform)).setText(platform.getName());
                flPlatform.addView(platformTagView);
                platformTagView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Goes through onViewClicked, so the float is shown (or permission
                        // requested) before the web page starts; the page opens either way.
                        ivOpenFloat.performClick();
                        Intent intent = new Intent(v.getContext(), CommonWebActivity.class);
                        intent.putExtra("url", platform.getUrl());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_afflatus_content_edit;
    }

    @Override
    protected void initCommonImmersionBar(boolean statusBarDarkFont) {
        // Applied regardless of the statusBarDarkFont argument.
        SystemBarHelper.setLightStatusBar(this);
        getWindow().setStatusBarColor(Color.WHITE);
    }

    @Override
    protected void setSoftInputMode() {

    }

    /**
     * Matched against the event action in onEvent; other actions fall through the switch
     * untouched.
     */
    public static final String ACTION_BRING_FRONT = "extraActionBringFront";
    public static final String ACTION_UPDATE_CONTENT = "extraActionUpdateContent";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        switch (eventBundle.getAction()) {
            case ACTION_BRING_FRONT://重新到最前端
                SystemHelper.bringAppToFront(this, AfflatusContentEditActivity.class);
                break;
        }
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Must be balanced by the unregister in onDestroy, or the bus keeps a reference to this
        // destroyed activity.
        EventBusUtils.register(this);
        tvTitle.setText("灵感内容");
        String content = getIntent().getStringExtra("content");
        edtContent.setText(content);
        showPlatformTags();
        SoftKeyboardUtils.hideSoftKeyboard(this);

        // Set explicitly because setText above ran before the listener existed, so without this
        // line the field would miss the initial text until the first edit.
        currentContent = content;
        edtContent.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                currentContent = editable.toString();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Readers of currentContent must handle null once this screen is gone.
        currentContent = null;
    }

    @OnClick({R.id.ivOpenFloat, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivOpenFloat:
                // Returns after requesting permission, so the user has to tap again once it is
                // granted.
                if (!FloatTool.hasOverlayPermission(this)) {
                    ToastUtils.show("请打开悬浮窗权限");
                    FloatTool.requestOverlayPermission(this);
                    return;
                }
                // The float is shown only when not already active, with the text as it is at this
                // moment; later edits are not pushed to an open float here.
                if (!AfflatusFloat.getInstance().isActive()) {
                    AfflatusFloat.getInstance().show(edtContent.getText().toString());
                }
                break;
            case R.id.tvSubmit:
                // The text travels under the "data" key; onBackPressed then closes the screen, and
                // onDestroy clears currentContent.
                EventBusUtils.post(new EventBundle("extraActionEditContent").putString("data", edtContent.getText().toString()));
                onBackPressed();
                break;
        }
    }
}
