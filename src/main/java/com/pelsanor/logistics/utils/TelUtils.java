/*
 * Normalises numbers with the +95 code by dropping the leading 0 of a national "09" number.
 */
package com.pelsanor.logistics.utils;

public class TelUtils {

    /**
     * "+95 09123" becomes "+959123"; other input is returned unchanged. tel must not be null.
     */
    public static String getPhone(String tel) {
        if (tel.startsWith("+95")) {
            String phone = tel.substring(3).trim();
            if (phone.startsWith("09")) {
                tel = "+95" + phone.substring(1);
            }
        }
        return tel;
    }

    public static String getPhone(String areaCode, String phone) {
        // areaCode "+95" with phone "0912" gives "+95912"; any other pair is simply concatenated.
        if (areaCode.equals("+95") && phone.trim().startsWith("09")) {
            return "+95" + phone.trim().substring(1);
        } else {
            return areaCode + phone;
        }
    }

}
