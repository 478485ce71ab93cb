// Stand-in for a piece of the host: Android's HTTP stack escapes a URL before sending it; the JDK's,
// which Volley gets under Robolectric, sends it as written.
package com.cynevo.testing;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

/**
 * Makes http(s) connections of this JVM send their URLs as Android's HTTP stack does: in the path
 * and the query, a space, a control or non-ASCII character and the few others it escapes go out as
 * %XX (UTF-8); everything else, '+' and existing escapes included, goes out as the app wrote it.
 * Used by {@link AppHarness} and the start command.
 */
public final class AndroidHttp {
    private AndroidHttp() {
    }

    /** Installs the escaping once per JVM (the URL handler factory can be set only once). */
    public static synchronized void install() throws IOException {
        if (Boolean.getBoolean("cynevo.androidHttp")) return;
        URL http = new URL("http://localhost/"), https = new URL("https://localhost/"); // hold the JDK's own handlers
        URL.setURLStreamHandlerFactory(protocol -> {
            URL jdk = "http".equals(protocol) ? http : "https".equals(protocol) ? https : null;
            return jdk == null ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL(jdk, onTheWire(url)).openConnection();
                }

                @Override
                protected int getDefaultPort() {
                    return jdk.getDefaultPort();
                }
            };
        });
        System.setProperty("cynevo.androidHttp", "true");
    }

    /** The URL as Android sends it (the fragment is never sent). */
    static String onTheWire(URL url) {
        String file = url.getFile();
        int query = file.indexOf('?');
        StringBuilder out = new StringBuilder(url.getProtocol()).append("://").append(url.getAuthority());
        escape(out, query < 0 ? file : file.substring(0, query), "\"<>^`{}|");
        if (query >= 0) escape(out.append('?'), file.substring(query + 1), "\"'<>");
        return out.toString();
    }

    private static void escape(StringBuilder out, String part, String alsoEscaped) {
        for (byte b : part.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c <= ' ' || c >= 0x7f || alsoEscaped.indexOf(c) >= 0) out.append(String.format("%%%02X", c));
            else out.append((char) c);
        }
    }
}
