/*
 * Hashes the app's own signing certificate with MD5, SHA1 or SHA256 and formats it as uppercase,
 * colon-separated hex. The get methods return the value stored in preferences when present and
 * otherwise compute it without storing; only saveSignatures writes all three, and
 * DeviceIdManager.init calls it.
 */
package device.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class SignatureUtils {

    public static String SIGN_MD5_KEY = "sign_md5";
    public static String SIGN_SHA1_KEY = "sign_sha1";
    public static String SIGN_SHA256_KEY = "sign_sha256";

    /**
     * Only the first entry of the signatures array is hashed; returns null when the package or the
     * algorithm name is not found.
     */
    public static String getSignatureHash(Context context, String hashName) {
        try {
            // Retrieve the signature from the PackageManager
            android.content.pm.Signature sig = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0];


            // Hash the signature with the requested algorithm
            MessageDigest digest = MessageDigest.getInstance(hashName);
            byte[] hashBytes = digest.digest(sig.toByteArray());


            StringBuilder hexStringBuilder = new StringBuilder();
            for (byte b : hashBytes) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and single-digit results
                // get a leading zero, so bytes 0x0A and 0xFF become 0A: and FF:.
                String hex = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    hexStringBuilder.append("0");
                }
                hexStringBuilder.append(hex).append(":");
            }

            String result = hexStringBuilder.toString();
            // Drops the trailing colon, so the example above ends as 0A:FF.
            return result.substring(0, result.length() - 1);

        } catch (PackageManager.NameNotFoundException nnfe) {
            nnfe.printStackTrace();
        } catch (NoSuchAlgorithmException nsae) {
            nsae.printStackTrace();
        }
        return null;
    }

    public static String getMd5Signature() {
        String signatureCache = device.info.SharedPrefs.getInstance().getString(SIGN_MD5_KEY);
        if (TextUtils.isEmpty(signatureCache)) {
            return computeMd5Signature();
        }
        return signatureCache;
    }

    public static String getSha1Signature() {
        String signatureCache = device.info.SharedPrefs.getInstance().getString(SIGN_SHA1_KEY);
        if (TextUtils.isEmpty(signatureCache)) {
            return computeSha1Signature();
        }
        return signatureCache;
    }

    public static String getSha256Signature() {
        String signatureCache = device.info.SharedPrefs.getInstance().getString(SIGN_SHA256_KEY);
        if (TextUtils.isEmpty(signatureCache)) {
            return computeSha256Signature();
        }
        return signatureCache;
    }

    public static void saveSignatures() {
        // Recomputes all three hashes and overwrites the stored values on every call.
        device.info.SharedPrefs.getInstance().putString(SIGN_MD5_KEY, computeMd5Signature());
        device.info.SharedPrefs.getInstance().putString(SIGN_SHA1_KEY, computeSha1Signature());
        device.info.SharedPrefs.getInstance().putString(SIGN_SHA256_KEY, computeSha256Signature());
    }

    public static String computeMd5Signature() {
        // The three compute methods differ only in the algorithm name passed to getSignatureHash.
        return getSignatureHash(app.context.AppContext.getApplication().getApplicationContext(), "MD5");
    }

    public static String computeSha1Signature() {
        return getSignatureHash(app.context.AppContext.getApplication().getApplicationContext(), "SHA1");
    }

    public static String computeSha256Signature() {
        return getSignatureHash(app.context.AppContext.getApplication().getApplicationContext(), "SHA256");
    }
}
