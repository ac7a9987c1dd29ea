/*
 * Callback that receives an EditText from a dialog through onInput.
 */
package com.app.remind.words.dialogpop;

import android.widget.EditText;

public interface DialogInputCallBack {

    void onInput(EditText editText);
}
