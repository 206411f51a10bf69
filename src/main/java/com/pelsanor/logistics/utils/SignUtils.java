/*
 * Builds SHA-256 hex signatures over upper-cased content followed by uts and then nonce, and
 * verifies a signature by recomputing it and comparing. Object content is first serialised to JSON
 * with Gson.
 */
package com.pelsanor.logistics.utils;

import android.util.Log;

import cn.hutool.crypto.digest.DigestUtil;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 签名工具
 */
public class SignUtils {

    /**
     * Demonstrates signing a map and verifying it with the same nonce and uts.
     */
    public static void main(String[] args) {
        Map<String,String> map = new HashMap<>();
        map.put("name","wwww");
        Long nonce = 1L;
        Long uts = 2L;
        String sign = getSign(map,nonce,uts);
        System.out.println(verify(map,nonce,uts,sign));
    }

    /**
     * 获取签名
     */
    public static String getSign(String content,Long nonce,Long uts){
        Log.e("===",content.toUpperCase() + "===" + uts + "===" + nonce );
        // uts is appended before nonce, despite the parameter order: content "ab", nonce 1 and uts
        // 2 hash "AB21".
        return DigestUtil.sha256Hex(content.toUpperCase() + uts + nonce);
    }

    public static String getSign(Object content,Long nonce,Long uts){
        return getSign(new Gson().toJson(content),nonce,uts);
    }

    /**
     * 验证签名
     */
    public static boolean verify(String content,Long nonce,Long uts,String sign){
        // Returns false for a null or empty signature.
        if (sign == null || sign.length() == 0){
            return false;
        }else {
            // String.equals is case-sensitive, so the signature must match the hex case of the
            // recomputed digest.
            return getSign(content,nonce,uts).equals(sign);
        }
    }

    public static boolean verify(Object content,Long nonce,Long uts,String sign){
        return verify(new Gson().toJson(content),nonce,uts,sign);
    }

}
