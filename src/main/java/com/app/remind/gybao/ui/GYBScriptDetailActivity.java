/*
 * Shows one script received as a SupplyDetail.ScriptBean extra, with its title and content. The
 * add button saves it as a personal script through ApiRequest.savePersonalScript. It passes the
 * title, the content, a JSON array holding one paragraph with the same title and content, an empty
 * JSON array, and the message to show once added.
 */
package com.app.remind.gybao.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.SupplyDetail;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.http.ApiRequest;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GYBScriptDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvScriptTitle)
    TextView tvScriptTitle;
    @BindView(R.id.tvScriptContent)
    TextView tvScriptContent;
    @BindView(R.id.tvAddScript)
    ShapeTextView tvAddScript;
    /**
     * Set only in onActivityCreate; onViewClicked reads it without a null check.
     */
    private SupplyDetail.ScriptBean scriptBean;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("剧本详情");

        SupplyDetail.ScriptBean serializableExtra = (SupplyDetail.ScriptBean) getIntent().getSerializableExtra(SupplyDetail.ScriptBean.class.getSimpleName());
        scriptBean = serializableExtra;
        // Without data the screen shows a toast and goes back immediately, before any text is set.
        if (serializableExtra == null) {
            ToastUtils.show("data empty");
            onBackPressed();
            return;
        }
        tvScriptTitle.setText(serializableExtra.getTitle());
        tvScriptContent.setText(scriptBean.getContent());
    }

    @OnClick(R.id.tvAddScript)
    public void onViewClicked() {
        // The whole script becomes a single paragraph, so the JSON is a one-element array.
        List<Paragraph> paragraphs = new ArrayList<>();
        Paragraph paragraph = new Paragraph();
        paragraph.setTitle(scriptBean.getTitle());
        paragraph.setContent(scriptBean.getContent());
        paragraphs.add(paragraph);
        // new Gson().toJson(new ArrayList()) yields "[]"; the false flag is passed through as is.
        ApiRequest.savePersonalScript(this, false, scriptBean.getTitle(), scriptBean.getContent(), new Gson().toJson(paragraphs), new Gson().toJson(new ArrayList()), "已添加到我的剧本");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_scriptdetail;
    }
}
