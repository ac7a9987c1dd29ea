package com.valrivio.library.graphics;

import android.graphics.Color;

/**
 * Two-digit hex alpha values for opacities from 0% to 100%, and alpha scaling helpers.
 */
public class ColorUtils {

  /**
   * Each value is round(percent * 255 / 100) in two uppercase hex digits, with halves rounded up.
   * Examples: 50% gives 127.5, which becomes 0x80; 74% gives 188.7, which becomes 0xBD. They are
   * meant as the AA part of "#AARRGGBB", e.g. "#" + opacity50Hex + "FF0000" for Color.parseColor.
   */
  public static String opacity74Hex = "BD";
  public static String opacity22Hex = "38";
  public static String opacity73Hex = "BA";
  public static String opacity21Hex = "36";
  public static String opacity72Hex = "B8";
  public static String opacity20Hex = "33";
  public static String opacity71Hex = "B5";
  public static String opacity19Hex = "30";
  public static String opacity70Hex = "B3";
  public static String opacity18Hex = "2E";
  public static String opacity69Hex = "B0";
  public static String opacity17Hex = "2B";
  public static String opacity68Hex = "AD";
  public static String opacity16Hex = "29";
  public static String opacity67Hex = "AB";
  public static String opacity15Hex = "26";
  public static String opacity66Hex = "A8";
  public static String opacity14Hex = "24";
  public static String opacity65Hex = "A6";
  public static String opacity13Hex = "21";
  public static String opacity64Hex = "A3";
  public static String opacity12Hex = "1F";
  public static String opacity63Hex = "A1";
  public static String opacity11Hex = "1C";
  public static String opacity62Hex = "9E";
  public static String opacity10Hex = "1A";
  public static String opacity61Hex = "9C";
  public static String opacity9Hex = "17";
  public static String opacity60Hex = "99";
  public static String opacity8Hex = "14";
  public static String opacity59Hex = "96";
  public static String opacity7Hex = "12";
  public static String opacity58Hex = "94";
  public static String opacity6Hex = "0F";
  public static String opacity57Hex = "91";
  public static String opacity5Hex = "0D";
  public static String opacity56Hex = "8F";
  public static String opacity4Hex = "0A";
  public static String opacity55Hex = "8C";
  public static String opacity3Hex = "08";
  public static String opacity54Hex = "8A";
  public static String opacity2Hex = "05";
  public static String opacity53Hex = "87";
  public static String opacity1Hex = "03";
  public static String opacity52Hex = "85";
  public static String opacity0Hex = "00";
  public static String opacity51Hex = "82";
  public static String opacity50Hex = "80";
  public static String opacity49Hex = "7D";
  /**
   * The fields are not kept in percent order, so look them up by name rather than by position.
   * They are not final, so assigning one changes what every reader sees.
   */
  public static String opacity100Hex = "FF";
  public static String opacity48Hex = "7A";
  public static String opacity99Hex = "FC";
  public static String opacity47Hex = "78";
  public static String opacity98Hex = "FA";
  public static String opacity46Hex = "75";
  public static String opacity97Hex = "F7";
  public static String opacity45Hex = "73";
  public static String opacity96Hex = "F5";
  public static String opacity44Hex = "70";
  public static String opacity95Hex = "F2";
  public static String opacity43Hex = "6E";
  public static String opacity94Hex = "F0";
  public static String opacity42Hex = "6B";
  public static String opacity93Hex = "ED";
  public static String opacity41Hex = "69";
  public static String opacity92Hex = "EB";
  public static String opacity40Hex = "66";
  public static String opacity91Hex = "E8";
  public static String opacity39Hex = "63";
  public static String opacity90Hex = "E6";
  public static String opacity38Hex = "61";
  public static String opacity89Hex = "E3";
  public static String opacity37Hex = "5E";
  public static String opacity88Hex = "E0";
  public static String opacity36Hex = "5C";
  public static String opacity87Hex = "DE";
  public static String opacity35Hex = "59";
  public static String opacity86Hex = "DB";
  public static String opacity34Hex = "57";
  public static String opacity85Hex = "D9";
  public static String opacity33Hex = "54";
  public static String opacity84Hex = "D6";
  public static String opacity32Hex = "52";
  public static String opacity83Hex = "D4";
  public static String opacity31Hex = "4F";
  public static String opacity82Hex = "D1";
  public static String opacity30Hex = "4D";
  public static String opacity81Hex = "CF";
  public static String opacity29Hex = "4A";
  public static String opacity80Hex = "CC";
  public static String opacity28Hex = "47";
  public static String opacity79Hex = "C9";
  public static String opacity27Hex = "45";
  public static String opacity78Hex = "C7";
  public static String opacity26Hex = "42";
  public static String opacity77Hex = "C4";
  public static String opacity25Hex = "40";
  public static String opacity76Hex = "C2";
  public static String opacity24Hex = "3D";
  public static String opacity75Hex = "BF";
  public static String opacity23Hex = "3B";

