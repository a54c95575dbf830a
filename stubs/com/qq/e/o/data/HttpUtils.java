// Stand-in for the HX SDK's link to its game-list server. It posts the request as JSON to the address that the
// system property hx.gamelist.url names (a file: url is read as it is) and answers on the main looper; with no
// address set, or on any error, onFailed.
package com.qq.e.o.data;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * The request goes out as fastjson JSON on a new thread, read from the property at call time; a
 * non-200 answer fails with its status, while a file: or other non-HTTP url is sent nothing and
 * counts as status 200. Failures before a response report status 0; the callback always runs on
 * the main looper.
 */
public class HttpUtils {
    public static final String GAME_LIST_URL = "hx.gamelist.url";

    public static void sendGameListReq(final Object request, final HttpUtilsCallback callback) {
        final String address = System.getProperty(GAME_LIST_URL);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = 0;
                String content = null;
                Throwable error = null;
                try {
                    if (address == null || address.isEmpty()) {
                        throw new IOException("no game-list server: set " + GAME_LIST_URL);
                    }
                    URLConnection connection = new URL(address).openConnection();
                    if (connection instanceof HttpURLConnection) {
                        HttpURLConnection http = (HttpURLConnection) connection;
                        http.setRequestMethod("POST");
                        http.setDoOutput(true);
                        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        try (OutputStream out = http.getOutputStream()) {
                            out.write(JSON.toJSONString(request).getBytes(StandardCharsets.UTF_8));
                        }
                        status = http.getResponseCode();
                        if (status != HttpURLConnection.HTTP_OK) {
                            throw new IOException("game-list server answered " + status);
                        }
                    } else {
                        status = HttpURLConnection.HTTP_OK;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            body.write(buffer, 0, n);
                        }
                        content = body.toString("UTF-8");
                    }
                } catch (Exception e) {
                    error = e;
                }
                final int finalStatus = status;
                final String finalContent = content;
                final Throwable finalError = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalError == null) {
                            callback.onSuccess(finalStatus, finalContent);
                        } else {
                            callback.onFailed(finalStatus, finalError);
                        }
                    }
                });
            }
        }).start();
    }
}
