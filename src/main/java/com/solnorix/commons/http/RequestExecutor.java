/*
 * Runs a RequestClient call on the calling thread and wraps the parsed value in an OK
 * PendingRequest. Server error replies pass through as ServerException, while I/O and JSON errors
 * are turned into NetworkException, so callers only need to catch ServiceException.
 */
package com.solnorix.commons.http;

import com.solnorix.commons.activation.ProgressListener;
import com.solnorix.commons.control.account.PendingRequest;
import com.solnorix.commons.control.account.ResultStatus;
import com.solnorix.commons.error.ServiceException;
import com.solnorix.commons.exception.NetworkException;
import com.solnorix.commons.net.RequestClient;
import com.solnorix.commons.parser.Parser;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

/**
 * 同步执行请求并解析结果.
 */
public class RequestExecutor {

    @SuppressWarnings("unchecked")
    public static PendingRequest execute(String baseUrl, String path, Map params, Parser parser,
            ProgressListener listener, boolean urlEncoded) throws ServiceException {
        // Defaults to a POST with a 30,000 ms timeout.
        return execute(baseUrl, path, params, parser, listener, urlEncoded, true, 30 * 1000);
    }

    /**
     * The raw Map is passed to a parameter typed Map<String, Object>, which is why the unchecked
     * warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static PendingRequest execute(String baseUrl, String path, Map params, Parser parser,
            ProgressListener listener, boolean urlEncoded, boolean post, int timeout) throws ServiceException {
        try {
            return new PendingRequest(ResultStatus.OK,
                    RequestClient.send(baseUrl, path, params, parser, listener, urlEncoded, post, timeout).getValue());
        } catch (IOException e) {
            throw new NetworkException(e);
        } catch (JSONException e) {
            // A reply body or content that fails JSON parsing, such as an empty error reply, is
            // reported as a network failure rather than as a server error.
            throw new NetworkException(e);
        }
    }
}
