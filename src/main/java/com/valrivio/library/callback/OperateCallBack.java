package com.valrivio.library.callback;

/**
 * Hands the result of an operation, such as a dialog's edited data, back to its caller.
 */
public interface OperateCallBack<T> {

    void operate(T data);
}
