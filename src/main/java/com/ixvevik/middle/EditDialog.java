/*
 * Offers up to five option rows (edit, delete, third, live broadcast, close), reports the chosen
 * one to a listener and dismisses itself. Callers set the title, row texts, icons and copy content
 * through setters that only store values. onCreate inflates the layout, and initViews applies
 * whatever was stored at that moment. The vip and close visibility setters act on views directly,
 * so their fields are null until onCreate has run.
 */
package com.ixvevik.middle;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EditDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so that initViews can load icon drawables from resources.
     */
    private Context context;
    private String title = "";
    /**
     * An empty string means the layout's own text is kept. The setters never store an empty value.
     */
    private String editText = "";
    private String deleteText = "";
    private String thirdText = "";
    private String liveBroadcastText = "";


    /**
     * Filled from the int that the setters receive as textColor and used as a drawable resource
     * id. A value of 0 means no icon.
     */
    private int editIconRes;
    private int deleteIconRes;
    private int thirdIconRes;
    private int liveBroadcastIconRes;
    private TextView titleView;
    private TextView editView;
    private TextView deleteView;
    private TextView closeView;
    private TextView thirdView;
    private TextView liveBroadcastView;
    private ImageView vipIcon;

    private OnCloseListener closeListener;
    private TextView copyContentView;
    private CharSequence copyContent="";
    private LinearLayout copyContentLayout;
    private View transparentView;

    /**
     * closeListener may be null, in which case clicks only dismiss the dialog.
     */
    public EditDialog(Context context,OnCloseListener closeListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.closeListener = closeListener;
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. Only the
     * third and live-broadcast rows are made visible here, and only when text was set for them;
     * the other rows keep the visibility from the layout.
     */
    private void initViews(){
        transparentView = findViewById(R.id.view_transparent);
        titleView = findViewById(R.id.dialog_title);
        editView = findViewById(R.id.dialog_edit);
        liveBroadcastView = findViewById(R.id.dialog_live_broadcast);
        deleteView = findViewById(R.id.dialog_delect);
        closeView = findViewById(R.id.dialog_close);
        thirdView = findViewById(R.id.dialog_third);
        copyContentView = findViewById(R.id.copy_content);
        copyContentLayout = findViewById(R.id.linear_copy_content);

        vipIcon = findViewById(R.id.dialog_edit_vip);

        findViewById(R.id.dialog_edit_ly).setOnClickListener(this);
        findViewById(R.id.dialog_delect_ly).setOnClickListener(this);
        findViewById(R.id.dialog_third_ly).setOnClickListener(this);
        findViewById(R.id.dialog_live_broadcast_ly).setOnClickListener(this);
        closeView.setOnClickListener(this);

        // Copy content shows its own layout and the transparent view together.
        if (!TextUtils.isEmpty(copyContent)) {
            copyContentView.setText(copyContent);
            copyContentLayout.setVisibility(View.VISIBLE);
            transparentView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(editText)){
            editView.setText(editText);
        }

        if (editIconRes != 0){
            // The icon is placed on the left side, at its intrinsic size.
            editView.setCompoundDrawablesWithIntrinsicBounds(
                    context.getResources().getDrawable(editIconRes)
                    ,null,null,null);
        }

        if (!TextUtils.isEmpty(deleteText)){
            deleteView.setText(deleteText);
        }

        if (deleteIconRes != 0){
            deleteView.setCompoundDrawablesWithIntrinsicBounds(
                    context.getResources().getDrawable(deleteIconRes)
                    ,null,null,null);
        }
        if (!TextUtils.isEmpty(liveBroadcastText)){
            findViewById(R.id.dialog_live_broadcast_ly).setVisibility(View.VISIBLE);
            liveBroadcastView.setText(liveBroadcastText);
        }

        if (liveBroadcastIconRes != 0){
            liveBroadcastView.setCompoundDrawablesWithIntrinsicBounds(
                    context.getResources().getDrawable(liveBroadcastIconRes)
                    ,null,null,null);
        }
        if (!TextUtils.isEmpty(thirdText)){
            thirdView.setText(thirdText);
            findViewById(R.id.dialog_third_ly).setVisibility(View.VISIBLE);
        }

        if (thirdIconRes != 0){
            thirdView.setCompoundDrawablesWithIntrinsicBounds(
                    context.getResources().getDrawable(thirdIconRes)
                    ,null,null,null);
        }
    }

    public void setCopyContent(CharSequence copyContent) {
        // Empty content is ignored, so a value set earlier cannot be cleared.
        if (TextUtils.isEmpty(copyContent))return;
        this.copyContent = copyContent;
    }

    public void setDeleteButton(String text,int textColor){
        // Empty text drops both arguments, so an icon cannot be set without text.
        if (TextUtils.isEmpty(text))return;
        deleteText = text;
        deleteIconRes = textColor;
    }

    public void setEditButton(String text,int textColor){
        if (TextUtils.isEmpty(text))return;
        editText = text;
        editIconRes = textColor;
    }

    public void setLiveBroadcastButton(String text, int textColor) {
        if (TextUtils.isEmpty(text))return;
        liveBroadcastText = text;
        liveBroadcastIconRes = textColor;
    }

    public void setTitleText(String text){
        if (TextUtils.isEmpty(text))return;
        title = text;
    }

    public void setThirdButton(String text,int textColor){
        if (TextUtils.isEmpty(text))return;
        thirdText = text;
        thirdIconRes = textColor;
    }

    public void setVipVisible(boolean visible) {
        if (visible) {
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the close button; like setVipVisible, only after the dialog has been shown.
     */
    public void setCancelVisible(boolean visible) {
        closeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before dispatch. A row click reports the id of the row's text
        // view, not of the tapped container: tapping dialog_edit_ly reports R.id.dialog_edit.
        dismiss();
        int id = view.getId();
        if (id == R.id.dialog_edit_ly) {
            if (closeListener != null)closeListener.onOptionSelected(EditDialog.this,R.id.dialog_edit);
        } else if (id == R.id.dialog_delect_ly) {
            if (closeListener != null)closeListener.onOptionSelected(EditDialog.this,R.id.dialog_delect);
        } else if (id == R.id.dialog_third_ly) {
            if (closeListener != null)closeListener.onOptionSelected(EditDialog.this,R.id.dialog_third);
        } else if (id == R.id.dialog_close) {
            if (closeListener != null)closeListener.onOptionSelected(EditDialog.this,R.id.dialog_close);
        } else if (id == R.id.dialog_live_broadcast_ly) {
            if (closeListener != null)closeListener.onOptionSelected(EditDialog.this,R.id.dialog_live_broadcast);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        // A touch outside cancels the dialog, which dismisses it without calling the listener.
        setCanceledOnTouchOutside(true);
        initViews();
    }

    public interface OnCloseListener{
        /**
         * position carries a view id, not an index.
         */
        void onOptionSelected(Dialog dialog, int position);
    }
}
