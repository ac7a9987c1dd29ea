/*
 * Callback that reports a clicked item by its integer position.
 */
package com.app.remind.words.listener;

public interface OnItemClickListener {

    void onItemClick(int position);

}
