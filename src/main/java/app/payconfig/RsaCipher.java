/*
 * Encrypts bytes with an RSA public key given in X.509 encoded form, using PKCS#1 padding, and
 * rethrows any security exception unwrapped.
 */
package app.payconfig;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 加密算法 RSA
 *
 */
public class RsaCipher {
    /**
     * 用公钥加密
     * @param plainText 待加密数据
     * @param publicKey 公钥数据
     * @return          加密后数据
     */
    public static byte[] rsaEncrypt(byte[] plainText, byte[] publicKey) {
          try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpecPub = new X509EncodedKeySpec(publicKey);
            PublicKey pubKey = kf.generatePublic(keySpecPub);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // PKCS#1 padding limits the input to the key size in bytes minus 11, so a 2048-bit key
            // takes at most 245 bytes; longer input makes doFinal throw IllegalBlockSizeException.
            return cipher.doFinal(plainText);
        } catch (GeneralSecurityException e) {
              throw sneakyThrow(e);
        }
    }

    /**
     * 不经包装地抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
