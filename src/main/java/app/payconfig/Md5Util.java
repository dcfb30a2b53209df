/*
 * Returns the 16-byte MD5 digest of a string's UTF-8 bytes; any exception, including a
 * NullPointerException from a null source, is printed and yields null, so callers must check for
 * null.
 */
package app.payconfig;

import java.security.MessageDigest;

public class Md5Util {

    /**
     * MD5加签名类型
     */
    public static final String ALGORITHM_MD5 = "MD5";

    /**
     * MD5 摘要算法
     * @param source	待摘要字符串
     * @return	摘要字节数组，失败时为null
     */
    public static byte[] md5(String source) {
        byte[] digest = null;
        try {
            MessageDigest mdInst = MessageDigest.getInstance(ALGORITHM_MD5);
            mdInst.update(source.getBytes("utf-8"));
            digest = mdInst.digest(); // 获得摘要
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }
}
