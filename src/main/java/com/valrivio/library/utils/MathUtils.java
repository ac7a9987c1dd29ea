package com.valrivio.library.utils;

import android.graphics.Point;
import android.graphics.PointF;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 大数值计算
 */
public class MathUtils {

    /**
     * 按步长取整：取离value最近的offset + n * step，保留sacle位小数（四舍五入）
     */
    public static double roundDouble(double value, double step, int sacle, double offset) {
        // For example, value 7.3, step 2 and offset 1 give 7.0; step 0 throws ArithmeticException.
        BigDecimal stepValue = new BigDecimal(Double.toString(step));
        BigDecimal offsetValue = new BigDecimal(Double.toString(offset));
        BigDecimal steps = new BigDecimal(Double.toString(value)).subtract(offsetValue).divide(stepValue, 0, RoundingMode.HALF_UP);
        return steps.multiply(stepValue).add(offsetValue).setScale(sacle, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 按步长取整，同roundDouble
     */
    public static float roundFloat(float value, float step, int sacle, float offset) {
        return (float) roundDouble(value, step, sacle, offset);
    }

    /**
     * 取离value最近的step整数倍，保留sacle位小数
     */
    public static float roundFloatTo(float value, float step, int sacle) {
        return roundFloat(value, step, sacle, 0);
    }

    /**
     * 提供准确的float乘法运算
     */
    public static float multiplyFloat(float value1, float value2) {
        return new BigDecimal(Float.toString(value1)).multiply(new BigDecimal(Float.toString(value2))).floatValue();
    }

    /**
     * 提供下沉法准确的乘法运算。
     * 
     * @param value1
     *            被乘数
     * @param value2
     *            乘数
     * @return 两个参数的积
     * @see java.math.BigDecimal#multiply(BigDecimal)
     */
    public static double multiply2(double value1, double value2) {
        // Going through Double.toString keeps the short decimal form, so multiply2(0.1, 3) gives
        // 0.3 where plain double math gives 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * 字符串数值的乘法运算：空值或空串按0计算
     * 
     * @param value1
     *            被乘数
     * @param value2
     *            乘数
     * @return 两个参数的积
     */
    public static double multiplyStrings(String value1, String value2) {
        return new BigDecimal(value1 == null || value1.isEmpty() ? "0" : value1)
                .multiply(new BigDecimal(value2 == null || value2.isEmpty() ? "0" : value2)).doubleValue();
    }

    /**
     * 提供下沉法准确的加法运算。
     * 
     * @param value1
     *            被加数
     * @param value2
     *            加数
     * @return 两个参数的和
     * @see java.math.BigDecimal#add(BigDecimal)
     */
    public static double add2(double value1, double value2) {
        // For example, add2(0.1, 0.2) returns 0.3, while 0.1 + 0.2 as doubles is
        // 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.add(bd2).doubleValue();
    }

    /**
     * 字符串数值的加法运算：空值或空串按0计算
     * 
     * @param value1
     *            被加数
     * @param value2
     *            加数
     * @return 两个参数的和
     */
    public static double addStrings(String value1, String value2) {
        return new BigDecimal(value1 == null || value1.isEmpty() ? "0" : value1)
                .add(new BigDecimal(value2 == null || value2.isEmpty() ? "0" : value2)).doubleValue();
    }

    /**
     * 提供下沉法准确的减法运算。
     * 
     * @param value1
     *            被减数
     * @param value2
     *            减数
     * @return 两个参数的差
     * @see java.math.BigDecimal#subtract(BigDecimal)
     */
    public static double subtract2(double value1, double value2) {
        // For example, subtract2(0.3, 0.1) returns 0.2, while plain double math gives
        // 0.19999999999999998.
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * 字符串数值的减法运算：空值或空串按0计算
     * 
     * @param value1
     *            被减数
     * @param value2
     *            减数
     * @return 两个参数的差
     */
    public static double subtractStrings(String value1, String value2) {
        return new BigDecimal(value1 == null || value1.isEmpty() ? "0" : value1)
                .subtract(new BigDecimal(value2 == null || value2.isEmpty() ? "0" : value2)).doubleValue();
    }

    /**
     * 提供相对精确的除法运算，当发生除不尽的情况时，由scale指定精度，以后的数字四舍五入。
     * 
     * @param value1
     *            被除数
     * @param value2
     *            除数
     * @param scale
     *            精确到小数点以后的位数
     * @return 两个参数的商
     * @see java.math.BigDecimal#divide(BigDecimal, int, int)
     * @see java.math.BigDecimal#doubleValue()
     */
    public static double divide2(double value1, double value2, int scale) {
        // 如果精度小于0，则使用默认的精度
        if (scale < 0) {
            scale = 2;
        }
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        // HALF_UP rounding at the given scale, so divide2(2, 3, 2) is 0.67. A divisor of 0 throws
        // ArithmeticException.
        return bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 字符串数值的除法运算：空值或空串按0计算，除数为0时抛出ArithmeticException
     * 
     * @param value1
     *            被除数
     * @param value2
     *            除数
     * @param scale
     *            精确到小数点以后的位数
     * @return 两个参数的商
     */
    public static double divideStrings(String value1, String value2, int scale) {
        if (value1 != null) {
            value1.isEmpty();
        }
        if (value2 != null) {
            value2.isEmpty();
        }
        // 如果精度小于0，则使用默认的精度
        if (scale < 0) {
            scale = 2;
        }
        BigDecimal bd1 = new BigDecimal(value1 == null || value1.isEmpty() ? "0" : value1);
        BigDecimal bd2 = new BigDecimal(value2 == null || value2.isEmpty() ? "0" : value2);
        return bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 将一个double转化成String，并去掉小数部分末尾多余的0
     * 
     * @param value
     *            double数值
     * @return String数值
     */
    public static String doubleToString(double value) {
        String dIdStr = Double.toString(value);
        // The check requires a dot after the first character and no exponent, so integers like
        // "100" and values like "1.0E10" keep their zeros.
        if (dIdStr.indexOf(".") > 0 && dIdStr.indexOf("E") < 0) {
            // The lazy "0+?" still removes every trailing zero because the match must reach the
            // end. For example, "2.50" becomes "2.5", and "3.00" becomes "3." and then "3".
            dIdStr = dIdStr.replaceAll("0+?$", ""); // 去掉多余的0
            dIdStr = dIdStr.replaceAll("[.]$", ""); // 如最后一位是.则去掉
        }
        return dIdStr;
    }

    /**
     * 清楚字符串数值后面不需要的小数零
     * 
     * @param value
     *            含数值的字符串
     * @return 去除0后的字符串数值，参数为空时返回空字符串
     */
    public static String trimTrailingZeros(String value) {
        String dIdStr = "";
        if (value == null || value.isEmpty()) {
            return dIdStr;
        }
        dIdStr = value;
        // A leading dot such as ".50" fails the "> 0" test and is returned unchanged.
        if (value.indexOf(".") > 0) {
            dIdStr = value.replaceAll("0+?$", ""); // 去掉多余的0
            dIdStr = dIdStr.replaceAll("[.]$", ""); // 如最后一位是.则去掉
        }
        return dIdStr;
    }

    /**
     * 判断点是否在多边形{（x[0], y[0]), (x[1], y[1])...}内部。
     * 
     * @param point
     *            要判断的点
     * @param Nodes
     *            存放多边形的点
     * @return 点是否在多边形Nodes内部，是的话返回true，反之返回false
     */
    public static boolean isPointInPolygon(Point point, List<Point> Nodes) {
        // Nodes must hold at least one vertex, because get(0) is read unconditionally. The last
        // vertex is joined back to the first through i % N.
        int N = Nodes.size(); // polygon零碎的边数, in polygon(线).

        boolean boundOrVertex = true; // 如果点位于多边形的顶点或边上，也算做点在多边形内，直接返回true
        int intersectCount = 0; // cross points count of x-axise.
        double precision = 2e-10; // 浮点类型计算时候与0比较时候的容差
        Point p1, p2;// neighbour bound vertices
        Point p = point; // 测试点

        p1 = Nodes.get(0); // left vertex.
        // Casts a vertical ray from p toward larger y and counts the edges it crosses. An odd
        // total means inside. A point on an edge or vertex returns true at once.
        for (int i = 1; i <= N; ++i) { // check all rays.
            if (p.equals(p1)) {
                return boundOrVertex; // 如果点位于多边形的顶点
            }
            p2 = Nodes.get(i % N); // right vertex.
            // 求解 y=p.y 与 p1p2 的交点
            if (p.x < Math.min(p1.x, p2.x) || p.x > Math.max(p1.x, p2.x)) {// 交点在p1p2延长线上
                p1 = p2;
                continue;
            }
            if (p.x > Math.min(p1.x, p2.x) && p.x < Math.max(p1.x, p2.x)) {// 交点在p1p2偏
                if (p.y <= Math.max(p1.y, p2.y)) {
                    if (p1.x == p2.x && p.y >= Math.min(p1.y, p2.y)) { // 点位于多边形的边上
                        return boundOrVertex;
                    }
                    if (p1.y == p2.y) { // p1p2 与 y=p0.y平行
                        if (p1.y == p.y) { // 点位于多边形的边上
                            return boundOrVertex;
                        } else {
                            ++intersectCount;
                        }
                    } else { // 交点偏延长线上或者偏p1p2上
                        // The edge's y at x = p.x by linear interpolation. For example, edge
                        // (0,0)-(4,8) at p.x = 1 gives 2. The divisor is nonzero because p.x lies
                        // strictly between p1.x and p2.x.
                        double xinters = (p.x - p1.x) * (p2.y - p1.y) / (p2.x - p1.x) + p1.y;
                        // A difference under 2e-10 is treated as lying on the edge.
                        if (Math.abs(p.y - xinters) < precision) { // 点位于多边形的边上
                            return boundOrVertex;
                        }
                        if (p.y < xinters) { // 只相交于p1p2上
                            ++intersectCount;
                        }
                    }
                }
            } else { // 交点在交于p1或者p2
                // The ray passes exactly through vertex p2. Only the edge ending at p2 handles
                // this case, so each vertex is weighed once.
                if (p.x == p2.x && p.y <= p2.y) {
                    Point p3 = Nodes.get((i + 1) % N); // center vertices.
                    // 排除相交于p1或p2但是p1p2的走势与水平射线平行的情况
                    if (p.x >= Math.min(p1.x, p3.x) && p.x <= Math.max(p1.x, p3.x)) {
                        ++intersectCount;
                    } else {
                        intersectCount += 2;
                    }
                }
            }
            p1 = p2; // next ray left point
        }

        // An odd crossing count means the point is inside.
        return ((intersectCount % 2) != 0) ? true : false;
    }

    /**
     * 判断点是否在多边形{（x[0], y[0]), (x[1], y[1])...}内部。
     * 
     * @param point
     *            要判断的点
     * @param Nodes
     *            存放多边形的点
     * @return 点是否在多边形Nodes内部，是的话返回true，反之返回false
     */
    public static boolean isPointInPolygonF(PointF point, List<PointF> Nodes) {
        // Same vertical-ray test as isPointInPolygon for float coordinates. Nodes must not be
        // empty.
        int N = Nodes.size(); // polygon零碎的边数, in polygon(线).

        boolean boundOrVertex = true; // 如果点位于多边形的顶点或边上，也算做点在多边形内，直接返回true
        int intersectCount = 0; // cross points count of x-axise.
        double precision = 2e-10; // 浮点类型计算时候与0比较时候的容差
        PointF p1, p2;// neighbour bound vertices
        PointF p = point; // 测试点

        p1 = Nodes.get(0); // left vertex.
        for (int i = 1; i <= N; ++i) { // check all rays.
            if (p.equals(p1)) {
                return boundOrVertex; // 如果点位于多边形的顶点
            }
            p2 = Nodes.get(i % N); // right vertex.
            // 求解 y=p.y 与 p1p2 的交点
            if (p.x < Math.min(p1.x, p2.x) || p.x > Math.max(p1.x, p2.x)) {// 交点在p1p2延长线上
                p1 = p2;
                continue;
            }
            if (p.x > Math.min(p1.x, p2.x) && p.x < Math.max(p1.x, p2.x)) {// 交点在p1p2偏
                if (p.y <= Math.max(p1.y, p2.y)) {
                    if (p1.x == p2.x && p.y >= Math.min(p1.y, p2.y)) { // 点位于多边形的边上
                        return boundOrVertex;
                    }
                    if (p1.y == p2.y) { // p1p2 与 y=p0.y平行
                        if (p1.y == p.y) { // 点位于多边形的边上
                            return boundOrVertex;
                        } else {
                            ++intersectCount;
                        }
                    } else { // 交点偏延长线上或者偏p1p2上
                        double xinters = (p.x - p1.x) * (p2.y - p1.y) / (p2.x - p1.x) + p1.y;
                        if (Math.abs(p.y - xinters) < precision) { // 点位于多边形的边上
                            return boundOrVertex;
                        }
                        if (p.y < xinters) { // 只相交于p1p2上
                            ++intersectCount;
                        }
                    }
                }
            } else { // 交点在交于p1或者p2
                if (p.x == p2.x && p.y <= p2.y) {
                    PointF p3 = Nodes.get((i + 1) % N); // center vertices.
                    // 排除相交于p1或p2但是p1p2的走势与水平射线平行的情况
                    if (p.x >= Math.min(p1.x, p3.x) && p.x <= Math.max(p1.x, p3.x)) {
                        ++intersectCount;
                    } else {
                        intersectCount += 2;
                    }
                }
            }
            p1 = p2; // next ray left point
        }

        return ((intersectCount % 2) != 0) ? true : false;
    }

    /**
     * 参考:Solve the x on the line through (x0, y0) and (x1, y1) when y = y2.
     */
    public static PointF solveXOnLine(final PointF p0, final PointF p1, PointF p2) {
        float x0, x1, y0, y1;

        x0 = p0.x;
        x1 = p1.x;
        y0 = p0.y;
        y1 = p1.y;
        // Writes x into p2 and returns the same object. For example, a line through (0,0) and
        // (2,4) with p2.y = 2 gives x = 1. Equal x or equal y of p0 and p1 produces float Infinity
        // or NaN rather than an exception.
        p2.x = ((p2.y - y0) + ((y1 - y0) / (x1 - x0)) * x0) / ((y1 - y0) / (x1 - x0));
        return p2;
    }

    /**
     * 参考:Solve the y on the line through (x0, y0) and (x1, y1) when x = x2.
     */
    public static PointF solveYOnLine(PointF p0, PointF p1, PointF p2) {
        float x0, x1, y0, y1;

        x0 = p0.x;
        x1 = p1.x;
        y0 = p0.y;
        y1 = p1.y;
        // Writes y into p2 and returns the same object. For example, a line through (0,1) and
        // (2,5) with p2.x = 1 gives y = 3. A vertical line (x0 == x1) yields Infinity or NaN.
        p2.y = (y1 - y0) / (x1 - x0) * p2.x + y0 - (y1 - y0) / (x1 - x0) * x0;
        return p2;
    }

    /**
     * 计算当前进度
     * 
     * @param start
     *            起点
     * @param end
     *            终点
     * @param value
     *            当前值
     * @return 当前进度
     */
    public static double calculateProgress(Number start, Number end, Number value) {
        double max = Math.max(start.doubleValue(), end.doubleValue());
        double min = Math.min(start.doubleValue(), end.doubleValue());
        double rang = max - min;
        // The membership test uses start and end as given, so it can only match when start <= end.
        // Every other value returns 0.
        boolean hitInRang = (value.doubleValue() >= start.doubleValue() && value.doubleValue() <= end.doubleValue()) ? true : false;
        if (hitInRang) {
            BigDecimal beginValue = new BigDecimal(String.valueOf(value));
            BigDecimal minValue = new BigDecimal(String.valueOf(start));
            beginValue = beginValue.subtract(minValue);
            // Fraction of the span covered. For example, start 0, end 200 and value 50 give 0.25.
            double finalValue = beginValue.doubleValue() * 1.0 / rang;
            DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT)); // 格式化小数
            // FLOOR truncates instead of rounding, so 2/3 becomes 0.66.
            df.setRoundingMode(RoundingMode.FLOOR);
            return Double.parseDouble(df.format(finalValue));
        } else {
            return 0;
        }
    }

    /**
     * 根据当前进度计算
     * 
     * @param start
     *            起点
     * @param end
     *            终点
     * @param progress
     *            当前进度
     * @return 当前对应的值
     */
    public static double interpolate(Number start, Number end, double progress) {
        double max = Math.max(start.doubleValue(), end.doubleValue());
        double min = Math.min(start.doubleValue(), end.doubleValue());
        double rang = end.doubleValue() - start.doubleValue();
        BigDecimal rangValue = new BigDecimal(String.valueOf(rang));
        BigDecimal p = new BigDecimal(String.valueOf(progress));
        // The signed span from start to end is added to start, so start 10, end 20 and progress
        // 0.25 give 12.5. Start 20 and end 10 with progress 0.5 give 15.
        rangValue = rangValue.multiply(p);
        BigDecimal startValue = new BigDecimal(String.valueOf(start));
        startValue = startValue.add(rangValue);
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT)); // 格式化小数
        // FLOOR rounds toward negative infinity, so 12.349 becomes 12.34 and -1.234 becomes -1.24.
        df.setRoundingMode(RoundingMode.FLOOR);
        return Double.parseDouble(df.format(startValue.doubleValue()));
    }

    /**
     * 由地图工具类计算两点间的距离
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        return com.valrivio.library.map.MapUtils.getDistance(lat1, lng1, lat2, lng2);
    }

    /**
     * 将连续的x、y值转为点集合，数组长度为奇数时返回空集合
     */
    private static List<PointF> toPointList(float[] values) {
        // An odd-length array yields an empty list rather than dropping the last value. For
        // example, {1,2,3,4} gives (1,2) and (3,4).
        if (values.length % 2 != 0) {
            return new ArrayList<>();
        }
        List<PointF> points = new ArrayList<>(values.length / 2);
        for (int i = 0; i < values.length; i += 2) {
            points.add(new PointF(values[i], values[i + 1]));
        }
        return points;
    }

    /**
     * 将多边形的顶点转为首尾相连的线段坐标数组（每条线段4个值），少于3个点时返回null
     */
    public static float[] toPolygonLinesF(List<PointF> points) {
        if (points.size() < 3) {
            return null;
        }
        // Each vertex starts one segment of four floats (x1, y1, x2, y2), so 3 points give 12
        // values.
        int length = points.size() * 4;
        float[] lines = new float[length];
        int i = 0;
        while (i < points.size()) {
            PointF point = points.get(i);
            int index = i * 4;
            lines[index] = point.x;
            lines[index + 1] = point.y;
            i++;
            // Stops before the last segment's end point, which is filled below with the first
            // vertex to close the outline.
            if (i == points.size()) {
                break;
            }
            lines[index + 2] = points.get(i).x;
            lines[index + 3] = points.get(i).y;
        }
        // 最后一条线段连接尾点和首点
        lines[length - 4] = points.get(points.size() - 1).x;
        lines[length - 3] = points.get(points.size() - 1).y;
        lines[length - 2] = points.get(0).x;
        lines[length - 1] = points.get(0).y;
        return lines;
    }

    /**
     * 将多边形的顶点转为首尾相连的线段坐标数组（每条线段4个值），少于3个点时返回null
     */
    public static float[] toPolygonLines(List<Point> points) {
        if (points.size() < 3) {
            return null;
        }
        // Same layout as toPolygonLinesF, with int coordinates widened to float.
        int length = points.size() * 4;
        float[] lines = new float[length];
        int i = 0;
        while (i < points.size()) {
            Point point = points.get(i);
            int index = i * 4;
            lines[index] = point.x;
            lines[index + 1] = point.y;
            i++;
            if (i == points.size()) {
                break;
            }
            lines[index + 2] = points.get(i).x;
            lines[index + 3] = points.get(i).y;
        }
        // 最后一条线段连接尾点和首点
        lines[length - 4] = points.get(points.size() - 1).x;
        lines[length - 3] = points.get(points.size() - 1).y;
        lines[length - 2] = points.get(0).x;
        lines[length - 1] = points.get(0).y;
        return lines;
    }
}
