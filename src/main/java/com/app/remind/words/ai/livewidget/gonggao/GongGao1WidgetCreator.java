/*
 * Builds a draggable notice widget with an editable title and one text body, places it in the
 * container given to the constructor, and sends its contents through the base class's saveWidget
 * or updateWidget. createView inflates the layout, gives each field an EditDialogHelper, and hooks
 * a WidgetTouchDispatchLayout so that a press selects the widget and the offsets it reports shift
 * the widget's margins. Tapping the edit icon sets the inherited editing flag, enables the fields
 * and unlocks the layout. A later setSelected(false) disables them again and calls submit if
 * editing was set. The shared dialogOpen flag makes setSelected do nothing while a field's dialog
 * is showing.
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
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GongGao1WidgetCreator extends BaseWidgetCreator implements View.OnClickListener {
    private WidgetCreatorCallBack callBack;
    private ImageView editIcon;
    private ImageView deleteIcon;
    private GradientDrawable backgroundDrawable;
    private WidgetTouchDispatchLayout dispatchLayout;
    private EditText titleEdit;
    private EditText contentEdit;
    /**
     * True from the moment a field's edit dialog is shown until it completes or is dismissed;
     * while true, setSelected returns early, so the widget cannot be deselected or submitted under
     * an open dialog.
     */
    private boolean dialogOpen;
    private FrameLayout container;

    public GongGao1WidgetCreator(FrameLayout container) {
        this.container = container;
    }

    /**
     * Each field gets its own EditDialogHelper, kept as the field's tag and opened on click.
     * createView disables the fields, so this click listener only runs after the edit icon enables
     * them. Neither the complete nor the dismiss callback submits here; saving waits for
     * deselection.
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
     * A null data leaves the fields as the layout defined them. The content is turned into JSON
     * text with Gson so that org.json can read its "text" key; e.g. content {"text":"Open 9-5"}
     * fills the body with "Open 9-5". If the content is not a JSON object, the exception is
     * printed and only the title is set. A missing key gives an empty string from optString.
     */
    private void fillData(PersonalLiveWidgetPage.DataBean data) {
        if (data == null)
            return;
        titleEdit.setText(data.getTitle());
        String contentString = new Gson().toJson(data.getContent());
        try {
            JSONObject contentJsonObject = new JSONObject(contentString);
            contentEdit.setText(contentJsonObject.optString("text"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createView(Context context, PersonalLiveWidgetPage.DataBean data) {
        // Outline with stroke width 2 and corner radius 2, applied only while the widget is
        // selected (see setSelected).
        backgroundDrawable = new GradientDrawableBuilder(context).setStroke(2, Color.WHITE).setCornerRadius(2.0f).build();
        // With a non-null parent, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so root is this wrapper; the wrapper is what gets positioned, added to
        // the container and removed by the delete icon.
        final View root = LayoutInflater.from(context).inflate(R.layout.layout_widget_gonggao1, new FrameLayout(context));
        titleEdit = root.findViewById(R.id.edtTitle);
        contentEdit = root.findViewById(R.id.edtContent);
        // Fields start disabled: their click listeners do not fire, and the touch callback below
        // reads a disabled title as "not editing".
        titleEdit.setEnabled(false);
        contentEdit.setEnabled(false);
        bindEditor(titleEdit);
        bindEditor(contentEdit);
        editIcon = root.findViewById(R.id.ivEdit);
        deleteIcon = root.findViewById(R.id.ivDelete);
        editIcon.setOnClickListener(this);
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only detaches the wrapper from the container; this listener sends nothing to the
                // server.
                container.removeView(root);
            }
        });
        dispatchLayout = root.findViewById(R.id.dispatchLayout);
        FrameLayout.LayoutParams dispatchLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The widget starts centered with zero margins; onOffsetChanged then moves it by adding to
        // these margins.
        dispatchLayoutParams.gravity = Gravity.CENTER;
        root.setLayoutParams(dispatchLayoutParams);
        dispatchLayout.setDispatchCallBack(new WidgetTouchDispatchLayout.DispatchCallBack() {
            @Override
            public void onOffsetChanged(int x, int y) {
                // Offsets accumulate: from leftMargin 0, calls with x = 12 and then x = -4 leave
                // leftMargin at 8.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
                params.leftMargin += x;
                params.topMargin += y;
                root.setLayoutParams(params);
            }

            @Override
            public void dispatchTouchEvent(MotionEvent event) {
                // Only a press while the fields are disabled locks and selects the widget; during
                // an edit the title is enabled, so presses leave the layout unlocked.
                if (event.getAction() == MotionEvent.ACTION_DOWN && !titleEdit.isEnabled()) {
                    dispatchLayout.setLock(true);
                    setSelected(true);
                }
            }
        });
        // fillData and setSelected(false) come after every lookup because both dereference these
        // fields; setSelected(false) also hides the icon bars and locks the layout for the
        // starting state.
        fillData(data);
        setSelected(false);
        container.addView(root);
        return root;
    }

    /**
     * Sends the title and a {"text": body} object: a new widget goes through saveWidget with type
     * "1", an existing one through updateWidget. For example, the body "Closed today" gives
     * content {"text":"Closed today"}.
     */
    @Override
    public void submit() {
        // A new widget is not saved when EmptyUtils.isEmpty holds for both fields. An update has no such
        // check.
        if (widgetData == null) {
            if (EmptyUtils.isEmpty(titleEdit) && EmptyUtils.isEmpty(contentEdit))
                return;
            JSONObject contentObject = new JSONObject();
            try {
                contentObject.put("text", contentEdit.getText().toString());
                Map<String, String> params = ParamMapBuilder
                        .with("widget_type", "1")
                        .md5Hex("type", "1")
                        .md5Hex("title", titleEdit.getText().toString())
                        .md5Hex("content", contentObject.toString())
                        .withMap(ParamsUtils.buildCommonParams())
                        .build();
                saveWidget(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            JSONObject contentObject = new JSONObject();
            try {
                contentObject.put("text", contentEdit.getText().toString());
                // material_id comes from widgetData.getId(); unlike the save branch, neither
                // widget_type nor type is sent.
                Map<String, String> params = ParamMapBuilder
                        .with("material_id", widgetData.getId() + "")
                        .md5Hex("title", titleEdit.getText().toString())
                        .md5Hex("content", contentObject.toString())
                        .withMap(ParamsUtils.buildCommonParams())
                        .build();
                updateWidget(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setInteractive(boolean enable) {
        // Both fields switch together; the touch callback takes titleEdit's state as the sign of
        // an edit, so the two must stay in step.
        titleEdit.setEnabled(enable);
        contentEdit.setEnabled(enable);
    }

    @Override
    public void setSelected(boolean selected) {
        // Does nothing while a field's dialog is open, leaving selection, editing and any pending
        // submit untouched.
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
            // Deselection ends an edit by disabling the fields and relocking the layout. Content
            // is submitted only if the edit icon had set editing, and the flag is cleared first,
            // so a repeated deselect does not submit again.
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
        // Only the edit icon is routed here; the delete icon has its own listener.
        switch (v.getId()) {
            case R.id.ivEdit:
                // Starts an edit: enables the fields, unlocks the dispatch layout, and marks
                // editing so that the next deselection submits.
                editing = true;
                setInteractive(true);
                dispatchLayout.setLock(false);
                ToastUtils.show("请输入内容");
                break;
        }
    }
}
