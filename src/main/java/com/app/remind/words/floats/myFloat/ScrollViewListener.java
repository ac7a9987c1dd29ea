/*
 * Receives the view plus new and old scroll coordinates on each scroll change.
 */
package com.app.remind.words.floats.myFloat;

//监听滚动的接口
public interface ScrollViewListener {

    void onScrolled(ObservableScrollView observableScrolledView, int x, int y, int oldX, int oldY);

}
