// Stand-in for the B4A runtime's CipherWrapper (no registry serves it): agraham's encryption library, Cipher and KeyGenerator on javax.crypto.
package anywheresoftware.b4a.agraham.encryption;

import java.security.GeneralSecurityException;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherWrapper {
    private Cipher cipher;
    private byte[] iv;

    /** A cipher for the transformation, e.g. "AES/CBC/PKCS5Padding". */
    public void Initialize(String transformation) throws GeneralSecurityException { cipher = Cipher.getInstance(transformation); }
    public void setInitialisationVector(byte[] iv) { this.iv = iv; }
    /** useIV: use the initialisation vector set before. */
    public byte[] Encrypt(byte[] data, Key key, boolean useIV) throws GeneralSecurityException { return run(Cipher.ENCRYPT_MODE, data, key, useIV); }
    public byte[] Decrypt(byte[] data, Key key, boolean useIV) throws GeneralSecurityException { return run(Cipher.DECRYPT_MODE, data, key, useIV); }
    private byte[] run(int mode, byte[] data, Key key, boolean useIV) throws GeneralSecurityException {
        String[] t = cipher.getAlgorithm().split("/");
        if (useIV) cipher.init(mode, key, new IvParameterSpec(iv));
        // No IV given for a chained mode (CBC...): a zero one, so that Encrypt and Decrypt undo each other.
        else if (t.length > 1 && !t[1].equalsIgnoreCase("ECB") && !t[1].equalsIgnoreCase("NONE")) cipher.init(mode, key, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        else cipher.init(mode, key);
        return cipher.doFinal(data);
    }

    public static class KeyGeneratorWrapper {
        private String algorithm;
        private Key key;

        /** Checks that the algorithm (e.g. "AES") is available; keys made here are for it. */
        public void Initialize(String algorithm) throws GeneralSecurityException {
            KeyGenerator.getInstance(algorithm);
            this.algorithm = algorithm;
        }
        public void KeyFromBytes(byte[] bytes) { key = new SecretKeySpec(bytes, algorithm); }
        public Key getKey() { return key; }
    }
}
