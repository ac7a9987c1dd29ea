package com.app.remind.frame_show

import android.view.View
import android.view.ViewGroup

/**
 * 子控件迭代器
 * @param group ViewGroup
 */
class ChildIterator(private val group: ViewGroup): Iterator<View> {
    /**
     * 当前索引
     */
    private var index = 0
    /**
     * Returns the next element in the iteration.
     */
    override fun next(): View = group.getChildAt(index++)
    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean = index < group.childCount

}
