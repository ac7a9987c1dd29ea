/*
 * Static helpers that draw random digit strings, integers, booleans and in-range doubles and
 * floats. They also draw values truncated to 1 to 6 decimals, values that avoid one excluded
 * number, and distinct picks from arrays or lists. Most methods share one static Random, but
 * randomDigits uses Math.random and the pick methods create a new Random per call. The Excluding
 * methods keep redrawing through the Rounded methods until the result differs.
 */
package com.valrivio.library.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 随机函数工具类
 */
public class RandomUtils {

    //随机数发生器
    private static final Random random = new Random();

    /**
     * 取指定长度的数文字
     * @param length 长度
     * @return 结果字符串类型
     */
    public static String randomDigits(int length) {
        String str = "";
        // Each step maps Math.random() in [0,1) to one digit from 0 to 9, so leading zeros are
        // kept; a length of 0 or less gives an empty string.
        for (int i = 0; i < length; i++) {
            str += String.valueOf((int) (Math.random() * 10));
        }
        return str;
    }
    /**
     * 随机生成一个double，位数为decimals类型，且不等于指定值
     * @param min 最小数
     * @param max 最大数
     * @param excpet 要排除的值
     * @return 符合条件的小数值
     */
    public static double randomDoubleExcluding(double min, double max,int decimals,final double excpet) {
        double result = 0;
        // The test is an exact ==, so only a truncated result equal to excpet causes another draw.
        do{
            result = randomDoubleRounded(min,max,decimals);
        }while (result == excpet);
        return result;
    }
    /**
     * 随机生成一个float，位数为decimals类型，且不等于指定值
     * @param min 最小数
     * @param max 最大数
     * @param excpet 要排除的值
     * @return 符合条件的小数值
     */
    public static float randomFloatExcluding(float min, float max,int decimals,final float excpet) {
        float result = 0;
        do{
            result = randomFloatRounded(min,max,decimals);
        }while (result == excpet);
        return result;
    }
    /**
     * 随机生成double值,只精确到小数点后decimals位，位数为decimals类型
     * @param source 最小数
     * @param destination 最大数
     * @param decimals 指定小数位 0-6最大值999999 1 - 123.1 2 - 123.12 3 - 323.123 4 - 213.1234 5 - 232.12345 6 - 123.123456 默认 - 122.123456789
     * @return 结果double类型值
     */
    public static double randomDoubleRounded(double source, double destination, int decimals) {
        //max不一定大于min!!!
        if (source == destination){
            return source;
        }

        // base is one unit of the last kept decimal, and df truncates to that many places.
        // decimals outside 1 to 6 leave base 0 and df null, which gives an untruncated value in
        // [source, destination).
        double base = 0;
        DecimalFormat df = null;

        if (decimals == 1) {
            base = 0.1;
            df = new DecimalFormat("#.0");
        }else if (decimals == 2) {
            base = 0.01;
            df = new DecimalFormat("#.00");
        }
        else if (decimals == 3) {
            base = 0.001;
            df = new DecimalFormat("#.000");
        }
        else if (decimals == 4) {
            base = 0.0001;
            df = new DecimalFormat("#.0000");
        }
        else if (decimals == 5) {
            base = 0.00001;
            df = new DecimalFormat("#.00000");
        }
        else if (decimals == 6) {
            base = 0.000001;
            df = new DecimalFormat("#.000000");
        }

        // Adding base lets the truncated result reach destination. With source 1, destination 2
        // and decimals 1, the raw value lies in [1, 2.1), and anything from 2.0 upward floors to
        // 2.0, so results run from 1.0 to 2.0.
        double result = source + ((destination - source + base) * random.nextDouble());
        if (df != null){
            df.setRoundingMode(RoundingMode.FLOOR); //不用四舍五入，直接向下舍取
            //使用固定的小数点符号，保证能被parseDouble解析
            df.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ROOT));
            // The pattern drops a leading zero, so 0.57 with "#.0" formats as ".5", which
            // parseDouble still reads as 0.5.
            result = Double.parseDouble(df.format(result));
        }
        return result;
    }
    /**
     * 随机生成float值，只精确到小数点后decimals位，位数为decimals类型
     * @param source 最小数
     * @param destination 最大数
     * @param decimals 指定小数位 0-6最大值999999 1 - 123.1 2 - 123.12 3 - 323.123 4 - 213.1234 5 - 232.12345 6 - 123.123456 默认 - 122.123456789
     * @return 结果float类型值
     */
    public static float randomFloatRounded(float source, float destination, int decimals) {
        if (source == destination){
            return source;
        }

        float base = 0;
        DecimalFormat df = null;

        // Same steps as randomDoubleRounded, but with float arithmetic and nextFloat.
        if (decimals == 1) {
            base = 0.1f;
            df = new DecimalFormat("#.0");
        }else if (decimals == 2) {
            base = 0.01f;
            df = new DecimalFormat("#.00");
        }
        else if (decimals == 3) {
            base = 0.001f;
            df = new DecimalFormat("#.000");
        }
        else if (decimals == 4) {
            base = 0.0001f;
            df = new DecimalFormat("#.0000");
        }
        else if (decimals == 5) {
            base = 0.00001f;
            df = new DecimalFormat("#.00000");
        }
        else if (decimals == 6) {
            base = 0.000001f;
            df = new DecimalFormat("#.000000");
        }

        float result = source + ((destination - source + base) * random.nextFloat());
        if (df != null){
            df.setRoundingMode(RoundingMode.FLOOR); //不用四舍五入，直接向下舍取
            //使用固定的小数点符号，保证能被parseFloat解析
            df.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ROOT));
            result = Float.parseFloat(df.format(result));
        }
        return result;
    }

    /**
     * 从数组任选n个不重复的随机值
     * @param items 随机数组
     * @param targetSize 数组大小
     * @return 若数组大于0，随机创造不重复数组targetSize，targetSize大于随机大小items，返回随机items；若targetSize小于随机大小items，返回随机targetSize
     */
    public static List<Integer> pickDistinctInts(int[] items, int targetSize) {
        // targetSize is clamped to the range 1 to items.length, so 10 with 4 items becomes 4 and
        // every item comes back. An empty array clamps it to 0, and nextInt(0) then throws
        // IllegalArgumentException.
        if (targetSize <= 0) {
            targetSize = 1;
        }
        if (targetSize > items.length) {
            targetSize = items.length;
        }

        // Distinctness is by index, not by value, so equal values at different positions can both
        // be picked; repeated indexes are redrawn until targetSize indexes are held.
        HashMap<Integer, Integer> randIntHash = new HashMap<Integer, Integer>();
        Random randomGenerator = new Random();
        while (true) {
            int idx = randomGenerator.nextInt(items.length);
            if (!randIntHash.containsKey(idx)) {//以这个不重复值做hash key
                randIntHash.put(idx, items[idx]);
                if (randIntHash.size() == targetSize) {
                    // The list follows the HashMap's iteration order, not the order in which the
                    // indexes were drawn.
                    return new ArrayList<>(randIntHash.values());
                }
            }
        }
    }

    /**
     * 从列表任选n个不重复的随机值
     * @param items 随机数组
     * @param targetSize 数组大小
     * @param <T> 泛型，表示数组类型
     * @return 若数组大于0，随机创造不重复数组targetSize，targetSize大于随机大小items，返回随机items；若targetSize小于随机大小items，返回随机targetSize
     */
    public static <T> List<T> pickDistinctItems(List<T> items, int targetSize) {
        // Same clamping and index-keyed drawing as pickDistinctInts, over list positions; an empty
        // list likewise makes nextInt(0) throw.
        if (targetSize <= 0) {
            targetSize = 1;
        }
        if (targetSize > items.size()) {
            targetSize = items.size();
        }

        HashMap<Integer, T> randIntHash = new HashMap<Integer, T>();
        Random randomGenerator = new Random();
        while (true) {
            int idx = randomGenerator.nextInt(items.size());
            if (!randIntHash.containsKey(idx)) {//以这个不重复值做hash key
                randIntHash.put(idx, items.get(idx));
                if (randIntHash.size() == targetSize) {
                    return new ArrayList<>(randIntHash.values());
                }
            }
        }
    }

    /**
     * 产生随机布尔值
     * @return 随机布尔值
     */
    public static boolean randomBoolean(){
        return random.nextBoolean();
    }

    /**
     * 在指定范围中任选一个随机小数
     * @param min 最小数（含）
     * @param max 最大数（不含）
     * @return 符合条件的小数值
     */
    public static double randomDoubleInRange(double min, double max){
        // The result lies in [min, max). If min is greater than max, the product is negative and
        // the result lies in (max, min] instead.
        if (min == max){
            return min;
        }
        //返回的是 0 - 0.9999999999
        return min + ((max - min) * random.nextDouble());
    }

    /**
     * 在指定范围中任选一个随机小数
     * @param min 最小数（含）
     * @param max 最大数（不含）
     * @return 符合条件的小数值
     */
    public static float randomFloatInRange(float min, float max){
        if (min == max){
            return min;
        }
        //返回的是 0 - 0.9999999999
        return min + ((max - min) * random.nextFloat());
    }

    /**
     * 在指定范围中任选一个随机整数
     * @param min 最小数（含）
     * @param max 最大数（不含）
     * @return 符合条件的整数值
     */
    public static int randomIntExclusive(int min, int max) {
        if (min == max){
            return min;
        }
        // nextInt needs a positive bound, so max must exceed min once equal bounds are handled.
        // For example, min 3 and max 7 give 3 + nextInt(4), which is one of 3 to 6.
        return min + random.nextInt(max - min);
    }

    /**
     * 在指定范围中任选一个随机整数
     * @param min 最小数（含）
     * @param max 最大数（含）
     * @return 符合条件的整数值
     */
    public static int randomIntInclusive(int min, int max){
        if (min == max){
            return min;
        }
        // The +1 makes max reachable: min 3 and max 7 give 3 + nextInt(5), which is one of 3 to 7.
        return min + random.nextInt(max - min + 1);
    }
}
