package com.ralvonia.smartess.indian.railway.inquiry.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain GET for the railway service. The system property "railway.server" (e.g.
 * http://127.0.0.1:8080), when set, replaces the scheme and host of every URL, keeping its path.
 */
public final class HttpClient {

    public static final String SERVER_PROPERTY = "railway.server";

    private HttpClient() {
    }

    /** The URL that a request for url goes to: url itself, or its path on the set server. */
    public static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    /**
     * Returns the body of a GET of url. A reply with an HTTP error status comes back as
     * "Connection Error: " and that status; no reply at all throws IOException.
     */
    public static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int status = connection.getResponseCode();
            if (status >= 400) {
                return "Connection Error: " + status + " " + connection.getResponseMessage();
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
