// Stands in for the Umeng update download listener.
package com.umeng.update;

public interface UmengDownloadListener {

    void OnDownloadEnd(int result);
}
