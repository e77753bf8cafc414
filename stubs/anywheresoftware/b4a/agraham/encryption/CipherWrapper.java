package anywheresoftware.b4a.agraham.encryption;

public class CipherWrapper {
    public CipherWrapper() {}
    public void Initialize(java.lang.String p0) {  }
    public void setInitialisationVector(byte[] p0) {  }
    public byte[] Decrypt(byte[] p0, java.security.Key p1, boolean p2) { return null; }
    public byte[] Encrypt(byte[] p0, java.security.Key p1, boolean p2) { return null; }
    public static class KeyGeneratorWrapper {
        public KeyGeneratorWrapper() {}
        public void Initialize(java.lang.String p0) {  }
        public void KeyFromBytes(byte[] p0) {  }
        public java.security.Key getKey() { return null; }
    }
}
