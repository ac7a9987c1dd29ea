/*
 * Builds a draggable notice widget with a title and three title/value rows, places it in the
 * container given to the constructor, and saves it through the base class's saveWidget or
 * updateWidget. createView inflates the layout, gives each field an EditDialogHelper, and hooks a
 * WidgetTouchDispatchLayout so that a press selects the widget and the offsets it reports shift
 * its margins. The edit icon enables the fields and unlocks the layout; setSelected(false)
 * disables them and submits if an edit was in progress. Dismissing any field's dialog also calls
 * submit at once. The dialogOpen flag blocks setSelected while a dialog shows.
 */
package com.app.remind.words.ai.livewidget.gonggao;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GongGao2WidgetCreator extends BaseWidgetCreator implements View.OnClickListener {
    private WidgetCreatorCallBack callBack;
    private ImageView editIcon;
    private ImageView deleteIcon;
    private GradientDrawable backgroundDrawable;
    private WidgetTouchDispatchLayout dispatchLayout;
    private EditText titleEdit;
    private EditText key1Edit;
    private EditText value1Edit;
    private EditText key2Edit;
    private EditText value2Edit;
    private EditText key3Edit;
    private EditText value3Edit;
    /**
     * True from when a field's dialog is shown until it completes or is dismissed; setSelected
     * returns early while it is set.
     */
    private boolean dialogOpen;
    private FrameLayout container;

    public GongGao2WidgetCreator(FrameLayout container) {
        this.container = container;
    }

    /**
     * Here the dismiss callback also submits, so each dialog closed saves the whole widget, all
     * rows included, without waiting for a deselect. If editing is still set, the deselect that
     * follows submits once more.
     */
    private void bindEditor(EditText editText) {
        final EditDialogHelper dialogHelper = new EditDialogHelper(editText.getContext());
        dialogHelper.setOnCompleteCallBack(new EditDialogHelper.OnCompleteCallBack() {
            @Override
            public void onCallBack() {
                dialogOpen = false;
            }
        });
        dialogHelper.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogOpen = false;
                // dialogOpen is cleared before submit, so the widget can be deselected again as
                // soon as the dialog is gone.
                submit();
            }
        });
        editText.setTag(dialogHelper);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHelper.show(editText);
                dialogHelper.getEditText().setHint(editText.getHint());
                dialogOpen = true;
            }
        });
    }

    /**
     * Expects the content to become a JSON array of {title, value} objects once Gson turns it into
     * text. Entry 0 goes to key1Edit/value1Edit and entry 1 to key2Edit/value2Edit; every index
     * from 2 up writes key3Edit/value3Edit, so the last such entry is the one kept. With fewer
     * entries, the remaining fields keep their layout text. An element that is not an object
     * throws: the error is printed, later entries are skipped, and fields already filled keep
     * their text.
     */
    private void fillData(PersonalLiveWidgetPage.DataBean data) {
        if (data == null)
            return;
        titleEdit.setText(data.getTitle());
        String contentString = new Gson().toJson(data.getContent());
        try {
            JSONArray contentJsonObject = new JSONArray(contentString);
            for (int i = 0; i < contentJsonObject.length(); ++i) {
                JSONObject jsonObject = contentJsonObject.getJSONObject(i);
                String title = jsonObject.optString("title");
                String value = jsonObject.optString("value");
                if (i == 0) {
                    key1Edit.setText(title);
                    value1Edit.setText(value);
                } else if (i == 1) {
                    key2Edit.setText(title);
                    value2Edit.setText(value);
                } else {
                    key3Edit.setText(title);
                    value3Edit.setText(value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createView(Context context, PersonalLiveWidgetPage.DataBean data) {
        // Outline with stroke width 2 and corner radius 2, shown only while the widget is
        // selected.
        backgroundDrawable = new GradientDrawableBuilder(context).setStroke(2, Color.WHITE).setCornerRadius(2.0f).build();
        // inflate with a non-null parent returns that new FrameLayout, so root is the wrapper that
        // is positioned, added and removed.
        final View root = LayoutInflater.from(context).inflate(R.layout.layout_widget_gonggao2, new FrameLayout(context));
        titleEdit = root.findViewById(R.id.edtTitle);
        key1Edit = root.findViewById(R.id.edtContent1Key);
        key2Edit = root.findViewById(R.id.edtContent2Value);
        key3Edit = root.findViewById(R.id.edtContent3Value);
        value1Edit = root.findViewById(R.id.edtContent1Value);
        value2Edit = root.findViewById(R.id.edtContent2Value);
        value3Edit = root.findViewById(R.id.edtContent3Value);
        // Disabled before the editors are bound, so no field's click listener fires until the edit
        // icon enables the fields.
        setInteractive(false);
        bindEditor(titleEdit);
        bindEditor(key1Edit);
        bindEditor(key2Edit);
        bindEditor(key3Edit);
        bindEditor(value1Edit);
        bindEditor(value2Edit);
        bindEditor(value3Edit);
        editIcon = root.findViewById(R.id.ivEdit);
        deleteIcon = root.findViewById(R.id.ivDelete);
        editIcon.setOnClickListener(this);
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detaches the wrapper from the container; nothing is sent to the server here.
                container.removeView(root);
            }
        });
        dispatchLayout = root.findViewById(R.id.dispatchLayout);
        FrameLayout.LayoutParams dispatchLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centered with zero margins; onOffsetChanged adds to these margins to move the widget.
        dispatchLayoutParams.gravity = Gravity.CENTER;
        root.setLayoutParams(dispatchLayoutParams);
        dispatchLayout.setDispatchCallBack(new WidgetTouchDispatchLayout.DispatchCallBack() {
            @Override
            public void onOffsetChanged(int x, int y) {
                // Margins accumulate: topMargin 0 followed by y = 20 and y = -5 ends at 15.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
                params.leftMargin += x;
                params.topMargin += y;
                root.setLayoutParams(params);
            }

            @Override
            public void dispatchTouchEvent(MotionEvent event) {
                // A press selects and locks only while the title is disabled, i.e. outside an
                // edit.
                if (event.getAction() == MotionEvent.ACTION_DOWN && !titleEdit.isEnabled()) {
                    dispatchLayout.setLock(true);
                    setSelected(true);
                }
            }
        });
        // Runs after every lookup because fillData and setSelected dereference these fields;
        // setSelected(false) hides the icon bars and locks the layout.
        fillData(data);
        setSelected(false);
        container.addView(root);
        return root;
    }

    @Override
    public void submit() {
        // Always sends all three rows in order, with empty strings for blank fields and no empty
        // check, e.g.
        // [{"title":"Time","value":"8pm"},{"title":"","value":""},{"title":"","value":""}]. The
        // array is built before the branch, so save and update send the same content.
        JSONArray contentObject = new JSONArray();
        try {
            JSONObject val1 = new JSONObject();
            val1.put("title", key1Edit.getText().toString());
            val1.put("value", value1Edit.getText().toString());
            JSONObject val2 = new JSONObject();
            val2.put("title", key2Edit.getText().toString());
            val2.put("value", value2Edit.getText().toString());
            JSONObject val3 = new JSONObject();
            val3.put("title", key3Edit.getText().toString());
            val3.put("value", value3Edit.getText().toString());

            contentObject.put(val1);
            contentObject.put(val2);
            contentObject.put(val3);

            // With no widgetData the widget is new: saveWidget gets widget_type "1" and type "2".
            // Otherwise updateWidget is keyed by widgetData.getId() and carries no type keys.
            if (widgetData == null) {
                Map<String, String> params = ParamMapBuilder
                        .with("widget_type", "1")
                        .md5Hex("type", "2")
                        .md5Hex("title", titleEdit.getText().toString())
                        .md5Hex("content", contentObject.toString())
                        .withMap(ParamsUtils.buildCommonParams())
                        .build();
                saveWidget(params);
            } else {
                Map<String, String> params = ParamMapBuilder
                        .with("material_id", widgetData.getId() + "")
                        .md5Hex("title", titleEdit.getText().toString())
                        .md5Hex("content", contentObject.toString())
                        .withMap(ParamsUtils.buildCommonParams())
                        .build();
                updateWidget(params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setInteractive(boolean enable) {
        // Every field toggles together; the touch callback reads titleEdit's state as the sign of
        // an edit.
        titleEdit.setEnabled(enable);
        titleEdit.setEnabled(enable);
        key1Edit.setEnabled(enable);
        key2Edit.setEnabled(enable);
        key3Edit.setEnabled(enable);
        value1Edit.setEnabled(enable);
        value2Edit.setEnabled(enable);
        value3Edit.setEnabled(enable);
    }

    @Override
    public void setSelected(boolean selected) {
        // Ignored while a dialog is open, so selection and any pending submit are left as they
        // are.
        if (dialogOpen)
            return;
        if (selected) {
            dispatchLayout.setBackground(backgroundDrawable);
            dispatchLayout.setSelected(true);
            ((View) editIcon.getParent()).setVisibility(View.VISIBLE);
            ((View) deleteIcon.getParent()).setVisibility(View.VISIBLE);
        } else {
            dispatchLayout.setBackground(null);
            dispatchLayout.setSelected(false);
            ((View) editIcon.getParent()).setVisibility(View.INVISIBLE);
            ((View) deleteIcon.getParent()).setVisibility(View.INVISIBLE);
            // Deselection disables the fields and relocks the layout, and submits once only if the
            // edit icon set editing; the flag is cleared before submit.
            setInteractive(false);
            dispatchLayout.setLock(true);
            if (editing) {
                editing = false;
                submit();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the edit icon reaches this handler; the delete icon has its own listener.
        switch (v.getId()) {
            case R.id.ivEdit:
                // Starts an edit: fields enabled, layout unlocked, and editing marked so that the
                // next deselection submits.
                editing = true;
                setInteractive(true);
                dispatchLayout.setLock(false);
                ToastUtils.show("请输入内容");
                break;
        }
    }
}
