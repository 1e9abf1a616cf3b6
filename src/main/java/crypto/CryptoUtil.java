/*
 * Encrypts bytes with an RSA public key read from the sgh.rsa.public.key system property, falling
 * back to the built-in default, and hashes bytes with SHA-256.
 */
package crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class CryptoUtil {
    private static final String PUBLIC_KEY = System.getProperty("sgh.rsa.public.key", "RSA_PUBLIC_KEY_PLACEHOLDER");

    public static byte[] encrypt(byte[] data) throws Exception {
        // The key text must be Base64 of an X.509-encoded public key, or generatePublic throws;
        // PKCS#1 padding limits data to the key's byte length minus 11.
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    public static byte[] digest(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }
}
