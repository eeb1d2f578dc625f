// Stands in for the Umeng update check answer: the newer version on offer.
package com.umeng.update;

public class UpdateResponse {
    public final int versionCode;
    public final String version;
    // the address of the version's file
    public final String path;

    UpdateResponse(int versionCode, String version, String path) {
        this.versionCode = versionCode;
        this.version = version;
        this.path = path;
    }
}
