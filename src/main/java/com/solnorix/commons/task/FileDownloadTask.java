/*
 * Downloads a URL into a named file in the app's internal files directory, doing the copy on a
 * background thread. params[0] is the URL and params[1] the file name; both must be passed, and an
 * empty or null value ends the task with nothing done. A non-200 answer or any IOException leaves
 * completed false, so the finally block deletes the partial file.
 */
package com.solnorix.commons.task;

import android.os.AsyncTask;

import com.solnorix.commons.activation.FileUtils;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.http.HttpClientFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class FileDownloadTask extends AsyncTask<String,Integer,Void> {

    @Override
    protected Void doInBackground(String... params) {
        String url = params[0];
        String fileName = params[1];

        if((url == null || "".equals(url))
                || (fileName == null || "".equals(fileName))) {
            return null;
        }

        HttpClient client = HttpClientFactory.create();
        HttpGet get = new HttpGet(url);
        InputStream is = null;
        FileOutputStream fos = null;
        boolean completed = false;
        try {
            HttpResponse result = client.execute(get);
            // An error answer is not saved as the file.
            if (result.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                throw new IOException("Error " + result.getStatusLine().getStatusCode() + " while retrieving " + url);
            }
            is = result.getEntity().getContent();

            File target = new File(WuliuQQApplication.getAppContext()
                    .getFilesDir().getPath(), fileName);
            // Passing false overwrites: an earlier file of the same name is truncated, not
            // appended to.
            fos = new FileOutputStream(target, false);

            // Copies in 1024-byte chunks until read returns -1 at the end of the body.
            byte[] buff = new byte[1024];
            int bytesRead = 0;
            while((bytesRead = is.read(buff)) != -1) {
                fos.write(buff, 0, bytesRead);
            }
            completed = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if(!completed){
                    // Builds the same path as target, so a failed download removes whatever
                    // partial file was written; the delete runs before the stream is closed below.
                    FileUtils.delete(WuliuQQApplication.getAppContext().getFilesDir().getPath() +
                            "/" + fileName);
                }
                if(fos != null){
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
