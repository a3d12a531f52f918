/*
 * Builds one URL-encoded parameter string, then appends it to the URL for a GET or writes it as
 * the body of a POST, and reads the reply as UTF-8 text. Success and failure both come back as
 * strings, so callers tell them apart only through hasError. A status of 400 or more gives the
 * ERROR prefix, the code and the server's error body. An IOException gives the prefix and the
 * exception message. The connection is disconnected in the finally block whenever it was opened.
 */
package net.selsavan.eisdigital.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Calls the app's server. The access token goes as a bearer token; the parameters go in the query
 * of a GET and as a form body of a POST. A failure is returned as text that starts with ERROR.
 */
public class HttpUtil {

    private static final String ERROR = "ERROR: ";

    /**
     * Any method other than "post" (in any letter case) is sent as GET. For example, params {a=1,
     * b="x y"} become "a=1&b=x+y", so a GET goes to url?a=1&b=x+y. The pairs follow the map's
     * iteration order, and a null value is sent as the text "null".
     */
    public static String send(Context context, String url, String method, Map<String, Object> params,
                              String accessToken) {
        HttpURLConnection connection = null;
        try {
            StringBuilder query = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    query.append(query.length() == 0 ? "" : "&")
                            .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                }
            }
            boolean post = "post".equalsIgnoreCase(method);
            // A GET without parameters keeps the URL as given, with no trailing "?". A POST never
            // puts its parameters in the URL.
            connection = (HttpURLConnection) new URL(post || query.length() == 0 ? url : url + "?" + query)
                    .openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(post ? "POST" : "GET");
            if (accessToken != null) {
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            }
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // The error stream can be null when the server sends no body, and read turns that into
            // an empty string.
            String body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            // For example, a 404 with body "Not found" returns "ERROR: 404 Not found".
            return code < 400 ? body : ERROR + code + " " + body;
        } catch (IOException e) {
            return ERROR + e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A null result is not treated as an error here.
     */
    public static boolean hasError(String result) {
        return result != null && result.startsWith(ERROR);
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop reads 4096-byte chunks until read signals the end of the stream.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
