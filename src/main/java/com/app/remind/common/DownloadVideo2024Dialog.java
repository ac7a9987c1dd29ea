/*
 * Shows a download-failure prompt. The message goes into titleText, the title into contentText,
 * and the button text and click listener into downloadOnceText. The close image dismisses the
 * dialog. The setters only store values, and initViews reads them once, so they must be called
 * before show.
 */
package com.app.remind.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.remind.words.databinding.DialogDownloadVideo2024Binding;
import com.tencent.pag.R;

public class DownloadVideo2024Dialog extends BaseBindingDialog<DialogDownloadVideo2024Binding> {
	private View.OnClickListener confirmListener;
	private String messageText = "下载失败 您可以跳转到全网下载器尝试一下";
	private String buttonText = "立刻去全网下载器下载";
	private String title;

	public DownloadVideo2024Dialog(@NonNull Context context) {
		super(context, R.style.dialog);
	}

	@Override
	protected void initViews() {

		// This overrides the setDismissible(true) call from the base onCreate, so the back key no
		// longer cancels the dialog.
		setCancelable(false);

		binding.titleText.setText(messageText);
		binding.contentText.setText(title);
		binding.downloadOnceText.setText(buttonText);
		// The listener does not dismiss the dialog by itself, and a null listener leaves the
		// button with no action.
		binding.downloadOnceText.setOnClickListener(confirmListener);
		binding.closeImage.setOnClickListener(this::onCloseClick);
	}

	public DownloadVideo2024Dialog setButton(String buttonText, View.OnClickListener listener) {
		this.buttonText = buttonText;
		this.confirmListener = listener;
		return this;
	}

	private void onCloseClick(View view) {
		dismiss();
	}

	@Override
	public DialogDownloadVideo2024Binding createBinding() {
		return DialogDownloadVideo2024Binding.inflate(getLayoutInflater());
	}

	public DownloadVideo2024Dialog setTitle(String title) {
		this.title = title;
		return this;
	}

	public DownloadVideo2024Dialog setMessage(String message) {
		this.messageText = message;
		return this;
	}
}
