/*
 * Shows a draggable text widget with a title and one content field. The content is stored as a
 * JSON object whose text key holds the field's text. createView inflates the layout, gives each
 * field an edit dialog, fills the fields from a saved bean and adds the view to the shared
 * container. Pressing the widget selects it and shows its edit and delete controls, and the edit
 * control enables both fields. Closing a dialog only ends the dialog state. The text is submitted
 * when the widget is next deselected while edit mode is on.
 */
package com.app.remind.words.ai.livewidget.ip;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.ai.livewidget.BaseWidgetCreator;
import com.app.remind.words.ai.livewidget.WidgetCreatorCallBack;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.dialogpop.EditDialogHelper;
import com.app.remind.words.views.WidgetTouchDispatchLayout;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class IP1WidgetCreator extends BaseWidgetCreator implements View.OnClickListener {
    /**
     * The parent this widget is added to and removed from; set once in the constructor.
     */
    private FrameLayout container;
    private EditText editTitle;
    private EditText editContent;
    private WidgetCreatorCallBack callBack;
    private ImageView editButton;
    private ImageView deleteButton;
    private WidgetTouchDispatchLayout touchLayout;
    private GradientDrawable backgroundDrawable;
    // true while an edit dialog is open; selection changes are ignored meanwhile
    private boolean isEditing;

    public IP1WidgetCreator(FrameLayout container) {
        this.container = container;
    }


    /**
     * Gives a field one dialog, stored as the field's tag. A click opens it, copies the field's
     * hint and then sets isEditing. The complete callback and dismissal both clear isEditing and
     * neither submits, which leaves saving to setSelected(false).
     */
    private void bindEditDialog(EditText editText) {
        EditDialogHelper dialog = new EditDialogHelper(editText.getContext());
        dialog.setOnCompleteCallBack(new EditDialogHelper.OnCompleteCallBack() {
            @Override
            public void onCallBack() {
                isEditing = false;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isEditing = false;
            }
        });
        editText.setTag(dialog);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.showFor(editText);
                dialog.getEditText().setHint(editText.getHint());
                isEditing = true;
            }
        });
    }

    /**
     * Content is serialized with Gson and parsed as a JSON object; optString yields an empty
     * string when text is missing. A null bean changes nothing. Content that is not an object is
     * caught after the title is set.
     */
    private void fillFromBean(PersonalLiveWidgetPage.DataBean bean) {
        if (null == bean) return;
        editTitle.setText(bean.getTitle());
        String content = new Gson().toJson(bean.getContent());
        try {
            JSONObject jsonObject = new JSONObject(content);
            editContent.setText(jsonObject.optString("text"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createView(Context context, PersonalLiveWidgetPage.DataBean bean) {
        backgroundDrawable = new GradientDrawableBuilder(context)
                .setStroke(2, 0xFFFFFFFF)
                .setCornerRadius(2.0F).build();
        // Because a non-null root is passed, inflate returns that new FrameLayout with the layout
        // attached, and that wrapper is what moves and is removed.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_widget_ip1, new FrameLayout(context));
        editTitle = view.findViewById(R.id.edtTitle);
        editContent = view.findViewById(R.id.edtContent);
        // Same effect as setInteractive(false). dispatchTouchEvent checks the disabled title to
        // let a press select the widget.
        editTitle.setEnabled(false);
        editContent.setEnabled(false);
        bindEditDialog(editTitle);
        bindEditDialog(editContent);
        editButton = view.findViewById(R.id.ivEdit);
        deleteButton = view.findViewById(R.id.ivDelete);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.removeView(view);
            }
        });
        touchLayout = view.findViewById(R.id.dispatchLayout);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams2.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams2);
        touchLayout.setDispatchCallBack(new WidgetTouchDispatchLayout.DispatchCallBack() {
            @Override
            public void onOffsetChanged(int touchOffsetX, int touchOffsetY) {
                // Offsets add to the current margins: an offset of (-20, 30) moves the widget 20
                // px left and 30 px down from its current spot.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                frameLayoutParams.leftMargin += touchOffsetX;
                frameLayoutParams.topMargin += touchOffsetY;
                view.setLayoutParams(frameLayoutParams);
            }

            @Override
            public void dispatchTouchEvent(MotionEvent ev) {
                // Only presses outside edit mode, when the title is disabled, select the widget.
                if (ev.getAction() == MotionEvent.ACTION_DOWN && !editTitle.isEnabled()) {
                    touchLayout.setLock(true);
                    IP1WidgetCreator.this.setSelected(true);
                }
            }
        });
        // Filling comes before setSelected(false), which relies on touchLayout and both buttons
        // having been found.
        fillFromBean(bean);
        setSelected(false);
        container.addView(view);
        return view;
    }


    @Override
    public void submit() {
        // A new widget whose two fields are both empty per EmptyUtils is not saved. An existing
        // widget is still updated when both are empty.
        if (widgetData == null) {
            if (EmptyUtils.isEmpty(editTitle) && EmptyUtils.isEmpty(editContent)) return;
            JSONObject jsonObject = new JSONObject();
            try {
                // Stored under the text key, which fillFromBean reads back; new widgets use
                // widget_type 6 and type 1.
                jsonObject.put("text", editContent.getText().toString());
                saveWidget(ParamMapBuilder.with("widget_type", "6")
                        .md5Hex("type", "1")
                        .md5Hex("title", editTitle.getText().toString())
                        .md5Hex("content", jsonObject.toString())
                        .withMap(ParamsUtils.buildCommonParams())
                        .takeParams());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Updates send the same content shape, with title and the existing id but no type
            // fields.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("text", editContent.getText().toString());
                updateWidget(
                        ParamMapBuilder.with("material_id", "" + widgetData.getId())
                                .md5Hex("title", editTitle.getText().toString())
                                .md5Hex("content", jsonObject.toString())
                                .withMap(ParamsUtils.buildCommonParams())
                                .takeParams());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void setInteractive(boolean enabled) {
        editTitle.setEnabled(enabled);
        editContent.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        // While a dialog is open, selection changes are ignored, so the edit session stays open.
        if (isEditing)
            return;
        if (selected) {
            touchLayout.setBackground(backgroundDrawable);
            touchLayout.setSelected(true);
            ((View) editButton.getParent()).setVisibility(View.VISIBLE);
            ((View) deleteButton.getParent()).setVisibility(View.VISIBLE);
        } else {
            // Deselecting removes the border, hides the controls while keeping their space,
            // disables the fields and locks the touch layout.
            touchLayout.setBackground(null);
            touchLayout.setSelected(false);
            ((View) editButton.getParent()).setVisibility(View.INVISIBLE);
            ((View) deleteButton.getParent()).setVisibility(View.INVISIBLE);
            setInteractive(false);
            touchLayout.setLock(true);
            // This is the only place this widget submits: once per edit session, when it is
            // deselected.
            if (editing) {
                editing = false;
                submit();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivEdit) {
            // Turns on edit mode. With the fields enabled, presses no longer take the select path,
            // until a deselect disables them again.
            editing = true;
            setInteractive(true);
            touchLayout.setLock(false);
            ToastUtils.show("请输入内容");

        }
    }
}
