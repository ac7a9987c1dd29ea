/*
 * Builds pill-shaped tag backgrounds and matching text colors in code. createStateDrawable picks
 * solid or outlined shapes from createRoundedDrawable by view state, and createColorStateList
 * supplies text colors keyed to the same three states.
 */
package com.app.remind.words.nurmemet.library;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

public class DrawableUtil {


    public Drawable createRoundedDrawable(boolean isStroke, int stokeColor) {

        // Eight values give the x and y radius of each of the four corners. At 100 px, the ends
        // are fully rounded for any shape up to 200 px tall.
        float[] outerRadii = new float[]{100, 100, 100, 100, 100, 100, 100, 100,};
        RectF insets = new RectF(3, 3, 3, 3);
        // With isStroke false, the 3 px insets and the inner radii cut a hole, leaving a 3 px
        // outlined ring. With isStroke true, both are null and the whole shape is filled.
        insets = isStroke ? null : insets;
        float[] innerRadii = new float[]{100, 100, 100, 100, 100, 100, 100, 100};
        innerRadii = isStroke ? null : innerRadii;
        RoundRectShape r = new RoundRectShape(outerRadii, insets, innerRadii);
        ShapeDrawable drawable = new ShapeDrawable(r);
        drawable.getPaint().setColor(stokeColor);
        drawable.getPaint().setStyle(Paint.Style.FILL);
        drawable.getPaint().setAntiAlias(true);


        return drawable;

    }


    public ColorStateList createColorStateList() {

        // States are matched in order and the first match wins. A pressed or selected tag gets
        // white text, and a merely enabled one gets the accent color.
        int[][] stateList = new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_selected}, {android.R.attr.state_enabled},};
        int[] colors = new int[]{0xffffffff, 0xffffffff, Color.parseColor("#FF3D7F"),};
        return new ColorStateList(stateList, colors);

    }


    public StateListDrawable createStateDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();

        // Order matters: a pressed or selected view matches these solid entries before the enabled
        // entry, which gives the outline.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, createRoundedDrawable(true, Color.parseColor("#FF3D7F")));

        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, createRoundedDrawable(true, Color.parseColor("#FF3D7F")));

        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, createRoundedDrawable(false, Color.parseColor("#FF3D7F")));

        return stateListDrawable;
    }
}
