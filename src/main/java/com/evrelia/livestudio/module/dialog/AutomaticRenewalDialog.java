/*
 * Shows a fixed automatic-renewal notice in tv_content; the text is set once in the constructor,
 * so every instance shows the same notice.
 */
package com.evrelia.livestudio.module.dialog;

import android.content.Context;
import android.widget.TextView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.evrelia.livestudio.R;

public class AutomaticRenewalDialog extends BaseDialog
{

	TextView contentText;

	public AutomaticRenewalDialog(Context context)
	{
		super(context);
		contentText = (TextView)findViewById(R.id.tv_content);
		contentText.setText("商户将每隔一个月，自动从你的支付宝账户扣款19.80元进行续费，可到VIP中心随时取消，取消后不在自动续费。");
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.dialog_automatic_renewal;
	}


}
