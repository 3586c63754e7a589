// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow;

public class StringUtils {

    public static boolean isNotNullOrEmpty(String inString) {
        return inString != null && !inString.isEmpty();
    }

    public static boolean isNullOrEmpty(String inString) {
        return inString == null || inString.isEmpty();
    }
}
