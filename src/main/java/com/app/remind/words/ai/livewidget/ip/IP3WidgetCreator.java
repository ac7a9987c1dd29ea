/*
 * Builds an editable widget card with a title, subtitle and six tags, fills it from a saved bean
 * and sends its texts to the server. createView inflates the layout, binds and wires the views,
 * fills them and puts the card at index 0 of the container, replacing a tagged card there. Tapping
 * a text field opens an edit dialog whose dismissal calls submit, which saves a new widget or
 * updates the one in widgetData. Tapping the header or footer toggles the delete button.
 */
package com.app.remind.words.ai.livewidget.ip;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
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
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields point into the view built by createView; bindViews must run before setupListeners,
 * fillData or submit read them.
 */
public class IP3WidgetCreator extends BaseWidgetCreator {
    private EditText edtTitle;
    private EditText edtSubTitle;
    private EditText edtTag1;
    private EditText edtTag2;
    private EditText edtTag3;
    private EditText edtTag4;
    private EditText edtTag5;
    private EditText edtTag6;
    private RelativeLayout rlHeader;
    private RelativeLayout rlFooter;
    private DrawableTextView tvDelete;
    private FrameLayout container;

    public IP3WidgetCreator(FrameLayout container) {
        this.container = container;
    }

    private void bindViews(View view) {
        edtTitle = view.findViewById(R.id.edtTitle);
        edtSubTitle = view.findViewById(R.id.edtSubTitle);
        edtTag1 = view.findViewById(R.id.edtTag1);
        edtTag2 = view.findViewById(R.id.edtTag2);
        edtTag3 = view.findViewById(R.id.edtTag3);
        edtTag4 = view.findViewById(R.id.edtTag4);
        edtTag5 = view.findViewById(R.id.edtTag5);
        edtTag6 = view.findViewById(R.id.edtTag6);
        rlHeader = view.findViewById(R.id.rlHeader);
        rlFooter = view.findViewById(R.id.rlFooter);
        tvDelete = view.findViewById(R.id.tvDelete);
    }

    /**
     * TYPE_NULL keeps the soft keyboard off the subtitle and tags, so their text changes only
     * through TouchCallBack's dialog; edtTitle keeps its own input type. One callback instance
     * serves all ten views.
     */
    private void setupListeners() {
        TouchCallBack callback = new TouchCallBack();
        edtSubTitle.setInputType(InputType.TYPE_NULL);
        edtTag1.setInputType(InputType.TYPE_NULL);
        edtTag2.setInputType(InputType.TYPE_NULL);
        edtTag3.setInputType(InputType.TYPE_NULL);
        edtTag4.setInputType(InputType.TYPE_NULL);
        edtTag5.setInputType(InputType.TYPE_NULL);
        edtTag6.setInputType(InputType.TYPE_NULL);
        edtTitle.setOnTouchListener(callback);
        edtSubTitle.setOnTouchListener(callback);
        edtTag1.setOnTouchListener(callback);
        edtTag2.setOnTouchListener(callback);
        edtTag3.setOnTouchListener(callback);
        edtTag4.setOnTouchListener(callback);
        edtTag5.setOnTouchListener(callback);
        edtTag6.setOnTouchListener(callback);
        rlHeader.setOnTouchListener(callback);
        rlFooter.setOnTouchListener(callback);

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is where createView inserted this card.
                container.removeViewAt(0);
            }
        });
    }

    /**
     * A null bean leaves the layout's default texts. The content is written to JSON with Gson and
     * reparsed; text fills the subtitle, and tag_list, read as a string, is parsed by Gson into a
     * string list.
     */
    private void fillData(PersonalLiveWidgetPage.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        edtTitle.setText(dataBean.getTitle());
        String content = new Gson().toJson(dataBean.getContent());
        try {
            // Content that isn't a JSON object makes this throw, caught below, so only the title
            // is set.
            JSONObject object = new JSONObject(content);
            edtSubTitle.setText(object.optString("text"));
            String tag_list = object.optString("tag_list");
            List<String> tagList = new Gson().fromJson(tag_list, new TypeToken<List<String>>(){}.getType());
            // Tags fill in order; with fewer than six, get throws at the first missing index and
            // the catch stops filling there, so ["a","b"] sets tags 1 and 2 and leaves tags 3 to 6
            // unchanged.
            if (EmptyUtils.isNotEmpty(tagList)){
                edtTag1.setText(tagList.get(0));
                edtTag2.setText(tagList.get(1));
                edtTag3.setText(tagList.get(2));
                edtTag4.setText(tagList.get(3));
                edtTag5.setText(tagList.get(4));
                edtTag6.setText(tagList.get(5));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View createView(Context mContext, PersonalLiveWidgetPage.DataBean dataBean) {
        // With a non-null root, this inflate attaches the layout to the new FrameLayout and
        // returns that FrameLayout, so itemView is the wrapper.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_widget_ip3, new FrameLayout(mContext));
        bindViews(itemView);
        setupListeners();
        fillData(dataBean);

        // The tag marks a card: only a tagged child at index 0 is removed, while an untagged one
        // is pushed to index 1 by addView.
        itemView.setTag(this);
        View oldView = container.getChildAt(0);
        if (oldView != null && oldView.getTag() != null){
            container.removeViewAt(0);
        }
        container.addView(itemView, 0);
        return itemView;
    }

    /**
     * Reads every field on each call, so each dialog dismissal sends the current state; tag_list
     * always has six entries, with empty fields as empty strings. Without widgetData a new widget
     * with widget_type 6 and type 3 is saved, otherwise the widget with that id gets the new title
     * and content.
     */
    @Override
    public void submit() {
        JSONObject object = new JSONObject();
        try {
           List<String> tagList = new ArrayList<>();
           tagList.add(edtTag1.getText().toString());
           tagList.add(edtTag2.getText().toString());
           tagList.add(edtTag3.getText().toString());
           tagList.add(edtTag4.getText().toString());
           tagList.add(edtTag5.getText().toString());
           tagList.add(edtTag6.getText().toString());

            object.put("text",edtSubTitle.getText().toString());
            object.put("tag_list",tagList);

            if (widgetData == null){
                saveWidget(ParamMapBuilder
                        .with("widget_type", "6")
                        .md5Hex("type", "3")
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
            // A failed put is only printed and nothing is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void setSelected(boolean isSelected) {

    }

    @Override
    public void setInteractive(boolean interactive) {

    }

    /**
     * Acts only on ACTION_UP. Header and footer toggle the delete button and return false, leaving
     * the event to the view; an EditText gets an EditDialogHelper showing its hint, with submit on
     * dismiss, and returns true to consume the release.
     */
    class TouchCallBack implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP: {

                    if (!(v instanceof EditText)) {
                        tvDelete.setVisibility(tvDelete.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        return false;
                    }

                    EditText editText = (EditText) v;

                    EditDialogHelper helper = new EditDialogHelper(editText.getContext());
                    helper.getInputView().setHint(editText.getHint());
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
