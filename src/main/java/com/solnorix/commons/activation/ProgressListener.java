/*
 * Callback that receives the bytes written so far and the total byte count.
 */
package com.solnorix.commons.activation;

public interface ProgressListener {
    public void onProgress(long progress, long total);
}
