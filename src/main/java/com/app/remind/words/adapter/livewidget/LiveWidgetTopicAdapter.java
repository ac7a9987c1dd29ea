/*
 * Renders TopicContent entries as rows with a text field and a time field, in one of four row
 * layouts picked by style. Neither field is typed into directly: lifting a finger on one opens an
 * EditDialogHelper dialog, and when that dialog is dismissed its text is written back into the
 * bound TopicContent. The editable flag, set through setEditable(), enables or disables both
 * fields on each bind. An optional OnCompleteInputListener is called around each dialog.
 */
package com.app.remind.words.adapter.livewidget;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeBaseAdapterViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.TopicContent;
import com.app.remind.words.dialogpop.EditDialogHelper;
import com.valrivio.library.adapter.CommonBaseAdapter;
import com.valrivio.library.utils.Logger;

import java.util.List;

public class LiveWidgetTopicAdapter extends CommonBaseAdapter<TopicContent, LiveWidgetTopicAdapter.ViewHolder> {
    /**
     * Set in the constructor and read by getLayoutId() to pick the row layout.
     */
    public int style;

    class ViewHolder extends ButterKnifeBaseAdapterViewHolder {

        @BindView(R.id.edtInput)
        EditText edtInput;

        @BindView(R.id.edtTime)
        EditText edtTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Starts false, so rows are disabled until setEditable(true) is called.
     */
    private boolean editable;

    public LiveWidgetTopicAdapter(int style) {
        this.style = style;
    }

    /**
     * Writes each topic's toString() at debug level, in list order.
     */
    private void logTopics() {
        List<TopicContent> datas = getData();
        for (TopicContent topicContent : datas) {
            Logger.debug(topicContent.toString());
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final TopicContent topic, final int position) {
        // Drops the touch listener left by an earlier bind of this recycled row before the new one
        // is set below.
        holder.edtInput.setOnTouchListener(null);
        // A disabled view does not pass touches to its OnTouchListener, so while editable is false
        // the edit dialogs below cannot open.
        if (editable) {
            holder.edtInput.setEnabled(true);
            holder.edtTime.setEnabled(true);
        } else {
            holder.edtInput.setEnabled(false);
            holder.edtTime.setEnabled(false);
        }
        // Both fields are refilled from topic on each bind, so a recycled row never keeps another
        // topic's text.
        holder.edtInput.setText(topic.getText());
        holder.edtTime.setText(topic.getTime());
        holder.edtInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP opens the dialog and consumes the event; down and move events
                // return false and reach the EditText as usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final EditDialogHelper helper = new EditDialogHelper(getContext());
                    // On dismiss, onInputStarted() is called first, then the dialog's input text
                    // is copied into topic's text; the EditText in the row is not set here.
                    helper.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (inputListener != null) {
                                inputListener.onInputStarted();
                            }

                            String content = helper.getInputView().getText().toString();
                            topic.setText(content);
                        }
                    });
                    // onInputFinished() runs right after showFor(), while the dialog is still
                    // open; onInputStarted() runs later, on dismiss.
                    helper.showFor(holder.edtInput);
                    if (inputListener != null) {
                        inputListener.onInputFinished();
                    }
                    EditText editText = helper.getEditText();
                    // The hint goes on the dialog's EditText after it is shown; the time field's
                    // dialog sets no hint.
                    editText.setHint("正在输入预设直播话题清单");
                    return true;
                }
                return false;
            }
        });

        // Same flow as the text field, except the dismissed dialog's text goes into topic's time.
        holder.edtTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final EditDialogHelper helper = new EditDialogHelper(getContext());
                    helper.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (inputListener != null) {
                                inputListener.onInputStarted();
                            }

                            String content = helper.getInputView().getText().toString();
                            topic.setTime(content);
                        }
                    });
                    helper.showFor(holder.edtTime);
                    if (inputListener != null) {
                        inputListener.onInputFinished();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * notifyDataSetChanged() rebinds every row so each field's enabled state follows the new
     * value.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Any style other than 1, 2 or 3, including 0 or a negative value, falls through to the fourth
     * layout.
     */
    @Override
    public int getLayoutId() {
        if (style == 1) {
            return R.layout.widget_topic_style1;
        } else if (style == 2) {
            return R.layout.widget_topic_style2;
        } else if (style == 3) {
            return R.layout.widget_topic_style3;
        } else {
            return R.layout.widget_topic_style4;
        }
    }

    private OnCompleteInputListener inputListener;

    public void setInputListener(OnCompleteInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Callbacks fired around the edit dialogs; both calls are skipped when no listener is set.
     */
    public interface OnCompleteInputListener {
        void onInputStarted();

        void onInputFinished();
    }
}
