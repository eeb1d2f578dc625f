/*
 * Performs the PDF download for PdfDownloadTask. It posts the session id, session token and device
 * id as a UTF-8 form to the given URL, streams a 200 reply into the insurance storage directory
 * under the task's file name, and reports percent progress through the task. Results travel only
 * through fields of the shared task: totalLength and downloadedLength drive the progress, and
 * saved tells the task's completion step whether to show the result dialog or a failure toast.
 * PdfDownloadTask calls run directly, so this work runs on the task's background thread and ends
 * before onPostExecute.
 */
package com.solnorix.android.loader;

import android.net.http.AndroidHttpClient;
import android.util.Log;

import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.activation.ImageSaveSwitch;
import com.solnorix.commons.util.LogUtils;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.session.SessionHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

class PdfDownloadThread extends Thread {
    
    final PdfDownloadTask task;
    
    /**
     * The task's URL prefix with the file name appended.
     */
    final String url;

    PdfDownloadThread(PdfDownloadTask task, String url) {
        this.task = task;
        this.url = url;
    }

    public void run() {
        // Each download gets a new client, and the outer finally closes it whatever the outcome.
        AndroidHttpClient httpClient = AndroidHttpClient.newInstance("56QQ4Consignor");
        InputStream entityContent = null;
        HttpPost getRequest = null;
        FileOutputStream fos = null;
        // A null URL skips all the work and leaves saved false, so the task reports a failure.
        if (url != null) {
            getRequest = new HttpPost(url);
            //参数值
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("sid", SessionHolder.getLoginInfo().getSid());
            map.put("st", SessionHolder.getLoginInfo().getSt());
            map.put("dfp", DeviceIdUtils.getDeviceUuid());
            
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            
            // Null values are dropped rather than sent as empty fields, and HashMap iteration
            // means the order of fields in the body is not fixed.
            if (map != null && map.size() > 0) {
                Set<String> keys = map.keySet();
                Iterator<String> it = keys.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    Object val = map.get(key);
                    if (val != null) {
                        nameValuePairs.add(new BasicNameValuePair(key, val.toString()));
                    }
                }
            }
            try {
                getRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                // An encoding failure is only logged, and the POST is then sent without this form
                // entity.
                LogUtils.log("Update", this.toString());
            }
            try {
                HttpResponse response = httpClient.execute(getRequest);
                int statusCode = response.getStatusLine().getStatusCode();
                // A non-200 status fails the download, so no error page is saved as the pdf.
                if (statusCode != HttpStatus.SC_OK) {
                    throw new IOException("Error " + statusCode + " while retrieving bitmap from " + url);
                }
                final HttpEntity entity = response.getEntity();
                // Stored on the task as the divisor for the progress percentage below.
                task.totalLength = entity.getContentLength();
                if (entity != null) {
                    try {
                        entityContent = entity.getContent();
                        if (entityContent != null) {
                            File dirFile = null;
                            // When ImageSaveSwitch is off, nothing is written and saved stays
                            // false, so the task shows the failure toast.
                            if (ImageSaveSwitch.isEnabled()) {
                                dirFile = new File(StoragePaths.insuranceDir);
                                if (!dirFile.exists()) {
                                    // mkdir creates only the last directory level. If it fails,
                                    // the isDirectory check below leaves pdfFile null.
                                    dirFile.mkdir();
                                }
                            }
                            if (dirFile != null) {
                                File pdfFile = null;
                                if (dirFile.isDirectory()) {
                                    // The path is built by plain concatenation, so insuranceDir
                                    // must end with a separator for the file to land inside it.
                                    // FileOutputStream overwrites any existing file of that name.
                                    pdfFile = new File(StoragePaths.insuranceDir + task.fileName + ".pdf");
                                }
                                if (pdfFile != null) {
                                    fos = new FileOutputStream(pdfFile);
                                    byte[] buffer = new byte[1024];
                                    int len = 0;
                                    // Copies in 1 KB chunks until read returns -1 at the end of
                                    // the stream.
                                    while ((len = entityContent.read(buffer)) != -1) {
                                        fos.write(buffer, 0, len);
                                        task.downloadedLength += len;
                                        // The percent is downloaded bytes times 100 divided by the
                                        // content length, truncated. For example, 512 of 2048
                                        // bytes gives 51200 / 2048 = 25, published as the string
                                        // "25" that the task parses.
                                        task.publishDownloadProgress("" + (int) ((task.downloadedLength * 100) / task.totalLength));
                                    }
                                }
                                fos.flush();
                                if (fos != null) {
                                    fos.close();
                                }
                                // Reached only after the whole stream is written and closed. Any
                                // exception before this line leaves it false.
                                task.saved = true;
                                
                            }
                        }
                    } finally {
                        // Closes the stream and consumes the entity even when writing fails
                        // partway.
                        if (entityContent != null) {
                            entityContent.close();
                        }
                        entity.consumeContent();
                    }
                }
                
            } catch (Exception e) {
                // Any failure, including the non-200 status, aborts the request and is only
                // logged. The task learns of it only because saved stays false.
                getRequest.abort();
                Log.e("Update", "Error while retrieving bitmap from " + url + e.toString());
            } finally {
                if (httpClient != null) {
                    httpClient.close();
                }
            }
            
            
        }
    }
}
