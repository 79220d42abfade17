/*
 * Computes MD5 digests of files, streams, strings, byte buffers and byte arrays and renders each
 * as lowercase hex, two characters per byte, so a full result is 32 characters. Failures are
 * printed rather than thrown, and the method returns whatever hex it had built, which is empty
 * when the digest never completed.
 */
package device.info;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    /**
     * Pads each byte to two lowercase digits, e.g. 0x0a becomes 0a; a byte is formatted by its
     * bits, so -1 gives ff.
     */
    public static final String HEX_FORMAT = "%02x";
    public static final String ALGORITHM = "MD5";
    public static final int BUFFER_SIZE = 1024;
    public static final String CHARSET = "UTF-8";

    public static String md5OfFile(File file) {
        StringBuilder builder = new StringBuilder();
        try {
            // The stream opened here is closed inside md5OfStream after hashing; a missing file
            // gives an empty string.
            builder.append(md5OfStream(new FileInputStream(file)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static String md5OfStream(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance(ALGORITHM);
            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead;
            // Feeds the digest in chunks of up to BUFFER_SIZE bytes until read reports the end of
            // the stream with -1.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                md.update(buffer, 0, bytesRead);
            }
            for (byte b : md.digest()) {
                builder.append(String.format(HEX_FORMAT, b));
            }
            inputStream.close();
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static String md5OfString(String str) {
        // Null input returns null; other text is hashed as its UTF-8 bytes.
        if (str == null) {
            return null;
        }
        StringBuilder s = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance(ALGORITHM);
            byte[] newstr = md.digest(str.getBytes(StandardCharsets.UTF_8));
            for (byte c : newstr) {
                s.append(String.format(HEX_FORMAT, c));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s.toString();
    }

    public static String md5OfBuffer(ByteBuffer buffer) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance(ALGORITHM);
            // Consumes the buffer's remaining bytes, from position to limit, leaving its position
            // at the limit.
            md.update(buffer);
            for (byte b : md.digest()) {
                builder.append(String.format(HEX_FORMAT, b));
            }
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }
        return builder.toString();
    }

    public static String md5OfBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance(ALGORITHM);
            md.update(bytes, 0,bytes.length);
            for (byte b : md.digest()) {
                builder.append(String.format(HEX_FORMAT, b));
            }
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }
        return builder.toString();
    }
}
