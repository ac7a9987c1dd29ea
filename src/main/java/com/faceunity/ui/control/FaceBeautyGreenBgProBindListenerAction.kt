package com.faceunity.ui.control

// Callback handed out by the fourth listener set up in bindListener
internal class FaceBeautyGreenBgProBindListenerAction(
    private val controlView: FaceBeautyGreenBgProControlView
) : () -> Unit {

    /**
     * Forwards each call to the control view and keeps no state itself.
     */
    override fun invoke() {
        controlView.onBindListenerAction()
    }

}
