// Stands in for the Umeng update download listener.
package com.umeng.update;

public interface UmengDownloadListener {

    /** 1 the file is downloaded, 0 the download failed. */
    void OnDownloadEnd(int result);
}
