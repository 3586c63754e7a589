// Stand-in for the CC component router (com.billy.cc.core.component), which is not served on
// Maven Central; it routes calls in-process only. Written from the app's calls.
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

public class CCResult {

    private final boolean success;
    private final String error;
    private final Map<String, Object> data = new HashMap<>();

    private CCResult(boolean success, String error) {
        this.success = success;
        this.error = error;
    }

    public static CCResult success(String key, Object value) {
        CCResult result = new CCResult(true, null);
        result.data.put(key, value);
        return result;
    }

    /**
     * This is package-private here, so only the stub itself makes error results; the library's
     * CCResult.error(String) is public.
     */
    static CCResult error(String message) {
        return new CCResult(false, message);
    }

    public void addData(String key, Object value) {
        data.put(key, value);
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getDataItem(String key) {
        return data.get(key);
    }

    @Override
    public String toString() {
        return success ? "CCResult" + data : "CCResult error: " + error;
    }
}
