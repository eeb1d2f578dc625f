package com.solnorix.commons.activation;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.WuliuQQApplication;

/**
 * 服务器地址. 地址取自字符串资源 host, 带 _IP 后缀的 Endpoint 取 hostIp.
 */
public class HostProvider {

    public static String getHost(Endpoint endpoint, boolean secure) {
        int hostId = endpoint.name().endsWith("_IP") ? StringIds.hostIp : StringIds.host;
        String host = WuliuQQApplication.getAppContext().getString(hostId);
        return (secure ? "https://" : "http://") + host;
    }
}
