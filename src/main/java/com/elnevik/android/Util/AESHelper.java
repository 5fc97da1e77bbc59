/*
 * Encrypts and decrypts text with AES, turning UTF-8 plaintext into Base64 ciphertext and back
 * through Base64Helper. The Context overloads read the key, and for CBC also the IV, from the
 * first line of asset text files on every call, so nothing is cached and a changed asset takes
 * effect on the next call. The byte-array overloads instead take the key, the IV and the full
 * transformation string from the caller and skip Base64 entirely. Every cipher method catches all
 * exceptions, prints them and reports failure through its return value rather than throwing. Two
 * URL encode and decode helpers sit alongside and return their input unchanged on failure.
 */
package com.elnevik.android.Util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 的 帮助类
 * ECB 和 CBC
 */
public class AESHelper {

    private static final String TAG = "==AESHelper==";



    /**
     * These are full transformation strings for Cipher.getInstance, and the provider must
     * recognise the PKCS7Padding name, otherwise getInstance throws and the calling method returns
     * its failure value. With CIPHER_CBC_NOPADDING, passed to the byte-array overloads, the input
     * length must already be a multiple of the 16-byte AES block or doFinal throws.
     */
    public static final String CIPHER_ECB = "AES/ECB/PKCS7Padding";
    public static final String CIPHER_CBC = "AES/CBC/PKCS7Padding";
    public static final String CIPHER_CBC_NOPADDING = "AES/CBC/NoPadding";
    private static final String ALGORITHM = "AES";
    private static final String DEFAULT_VALUE = "0";

    private static final String SHA1PRNG = "SHA1PRNG";
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;// 使用UTF-8编码

