/*
 * Contract for any component that can be hidden and shown on demand.
 */
package com.tortevan.webrtc

interface IHideableLayout {
    fun hide()
    fun show()
}
