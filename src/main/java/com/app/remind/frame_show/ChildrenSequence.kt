package com.app.remind.frame_show

import android.view.View
import android.view.ViewGroup

@Suppress("unused", "SpellCheckingInspection")
class ChildrenSequence constructor(private val v: ViewGroup): Sequence<View> {
    /**
     * Returns a new iterator instance for this iterable object.
     */
    override fun iterator(): Iterator<View> {
        // Each call makes a fresh iterator, so the sequence can be walked repeatedly.
        return ChildIterator(v)
    }
}
