/*
 * Collects a subject for an AI script and starts CreateAiScriptActivity with it. The create button
 * switches between a grey and a yellow rounded drawable as the input becomes empty or not.
 * onViewClicked checks the field again and shows a toast instead of launching when it is empty.
 * setFromNormalScript records where the request came from, which is passed on as
 * extraFromNormalScript, and also shows the dialog.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.CreateAiScriptActivity;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public class AiSubjectInputDialog extends BaseDialog {
    /**
     * Set only through setFromNormalScript, and stays false when the dialog is opened with show()
     * alone.
     */
    private boolean fromNormalScript;

    @BindView(R.id.edtInput)
    ShapeEditText edtInput;
    @BindView(R.id.tvCreateScript)
    ShapeTextView tvCreateScript;

    private HighLightStateDrawableGroup stateDrawables;

    public AiSubjectInputDialog(Context context) {
        super(context);
        // Both drawables share the same 18f corner radius, so only the fill colour changes between
        // states.
        GradientDrawable disableDrawable = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFEFEFEF"))
                .setCornerRadius(18f)
                .build();
        GradientDrawable enableDrawable = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFFADB22"))
                .setCornerRadius(18f)
                .build();

        stateDrawables = new HighLightStateDrawableGroup(disableDrawable, enableDrawable);
        // tvCreateScript must already be bound at this point, so binding has to happen inside
        // super(context).
        stateDrawables.bind(tvCreateScript, "#FF9B9B9B", "#FF2D2D2D");
        edtInput.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button's look follows whether the current text passes EmptyUtils.isNotEmpty, and it
                // updates on every edit.
                stateDrawables.setSelected(EmptyUtils.isNotEmpty(s.toString()));
            }
        });

    }

    public void setFromNormalScript(boolean normal) {
        this.fromNormalScript = normal;
        super.showDialog();
    }

    @OnClick({R.id.tvCreateScript, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // Hides the keyboard before dismissing so it does not stay open over the screen
                // underneath.
                SoftKeyboardUtils.hideSoftKeyboard(edtInput);
                dismiss();
                break;
            case R.id.tvCreateScript:
                // The button's look is only a hint. This check is what actually stops an empty
                // subject, with the toast "Please fill in a subject".
                if (EmptyUtils.isEmpty(edtInput)) {
                    ToastUtils.show("请填写主题");
                    return;
                }
                Intent intent = new Intent(getContext(), CreateAiScriptActivity.class);
                intent.putExtra("extraSubject", edtInput.getText().toString());
                intent.putExtra("extraFromNormalScript", fromNormalScript);
                // The result comes back to the activity returned by ContextUtils.getActivity, under request
                // code 71.
                ContextUtils.getActivity(getContext()).startActivityForResult(intent, 71);
                dismiss();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_aiscript;
    }


    /**
     * Shows through showDialog, like setFromNormalScript, and leaves fromNormalScript at its last
     * value.
     */
    @Override
    public void show() {
        super.showDialog();
    }
}
