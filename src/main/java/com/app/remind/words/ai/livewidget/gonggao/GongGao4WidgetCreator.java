/*
 * Shows a draggable announcement widget inside a shared container, with a title and three price
 * fields, and saves its text. createView inflates the layout and gives each field an edit dialog.
 * It also wires a drag callback, fills the fields from a saved bean and adds the view to the
 * container. Pressing the widget selects it and shows its edit and delete controls, and the edit
 * control turns on edit mode. Deselecting later disables the fields and submits once if edit mode
 * was on. Closing any field's dialog also calls submit, so each dismissal sends a save or an
 * update.
 */
package com.app.remind.words.ai.livewidget.gonggao;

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
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

public class GongGao4WidgetCreator extends BaseWidgetCreator implements View.OnClickListener {
    /**
     * The parent this widget adds itself to in createView and removes itself from through the
     * delete control; it is set once in the constructor.
     */
    private FrameLayout container;
    private EditText editTitle;
    private EditText editPrice1;
    private EditText editPrice2;
    private EditText editPrice3;
    private WidgetCreatorCallBack callBack;
    private ImageView editButton;
    private ImageView deleteButton;
    private WidgetTouchDispatchLayout touchLayout;
    /**
     * Border shown around the touch layout only while the widget is selected; createView builds it
     * before any press can select the widget.
     */
    private GradientDrawable backgroundDrawable;
    // true while an edit dialog is open; selection changes are ignored meanwhile
    private boolean isEditing;

    public GongGao4WidgetCreator(FrameLayout container) {
        this.container = container;
    }


