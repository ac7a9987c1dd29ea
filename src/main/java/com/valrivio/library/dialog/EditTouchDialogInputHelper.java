/*
 * Full-screen, undimmed input dialog that stands in for an existing EditText: showForEdit blocks
 * that field's own keyboard, shows the dialog, then fills the dialog's input from the hint, text
 * and input-type settings and raises the keyboard. Each edit in the dialog input is copied back to
 * the target field, and OK either runs the completion callback and closes or shows the empty tip.
 * Mask taps, a keyboard hide reported by the root layout and any pre-IME key all close it, and
 * each close hides the keyboard.
 */
package com.valrivio.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrivio.library.R;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.KeyPreImeEditText;
import com.valrivio.library.widget.ObserveKeyBoardRootLayout;

import java.util.Timer;
import java.util.TimerTask;

public class EditTouchDialogInputHelper extends Dialog {

  Button okButton;
  KeyPreImeEditText inputView;
  ObserveKeyBoardRootLayout resizeLayout;
  CharSequence hint;
  private String emptyTip;

  InputMethodManager inputMethodManager;
  EditText currentEditText;
  private boolean completeOnClick = true;

  public interface OnCompleteCallBack {
    void onCallBack();
  }

  private OnCompleteCallBack completeCallBack;
  private TextWatcher textWatcher;
  boolean keepText = true;
  /**
   * -1 means the dialog input keeps the input type from its layout.
   */
  int inputType = -1;

  public EditTouchDialogInputHelper(@NonNull Context context) {
    super(context, R.style.DLDialogFullscreen);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    if (this.getWindow() != null) {
      this.getWindow()
          .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

      this.getWindow()
          .setDimAmount(0.0f);
      this.getWindow()
          .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
      this.getWindow()
          .setGravity(Gravity.BOTTOM);
    }
    setContentView(R.layout.dl_dialog_common_edit_input);
    inputMethodManager = (InputMethodManager) (getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE));
    resizeLayout = findViewById(R.id.resizeLayout);
    inputView = findViewById(R.id.edtInput);
    okButton = findViewById(R.id.btnOk);
    // Outside taps do not cancel; the full-screen mask view handles them by dismissing.
    setCanceledOnTouchOutside(false);
    findViewById(R.id.viewMask).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });
    resizeLayout.setOnKeyBoardObserverListener(new ObserveKeyBoardRootLayout.OnKeyBoardObserverListener() {
      @Override public void onShow() {
      }

      @Override public void onHide() {
        dismiss();
      }
    });
  }

  /**
   * clickComplete and emptyMessage are captured when showForEdit runs, so later setter calls only
   * apply from the next showForEdit.
   */
  private void bindListeners(final EditText inputView, final boolean clickComplete,
      final String emptyMessage) {
    this.inputView.setOnKeyListener(new KeyPreImeEditText.OnKeyListener() {
      @Override
      public boolean onKeyPreIme(int keyCode, KeyEvent event, boolean isShowSoftInput) {
        // Any key that reaches the input before the IME, such as back, closes the dialog, and
        // returning false lets the event continue.
        dismiss();
        return false;
      }
    });
    okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (clickComplete) {
          if (completeCallBack != null) {
            completeCallBack.onCallBack();
          }
          dismiss();
        } else if (EmptyUtils.isNotEmpty(emptyMessage)) {
          ToastUtils.show(emptyMessage);
        }
      }
    });
    // The earlier watcher is removed first, so repeated showForEdit calls keep one copy-back
    // listener.
    if (textWatcher != null) {
      this.inputView.removeTextChangedListener(textWatcher);
    }
    textWatcher = new EditTextUtils.AfterTextChangedListener() {
      @Override
      public void afterTextChanged(Editable s) {
        // inputView here is the parameter, the target EditText, not the field: the dialog's text
        // is mirrored into it and its cursor is put where the dialog input's cursor is.
        inputView.setText(s);
        inputView.setSelection(EditTouchDialogInputHelper.this.inputView.getSelectionStart());
      }
    };
    this.inputView.addTextChangedListener(textWatcher);
  }

  @Override
  public void dismiss() {
    View focusChild = this.getCurrentFocus();
    if (focusChild instanceof TextView) {
      inputMethodManager.hideSoftInputFromWindow(focusChild.getWindowToken(), 0);
    }
    resizeLayout.setShowing(false);
    super.dismiss();
  }

  public void showForEdit(final EditText editText) {
    EditTextUtils.disableSoftInput(editText);
    currentEditText = editText;
    super.show();
    // The setup waits 100 ms on a timer thread and then posts to the input view, because views may
    // only be touched on the UI thread; the timer cancels itself after its single run.
    final Timer timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        timer.cancel();
        inputView.post(new Runnable() {
          @Override
          public void run() {
            inputView.setMaxLines(Integer.MAX_VALUE);
            if (EmptyUtils.isNotEmpty(hint)) {
              inputView.setHint(hint);
            }
            if (keepText) {
              inputView.setText(editText.getText());
            }
            if (inputType != -1) {
              inputView.setInputType(inputType);
            }
            inputView.setFocusable(true);
            inputView.setFocusableInTouchMode(true);
            inputView.requestFocus();
            // The cursor goes to the target's text length, which is the end of the text just
            // copied when keepText is on.
            inputView.setSelection(editText.length());
            inputMethodManager.showSoftInput(inputView, 0);
          }
        });
      }
    }, 100L);
    bindListeners(editText, completeOnClick, emptyTip);
  }

  public void setOnCompleteCallBack(OnCompleteCallBack completeCallBack) {
    this.completeCallBack = completeCallBack;
  }

  public KeyPreImeEditText getInputView() {
    return inputView;
  }

  public EditText getEditText() {
    return currentEditText;
  }

  public void setCompleteOnClick(boolean completeOnClick) {
    this.completeOnClick = completeOnClick;
  }

  public void setEmptyTip(String emptyTip) {
    this.emptyTip = emptyTip;
  }

  public void setHint(CharSequence hint) {
    this.hint = hint;
  }

  public void setInputType(int inputType) {
    this.inputType = inputType;
  }

  public void setKeepText(boolean keepText) {
    this.keepText = keepText;
  }
}
