/*
 * Wraps Hutool's RSA class: a Base64 public-key string encrypts text to Base64 ciphertext, and a
 * Base64 private-key string decrypts ciphertext back to text. generateKeyPair creates no keys; it
 * returns the two constant key strings in a map keyed by the RSAPublicKey and RSAPrivateKey names.
 * encrypt and decrypt print any exception and return null, so callers must check for null.
 */
package com.pelsanor.logistics.utils;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import java.util.HashMap;
import java.util.Map;

public class RsaUtils {
    /**
     * 加密类型
     */
    public static final String ENCRYPT_TYPE = "RSA";

    /**
     * 密钥 私钥
     */
    private static final String PRIVATE_KEY = "RSAPrivateKey";

    /**
     * 密钥 公钥
     */
    private static final String PUBLIC_KEY = "RSAPublicKey";

    /**
     * 私钥
     */
    private static final String privateKey = "YOUR_RSA_PRIVATE_KEY";

    /**
     * 公钥
     */
    private static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCh4vFi+22o28Xu1rgBFGHQVCnGgPEILO1sPUflHMGtIz3tNWCeQpsrK6unc/VO8rhaxyx8PAnA4GPu2Ga7/tD3kcUEue+xLv7TlUC41SgHlXn0bwxYXiepGqJMjZwbT6NWvSxzf4yb3oyGF18qmZNStWWbKECLkCCImZqOO8LHxQIDAQAB";

    /**
     * 主(测试用)
     */
    public static void main(String[] args) {
        // Prints the key strings from generateKeyPair and encrypts a sample string with the public
        // key. It then decrypts a fixed ciphertext literal, which does not depend on the encrypt
        // output above.
        Map<String, String> keys = generateKeyPair();
        // 公钥Base64编码
        String publicKey = keys.get(PUBLIC_KEY);
        // 私钥Base64编码
        String privateKey = keys.get(PRIVATE_KEY);
        System.out.println(publicKey);
        System.out.println("**************************");
        System.out.println(privateKey);
        System.out.println("##########################");
        String encrypt = encrypt("湾湾是中国的", publicKey);
        System.out.println(encrypt);
        String decrypt = decrypt("geEWaPNcpaWgwn5mgnpH1qQvq3FfLtKXAS1b3fEqhMgTLsxkmvfm3gOTJZujyEQegEcQN7UivNhEhNbERoDSudPtCBbrUFfV4VXxhi7OBXvvERNSZ6Kc8NqGD57Cgsl0eQjc0es9I5lFwp8j7ymEnSEzZ+9aDfqPYxutEnlFLuF=", privateKey);
        System.out.println(decrypt);
    }

    /**
     * 返回固定的密钥对
     */
    public static Map<String, String> generateKeyPair() {
        try {
            // Capacity 2 fits the two entries. Nothing in the try block throws in practice, so
            // this returns the map rather than null.
            Map<String, String> map = new HashMap<>(2);
            map.put(PUBLIC_KEY, publicKey);
            map.put(PRIVATE_KEY,privateKey );
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * RSA公钥加密
     *
     * @param str       加密字符串
     * @param publicKey 公钥
     * @return 密文
     */
    public static String encrypt(String str, String publicKey) {
        try {
            // Hutool's RSA takes (privateKey, publicKey); only the public key is set here, which
            // is enough for encryption with KeyType.PublicKey.
            RSA rsa= new RSA(null, publicKey);
            // encryptBase64 returns the ciphertext as Base64 text. A malformed key or any other
            // failure lands in the catch and gives null.
            return rsa.encryptBase64( str,KeyType.PublicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * RSA 私钥解密
     *
     * @param str        加密字符串
     * @param privateKey 私钥
     * @return 明文
     */

    public static String decrypt(String str, String privateKey) {
        try {
            // Only the private key is set, matching KeyType.PrivateKey below. decryptStr decodes
            // the ciphertext string and returns the plaintext as a String.
            RSA rsa=new RSA(privateKey, null);
            return rsa.decryptStr(str, KeyType.PrivateKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
