/*
 * Builds a bottom, full-width PIN dialog driven by an on-screen number keypad: each digit is
 * appended to the builder's password and mirrored to the input view, and the sixth digit reports
 * the password to the listener and schedules the close. Title and tips replace the layout text
 * only when non-empty, and the close icon dismisses without reporting.
 */
package com.valrivio.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrivio.library.R;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.InputPassWordView;
import com.valrivio.library.widget.NumberKeyboardView;

/**
 * 自定义‘密码输入弹框’
 */
public class InputPassWordDialog extends Dialog {

  /**
   * The constructors are private, so dialogs come only from Builder.build.
   */
  private InputPassWordDialog(@NonNull Context context) {
    super(context);
  }

  private InputPassWordDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  public interface setOnPassWordInputListener {
    void onPasswordInput(String password);
  }

  public static class Builder {
    private Context context;
    private String tips;
    private String title;
    /**
     * The digits live in the builder, so every dialog built from one builder shares them; they are
     * cleared when the dismiss after the sixth digit runs.
     */
    private String password = "";
    private setOnPassWordInputListener inputListener;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setInputListener(setOnPassWordInputListener inputListener) {
      this.inputListener = inputListener;
      return this;
    }

    public Builder setTips(String tips) {
      this.tips = tips;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public InputPassWordDialog build() {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      final InputPassWordDialog dialog = new InputPassWordDialog(context, R.style.DLInputPasswordDialog);
      View view = inflater.inflate(R.layout.dl_dialog_input_password, null);

      TextView titleTextView = view.findViewById(R.id.tvTitle);
      if (EmptyUtils.isNotEmpty(title)) {
        titleTextView.setText(title);
      }

      final InputPassWordView inputView = view.findViewById(R.id.dlInputView);
      TextView tipTextView = view.findViewById(R.id.tvTips);
      if (EmptyUtils.isNotEmpty(tips)) {
        tipTextView.setText(tips);
      }

      NumberKeyboardView inputKeyBoard = view.findViewById(R.id.dlInputKeyBoard);
      inputKeyBoard.setOnNumberClickListener(new NumberKeyboardView.OnNumberClickListener() {

        @Override
        public void onDeleteClick() {
          // Deleting with one digit or none resets to empty and clears the view; otherwise the
          // last digit is dropped, so "1234" becomes "123".
          if (password.length() <= 1) {
            password = "";
            inputView.clearText();
          } else {
            password = password.substring(0, password.length() - 1);
          }
          inputView.setText(password);
        }

        @Override
        public void onNumberClick(String num) {
          // Digits past the sixth are ignored, including any tapped during the 200 ms before the
          // dialog closes.
          if (password.length() >= 6) {
            return;
          }
          password += num;
          inputView.setText(password);
          if (password.length() >= 6) {
            // setInputListener must have been called before a dialog reaches six digits, since the
            // listener is invoked directly here.
            inputListener.onPasswordInput(password);
            // The reset and dismiss wait 200 ms so the sixth digit stays visible briefly; new
            // Handler() binds to the looper of the calling thread, here the UI thread handling the
            // click.
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                password = "";
                inputView.clearText();
                dialog.dismiss();
              }
            }, 200);
          }
        }
      });

      view.findViewById(R.id.img_close)
          .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.dismiss();
            }
          });

      dialog.setContentView(view);
      Window window = dialog.getWindow();
      // Gravity and size are set after setContentView on the window's attributes, giving a
      // full-width sheet that wraps its content at the bottom of the screen.
      window.setGravity(Gravity.BOTTOM);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
      return dialog;
    }

  }
}
