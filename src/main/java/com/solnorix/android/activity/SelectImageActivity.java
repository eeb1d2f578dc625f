/*
 * Base screen that obtains a certificate image for each CertType from the camera or a content
 * picker, then crops or compresses it and passes the file to subclasses through handleImage.
 * captureImage and pickImage use the type's ordinal as the request code, and onActivityResult maps
 * that code back to the type. onActivityResult copies any returned content into the type's file
 * under StoragePaths.cameraDir, sends FIGURE images to the crop action (request code 80) and all
 * other types to ImageCompressTask. pendingTasks keeps one task per type until finishTask clears
 * it. The session waybill is saved to and restored from the instance state bundle.
 */
package com.solnorix.android.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.R;
import com.solnorix.android.model.Waybill;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.commons.activation.BitmapSaver;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.bean.CertType;
import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class SelectImageActivity extends BaseActivity {
    private static String TAG = SelectImageActivity.class.getSimpleName();

    ProgressDialog progressDialog;
    /**
     * Maps each CertType to its latest compress task; a new result for the same type cancels an
     * unfinished one before a new task starts.
     */
    private Map pendingTasks = new HashMap();

    File normalizeFile(File file) {
        return BitmapSaver.compress(file);
    }

    /**
     * 完成图片处理后的逻辑
     */
    void finishTask(File file, CertType certType) {
        // A null or missing file skips handleImage but still clears the pending entry and
        // dismisses the dialog, so a failed image does not leave the progress dialog showing.
        if (file != null && file.exists()) {
            handleImage(certType, file);
        }
        pendingTasks.remove(certType);
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            }
            catch (IllegalArgumentException e) {
                // An IllegalArgumentException from dismiss is logged instead of propagating out of
                // finishTask.
                Log.e(TAG, e.toString());
            }
        }
    }

    /**
     * 图片任务操作
     */
    private void runCompressTask(CertType certType, File file) {
        AsyncTask task = new ImageCompressTask(this, certType, file);
        // Registered before execute so that a later result for the same type can find and cancel
        // it.
        pendingTasks.put(certType, task);
        task.execute(new Void[0]);
    }

    private void cropImage(File cameraFile) {
        try {
            Uri uri = Uri.fromFile(cameraFile);
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            // The crop is fixed at a 12:15 aspect ratio with 480x600 output, written back over the
            // source file through the output extra, so request 80 later reads the same path.
            intent.putExtra("aspectX", 12);
            intent.putExtra("aspectY", 15);
            intent.putExtra("outputX", 480);
            intent.putExtra("outputY", 600);
            intent.putExtra("scale", true);
            intent.putExtra("output", uri);
            //去除人脸识别
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("return-data", false);
            startActivityForResult(intent, 80);
        } catch (ActivityNotFoundException e) {
            // When no crop activity is available, the FIGURE image is compressed as it is.
            runCompressTask(CertType.FIGURE, cameraFile);
        }

    }

    protected void captureImage(CertType certType) {
        Intent intent = new Intent();
        intent.setAction("android.media.action.IMAGE_CAPTURE");
        File imageFile = new File(StoragePaths.cameraDir.concat(certType.getFileName()));
        File imageDir = imageFile.getParentFile();
        // Creates the camera directory so the capture app can write to the output uri.
        if (imageDir != null && !imageDir.exists())
            imageDir.mkdirs();
        Uri imageUri = Uri.fromFile(imageFile);
        intent.putExtra("output", imageUri);
        intent.putExtra( MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The ordinal is the request code, which onActivityResult turns back into the type through
        // CertType.values().
        startActivityForResult(intent, certType.ordinal());
    }

    protected abstract void handleImage(CertType certType, File compressedFile);

    protected void pickImage(CertType certType) {
        Intent intent1 = new Intent("android.intent.action.GET_CONTENT");
        intent1.addCategory("android.intent.category.OPENABLE");
        intent1.setType("image/*");
        startActivityForResult(intent1, certType.ordinal());
    }

    protected abstract void refreshData();

    protected void onImageFailed(CertType certType) {
        Toast.makeText(this, getResources().getString(R.string.image_action_error), Toast.LENGTH_SHORT).show();
    }

    protected abstract String getLogTag();

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // -1 is Activity.RESULT_OK; any other result, such as a cancel, only reaches the super
        // call.
        if (resultCode == -1) {
            if(requestCode == 80){
                // A finished crop goes straight to finishTask, with no compression step.
                finishTask(new File(StoragePaths.cameraDir.concat(CertType.FIGURE.getFileName())), CertType.FIGURE);
            }
            else
            {
                CertType certType = CertType.values()[requestCode];

                if (pendingTasks.containsKey(certType)) {
                    AsyncTask task = (AsyncTask) pendingTasks.get(certType);
                    if (task.getStatus() != AsyncTask.Status.FINISHED) {
                        task.cancel(true);
                    }
                }

                File certFile = new File(StoragePaths.cameraDir.concat(certType.getFileName()));
                boolean success = true;
                // A camera capture writes straight to the type's file, so the intent or its data
                // can be null; a picked image arrives as a uri and is copied into that same file.
                if (intent != null) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        try {
                            certFile.getParentFile().mkdirs();
                            IOUtils.copy(getContentResolver().openInputStream(uri),
                                    new FileOutputStream(certFile));
                        } catch (FileNotFoundException e) {
                            // Only FileNotFoundException marks a failure; after an IOException the
                            // outcome rests on whether the file exists.
                            success = false;
                            Log.e(getLogTag(), e.toString());
                        } catch (IOException e) {
                            Log.e(getLogTag(), e.toString());
                        }
                    }
                }

                if (success && certFile.exists()) {
                    // FIGURE goes through cropping, whose result comes back as request 80; every
                    // other type is compressed right away.
                    if(certType.equals(CertType.FIGURE)){
                        cropImage(certFile);
                    }
                    else
                    {
                        runCompressTask(certType, certFile);
                    }
                }
                else {
                    onImageFailed(certType);
                }
            }

        }

        super.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onError(this);
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Puts the saved waybill back into SessionHolder before refreshData and the
        // onWaybillRestored hook read it.
        SessionHolder.setOrder((Waybill) savedInstanceState.getSerializable("waybill"));
        refreshData();
        onWaybillRestored();

    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onWaybillRestored() {

    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved under the same key that onRestoreInstanceState reads.
        savedInstanceState.putSerializable("waybill", SessionHolder.getOrder());
    }
}
