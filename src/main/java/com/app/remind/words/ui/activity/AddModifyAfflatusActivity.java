/*
 * Screen for creating a new inspiration text entry or editing and deleting an existing one, where
 * the mode depends on whether an AfflatusPage.DataBean arrived in the launch Intent. Saving calls
 * addAfflatus or updateAfflatus, and the right toolbar icon calls deleteAfflatus in edit mode
 * only. Each request builds a parameter map with user id, token and common params, sends it
 * through RestService1 and, on success, shows a toast, posts ACTION_UPDATE_AFFLATUS and closes the
 * screen. A text watcher keeps the save button enabled only while the text is non-empty and
 * differs from the original.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.app.remind.words.R;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.oldbean.AfflatusPage;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public class AddModifyAfflatusActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.edtAfflatus)
    EditText edtAfflatus;

    @BindView(R.id.tvSave)
    TextView tvSave;

    /**
     * Null in add mode and set once in onActivityCreate. Its presence chooses add or update, and
     * it supplies afflatus_id, url, source and the original content for the change check.
     */
    private AfflatusPage.DataBean afflatusData;

    // 添加灵感
    private void addAfflatus() {
        // Only the add path checks for empty text here. Update relies on the text watcher, which
        // keeps the save button disabled while the text is empty.
        if (EmptyUtils.isEmpty(edtAfflatus)) {
            ToastUtils.show("请输入内容");
            return;
        }
        // With no entry passed in, url and source are sent as empty strings. All fields, including
        // the common params, are added before buildSigned completes the map.
        Map<String, String> map = ParamMapBuilder.with("user_id", UserManager.getInstance().getTiCiBaoUId())
                .put("token", UserManager.getInstance().getToken())
                .put("content", edtAfflatus.getText().toString())
                .put("url", afflatusData != null ? afflatusData.getUrl() : "")
                .put("source", afflatusData != null ? afflatusData.getSource() : "")
                .putAll(ParamsUtils.buildCommonParams()).buildSigned();
        // A reply counts as success only when its body reports it. Otherwise the server's message
        // is shown and the screen stays open.
        RestApi.create(RestService1.class).addAfflatus(map).compose(RxHelper.transformer()).subscribe(new RespObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseData<Object> data) {
                if (data.isSuccess()) {
                    ToastUtils.show("添加成功");
                    // The event is posted before closing so that any listener for
                    // ACTION_UPDATE_AFFLATUS can reload. Add, update and delete all post this same
                    // event name.
                    EventBusUtils.post(new EventBundle("ACTION_UPDATE_AFFLATUS"));
                    onBackPressed();
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.handle(t);
            }
        });
    }

    // 删除灵感
    private void deleteAfflatus() {
        // Only the entry id is needed to delete. This runs only in edit mode, because the delete
        // listener is installed only when afflatusData is non-null.
        Map<String, String> map = ParamMapBuilder.with("user_id", UserManager.getInstance().getTiCiBaoUId())
                .put("token", UserManager.getInstance().getToken())
                .put("afflatus_id", afflatusData != null ? afflatusData.getAfflatus_id() : "")
                .putAll(ParamsUtils.buildCommonParams()).buildSigned();
        RestApi.create(RestService1.class).deleteAfflatus(map).compose(RxHelper.transformer()).subscribe(new RespObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseData<Object> data) {
                if (data.isSuccess()) {
                    ToastUtils.show("删除成功");
                    EventBusUtils.post(new EventBundle("ACTION_UPDATE_AFFLATUS"));
                    onBackPressed();
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.handle(t);
            }
        });
    }

    // 修改灵感
    private void updateAfflatus() {
        // Sends the id with the new content. The url and source of the received entry are passed
        // on unchanged.
        Map<String, String> map = ParamMapBuilder.with("user_id", UserManager.getInstance().getTiCiBaoUId())
                .put("token", UserManager.getInstance().getToken())
                .put("afflatus_id", afflatusData != null ? afflatusData.getAfflatus_id() : "")
                .put("content", edtAfflatus.getText().toString())
                .put("url", afflatusData != null ? afflatusData.getUrl() : "")
                .put("source", afflatusData != null ? afflatusData.getSource() : "")
                .putAll(ParamsUtils.buildCommonParams()).buildSigned();
        RestApi.create(RestService1.class).updateAfflatus(map).compose(RxHelper.transformer()).subscribe(new RespObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseData<Object> data) {
                if (data.isSuccess()) {
                    ToastUtils.show("修改成功");
                    EventBusUtils.post(new EventBundle("ACTION_UPDATE_AFFLATUS"));
                    onBackPressed();
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.handle(t);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addafflatus;
    }

    @Override
    protected void setSoftInputMode() {
        // The window pans instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("灵感库");

        // Example with original content "abc": typing "abcd" enables save, deleting back to "abc"
        // disables it, and clearing the field disables it. In add mode any non-empty text enables
        // it.
        edtAfflatus.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {

            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtils.isEmpty(s)) {
                    setSaveButtonEnabled(false);
                } else {    // 判断是否更改过内容
                    if (afflatusData != null && s.toString().equals(afflatusData.getContent())) {
                        setSaveButtonEnabled(false);
                    } else {
                        setSaveButtonEnabled(true);
                    }
                }
            }
        });

        // 传入了灵感数据代表是修改
        afflatusData = (AfflatusPage.DataBean) getIntent().getSerializableExtra(AfflatusPage.DataBean.class.getSimpleName());
        // The extra is read under the class's simple name, so the caller must use that same key.
        // The delete icon and label are shown only in edit mode.
        if (afflatusData != null) {
            findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.drawable.delect_green);
            ((TextView) findViewById(R.id.iv_rightWord)).setText("删除");
            ivRight.setColorFilter(Color.parseColor("#FF2D2D2D"));
            // Delete is sent straight away on click, with no confirmation step.
            ivRight.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    deleteAfflatus();
                }
            });

            // setText fires the watcher registered above, and since afflatusData is already set,
            // the equal text disables save. The explicit call that follows makes that starting
            // state certain.
            edtAfflatus.setText(afflatusData.getContent());
            setSaveButtonEnabled(false);
        }

    }

    @OnClick(R.id.tvSave)
    public void onViewClicked() {
        // The mode was fixed in onActivityCreate, so every save click during this screen's life
        // goes down the same path.
        if (afflatusData == null) {
            addAfflatus();
        } else { // 传入了灵感数据代表是修改
            updateAfflatus();
        }
    }

    /**
     * Enabled state and colours change together, so the button's look always matches whether it
     * can be clicked.
     */
    private void setSaveButtonEnabled(boolean isEnabled) {
        if (!isEnabled) {
            tvSave.setEnabled(false);
            tvSave.setBackgroundColor(Color.parseColor("#FFEFF1F0"));
            tvSave.setTextColor(Color.parseColor("#FF9B9B9B"));
        } else {
            tvSave.setEnabled(true);
            tvSave.setBackgroundColor(Color.parseColor("#FFFADB22"));
            tvSave.setTextColor(Color.parseColor("#FF2D2D2D"));
        }
    }
}
