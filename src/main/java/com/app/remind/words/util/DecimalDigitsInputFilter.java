/*
 * An InputFilter that builds the text an edit would produce and rejects the edit unless the result
 * is a decimal with at most the set number of integer and fraction digits.
 */
package com.app.remind.words.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    Pattern pattern;

    // @param  digitsBeforeZero 整数位数
    // @param  digitsAfterZero 小数点后面位数
    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // With (3, 2), "123.45", "1." and "" match, but "1234" and "1.234" do not.
        pattern = Pattern.compile(String.format("[0-9]{0,%d}+(\\.[0-9]{0,%d})?", digitsBeforeZero, digitsAfterZero));
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Typing "." into an empty field inserts "0." instead.
        if (".".equals(source) && "".equals(dest.toString())) {
            return "0.";
        }
        StringBuilder sourceText = new StringBuilder(dest);
        if ("".equals(source)) {
            sourceText.replace(dstart, dend, "");

        } else {
            sourceText.replace(dstart, dend, source.subSequence(start, end).toString());
        }
        Matcher matcher = pattern.matcher(sourceText.toString());
        if (!matcher.matches()) {
            // Returning "" drops the inserted text, while null keeps the edit exactly as typed.
            return "";
        }
        return null;
    }
}
