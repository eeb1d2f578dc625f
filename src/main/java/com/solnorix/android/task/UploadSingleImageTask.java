/*
 * Uploads images in the background, one post per RequestParams, each carrying the device id plus
 * the session id and token. Transfer progress reaches a caller-supplied ProgressDialog through
 * UploadProgressListener, UploadHandler and publishProgress. After each post that returns without
 * an exception, the subclass's onSuccess gets the parsed value. If image saving is switched on,
 * the local photo is then copied into a cache folder with two scaled versions and deleted. The
 * value of the last returned post becomes the result; the base handleResult dismisses the dialog,
 * toasts and finishes the activity.
 */
package com.solnorix.android.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.bean.CertType;
import com.solnorix.commons.bean.KeyValue;
import com.solnorix.commons.control.account.PendingRequest;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.account.ResultStatus;
import com.solnorix.commons.exception.NetworkException;
import com.solnorix.commons.exception.ServerException;
import com.solnorix.commons.net.RequestClient;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.activation.BitmapSaver;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.activation.HostProvider;
import com.solnorix.commons.activation.ImageSaveSwitch;
import com.solnorix.commons.activation.ImageSize;
import com.solnorix.commons.activation.StoragePaths;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;

public abstract class UploadSingleImageTask extends RequestDispatcher<Object> {

	/**
	 * Dismiss and showServerProcessing check this for null, but onProgressUpdate,
	 * updateUploadMessage and UploadProgressListener call it directly, so progress reporting needs
	 * a dialog.
	 */
	protected ProgressDialog progressDialog;

	/**
	 * Folder name placed under StoragePaths.imageCacheDir for the saved copies.
	 */
	private String dirName;

	protected UploadSingleImageTask(Activity activity,
			ProgressDialog pb, String name) {
		super(activity);
		progressDialog = pb;
		dirName = name;
	}

	@Override
	protected boolean requiresLogin() {
		return false;
	}

	@Override
	protected boolean isCacheable() {
		return true;
	}

	@Override
	public PendingRequest doInBackground(RequestParams... params) {
		// With null params no request is sent and the task ends with INTERNAL_ERROR.
		if (params != null) {
			imageCount = params.length;
			int uploaded = 0;
			KeyValue lastResult = null;
			for (int i = 0; i < imageCount; i++) {
				Log.i("UploadSingleImageTask", "start to execute a RemoteServiceAction");

				Map<String, Object> param = params[i].getParams();
				// Adds the device id under "dfp" to the map returned by getParams before posting.
				param.put("dfp", DeviceIdUtils.getDeviceUuid());

				// Builds path?sid=<sessionId>&st=<sessionToken>. Appending "" turns the session id
				// into text, and getLoginInfo must not return null here.
				String url = getUrlPath() .concat("?") 
						.concat("sid=") .concat(SessionHolder.getLoginInfo().getSessionId() + "") .concat("&") 
						.concat("st=") .concat(SessionHolder.getLoginInfo().getSessionToken());
				// Only IOException, NetworkException and JSONException clear this flag. A
				// ServerException is printed yet still counts toward uploaded. In every failure
				// lastResult keeps the previous image's value.
				boolean success = true;
				try {
					lastResult = RequestClient.post(HostProvider.getHost(Endpoint.HOST, false), url, param, getParser(),
							new UploadProgressListener(this, i), false);
					
					// The request's "t" entry must be a CertType, because its code names the photo
					// file that saveResultImages copies.
					saveResultImages((CertType) param.get("t"), lastResult.getValue());
					
				} catch (ServerException e) {
					e.printStackTrace();
				} catch (IOException e) {
					success = false;
					Log.e("UploadSingleImageTask", String.format("failed to upload %s th image due to: %s", i, e));
				} catch (NetworkException e) {
					success = false;
					Log.e("UploadSingleImageTask", String.format("failed to upload %s th image due to: %s", i, e));
				} catch (JSONException e) {
					success = false;
					Log.e("UploadSingleImageTask", String.format("failed to upload %s th image due to: %s", i, e));
				} finally {
					if (success) {
						++uploaded;
					}
				}
			}
			// Example: with three images where the third throws IOException, the task still ends
			// OK with the second image's value. It ends with INTERNAL_ERROR and 0 only when no
			// post returned.
			if (lastResult != null) {
				return new PendingRequest(ResultStatus.OK, lastResult.getValue());
			}
		}

		return new PendingRequest(ResultStatus.INTERNAL_ERROR, 0);
	}

