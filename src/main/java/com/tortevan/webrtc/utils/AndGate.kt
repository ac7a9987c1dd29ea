/*
 * Keeps named boolean flags in a list, and each setCondition call checks all of them again. The
 * active flag stores the last combined state, so the start and stop actions run only when that
 * state changes.
 */
package com.tortevan.webrtc.utils

import android.util.Log

/**
 * Runs [startAction] once every registered condition is set, and [stopAction] when that no longer holds.
 */
class AndGate(private val startAction: () -> Unit, private val stopAction: () -> Unit) {

    private val conditions = mutableListOf<Condition>()
    private var active = false

    fun addCondition(name: String?) {
        if (name==null) {
            Log.e("AndGate", "Condition name cannot be null")
            return
        }
        // Duplicate names are allowed, but setCondition updates only the first match.
        conditions.add(Condition(name, false))
    }

    fun setCondition(name: String, value: Boolean) {
        // An unknown name changes nothing, but the gate is still checked again.
        conditions.find { it.name == name }?.let {
            it.value = value
        }

        // all() on an empty list is true, so with no conditions any setCondition call fires
        // startAction.
        val allSet = conditions.all { it.value }

        if (allSet) {
            if (!active) {
                active = true
                startAction()
            }
        } else {
            if (active) {
                active = false
                stopAction()
            }
        }
    }

    fun reset() {
        // This does not change active or call stopAction.
        conditions.clear()
    }

    private inner class Condition(var name: String, var value: Boolean)

}
