/*
 * Gives entities a one-character section key from their pinyin, used for grouping.
 */
package com.app.remind.common.bean;

import android.text.TextUtils;

import com.valrivio.library.proguard.NotProguard;

import java.io.Serializable;
import java.util.regex.Pattern;

public class SectionEntity implements Serializable {
    @NotProguard
    protected String pinyin;
    /**
     * 通过拼音首字母 进行分组
     * */
    public String getSection(){
        // Empty pinyin and any other first character map to "#"; a letter is upper-cased, so
        // "beijing" gives "B"; a first character of "定" or "热" returns the whole pinyin as the
        // key.
        if(TextUtils.isEmpty(pinyin)){
            return "#";
        }
        String firstLetter = pinyin.substring(0,1);
        if(Pattern.compile("[a-zA-Z]").matcher(firstLetter).matches()){
            return firstLetter.toUpperCase();
        }
        if(TextUtils.equals(firstLetter,"定") || TextUtils.equals(firstLetter,"热")){
            return pinyin;
        }
        return "#";
    }
}
