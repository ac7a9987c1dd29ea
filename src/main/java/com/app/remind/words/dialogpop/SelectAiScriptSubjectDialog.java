/*
 * Runs a dialog with three panes for choosing a script subject and then starting
 * CreateAiScriptActivity with it. bindTemplate shows the dialog and fills a FlowLayout with up to
 * four preset subject tags from the template, plus one custom tag. A preset tag jumps straight to
 * the outline pane. The custom tag opens a text field whose next button does the same with the
 * typed text. Both paths store the subject and rebuild the outline from the template's paragraph
 * titles, and the create button passes the stored subject and template id to the activity before
 * dismissing.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.AiScriptTemplate;
import com.app.remind.words.ui.activity.CreateAiScriptActivity;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectAiScriptSubjectDialog extends BaseDialog {
    @BindView(R.id.flowTagLayout)
    FlowLayout flowTagLayout;
    @BindView(R.id.llTagSelect)
    LinearLayout llTagSelect;
    @BindView(R.id.tvGuide)
    TextView tvGuide;
    @BindView(R.id.tvNextStep)
    ShapeTextView tvNextStep;
    @BindView(R.id.llSubjectInput)
    LinearLayout llSubjectInput;
    @BindView(R.id.edtSubject)
    EditText edtSubject;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvOutLine)
    TextView tvOutLine;
    @BindView(R.id.tvCreateScript)
    ShapeTextView tvCreateScript;
    @BindView(R.id.llOutLine)
    LinearLayout llOutLine;
    /**
     * Two rounded backgrounds for tvNextStep; which one shows follows whether edtSubject holds
     * text.
     */
    HighLightStateDrawableGroup highLightGroup;
    /**
     * Subject taken from a preset tag or typed in; it stays null until one of those paths runs,
     * and the outline and the create intent read it.
     */
    private String subject;
    /**
     * Template set by bindTemplate; refreshOutline and the create intent both check it for null.
     */
    AiScriptTemplate.Template template;

    public SelectAiScriptSubjectDialog(@NonNull Context context) {
        super(context);
        // Not cancelable, so the back key and outside taps leave it open; ivClose and
        // tvCreateScript are the ways to dismiss it.
        setCancelable(false);
        highLightGroup = new HighLightStateDrawableGroup(
                (new GradientDrawableBuilder(context)).setSolidColor(Color.parseColor("#FFEFEFEF")).setCornerRadius((float) 18).build(),
                (new GradientDrawableBuilder(context)).setSolidColor(Color.parseColor("#FFFADB22")).setCornerRadius((float) 18).build());

        // This line and the listener below use tvNextStep and edtSubject, so those views must
        // already be bound when the constructor reaches here.
        highLightGroup.bind(this.tvNextStep, "#FF9B9B9B", "#FF2D2D2D");
        edtSubject.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                // Highlights the next button as soon as the field holds any text and clears it
                // when the field is emptied. A click on an empty field is still rejected by
                // onViewClicked.
                highLightGroup.setSelected(EmptyUtils.isNotEmpty(editable.toString()));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_selectaiscript_subject;
    }

    /**
     * Builds one tag view and appends it to flowTagLayout in call order. canEdit marks the custom
     * tag, which gets an outlined background and opens the input pane; every other tag gets a
     * filled background and makes its own text the subject.
     */
    private void addTagView(String subject, boolean canEdit) {
        TextView tvTag = new TextView(getContext());
        // Padding is 16dp horizontally and 6dp vertically, converted to pixels for the current
        // screen density.
        tvTag.setPadding(DensityUtils.dp2px(getContext(), 16f),
                DensityUtils.dp2px(getContext(), 6f),
                DensityUtils.dp2px(getContext(), 16f),
                DensityUtils.dp2px(getContext(), 6f));
        tvTag.setTextColor(Color.parseColor("#FF2D2D2D"));
        tvTag.setGravity(Gravity.CENTER);
        if (canEdit) {
            tvTag.setBackground(new GradientDrawableBuilder(getContext()).setCornerRadius(15f).setStroke(1, Color.parseColor("#FFFADB22")).build());
            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    llTagSelect.setVisibility(View.GONE);
                    llSubjectInput.setVisibility(View.VISIBLE);
                }
            });
        } else {
            tvTag.setBackground(new GradientDrawableBuilder(getContext()).setCornerRadius(15f).setSolidColor(Color.parseColor("#FFFADB22")).build());
            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    llTagSelect.setVisibility(View.GONE);
                    llOutLine.setVisibility(View.VISIBLE);
                    // The qualified this is needed because the parameter named subject shadows the
                    // field; the value stored is this tag's own text.
                    SelectAiScriptSubjectDialog.this.subject = subject;
                    tvSubject.setText("剧本主题 | " + SelectAiScriptSubjectDialog.this.subject);
                    refreshOutline();
                }
            });
        }
        tvTag.setText(subject);
        flowTagLayout.addView(tvTag);
    }

    /**
     * Numbers each paragraph title from 1, replaces every XXX in it with the subject and separates
     * entries with a blank line. For titles "A XXX" and "B" with the subject Cats, the text is 1.A
     * Cats, a blank line, then 2.B. The method returns without a template and only logs when there
     * are no paragraphs.
     */
    private void refreshOutline() {
        if (template == null) return;
        if (EmptyUtils.isNotEmpty(template.getParagraph())) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < template.getParagraph().size(); i++) {
                AiScriptTemplate.Paragraph ic = template.getParagraph().get(i);
                // i + 1 + "." is evaluated left to right, so the index is added as a number first:
                // for i = 0 it gives "1.", not "01.".
                sb.append(i + 1 + ".").append(ic.getTitle().replace("XXX", subject));
                // No separator follows the last entry, so the text ends on the final title.
                if (i != template.getParagraph().size() - 1) sb.append("\n\n");
            }
            tvOutLine.setText(sb.toString());
        } else {
            Logger.debug("paragraphList is Empty");
        }
    }

    /**
     * Shows the dialog first. A template whose preferred variables fail the check below still
     * gets its guide and hint, and only the custom-subject tag.
     */
    public void bindTemplate(AiScriptTemplate.Template template) {
        super.showDialog();
        this.template = template;
        tvGuide.setText(template.getGuide());
        edtSubject.setHint(template.getTip());
        List<String> subjectTag = new ArrayList<>();
        // Caps the preset tags at four: for a list of six, the loop reads indices 0 to 3, and for
        // a list EmptyUtils reports empty, it reads none.
        int count = EmptyUtils.isEmpty(template.getPreferredVariable()) ? 0
                : template.getPreferredVariable().size() < 4 ? template.getPreferredVariable().size() : 4;
        for (int i = 0; i < count; i++) {
            // Empty entries among the first four are skipped, not replaced, so fewer than four
            // preset tags can appear.
            if (EmptyUtils.isNotEmpty(template.getPreferredVariable().get(i))) {
                subjectTag.add(template.getPreferredVariable().get(i));
            }
        }
        // The custom tag is always added last, which is how the loop below recognises it: only the
        // final index gets canEdit set to true.
        subjectTag.add("+自定义主题");
        for (int i = 0; i < subjectTag.size(); i++) {
            String subject = subjectTag.get(i);
            addTagView(subject, i == subjectTag.size() - 1);
        }
    }

    @OnClick({R.id.ivClose, R.id.tvNextStep, R.id.tvCreateScript})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                SoftKeyboardUtils.hideSoftKeyboard(edtSubject);
                SelectAiScriptSubjectDialog.this.dismiss();
                break;
            case R.id.tvNextStep:
                // EmptyUtils is given the EditText itself; the text is read only after this check
                // passes.
                if (EmptyUtils.isEmpty(edtSubject)) {
                    ToastUtils.show("请输入主题");
                    return;
                }
                SoftKeyboardUtils.hideSoftKeyboard(edtSubject);
                llSubjectInput.setVisibility(View.GONE);
                llOutLine.setVisibility(View.VISIBLE);
                this.subject = edtSubject.getText().toString();
                tvSubject.setText("剧本主题 | " + this.subject);
                refreshOutline();
                break;
            case R.id.tvCreateScript:
                SoftKeyboardUtils.hideSoftKeyboard(edtSubject);
                // The subject goes under extraSubject and the template id under extraTemplateId,
                // with an empty string when no template was bound.
                Intent intent = new Intent(view.getContext(), CreateAiScriptActivity.class);
                intent.putExtra("extraSubject", this.subject);
                intent.putExtra("extraTemplateId", template != null ? template.getTemplate_id() : "");
                view.getContext().startActivity(intent);
                dismiss();
                break;
        }
    }
}
