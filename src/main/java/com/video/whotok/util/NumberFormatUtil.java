/*
 * Shortens numeric strings for display. Values under 10,000 come back unchanged, and larger ones
 * are scaled with BigDecimal and given a unit suffix. The three methods follow the same steps and
 * differ only in decimal places and units, and any NumberFormatException yields an empty string.
 */
package com.video.whotok.util;

import android.annotation.SuppressLint;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtil {
    @SuppressLint("DefaultLocale")
    public static String getFormatStr(String str) {
        String tempFormat="";
        try {
            DecimalFormat df = new DecimalFormat("0.0");
            double count = Double.parseDouble(str);
            if(count<10000){
                tempFormat = str;
            }else{
                    // Scaling from the original string, and below from String.valueOf(count),
                    // keeps the multiplication on decimal digits rather than on the double's
                    // binary value.
                    count = new BigDecimal(str).multiply(new BigDecimal("0.0001")).doubleValue();
                    if(count < 1000){
                        tempFormat = df.format(count)+"w";
                    }else {
                        count = new BigDecimal(String.valueOf(count)).multiply(new BigDecimal("0.001")).doubleValue();
                        tempFormat = df.format(count)+"kw";
                    }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return tempFormat;
    }
    @SuppressLint("DefaultLocale")
    public static String getFormatStrTwo(String str) {
        String tempFormat="";
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            double count = Double.parseDouble(str);
            if(count<10000){
                tempFormat = str;
            }else{
                count = new BigDecimal(str).multiply(new BigDecimal("0.0001")).doubleValue();
                if(count < 1000){
                    tempFormat = df.format(count)+"w";
                }else {
                    count = new BigDecimal(String.valueOf(count)).multiply(new BigDecimal("0.001")).doubleValue();
                    tempFormat = df.format(count)+"kw";
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return tempFormat;
    }

    /**
     * Three tiers, always with two decimals: "12345678" becomes 1234.5678, then "1.23千万", and
     * "250000000" becomes 25000, then "2.50亿".
     */
    public static String getFormatlong(String str) {
        String tempFormat="";
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            double count = Double.parseDouble(str);

            if(count<10000){
                tempFormat = str;
            }else{
                count = new BigDecimal(str).multiply(new BigDecimal("0.0001")).doubleValue();
                if(count < 1000){
                    tempFormat = new DecimalFormat("##0.00").format(count)+"万";
                }else if(count < 10000){
                    count = new BigDecimal(String.valueOf(count)).multiply(new BigDecimal("0.001")).doubleValue();
                    tempFormat = new DecimalFormat("##0.00").format(count)+"千万";
                } else {
                    // Applying 0.0001 a second time divides the input by 10^8 in total.
                    count = new BigDecimal(String.valueOf(count)).multiply(new BigDecimal("0.0001")).doubleValue();
                    tempFormat = new DecimalFormat("##0.00").format(count)+"亿";
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return tempFormat;
    }
}
