/*
 * Formats a count of seconds as two-digit minutes and seconds.
 */
package com.app.remind.words.util;

public class MusicTimeUtil {

    //将秒数格式化为mm:ss
    public static String formatTime(int period){
        int min = period / 60;
        String mmStr;
        // Minutes are not capped at 59 or 99: 65 gives 01:05, 7 gives 00:07 and 6005 gives 100:05.
        if(min >= 1){
            int second = period % 60;
            String newMin = (min < 10) ? ("0" + min) : min + "";
            String newSecond = (second < 10) ? ("0" + second) : second + "";
            mmStr = newMin + ":" + newSecond;
        }else{
            String newSecond = (period < 10) ? ("0" + period) : period + "";
            mmStr = "00:" + newSecond;
        }
        return mmStr;
    }

}
