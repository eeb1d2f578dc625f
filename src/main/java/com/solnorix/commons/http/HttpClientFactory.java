package com.solnorix.commons.http;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClients;

/**
 * 文件下载用的 HttpClient.
 */
public class HttpClientFactory {

    private static final int TIMEOUT = 30 * 1000;

    public static HttpClient create() {
        RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT).setSocketTimeout(TIMEOUT).build();
        return HttpClients.custom().setDefaultRequestConfig(config).build();
    }
}
