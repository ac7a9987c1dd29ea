package com.app.remind.baselibrary.entity;

/**
 * Reply of the services built by RestApi. JSON: {"code": 200, "msg": "...", "data": ...};
 * isSuccess() means code == 200 (callers also test getCode() against 201, 202, 203, 1001, ...).
 */
public class ResponseData<T> extends BaseEntity<T> {
}
