/*
 * Shows a bottom-sliding menu of material upload choices. Clicks from all seven bound views arrive
 * at onViewClicked, which first dismisses the dialog. It then either launches an image, video or
 * audio picker on the host activity, or hands the tagged view to the listener stored by
 * showWithClickListener. Picker results return to that activity's onActivityResult under the three
 * request codes declared here, so the activity must match on them. The listener is consulted only
 * for the document, goods and link choices.
 */
package com.app.remind.words.dialogpop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.words.R;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.photopicker.app.PhotoPickerActivity;

/**
 * @description: 上传素材弹窗
 */
public class TeamScriptUpLoadMaterialDialog extends BottomSlideDialog {

    /**
     * Request codes passed to startActivityForResult; the host activity receives them back in
     * onActivityResult to tell which picker returned.
     */
    public static final int REQUEST_PICK_IMAGE = 100;
    public static final int REQUEST_PICK_VIDEO = 200;
    public static final int REQUEST_PICK_AUDIO = 300;

    /**
     * Set by showWithClickListener and null if the dialog is shown another way; the three
     * tag-based choices then only close the dialog.
     */
    private View.OnClickListener clickListener;

    public TeamScriptUpLoadMaterialDialog(Context ctx) {
        super(ctx);
        setContentView(R.layout.dialog_team_script_material_upload);
        // Binding runs after setContentView because the generated binder looks the views up in the
        // inflated layout; binding earlier would fail to find them.
        ButterKnife.bind(this);
    }

    /**
     * 打开相册选择图片
     */
    private void openPhotoPicker() {
        // The picker must be started from an Activity so that its result reaches that activity; if
        // the dialog's context does not resolve to one, the method does nothing.
        Activity activity = ContextUtils.getActivity(getContext());
        if (activity == null) {
            return;
        }
        //创建Intent对象
        Intent intent = new Intent(activity, PhotoPickerActivity.class);
        // These extras configure the picker for one still image from the current folder: no folder
        // switching, at most one selection, no single-choice preview, and videos excluded.
        intent.putExtra("extraAllowSwitchDir",
                false);
        intent.putExtra("extraMaxSelectCount",
                1);//选择图片张数
        intent.putExtra("extraSingleChoicePreview", false);
        intent.putExtra("extraIncludeVideo", false);
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * 打开系统选择器选择视频
     */
    private void openVideoPicker() {
        Activity activity = ContextUtils.getActivity(getContext());
        if (activity == null) {
            return;
        }
        Intent mediaChooser = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        mediaChooser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mediaChooser.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        try {
            // Wrapped because startActivityForResult throws ActivityNotFoundException when no app
            // handles ACTION_GET_CONTENT for this type; the error goes to the shared handler
            // instead of crashing.
            activity.startActivityForResult(mediaChooser, REQUEST_PICK_VIDEO);
        } catch (Exception e) {
            ThrowableUtils.handle(e);
        }
    }

    /**
     * 打开系统选择器选择音频
     */
    private void openAudioPicker() {
        Activity activity = ContextUtils.getActivity(getContext());
        if (activity == null) {
            return;
        }
        Intent mediaChooser = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        mediaChooser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mediaChooser.setDataAndType(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*");
        try {
            activity.startActivityForResult(mediaChooser, REQUEST_PICK_AUDIO);
        } catch (Exception e) {
            ThrowableUtils.handle(e);
        }
    }

    /**
     * The listener is stored before showing, so choices made during this showing call the newest
     * listener.
     */
    public void showWithClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        super.show();
    }

    @OnClick({R.id.ivClose, R.id.tvUpLoadPic, R.id.tvUpLoadVideo, R.id.tvUpLoadAudio, R.id.tvAddDocument,
            R.id.tvUpLoadGood, R.id.tvAddLinkUrl})
    public void onViewClicked(View view) {
        // Every branch dismisses first, so the menu is already gone when the picker or the
        // listener takes over.
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvUpLoadPic://上传图片
                dismiss();
                openPhotoPicker();
                break;
            case R.id.tvUpLoadVideo://上传视频
                dismiss();
                openVideoPicker();
                break;
            case R.id.tvUpLoadAudio://上传音频
                dismiss();
                openAudioPicker();
                break;
            case R.id.tvAddDocument://添加文档
                dismiss();
                // The listener receives only the clicked view, so the tag is how it tells the
                // three choices apart: document is tagged "4", goods "5" and link "6".
                view.setTag("4");
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            case R.id.tvUpLoadGood://上传商品
                dismiss();
                view.setTag("5");
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            case R.id.tvAddLinkUrl://添加链接
                dismiss();
                view.setTag("6");
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
        }
    }

}
