// Stand-in for the B4A runtime's ByteConverter (no registry serves it): agraham's byte converter library, strings to bytes.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
    public byte[] StringToBytes(String s, String encoding) throws java.io.UnsupportedEncodingException { return s.getBytes(encoding); }
}
