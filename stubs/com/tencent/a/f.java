// Stands in for the QQ SDK's internal HTTP client, which also holds the signed-in token.
package com.tencent.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;

class f {
    private String accessToken;
    private String expiresIn;
    private String openId;

    void a(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    void a(String openId) {
        this.openId = openId;
    }

    /** Sends the params, with the token once signed in, by GET or POST and parses the answer. */
    JSONObject a(Context context, String url, Bundle params, String method)
            throws IOException, JSONException, e, c {
        NetworkInfo network = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new e("network unavailable");
        }
        Bundle all = new Bundle(params);
        if (accessToken != null) {
            all.putString("access_token", accessToken);
            all.putString("openid", openId);
        }
        StringBuilder query = new StringBuilder();
        for (String key : all.keySet()) {
            query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(key, "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(all.get(key)), "UTF-8"));
        }
        boolean post = "POST".equalsIgnoreCase(method);
        HttpURLConnection connection = (HttpURLConnection) new URL(post || query.length() == 0
                ? url : url + (url.contains("?") ? "&" : "?") + query).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (post) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new c("http status code error:" + status);
            }
            return o.c(IOUtils.toString(connection.getInputStream(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
