/*
 * Empty implementation of all three SeekBar change callbacks, so a subclass overrides only the
 * events it needs.
 */
package com.app.remind.words.listener;

import android.widget.SeekBar;

public class OnSimpleSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
