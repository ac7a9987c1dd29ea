package com.app.remind.words.bean;

import java.io.Serializable;

/** Douyin open API: user info answer. */
public class DouYinUserInfoData implements Serializable {
}