    /**
     * Gives a field one dialog, kept as the field's tag, which every click reuses. A click shows
     * the dialog, copies the field's hint and sets isEditing so setSelected is ignored. The
     * complete callback and dismissal both clear isEditing, and dismissal also submits.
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
                submit();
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
     * Content is turned back into JSON text with Gson and read as an array. Index 0 goes to the
     * first price, index 1 to the second and every later index to the third, so the items a, b, c,
     * d leave d in the third field. A null bean changes nothing. Content that is not an array is
     * caught after the title has already been set.
     */
    private void fillFromBean(PersonalLiveWidgetPage.DataBean bean) {
        if (null == bean) return;
        editTitle.setText(bean.getTitle());
        String content = new Gson().toJson(bean.getContent());
        try {
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                String s = String.valueOf(jsonArray.opt(i));
                if (i == 0) {
                    editPrice1.setText(s);
                } else if (i == 1) {
                    editPrice2.setText(s);
                } else {
                    editPrice3.setText(s);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createView(Context context, PersonalLiveWidgetPage.DataBean bean) {
        backgroundDrawable = new GradientDrawableBuilder(context)
                .setStroke(2, 0xFFFFFFFF)
                .setCornerRadius(2.0F).build();
        // With a non-null root, inflate attaches the layout to that new FrameLayout and returns
        // the FrameLayout. So view is the wrapper that gets moved, added and removed.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_widget_gonggao4, new FrameLayout(context));
        editTitle = view.findViewById(R.id.edtTitle);
        editPrice1 = view.findViewById(R.id.edtPrice1);
        editPrice2 = view.findViewById(R.id.edtPrice2);
        editPrice3 = view.findViewById(R.id.edtPrice3);
        // Fields start disabled. dispatchTouchEvent reads this state through editTitle to tell
        // selecting presses from edit mode, so this call must come after the fields are found.
        setInteractive(false);
        bindEditDialog(editTitle);
        bindEditDialog(editPrice1);
        bindEditDialog(editPrice2);
        bindEditDialog(editPrice3);
        editButton = view.findViewById(R.id.ivEdit);
        deleteButton = view.findViewById(R.id.ivDelete);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the wrapper view leaves the container; no submit is made here.
                container.removeView(view);
            }
        });
        touchLayout = view.findViewById(R.id.dispatchLayout);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // CENTER gravity puts a new widget in the middle of the container; drags then shift it by
        // changing its margins from that centered spot.
        layoutParams2.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams2);
        touchLayout.setDispatchCallBack(new WidgetTouchDispatchLayout.DispatchCallBack() {
            @Override
            public void onOffsetChanged(int touchOffsetX, int touchOffsetY) {
                // Offsets are added to the current margins, so moves add up: an offset of (10, -5)
                // shifts the widget 10 px right and 5 px up from where it was.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                frameLayoutParams.leftMargin += touchOffsetX;
                frameLayoutParams.topMargin += touchOffsetY;
                view.setLayoutParams(frameLayoutParams);
            }

            @Override
            public void dispatchTouchEvent(MotionEvent ev) {
                // A press selects the widget only while the fields are disabled, that is outside
                // edit mode; in edit mode a press does not reselect.
                if (ev.getAction() == MotionEvent.ACTION_DOWN && !editTitle.isEnabled()) {
                    touchLayout.setLock(true);
                    GongGao4WidgetCreator.this.setSelected(true);
                }
            }
        });
        // Filling happens before setSelected(false), which needs touchLayout and both buttons to
        // be found already, and before the view joins the container.
        fillFromBean(bean);
        setSelected(false);
        container.addView(view);
        return view;
    }

    @Override
    public void submit() {
        // Always sends all three prices in field order, with empty fields as empty strings. With
        // no widgetData, saveWidget posts widget_type 1 and type 4. Otherwise updateWidget targets
        // the existing id with only title and content.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(editPrice1.getText().toString());
        jsonArray.put(editPrice2.getText().toString());
        jsonArray.put(editPrice3.getText().toString());
        if (widgetData == null) {
            saveWidget(ParamMapBuilder.with("widget_type", "1")
                    .md5Hex("type", "4")
                    .md5Hex("title", editTitle.getText().toString())
                    .md5Hex("content", jsonArray.toString())
                    .withMap(ParamsUtils.buildCommonParams())
                    .takeParams());
        } else {
            updateWidget(ParamMapBuilder.with("material_id", "" + widgetData.getId())
                    .md5Hex("title", editTitle.getText().toString())
                    .md5Hex("content", jsonArray.toString())
                    .withMap(ParamsUtils.buildCommonParams())
                    .takeParams());
        }
    }

    @Override
    public void setInteractive(boolean enabled) {
        editTitle.setEnabled(enabled);
        editPrice1.setEnabled(enabled);
        editPrice2.setEnabled(enabled);
        editPrice3.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        // While a dialog is open, both selecting and deselecting do nothing, so the edit session
        // cannot be ended under the dialog.
        if (isEditing)
            return;
        if (selected) {
            touchLayout.setBackground(backgroundDrawable);
            touchLayout.setSelected(true);
            ((View) editButton.getParent()).setVisibility(View.VISIBLE);
            ((View) deleteButton.getParent()).setVisibility(View.VISIBLE);
        } else {
            // Deselecting hides the controls' parents with INVISIBLE, which keeps their layout
            // space. It then disables the fields and locks the touch layout again.
            touchLayout.setBackground(null);
            touchLayout.setSelected(false);
            ((View) editButton.getParent()).setVisibility(View.INVISIBLE);
            ((View) deleteButton.getParent()).setVisibility(View.INVISIBLE);
            setInteractive(false);
            touchLayout.setLock(true);
            // Edit mode ends here with a single submit; later deselects send nothing until the
            // edit control is clicked again.
            if (editing) {
                editing = false;
                submit();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivEdit) {
            // Enabling the fields makes later presses skip the select path in dispatchTouchEvent.
            // The unlock is undone by the next deselect or selecting press.
            editing = true;
            setInteractive(true);
            touchLayout.setLock(false);
            ToastUtils.show("请输入内容");

        }
    }
}
