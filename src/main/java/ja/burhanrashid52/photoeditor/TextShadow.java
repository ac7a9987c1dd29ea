/*
 * Mutable holder for a text shadow's radius, x and y offsets and color. It follows the data-class
 * pattern: component accessors in field order, copy and copy$default, and equals, hashCode and
 * toString over all four fields. Setters change the fields in place, so two shadows that were
 * equal can stop being equal.
 */
package ja.burhanrashid52.photoeditor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextShadow {
   private float radius;
   private float dx;
   private float dy;
   private int color;

   public TextShadow(float radius, float dx, float dy, int color) {
      super();
      this.radius = radius;
      this.dx = dx;
      this.dy = dy;
      this.color = color;
   }

   public final float component1() {
      return this.radius;
   }

   // copy with defaults: each set bit in mask keeps the value of the given shadow
   public static TextShadow copy$default(TextShadow shadow, float radius, float dx, float dy, int color, int mask, Object marker) {
      // Example: mask 5 (bits 1 and 4) takes radius and dy from the given shadow and the passed dx
      // and color.
      if ((mask & 1) != 0) {
         radius = shadow.radius;
      }

      if ((mask & 2) != 0) {
         dx = shadow.dx;
      }

      if ((mask & 4) != 0) {
         dy = shadow.dy;
      }

      if ((mask & 8) != 0) {
         color = shadow.color;
      }

      // Always returns a new instance and leaves the original shadow as it was.
      return shadow.copy(radius, dx, dy, color);
   }

   public final float component2() {
      return this.dx;
   }

   public final float component3() {
      return this.dy;
   }

   public final int component4() {
      return this.color;
   }

   @NotNull
   public final TextShadow copy(float radius, float dx, float dy, int color) {
      return new TextShadow(radius, dx, dy, color);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference is equal at once; otherwise every field must match.
      if (this != other) {
         if (other instanceof TextShadow) {
            TextShadow shadow = (TextShadow)other;
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.radius, shadow.radius) != 0) {
               return false;
            }

            if (Float.compare(this.dx, shadow.dx) != 0) {
               return false;
            }

            if (Float.compare(this.dy, shadow.dy) != 0) {
               return false;
            }

            if (this.color != shadow.color) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   public final int getColor() {
      return this.color;
   }

   public final float getDx() {
      return this.dx;
   }

   @Override
   public int hashCode() {
      // Combines the field hashes in declaration order with multiplier 31, using the same four
      // fields as equals.
      return ((Float.hashCode(this.radius) * 31 + Float.hashCode(this.dx)) * 31 + Float.hashCode(this.dy)) * 31 + Integer.hashCode(this.color);
   }

   public final float getDy() {
      return this.dy;
   }

   public final float getRadius() {
      return this.radius;
   }

   public final void setColor(int color) {
      this.color = color;
   }

   public final void setDx(float dx) {
      this.dx = dx;
   }

   public final void setDy(float dy) {
      this.dy = dy;
   }

   public final void setRadius(float radius) {
      this.radius = radius;
   }

   @Override
   @NotNull
   public String toString() {
      // Lists all four fields in declaration order, with the color as a plain int.
      return "TextShadow(radius=" + this.radius + ", dx=" + this.dx + ", dy=" + this.dy + ", color=" + this.color + ")";
   }
}
