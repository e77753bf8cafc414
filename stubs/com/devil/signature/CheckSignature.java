// Stand-in for the CheckSignature B4A library's CheckSignature (not served by any registry here): digests of the signing certificates the package manager reports.
package com.devil.signature;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import anywheresoftware.b4a.BA;
import java.security.MessageDigest;

public class CheckSignature {
    /** Lower-case hex SHA-1 of the app's signing certificates (of no bytes when none is reported). */
    public String sha1(BA ba) throws Exception { return digest("SHA-1"); }

    /** Lower-case hex MD5 of the app's signing certificates (of no bytes when none is reported). */
    public String md5(BA ba) throws Exception { return digest("MD5"); }

    @SuppressWarnings("deprecation")
    private static String digest(String algorithm) throws Exception {
        MessageDigest md = MessageDigest.getInstance(algorithm);
        Signature[] sigs = BA.applicationContext.getPackageManager()
                .getPackageInfo(BA.applicationContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        if (sigs != null) for (Signature s : sigs) md.update(s.toByteArray());
        StringBuilder hex = new StringBuilder();
        for (byte b : md.digest()) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
