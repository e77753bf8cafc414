package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
    public ByteConverter() {}
    public byte[] StringToBytes(java.lang.Object p0, java.lang.String p1) { return null; }
}
