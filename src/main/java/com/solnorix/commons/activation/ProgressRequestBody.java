/*
 * Wraps the stream given to writeTo so that the superclass's body output is reported to the
 * listener against getContentLength().
 */
package com.solnorix.commons.activation;

import java.io.OutputStream;

public class ProgressRequestBody extends a.a.b.a.a.h {
    private final ProgressListener listener;

    public ProgressRequestBody(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void writeTo(OutputStream outputStream) {
        super.writeTo(new ProgressOutputStream(outputStream, getContentLength(), listener));
    }
}
