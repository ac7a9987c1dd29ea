/*
 * Generic callback that receives a typed ResponseData wrapper once a result arrives.
 */
package com.app.remind.words.listener;

import com.app.remind.baselibrary.entity.ResponseData;

public interface ResponseDataCallBack<T> {

    /**
     * 进行回调操作
     * @param data 返回的结果
     */
    void onResponse(ResponseData<T> data);

}
