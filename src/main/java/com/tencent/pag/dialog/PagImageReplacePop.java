/*
 * A popup-window form of the same two-choice picker, laid out from pop_selectpic through
 * getLayoutId. Each choice first dismisses the popup and then reports a type to the listener set
 * through setSelectTypeListener: 0 for tvTakeCamera and 1 for tvReplace.
 */
package com.tencent.pag.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.DLPopWindow;
import com.tencent.pag.R;

public class PagImageReplacePop extends DLPopWindow {

	TextView tvTakePhoto;
	TextView tvReplace;
	private SelectTypeListener mSelectTypeListener;

	@Override
	public void initView() {
		// These lookups expect the layout to hold both ids. A missing id leaves its field null,
		// and setting a click listener on it then throws.
		tvTakePhoto = findViewById(R.id.tvTakeCamera);
		tvReplace = findViewById(R.id.tvReplace);
		tvTakePhoto.setOnClickListener(new SingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				dismiss();
				// If no listener has been set, a click only closes the popup.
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

	public PagImageReplacePop(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.pop_selectpic;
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