    //使用AES ECB算法加密,Pkcs7填充方式
    public static String encryptECB(Context context, String text) {
        try {
            String key = getAssetsAesKey(context);
            // The key string is turned into bytes with the platform default charset, and AES
            // accepts only a 16, 24 or 32 byte result; any other length makes init throw, so this
            // method returns null.
            SecretKeySpec sKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
            //使用AES算法，使用ECB块密码模式进行计算，Pkcs7填充方式
            //填充方式为Java中的PKCS5Padding，在.Net中，对应PKCS7方式,他们默认相同。在计算时，一定要使用16,24或32字节密钥。（字节为单位，不是位）
            //分组密码可以填充，
            //CIPHER_CBC需要一个向量iv，可增加加密的强度
            Cipher cipher = Cipher.getInstance(CIPHER_ECB);
            //第一个参数为Cipher.ENCRYPT_MODE表式加密模式
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec);
            //密码器加密表述的内容
            byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            //bytes是加密后的内容,先把这个加密后的内容重新编码成base64编码
            return Base64Helper.encode(bytes);
        } catch (Exception ex) {
            // A bad key, an unsupported transformation or a cipher error all end here, and the
            // caller gets null, so every caller must null-check the result.
            ex.printStackTrace();
            return null;
        }
    }

    //使用AES ECB算法解密，Pkcs7填充方式
    public static String decryptECB(Context context, String cipher) {
        // Decryption mirrors encryptECB step by step; the input must be Base64 of a whole number
        // of 16-byte blocks with valid padding, otherwise decoding or doFinal throws and null is
        // returned.
        try {
            String key = getAssetsAesKey(context);
            //把密钥转化成字节数组
            SecretKeySpec sKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
            //把内容解码成base64
            byte[] bytes = Base64Helper.decode(cipher);
            Cipher aesCipher = Cipher.getInstance(CIPHER_ECB);
            //密码器解码
            aesCipher.init(Cipher.DECRYPT_MODE, sKeySpec);
            //解码后内容
            byte[] doFinal = aesCipher.doFinal(bytes);
            //返回解码后内容
            return new String(doFinal, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //使用AES CBC算法加密，Pkcs7填充方式
    public static String encryptCBC(Context context, String text) {
        //加密
        try {
            //获取key和iv
            String key = getAssetsAesKey(context);
            // The IV comes from a separate asset and is taken as UTF-8 bytes; CBC needs exactly 16
            // bytes, so that asset's first line must encode to that length or init throws.
            String iv = getAssetsAesIv(context);
            //把密钥转化成字节数组
            SecretKeySpec sKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
            //增加一个向量，它会让加密的算法更复杂一点
            IvParameterSpec paramSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            //使用AES算法，使用CBC块密码模式进行计算，Pkcs7填充方式
            Cipher cipher = Cipher.getInstance(CIPHER_CBC);
            //第一个参数为Cipher.ENCRYPT_MODE表式加密模式
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, paramSpec);
            //密码器加密表述的内容
            byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            //bytes是加密后的内容,先把这个加密后的内容重新编码成base64编码
            return Base64Helper.encode(bytes);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    //使用指定加密算法进行加密
    public static byte[] encryptCBC(byte[] keyBytes, byte[] ivBytes, byte[] plainBytes, String cipherType) {
        //加密
        try {
            //把密钥转化成字节数组
            SecretKeySpec sKeySpec = new SecretKeySpec(keyBytes, ALGORITHM);
            //增加一个向量，它会让加密的算法更复杂一点
            IvParameterSpec paramSpec = new IvParameterSpec(ivBytes);
            //使用指定的算法、块密码模式和填充方式进行计算
            Cipher cipher = Cipher.getInstance(cipherType);
            //第一个参数为Cipher.ENCRYPT_MODE表式加密模式
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, paramSpec);
            //密码器加密表述的内容
            return cipher.doFinal(plainBytes);
        } catch (Exception ex) {
            // Key, IV length or cipherType problems land here and yield null; the caller supplies
            // raw bytes and gets raw bytes back, with no Base64 or charset step.
            ex.printStackTrace();
            return null;
        }
    }

    //使用AES CBC算法解密，Pkcs7填充方式
    public static String decryptCBC(Context context, String cipher) {
        // The same key and IV are rebuilt as in encryptCBC, so text encrypted there round-trips
        // here as long as both asset files stay unchanged.
        try {
            //获取key和iv
            String key = getAssetsAesKey(context);
            String iv = getAssetsAesIv(context);
            //把密钥转化成字节数组
            SecretKeySpec sKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
            //增加一个向量，它会让加密的算法更复杂一点
            IvParameterSpec paramSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            //把内容解码成base64
            byte[] bytes = Base64Helper.decode(cipher);
            //使用AES算法，使用CBC块密码模式进行计算，Pkcs7填充方式
            Cipher aesCipher = Cipher.getInstance(CIPHER_CBC);
            //密码器解码
            aesCipher.init(Cipher.DECRYPT_MODE, sKeySpec, paramSpec);
            //解码后内容
            byte[] doFinal = aesCipher.doFinal(bytes);
            //返回解码后内容
            return new String(doFinal, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // This overload signals failure with an empty string, unlike the other cipher methods
            // here, which return null.
            return "";
        }
    }

    //使用指定的算法进行解密
    public static byte[] decryptCBC(byte[] keyBytes, byte[] ivBytes, byte[] cipherBytes, String cipherType) {
        // Decrypts with the caller's key, IV and transformation and hands back the raw plaintext
        // bytes.
        try {
            //把密钥转化成字节数组
            SecretKeySpec sKeySpec = new SecretKeySpec(keyBytes, ALGORITHM);
            //增加一个向量，它会让加密的算法更复杂一点
            IvParameterSpec paramSpec = new IvParameterSpec(ivBytes);
            //使用指定的算法、块密码模式和填充方式进行计算
            Cipher aesCipher = Cipher.getInstance(cipherType);
            //密码器解码
            aesCipher.init(Cipher.DECRYPT_MODE, sKeySpec, paramSpec);
            //解码后内容
            byte[] doFinal = aesCipher.doFinal(cipherBytes);
            //返回解码后内容
            String s = new String(doFinal, StandardCharsets.UTF_8);
            return doFinal;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //一些方法处理
    //url 编码
    public static String urlEncode(String text) {
        // Starting from the input means a failure returns the text unchanged; URLEncoder turns
        // spaces into '+' and escapes characters such as '+', '/' and '=' that occur in Base64
        // output.
        String s = text;
        try {
            s = URLEncoder.encode(text, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    //url 解码
    public static String urlDecode(String text) {
        // Decoding turns '+' back into a space, so it inverts urlEncode only for text that was
        // encoded first; a malformed '%' sequence throws, and the input is then returned as given.
        String s = text;
        try {
            s = URLDecoder.decode(text, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    // 获取密钥
    private static String getAssetsAesKey(Context context) {
        String key;
        try {
            // Only the first line of the asset is read, so anything after it, including the line
            // break, is ignored; if the asset cannot be opened or read, the key becomes an empty
            // string instead of an exception reaching the caller.
            InputStream aesKey = context.getResources().getAssets().open("aes_key.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(aesKey));
            key = bufferedReader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
            key = "";
        }

        return key;
    }

    // 获取向量
    private static String getAssetsAesIv(Context context) {
        String key;
        try {
            // Reads the IV asset in the same way as getAssetsAesKey, with the same first-line rule
            // and empty-string fallback.
            InputStream aesKey = context.getResources().getAssets().open("aes_iv.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(aesKey));
            key = bufferedReader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
            key = "";
        }

        return key;
    }

    /**
     * 生成AES加密算法的秘钥
     *
     * @return Base64编码后的秘钥
     */
    private static String generateLocalAesKey(Context context) {
        try {
            // Draws 32 random bytes from a SHA1PRNG SecureRandom and returns them Base64-encoded;
            // if that algorithm is unavailable, getInstance throws and the asset key is returned
            // instead.
            SecureRandom secureRandom = SecureRandom.getInstance(SHA1PRNG);
            byte[] code = new byte[32];
            secureRandom.nextBytes(code);
            return Base64Helper.encode(code);
        } catch (Exception e) {
            e.printStackTrace();
            return getAssetsAesKey(context);
        }
    }

    private static String getGenerateAesKey(Context context) {
        return "";
    }
}
