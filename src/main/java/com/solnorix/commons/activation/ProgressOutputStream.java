/*
 * Passes every write to the wrapped stream, then reports the running byte count and the fixed
 * total given at construction to the listener.
 */
package com.solnorix.commons.activation;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProgressOutputStream extends FilterOutputStream {
    private final ProgressListener listener;
    private long total;
    private long written;

    public ProgressOutputStream(OutputStream out, long total, ProgressListener l) {
        super(out);
        listener = l;
        written = 0;
        this.total = total;
    }

    @Override
    public void write(int oneByte) throws IOException {
        out.write(oneByte);
        written++;
        listener.onProgress(written, total);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // An array write goes to the wrapped stream as one call with one progress report, instead
        // of FilterOutputStream's default of one write per byte.
        out.write(buffer, offset, length);
        written += length;
        listener.onProgress(written, total);
    }
}
