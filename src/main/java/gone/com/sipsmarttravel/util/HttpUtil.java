/*
 * Sends a JSON body in one POST per call on its own thread, reads the whole reply as text and
 * passes it to the caller's HttpCallback. Calls share no state.
 */
package gone.com.sipsmarttravel.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * JSON posts off the main thread.
 */
public final class HttpUtil {

    private HttpUtil() {
    }

    /**
     * Gets the reply body of a POST.
     */
    public interface HttpCallback {
        void onResult(String result);
    }

    /**
     * Posts json to url on a new thread and hands the reply body to callback on that thread; a
     * failure is only printed.
     */
    public static void postAsync(String url, String json, HttpCallback callback) {
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                // Up to 10 s to connect, but only 3 s of silence while reading before the read
                // fails.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(3000);
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                conn.setRequestProperty("accept", "application/json");
                byte[] body = json.getBytes(StandardCharsets.UTF_8);
                // Content-Length counts UTF-8 bytes, not characters: each Chinese character adds
                // three.
                conn.setRequestProperty("Content-Length", String.valueOf(body.length));
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(body);
                }
                StringBuilder sb = new StringBuilder();
                // getInputStream throws for an error status such as 404 or 500, which lands in the
                // catch below.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine drops line breaks, so a multi-line reply arrives joined into
                        // one line.
                        sb.append(line);
                    }
                }
                conn.disconnect();
                callback.onResult(sb.toString().trim());
            } catch (Exception e) {
                // On any failure the callback is never called, so a caller waiting on it gets no
                // reply.
                e.printStackTrace();
            }
        }).start();
    }
}
