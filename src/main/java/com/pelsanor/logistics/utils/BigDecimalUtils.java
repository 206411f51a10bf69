/*
 * Parses and formats money strings with BigDecimal. The stringTo variants treat null or empty
 * input as zero and return a fixed zero string. Otherwise they either strip trailing zeros or
 * round to one decimal. setUnit and stringTo reuse FormatNumber to add thousands separators. Text
 * that BigDecimal cannot parse throws NumberFormatException, which is caught nowhere in this
 * class.
 */
package com.pelsanor.logistics.utils;

import android.text.TextUtils;

import com.pelsanor.logistics.utils.blankjUtil.LogUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class BigDecimalUtils {

    public static BigDecimal stringToDouble(String money) {


        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        // Removing commas lets grouped input such as "1,234.5" parse as 1234.5.
        money = money.replaceAll(",", "");
        return new BigDecimal(money);

    }

    public static BigDecimal stringToBigDecimal(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        // Unlike stringToDouble, commas are kept, so "1,234" throws here.
        return new BigDecimal(money);
    }

    public static String stringTo(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(money);

        if (bigDecimal.compareTo(new BigDecimal("0.00")) == 0){
            return "0";
        }
        // For example, "1234567.500" strips to "1234567.5" and is grouped as "1,234,567.5".
        String bignum=bigDecimal.stripTrailingZeros().toPlainString();
        return FormatNumber(bignum);
    }

    public static String stringTo2(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(money);

        if (bigDecimal.compareTo(new BigDecimal("0.00")) == 0){
            return "0";
        }
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    public static String stringTo3(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(money);


        if (bigDecimal.compareTo(new BigDecimal("0.0")) == 0){
            return "0";
        }

        try {
            // Half-up to one decimal: "2.45" gives "2.5", and "3.04" gives "3.0", which is trimmed
            // to "3".
            String cl=bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
            if (cl.endsWith(".0")){
                int len=cl.length()-2;
                cl=cl.substring(0,len);
            }
            return cl;
        }catch (Exception e){
            e.printStackTrace();
        }

        return "0";
    }

    public static String stringTo4(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0.0";
        }
        BigDecimal bigDecimal = new BigDecimal(money);


        if (bigDecimal.compareTo(new BigDecimal("0.0")) == 0){
            // Zero and empty input give "0.0" here, while a nonzero value that rounds to a whole
            // number still loses its ".0", so "3.04" gives "3".
            return "0.0";
        }

        try {
            String cl=bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
            if (cl.endsWith(".0")){
                int len=cl.length()-2;
                cl=cl.substring(0,len);
            }
            return cl;
        }catch (Exception e){
            e.printStackTrace();
        }

        return "0.0";
    }

    public static String stringToXDigit(double money, int digit) {
        // BigDecimal.valueOf(double) uses the double's shortest decimal form and ROUND_DOWN
        // truncates, so 0.1 with digit 2 gives "0.10". Only a trailing ".0" is removed.
        BigDecimal bigDecimal = BigDecimal.valueOf(money);

        if (bigDecimal.compareTo(new BigDecimal("0.0")) == 0){
            return "0";
        }
        try {
            // For example, 5.049 with digit 1 becomes "5.0" and then "5".
            String cl=bigDecimal.setScale(digit, BigDecimal.ROUND_DOWN).toString();
            if (cl.endsWith(".0")){
                int len=cl.length()-2;
                cl=cl.substring(0,len);
            }
            return cl;
        }catch (Exception e){
            e.printStackTrace();
        }

        return "0";
    }

    //设置前缀与单位
    public static String setUnit(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }else {
            if (money.startsWith("-")){
                // Every minus sign is removed, so "-1500" is shown as "MMK 1,500".
                money=money.replaceAll("-","");
            }
        }

        DecimalFormat df = new DecimalFormat(",###");
        BigDecimal bigDecimal = new BigDecimal(money);

        if (bigDecimal.compareTo(new BigDecimal("0.00")) == 0){
            return new StringBuilder().append("MMK").append(" 0").toString();
        }
        String bignum=bigDecimal.stripTrailingZeros().toPlainString();
        String amount = FormatNumber(bignum);
        LogUtils.i("devlog","是多少stringTo"+money+"---"+bigDecimal+"---"+bignum+"---"+amount);
        return new StringBuilder().append("MMK").append(" ").append(amount).toString();
    }

    public static String FormatNumber(String num) {
        int dot = num.indexOf('.');
        String frac = dot < 0 ? "" : num.substring(dot);
        StringBuffer sbf = new StringBuffer().append(dot < 0 ? num : num.substring(0, dot)).reverse();
        String dex = sbf.toString();
        // The integer part is reversed so that groups can be counted from the units digit. For
        // "1234567", the reversed "7654321" becomes "765,432,1", which reverses back to
        // "1,234,567". A leading minus is not a digit and is never followed by a comma. The
        // fraction is appended unchanged.
        String newstring = Pattern.compile("(\\d{3})(?=\\d)").matcher(dex).replaceAll("$1,");
        StringBuffer sb = new StringBuffer().append(newstring).reverse();
        return sb.toString() + frac;
    }

}
