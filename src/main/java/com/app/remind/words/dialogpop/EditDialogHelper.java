package com.app.remind.words.dialogpop;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.valrivio.library.dialog.EditTouchDialogInputHelper;

/**
 * The full-screen input over a live widget's field: the library's EditTouchDialogInputHelper,
 * opened for the field with show (showFor and showEditor are the callers' other names for it).
 */
public class EditDialogHelper extends EditTouchDialogInputHelper {

    public EditDialogHelper(@NonNull Context context) {
        super(context);
    }

    /** Opens the input for the field; what is typed goes into the field. */
    public void show(EditText editText) {
        showForEdit(editText);
    }

    public void showFor(EditText editText) {
        show(editText);
    }

    public void showEditor(EditText editText) {
        show(editText);
    }
}