	@Override
	protected void handleResult(Object output) {
		// Base result handling runs before the dialog is dismissed and the activity finished.
		super.handleResult(output);

		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		Toast.makeText(activity, R.string.sp_upload_image_ok, Toast.LENGTH_LONG).show();
		activity.finish();
	}

	/**
	 * Switches the dialog to an indeterminate bar with the fixed message "upload succeeded, server
	 * is processing..." once the last byte of the last image is sent.
	 */
	protected void showServerProcessing(int onServer) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.setMessage("上传成功，服务器正在处理...");
			progressDialog.setIndeterminate(true);
			progressDialog.setProgress(100);
			progressDialog.setMax(100);
		}
	}

	/**
	 * Called once per returned post, before any file copying, with the parsed value.
	 */
	protected abstract void onSuccess(Object output);

	protected void saveResultImages(CertType certType, Object output) {
		onSuccess(output);
		
		// Example: dirName "u1" and code "A" give imageCacheDir + "u1/A", while the original is
		// read from cameraDir + "A".
		String destinationPath = StoragePaths.imageCacheDir
				.concat(dirName)
				.concat("/")
				.concat(certType.getCode());
		
		String orignalPath = StoragePaths.cameraDir.concat(certType.getCode());

		// With the switch off nothing is copied, scaled or deleted. A failed copy is only logged,
		// and the scaling steps below still read destinationPath.
		if (ImageSaveSwitch.isEnabled()) {
			try {
				BitmapSaver.copyFile(orignalPath, destinationPath);
			} catch (IOException e) {
				Log.e("UploadSingleImageTask", e.toString());
			}
			// 将拍摄或选择的图片保存成为200像素的缩略图
			Log.v("UploadSingleImageTask", "destinationPath: " + destinationPath);
			// URLEncoder turns "!" into "%21", so the scaled files sit beside the copy with the
			// suffixes "%21200" and "%2140".
			String dest200 = destinationPath.concat(URLEncoder.encode("!200"));
			Log.v("UploadSingleImageTask", "destinationPath(!200): " + dest200);
			BitmapSaver.saveScaledImage(new File(destinationPath),
					4, dest200, ImageSize.TWO_HUNDRED);

			String dest40 = destinationPath.concat(URLEncoder.encode("!40"));
			Log.v("UploadSingleImageTask", "destinationPath(!40): " + dest40);
			BitmapSaver.saveScaledImage(new File(destinationPath),
					6, dest40, ImageSize.FORTY);

			// The camera photo is removed only after the copy and both scaled versions have been
			// attempted.
			File finalImageFile = new File(orignalPath);
			if (finalImageFile.isFile() && finalImageFile.exists()) {
				finalImageFile.delete();
			}
		}
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		// Values arrive as (transferred, total, current, count). For example 5000,5000,3,3 means
		// the last image is fully sent, so the dialog switches to the server-processing state.
		// Integer.equals compares values, not references.
		if (progress[0].equals(progress[1]) && progress[2].equals(progress[3])) {
			showServerProcessing(progress[0]);
		}
		// Still runs after that switch, setting the bar to the transferred byte count.
		progressDialog.setProgress(progress[0]);
	}

	/**
	 * Text reads "N photos in total, uploading photo M!"; it is reached through UploadHandler on
	 * the handler's thread.
	 */
	void updateUploadMessage(int count, int current) {
		progressDialog.setMessage("共" + count + "张照片，正在上传第" + current + "张！");
	}

	/**
	 * Lets UploadProgressListener, called during the upload, hand its four values to
	 * publishProgress.
	 */
	void reportProgress(Integer... progress) {
		publishProgress(progress);
	}

	/**
	 * Set from params.length at the start of doInBackground and read by UploadProgressListener.
	 */
	int imageCount;
	/**
	 * Created with the task, so it is bound to the Looper of the thread that constructs the task.
	 * Messages sent from the upload loop are handled on that thread.
	 */
	Handler progressHandler = new UploadHandler(this);
}
