/*
 * Lets the user paste a link, sends it to the turnChain service with type 0, and on success turns
 * the main button from a convert action into a copy action for the returned article URL. The text
 * watcher set up in onActivityCreate switches the link icon and the button highlight as the field
 * empties or fills, but it changes the highlight only while tvReturn is hidden. onViewClicked
 * sends clear, retry and main-button taps to their handlers. The selected state of the main button
 * is set only in the success callback, and it decides whether a tap converts or copies; articleUrl
 * carries the result from that callback to the copy action.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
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
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.TurnChainResult;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

public class LinkTurnActivity extends BaseActivity {

    @BindView(R.id.edtLink)
    ShapeEditText edtLink;
    @BindView(R.id.tvTurnAndCopy)
    ShapeTextView tvTurnAndCopy;
    @BindView(R.id.tvClear)
    DrawableTextView tvClear;
    @BindView(R.id.tvReturn)
    ShapeTextView tvReturn;
    @BindView(R.id.ivLinkCircle)
    ImageView ivLinkCircle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Two rounded backgrounds tied to tvTurnAndCopy; setHighLight switches between them, and both
     * the text watcher and a successful conversion call it.
     */
    private HighLightStateDrawableGroup buttonDrawables;
    /**
     * URL from the last successful conversion; it starts empty and is set to empty when the
     * response carries no data.
     */
    private String articleUrl="";

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("链接转链");

        float radius = 24;

        buttonDrawables = new HighLightStateDrawableGroup(
                new GradientDrawableBuilder(this).setCornerRadius(radius).setSolidColor(Color.parseColor("#FFE9E9E9")).build(),
                new GradientDrawableBuilder(this).setCornerRadius(radius).setSolidColor(Color.parseColor("#FFFADB22")).build());

        buttonDrawables.bind(tvTurnAndCopy,"#FF9B9B9B","#FF2D2D2D");

        edtLink.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtils.isEmpty(s.toString())) {
                    ivLinkCircle.setImageResource(R.drawable.icon_link_circle_gray);
                    // Once a conversion has made tvReturn visible, edits stop changing the
                    // highlight, so the button keeps its active look even if the field is cleared.
                    if(tvReturn.getVisibility()!= View.VISIBLE){
                        buttonDrawables.setHighLight(false);
                    }
                } else {
                    ivLinkCircle.setImageResource(R.drawable.icon_link_circle_green);
                    if(tvReturn.getVisibility()!= View.VISIBLE){
                        buttonDrawables.setHighLight(true);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tvClear, R.id.tvReturn, R.id.tvTurnAndCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClear:
                edtLink.setText("");
                break;
            case R.id.tvReturn:
                turnLink();
                break;
            case R.id.tvTurnAndCopy:
                // Selected is set only after a successful conversion, so the first tap converts
                // and later taps copy articleUrl; tvReturn stays available for converting again.
                if(!tvTurnAndCopy.isSelected()){
                    turnLink();
                }else{
                    ClipBoardUtils.copyText(view.getContext(),articleUrl);
                }
                break;
        }
    }

    private void turnLink() {
        // An empty field shows a toast and sends no request.
        if (EmptyUtils.isEmpty(edtLink)) {
            ToastUtils.show("请填写商品链接");
            return;
        }

        // Token, the common params, type 0 (the custom screen sends 1) and the raw field text as
        // link_info; buildSigned produces the final map that is sent.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .put("type", "0")
                .put("link_info", edtLink.getText().toString())
                .buildSigned();
        RestApi.create(RestService2.class).turnChain(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<TurnChainResult>(LinkTurnActivity.this, false, "转链中...") {

            @Override
            protected void onSuccess(ResponseData<TurnChainResult> data) {
                // A response code other than 200 only shows the server message and leaves the
                // button state unchanged; errors thrown during the request go to ThrowableUtils
                // instead.
                if (data.getCode() == 200) {
                    tvTurnAndCopy.setSelected(true);
                    // A null data body leaves articleUrl empty, while the screen still switches to
                    // the copy state.
                    articleUrl = data.getData()!=null?data.getData().getArticleUrl():"";
                    // Making tvReturn visible also stops the text watcher from changing the
                    // highlight, and the next line forces the highlight on.
                    tvReturn.setVisibility(View.VISIBLE);
                    buttonDrawables.setHighLight(true);
                    tvTurnAndCopy.setText("复制我的推广链接");
                    ToastUtils.show("转链成功");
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
        return R.layout.activty_linkturn;
    }
}
