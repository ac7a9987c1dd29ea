/*
 * Dialog for choosing how a PAG item is shown: once, always, or repeatedly every number of seconds
 * typed into a field. showWithSettings opens it on the caller's current mode and seconds and marks
 * that row. Row taps, and a touch on the number field, move the single selected mark. Confirm
 * checks the field before passing the mode and seconds to the CallBack. Back and outside taps do
 * not close it; the close button and confirm do.
 */
package com.evrelia.livestudio.module.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.tencent.pag.R;

public class PagShowIntervalDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Mode values accepted by showWithSettings and passed back through onConfirm; showWithSettings
     * treats any value other than MODE_ONE_TIME and MODE_ALWAYS as MODE_INTERVAL.
     */
    public static final int MODE_ONE_TIME = 0;
    public static final int MODE_ALWAYS = 1;
    public static final int MODE_INTERVAL = 2;

    ImageView oneTimeIcon;
    ShapeLinearLayout oneTimeLayout;
    ImageView alwaysIcon;
    ShapeLinearLayout alwaysLayout;
    ImageView intervalIcon;
    ShapeEditText intervalEdit;
    ShapeLinearLayout intervalLayout;
    ShapeTextView confirmView;
    ImageView closeView;

    /**
     * Seconds given to showWithSettings, returned on confirm when the field is empty.
     */
    private int intervalSeconds;
    /**
     * Mode whose row is marked, which confirm reports.
     */
    private int selectedMode;
    private CallBack callBack;

    private int mode = MODE_ALWAYS;

    public PagShowIntervalDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        oneTimeIcon = findViewById(R.id.ivOneTime);
        alwaysIcon = findViewById(R.id.ivAlways);
        intervalIcon = findViewById(R.id.ivInterval);
        intervalEdit = findViewById(R.id.edtInterval);
        intervalLayout = findViewById(R.id.llInterval);
        oneTimeLayout = findViewById(R.id.llOneTime);
        alwaysLayout = findViewById(R.id.llAlways);
        intervalLayout = findViewById(R.id.llInterval);
        confirmView = findViewById(R.id.tvConfirm);
        closeView = findViewById(R.id.ivClose);
        intervalLayout.setOnClickListener(this);
        alwaysLayout.setOnClickListener(this);
        oneTimeLayout.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        // Pressing into the field also selects the interval row. Returning false leaves the touch
        // to the field, so it still takes focus and input.
        intervalEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onViewClicked(findViewById(R.id.llInterval));
                }
                return false;
            }
        });
    }

    /**
     * Only interval mode prefills the field, so mode 2 with 30 seconds shows 30 and marks that
     * row. The marking goes through onViewClicked after showDialog, which sets selectedMode again
     * to the same value and switches the icons.
     */
    public void showWithSettings(int mode, int intervalSeconds) {
        this.mode = mode;
        this.intervalSeconds = intervalSeconds;
        this.selectedMode = mode;

        showDialog();

        if (selectedMode == MODE_ONE_TIME) {
            onViewClicked(findViewById(R.id.llOneTime));
        } else if (selectedMode == MODE_ALWAYS) {
            onViewClicked(findViewById(R.id.llAlways));
        } else {
            intervalEdit.setText(String.valueOf(intervalSeconds));
            onViewClicked(findViewById(R.id.llInterval));
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.llOneTime) {
            oneTimeIcon.setImageResource(R.drawable.icon_pag_select);
            alwaysIcon.setImageResource(R.drawable.icon_pag_unselect);
            intervalIcon.setImageResource(R.drawable.icon_pag_unselect);
            selectedMode = MODE_ONE_TIME;
        } else if (view.getId() == R.id.llAlways) {
            oneTimeIcon.setImageResource(R.drawable.icon_pag_unselect);
            alwaysIcon.setImageResource(R.drawable.icon_pag_select);
            intervalIcon.setImageResource(R.drawable.icon_pag_unselect);
            selectedMode = MODE_ALWAYS;
        } else if (view.getId() == R.id.llInterval) {
            intervalIcon.setImageResource(R.drawable.icon_pag_select);
            oneTimeIcon.setImageResource(R.drawable.icon_pag_unselect);
            alwaysIcon.setImageResource(R.drawable.icon_pag_unselect);
            selectedMode = MODE_INTERVAL;
        } else if (view.getId() == R.id.tvConfirm) {
            // Only interval mode needs a value. An empty field or 0 keeps the dialog open with a
            // toast, so 0 never reaches the callback.
            if (selectedMode == MODE_INTERVAL) {
                if (EmptyUtils.isEmpty(intervalEdit)) {
                    ToastUtils.show("请输入间隔时间");
                    return;
                }
                if (Integer.parseInt(intervalEdit.getText().toString()) == 0) {
                    ToastUtils.show("请输入有效间隔时间");
                    return;
                }
            }
            // Dismisses before the callback runs, passing the selected mode and the field's
            // number, or the stored seconds when the field is empty.
            dismiss();
            if (callBack != null) {
                // Other modes still send a typed number: always mode with the field reading 45
                // gives onConfirm(1, 45).
                int seconds = EmptyUtils.isEmpty(intervalEdit)
                        ? intervalSeconds : Integer.parseInt(intervalEdit.getText().toString());
                callBack.onConfirm(selectedMode, seconds);
            }
        } else if (view.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pag_frequency;
    }

    /**
     * Read only on confirm; without a callback, confirm just dismisses.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    public interface CallBack {
        void onConfirm(int mode, int seconds);
    }
}
