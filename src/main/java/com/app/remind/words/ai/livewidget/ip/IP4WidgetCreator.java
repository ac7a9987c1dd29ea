/*
 * Builds an editable widget card with a title, subtitle, content title and content text, fills it
 * from a saved bean and sends the texts to the server. createView inflates, binds, wires and fills
 * the card, then places it at index 0 of the container in place of a tagged card. Tapping a field
 * opens an edit dialog whose dismissal calls submit, which saves a new widget or updates the one
 * in widgetData. Tapping the header or footer toggles the delete button.
 */
package com.app.remind.words.ai.livewidget.ip;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.ai.livewidget.BaseWidgetCreator;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.dialogpop.EditDialogHelper;
import com.valrivio.library.widget.DrawableTextView;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields point into the view built by createView and stay null until bindViews runs.
 */
public class IP4WidgetCreator extends BaseWidgetCreator {
    private EditText edtTitle;
    private EditText edtSubTitle;
    private EditText edtContentTitle;
    private EditText edtContentText;

    private RelativeLayout rlHeader;
    private RelativeLayout rlFooter;
    private DrawableTextView tvDelete;
    private FrameLayout container;

    public IP4WidgetCreator(FrameLayout container) {
        this.container = container;
    }

    private void bindViews(View view) {
        edtTitle = view.findViewById(R.id.edtTitle);
        edtSubTitle = view.findViewById(R.id.edtSubTitle);
        edtContentTitle = view.findViewById(R.id.edtContentTitle);
        edtContentText = view.findViewById(R.id.edtContentText);

        rlHeader = view.findViewById(R.id.rlHeader);
        rlFooter = view.findViewById(R.id.rlFooter);
        tvDelete = view.findViewById(R.id.tvDelete);
    }

    /**
     * No input type is changed here, so the fields keep the layout's settings while touches still
     * open the dialog. One callback instance serves all six views.
     */
    private void setupListeners() {
        TouchCallBack callback = new TouchCallBack();
        edtTitle.setOnTouchListener(callback);
        edtSubTitle.setOnTouchListener(callback);
        edtContentTitle.setOnTouchListener(callback);
        edtContentText.setOnTouchListener(callback);

        rlHeader.setOnTouchListener(callback);
        rlFooter.setOnTouchListener(callback);

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.removeViewAt(0);
            }
        });
    }


    /**
     * A null bean leaves the default texts. The content is written to JSON with Gson and reparsed;
     * content that isn't a JSON object throws, caught below, leaving only the title set, and a
     * missing key yields an empty string from optString.
     */
    private void fillData(PersonalLiveWidgetPage.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        edtTitle.setText(dataBean.getTitle());
        String content = new Gson().toJson(dataBean.getContent());
        try {
            JSONObject object = new JSONObject(content);
            edtSubTitle.setText(object.optString("text"));
            edtContentTitle.setText(object.optString("content_title"));
            edtContentText.setText(object.optString("content_text"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View createView(Context mContext, PersonalLiveWidgetPage.DataBean dataBean) {
        // The returned view is the new FrameLayout that the layout was attached to.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_widget_ip4, new FrameLayout(mContext));
        bindViews(itemView);
        setupListeners();
        fillData(dataBean);

        itemView.setTag(this);
        View oldView = container.getChildAt(0);
        // Only a tagged child at index 0 counts as an earlier card and is removed; an untagged one
        // moves to index 1.
        if (oldView != null && oldView.getTag() != null) {
            container.removeViewAt(0);
        }
        container.addView(itemView, 0);
        return itemView;
    }

    @Override
    public void submit() {
        // The three content keys match those fillData reads, so a saved card refills the same
        // fields. Without widgetData a widget with widget_type 6 and type 4 is saved, otherwise
        // the one with widgetData's id gets the new title and content.
        JSONObject object = new JSONObject();
        try {
            object.put("text", edtSubTitle.getText().toString());
            object.put("content_title", edtContentTitle.getText().toString());
            object.put("content_text", edtContentText.getText().toString());

            if (widgetData == null){
                saveWidget(ParamMapBuilder
                        .with("widget_type", "6")
                        .md5Hex("type", "4")
                        .md5Hex("title", edtTitle.getText().toString())
                        .md5Hex("content", object.toString())
                        .withParams(ParamsUtils.buildCommonParams())
                        .build());
            } else {
                updateWidget(ParamMapBuilder
                        .with("material_id", widgetData.getId() + "")
                        .md5Hex("title", edtTitle.getText().toString())
                        .md5Hex("content", object.toString())
                        .withParams(ParamsUtils.buildCommonParams())
                        .build());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both overrides have no effect for this card.
     */
    @Override
    public void setSelected(boolean isSelected) {

    }
    @Override
    public void setInteractive(boolean interactive) {

    }

    class TouchCallBack implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_UP is handled. Header and footer toggle the delete button and return
            // false; an EditText opens an EditDialogHelper showing its hint, calls submit when the
            // dialog is dismissed and returns true to consume the release.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP: {

                    if (!(v instanceof EditText)) {
                        tvDelete.setVisibility(tvDelete.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        return false;
                    }

                    EditText editText = (EditText) v;

                    EditDialogHelper helper = new EditDialogHelper(editText.getContext());
                    String hint = editText.getHint().toString();
                    helper.getInputView().setHint(hint);
                    helper.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            submit();
                        }
                    });
                    helper.showEditor(editText);
                    return true;
                }

            }
            return false;
        }
    }
}
