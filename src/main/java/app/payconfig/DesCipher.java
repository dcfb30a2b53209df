/*
 * Wraps triple DES in ECB mode with PKCS5 padding. buildDesKey turns raw key bytes into a DESede
 * key, and encrypt3Des and decrypt3Des each build that key, get a fresh Cipher, and process the
 * whole array in one doFinal call. Any GeneralSecurityException is rethrown unwrapped through
 * sneakyThrow, so callers get checked security exceptions without a throws clause.
 */
package app.payconfig;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES算法
 *
 */
public class DesCipher {

    /**
     * 3DES加密算法
     */
    public static final String ALGORITHM_DES = "DESede/ECB/PKCS5Padding";

    /**
     * 3DES  解密算法
     * @param encryptBytes	待解密字节数组
     * @param key			密钥，长度 24BYTE
     * @return	解密后字节数组
     */
    public static byte[] decrypt3Des(byte[] encryptBytes, byte[] key) {
        Key deskey = null;
        deskey = buildDesKey(key);

        Cipher cipher = null;
        byte[] cipherByte = null;

        try {
            cipher = Cipher.getInstance(ALGORITHM_DES); // 实例化负责加密/解密的Cipher工具类
            cipher.init(Cipher.DECRYPT_MODE, deskey);   // 初始化为解密模式的密码器
            // Input must be a multiple of 8 bytes with valid padding, otherwise doFinal throws and
            // the exception leaves through sneakyThrow.
            cipherByte = cipher.doFinal(encryptBytes);  // 执行解密

        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }

        return cipherByte;
    }

    /**
     * 3DES  加密算法
     * @param sourceBytes	待加密字节数组
     * @param key			密钥，长度 24BYTE
     * @return	加密后字节数组
     */
    public static byte[] encrypt3Des(byte[] sourceBytes, byte[] key) {

        Key deskey = null;
        deskey = buildDesKey(key);

        Cipher cipher = null;
        byte[] cipherByte = null;
        try {
            cipher = Cipher.getInstance(ALGORITHM_DES);       // 实例化负责加密/解密的Cipher工具类
            cipher.init(Cipher.ENCRYPT_MODE, deskey);         // 初始化为加密模式的密码器
            // Padding adds 1 to 8 bytes up to the next multiple of 8, so 16 input bytes give 24
            // output bytes and 5 give 8.
            cipherByte = cipher.doFinal(sourceBytes);         // 执行加密
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }

        return cipherByte;
    }

    /**
     * 生成密钥（3DES）
     * @param secretKey	密钥，长度 24BYTE
     * @return	DES密钥
     */
    public static Key buildDesKey(byte[] secretKey) {

        Key key = null;
        DESedeKeySpec dks;
        try {
            // DESedeKeySpec needs at least 24 bytes and uses only the first 24; a shorter array
            // throws InvalidKeyException.
            dks = new DESedeKeySpec(secretKey);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            key = keyFactory.generateSecret(dks);

        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }

        return key;
    }

    /**
     * 不经包装地抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