  /**
   * Scales the alpha component of the color.<br>
   * Here are some alpha (transparency) keyframes to help you figure out what color to set on
   * anything:<br>
   * 100% = FF<br>
   * 95% = F2<br>
   * 90% = E6<br>
   * 85% = D9<br>
   * 80% = CC<br>
   * 75% = BF<br>
   * 70% = B3<br>
   * 65% = A6<br>
   * 60% = 99<br>
   * 55% = 8C<br>
   * 50% = 80<br>
   * 45% = 73<br>
   * 40% = 66<br>
   * 35% = 59<br>
   * 30% = 4D<br>
   * 25% = 40<br>
   * 20% = 33<br>
   * 15% = 26<br>
   * 10% = 1A<br>
   * 5% = 0D<br>
   * 0% = 00<br>
   *
   * @param colorWithAlpha the color with an alpha value
   * @param alphaScale     the alpha scale: Values between 0 and 1 make it more transparent; values
   *                       outside that range return the color unchanged.
   * @return the new color with the scaled alpha
   */
  public static int scaleAlpha(int colorWithAlpha, float alphaScale) {
    // The range check is inclusive: 0 yields alpha 0, and 1 returns the same alpha. NaN fails both
    // comparisons and gets past this check; the (int) cast then turns it into alpha 0.
    if (alphaScale < 0 || alphaScale > 1) return colorWithAlpha;
    int r = Color.red(colorWithAlpha);
    int g = Color.green(colorWithAlpha);
    int b = Color.blue(colorWithAlpha);

    // Scales the color's existing alpha rather than setting it, and truncates. Example: alpha 0xCC
    // (204) at 0.5 gives 102 (0x66). RGB channels are carried over unchanged.
    return Color.argb((int) (Color.alpha(colorWithAlpha) * alphaScale), r, g, b);
  }

  /**
   * Scales the alpha component of the color.<br>
   * Here are some alpha (transparency) keyframes to help you figure out what color to set on
   * anything:<br>
   * 100% = FF<br>
   * 95% = F2<br>
   * 90% = E6<br>
   * 85% = D9<br>
   * 80% = CC<br>
   * 75% = BF<br>
   * 70% = B3<br>
   * 65% = A6<br>
   * 60% = 99<br>
   * 55% = 8C<br>
   * 50% = 80<br>
   * 45% = 73<br>
   * 40% = 66<br>
   * 35% = 59<br>
   * 30% = 4D<br>
   * 25% = 40<br>
   * 20% = 33<br>
   * 15% = 26<br>
   * 10% = 1A<br>
   * 5% = 0D<br>
   * 0% = 00<br>
   *
   * @param colorWithAlpha the color with an alpha value
   * @param alphaScale     the alpha scale: Values between 0 and 1 make it more transparent; values
   *                       outside that range return the color unchanged.
   * @return the new color with the scaled alpha
   */
  public static int scaleAlpha(String colorWithAlpha, float alphaScale) {
    // Color.parseColor throws IllegalArgumentException for unparseable strings before any scaling
    // happens. A "#RRGGBB" string parses with alpha FF, so the scale applies to full opacity.
    return scaleAlpha(Color.parseColor(colorWithAlpha), alphaScale);
  }
}
