/*
 * Builds a new Apache HttpClient on every call, with 30-second timeouts and a single-connection
 * manager that knows only the http scheme.
 */
package com.solnorix.commons.http;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;

/**
 * 文件下载用的 HttpClient.
 */
public class HttpClientFactory {

    /**
     * In milliseconds; used for both the connect timeout and the socket read timeout.
     */
    private static final int TIMEOUT = 30 * 1000;

    /**
     * BasicHttpClientConnectionManager keeps one connection, so a returned client serves one
     * request at a time. An https URL finds no registered scheme.
     */
    public static HttpClient create() {
        RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT).setSocketTimeout(TIMEOUT).build();
        // 只注册 http: 平台自带的 org.apache.http.conn.ssl 与 httpclient 的不兼容
        return HttpClientBuilder.create().setDefaultRequestConfig(config)
                .setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
                .build();
    }
}
