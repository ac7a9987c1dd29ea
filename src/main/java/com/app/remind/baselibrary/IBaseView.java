/*
 * Marker interface with no methods that bounds the view type of BasePresenter.
 */
package com.app.remind.baselibrary;

public interface IBaseView {
}
