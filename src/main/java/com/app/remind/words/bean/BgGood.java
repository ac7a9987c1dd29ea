package com.app.remind.words.bean;

import java.io.Serializable;

/** A green-screen background on sale. */
public class BgGood implements Serializable {
}
