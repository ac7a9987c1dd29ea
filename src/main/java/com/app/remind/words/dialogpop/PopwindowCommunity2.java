/*
 * Shows a popup with HTML-formatted text and a code image loaded from a URL over a fixed
 * background, with buttons to save that image or to close. The constructor stores the arguments,
 * finds the views and then binds data, so content and codeUrl are already set when bindData reads
 * them.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.words.R;
import com.app.remind.words.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.valrivio.library.utils.HtmlUtils;

import razerdp.basepopup.BasePopupWindow;

public class PopwindowCommunity2 extends BasePopupWindow implements View.OnClickListener {

    private ImageView codeImage, bgImage;
    private TextView contentText;
    private String content;
    private String codeUrl;
    private Context context;

    public PopwindowCommunity2(Context context, String content, String codeUrl) {
        super(context);
        this.content = content;
        this.codeUrl = codeUrl;
        this.context = context;
        // initViews must run before bindData, because bindData writes into the views that
        // initViews looks up; reversing the two would leave contentText and both image fields
        // null.
        initViews();
        bindData();
    }

    private void bindData() {
        contentText.setText(HtmlUtils.fromHtml(content));
        Glide.with(context).load(codeUrl).into(codeImage);
        Glide.with(context).load(R.mipmap.bg_community).into(bgImage);
    }

    private void initViews() {
        findViewById(R.id.save_community_code).setOnClickListener(this);
        findViewById(R.id.close_community_window).setOnClickListener(this);
        contentText = findViewById(R.id.community_content);
        codeImage = findViewById(R.id.community_code);
        bgImage = findViewById(R.id.community_bg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_community_window:
                dismiss();
                break;
            case R.id.save_community_code:
                // Passes the same codeUrl that bindData displayed, and the popup stays open after
                // saving.
                ImageUtil.saveImageFromUrl(context, codeUrl);
                break;
        }

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.community_dialog2);
    }
}
