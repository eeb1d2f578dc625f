// Stands in for the QQ SDK's request listener.
package com.tencent.tauth;

import com.tencent.a.c;
import com.tencent.a.e;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public interface IRequestListener {

    void onComplete(JSONObject response, Object state);

    void onMalformedURLException(MalformedURLException e, Object state);

    void onConnectTimeoutException(ConnectTimeoutException e, Object state);

    void onSocketTimeoutException(SocketTimeoutException e, Object state);

    void onNetworkUnavailableException(e e, Object state);

    void onHttpStatusException(c e, Object state);

    void onIOException(IOException e, Object state);

    void onJSONException(JSONException e, Object state);

    void onUnknowException(Exception e, Object state);
}
