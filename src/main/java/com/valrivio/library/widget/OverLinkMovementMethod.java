/*
 * Makes linked text ignore finger drags unless the shared static moveEnabled flag is set; every
 * other touch goes to LinkMovementMethod.
 */
package com.valrivio.library.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {

	public static boolean moveEnabled;
	
	private static OverLinkMovementMethod instance;
	private static Object noCopySpan = new NoCopySpan.Concrete();

	/**
	 * Returns the same lazily created object on every call.
	 */
	public static MovementMethod getInstance() {
		if (instance == null)
			instance = new OverLinkMovementMethod();

		return instance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_MOVE && !moveEnabled) {
			// Returning true consumes the move without passing it to LinkMovementMethod.
			return true;
		} else {
			return super.onTouchEvent(widget, buffer, event);	
		}
	}

}
