/*
 * A bottom-sliding dialog with two choices. Each choice first dismisses the dialog and then
 * reports a type to the listener set through setSelectTypeListener: 0 for the tvTakeCamera view
 * and 1 for tvReplace.
 */
package com.tencent.pag.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.tencent.pag.R;

public class PagImageReplaceDialog extends BottomSlideDialog {

	TextView tvTakePhoto;
	TextView tvReplace;
	private SelectTypeListener mSelectTypeListener;



	public PagImageReplaceDialog(Context context) {
		super(context);
		// The content must be set before the findViewById calls below, or those calls would find
		// no views.
		setContentView(R.layout.dialog_selectpic);
		tvTakePhoto = findViewById(R.id.tvTakeCamera);
		tvReplace = findViewById(R.id.tvReplace);
		tvTakePhoto.setOnClickListener(new SingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				dismiss();
				// The field is read at click time, so a listener set after the dialog is shown is
				// still used.
				if (mSelectTypeListener!=null)
					mSelectTypeListener.selectType(0);
			}
		});
		tvReplace.setOnClickListener(new SingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				dismiss();
				if (mSelectTypeListener!=null)
					mSelectTypeListener.selectType(1);
			}
		});

	}

	/**
	 * 设置选择类型监听
	 * @param mListener 选择类型监听
	 */
	public void setSelectTypeListener(SelectTypeListener mListener){
		this.mSelectTypeListener = mListener;
	}

	/**
	 *  选中类型
	 */
	public interface SelectTypeListener{
		/**
		 * 0:照相
		 * 1:替换
		 * @param type 0 或 1
		 */
		void selectType(int type);
	}
}
