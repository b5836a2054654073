/*
 * Wraps double arithmetic in BigDecimal, so sums, differences, products and quotients are computed
 * on each value's shortest decimal form. String overloads parse their arguments first, and
 * rounding is done half up to a given scale. The comparison methods instead use each double's
 * exact binary value.
 */
package com.video.whotok.util;

import java.math.BigDecimal;

public class ArithUtil {
    //默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    //这个类不能实例化
    private ArithUtil() {
    }

    /**
     * Double.toString gives the shortest decimal form, so add(0.1, 0.2) returns 0.3 rather than
     * the 0.30000000000000004 of plain double addition. NaN or infinite inputs make the BigDecimal
     * constructor throw NumberFormatException.
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的减法运算
     */

    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的乘积
     */

    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到小数点以后10位，以后的数字四舍五入。
     */

    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */

    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // HALF_UP rounds ties away from zero: div(2, 3, 2) gives 0.67. A zero divisor makes divide
        // throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 之后的位数
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }

        BigDecimal b = new BigDecimal(Double.toString(v));
        // Dividing by one only sets the scale, so round(2.345, 2) gives 2.35.
        return b.divide(new BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 把字符串相乘
     */
    public static double mulStrToDouble(String v1, String v2) {
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, before any arithmetic is done.
        return mul(Double.parseDouble(v1), Double.parseDouble(v2));
    }

    /**
     * 把字符串相加
     */
    public static double addStrToDouble(String v1, String v2) {
        return add(Double.parseDouble(v1), Double.parseDouble(v2));
    }

    /**
     * 把字符串相减
     */
    public static double subStrToDouble(String v1, String v2) {
        return sub(Double.parseDouble(v1), Double.parseDouble(v2));
    }

    /**
     * 把字符串相乘并且保留几位小数
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 表示表示需要精确到小数点以后几位。
     */
    public static double mulStrToDouble(String v1, String v2, int scale) {
        return round(mul(Double.parseDouble(v1), Double.parseDouble(v2)), scale);
    }

    /**
     * 传入多个数，并且保留小数点后几位
     */
    public static double mulStrToDouble(int scale, String... v) {
        // The product starts at 1, so calling with no values returns 1.0; rounding is applied once
        // to the full product, not after each factor.
        double rest = 1;
        for (String v1 : v) {
            rest = mul(Double.parseDouble(v1), rest);
        }
        return round(rest, scale);
    }

    /**
     * 比较两个double类型数据是否相等
     */

    public static boolean equalDouble(double v1, double v2) {
        // new BigDecimal(double) keeps the exact binary value, unlike the arithmetic methods, so
        // equalDouble(0.1 + 0.2, 0.3) is false.
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) == 0;
    }


    /**
     * @return v1>v2 return true,otherwise return false
     */

    public static boolean greatterDouble(double v1, double v2) {
        // compareTo returns only -1, 0 or 1, so comparing with 1 here and with -1 below is exact.
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) == 1;
    }


    /**
     * @return v1<v2 return true,otherwise return false
     */

    public static boolean lighterDouble(double v1, double v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) == -1;
    }

    public static BigDecimal add(BigDecimal one, BigDecimal two) {
        return one.add(two);
    }

    public static BigDecimal abs(BigDecimal bigDecimal){
        return bigDecimal.abs();
    }


}
