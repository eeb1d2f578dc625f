/*
 * Sends one blocking HTTP request with HttpURLConnection, reads the whole reply as UTF-8 text and
 * unwraps the server's JSON envelope. For GET the parameters go in the query string; for POST they
 * go in a url-encoded form or in a multipart body that reports upload progress. Transport failures
 * become NetworkException, a status other than OK becomes ServerException, and the content is
 * handed to the Parser as text.
 */
package com.solnorix.commons.net;

import com.solnorix.commons.activation.ProgressListener;
import com.solnorix.commons.activation.ProgressRequestBody;
import com.solnorix.commons.bean.KeyValue;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.exception.NetworkException;
import com.solnorix.commons.exception.ServerException;
import com.solnorix.commons.parser.Parser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 同步调用服务器. 服务器答复 {"status":"OK","content":...} 或 {"status":"ERROR","code":错误码}.
 */
public class RequestClient {

    private static final int TIMEOUT = 30 * 1000;

    /**
     * 提交表单. urlEncoded 为 false 时以 multipart 提交, 文件参数作为文件上传, 上传进度报给 listener.
     */
    public static KeyValue post(String baseUrl, String path, Map<String, Object> params, Parser parser,
            ProgressListener listener, boolean urlEncoded) throws ServerException, NetworkException,
            IOException, JSONException {
        return send(baseUrl, path, params, parser, listener, urlEncoded, true, TIMEOUT);
    }

    public static KeyValue send(String baseUrl, String path, Map<String, Object> params, Parser parser,
            ProgressListener listener, boolean urlEncoded, boolean post, int timeout)
            throws ServerException, NetworkException, IOException, JSONException {
        String body;
        try {
            String url = baseUrl + path;
            // Example: path "/list?t=2" with params {a=1, b=null, c="x y"} gives
            // "/list?t=2&a=1&c=x+y". Null values are dropped.
            if (!post && !params.isEmpty()) {
                url = url + (url.contains("?") ? "&" : "?") + encode(params);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (post) {
                connection.setDoOutput(true);
                if (urlEncoded) {
                    byte[] form = encode(params).getBytes("UTF-8");
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(form);
                    out.close();
                } else {
                    // A no-op listener is used when none is given, so the body always has a
                    // listener to report progress to.
                    ProgressRequestBody multipart = new ProgressRequestBody(listener != null ? listener : new ProgressListener() {
                        public void onProgress(long progress, long total) {
                        }
                    });
                    // Null-valued parameters are left out of the multipart body, just as encode
                    // leaves them out of forms.
                    for (Map.Entry<String, Object> param : params.entrySet()) {
                        if (param.getValue() != null) {
                            multipart.addPart(param.getKey(), param.getValue());
                        }
                    }
                    connection.setRequestProperty("Content-Type", multipart.getContentType());
                    // The length is known in advance, so the upload is streamed instead of being
                    // buffered whole in memory.
                    connection.setFixedLengthStreamingMode(multipart.getContentLength());
                    OutputStream out = connection.getOutputStream();
                    multipart.writeTo(out);
                    out.close();
                }
            }
            // A status of 400 or above reads the error stream, so the envelope and code of an
            // error reply still reach the checks below. That stream can be null, and the loop then
            // yields an empty body.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            body = bytes.toString("UTF-8");
            connection.disconnect();
        } catch (IOException | UncheckedIOException e) {
            // Only connecting, writing and reading are wrapped here. JSON failures below propagate
            // as JSONException.
            throw new NetworkException(e);
        }

        // An empty or non-JSON body throws JSONException here, and the caller has to handle it.
        JSONObject envelope = new JSONObject(body);
        if (!"OK".equals(envelope.optString("status"))) {
            // A missing code reads as 0 and maps to INTERNAL_ERROR. For example,
            // {"status":"ERROR","code":1002} gives USER_NOT_EXIST.
            throw new ServerException(ErrorCode.valueOf(envelope.optInt("code")));
        }
        Object content = envelope.opt("content");
        // Absent or JSON-null content becomes "", so parsers never see null. An object or array is
        // passed as its JSON text and a number as its digits, so 5 becomes "5".
        String json = content == null || content == JSONObject.NULL ? "" : content.toString();
        // The result is keyed by path. RequestExecutor keeps only the value.
        return new KeyValue(path, parser.parse(json));
    }

    /**
     * Skips null values, joins pairs with & and URL-encodes keys and values as UTF-8, so a space
     * becomes +. Pair order follows the map's iteration order.
     */
    private static String encode(Map<String, Object> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        return form.toString();
    }
}
