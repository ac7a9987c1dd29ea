/*
 * Orders files so that newer ones come first, by last-modified time, and compares two "yyyy-MM-dd"
 * date strings in the same newest-first way.
 */
package com.app.remind.words.cache;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class FileTimeComparator implements Comparator<File> {
    /**
     * 时间越晚排在list.sort前面
     */
    public static int compareDates(String DateOne, String DateTwo) {
        //判断时间先后
        Date ResultOne = new Date(0);
        // Both dates start at epoch zero; if parsing throws, the stack trace is printed and any
        // date not yet parsed stays at epoch zero.
        Date ResultTwo = new Date(0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            ResultOne = simpleDateFormat.parse(DateOne);
            ResultTwo = simpleDateFormat.parse(DateTwo);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A later first date returns -1, so it sorts first: "2021-05-02" against "2021-05-01"
        // gives -1, and equal dates give 0.
        return ResultOne.getTime()>ResultTwo.getTime()?-1:ResultOne.getTime()<ResultTwo.getTime()?1:0;
    }

    /**
     * Same newest-first rule as compareDates, applied to lastModified() in milliseconds.
     */
    @Override
    public int compare(File file1, File file2) {
        if (file1.lastModified() < file2.lastModified()) {
            return 1;
        } else {
            if (file1.lastModified() == file2.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

}
