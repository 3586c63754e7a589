/*
 * Hashes text with the platform's SHA-256 MessageDigest and writes the 32 digest bytes as hex.
 */
package gone.com.sipsmarttravel.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords leave the app only as their SHA-256 digest.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /**
     * The SHA-256 digest of the UTF-8 bytes of text, as 64 lower-case hex digits.
     */
    public static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x gives two digits per byte, printing the byte -1 as "ff" and 10 as "0a", so
                // 32 bytes always make 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected; a null text
            // throws before the digest is computed.
            throw new IllegalStateException(e);
        }
    }
}
