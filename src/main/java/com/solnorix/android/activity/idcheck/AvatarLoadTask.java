/*
 * Downloads the avatar image of a checked ID card on a background thread and shows it on
 * IdCardCheckResultActivity. onPreExecute shows the loading hint and spinner. doInBackground
 * passes the first execute argument, which must be a String, to loadAvatar. onPostExecute hands
 * the bitmap to showAvatar, which hides the loading views, displays the image and saves a copy
 * under external storage, named after the ID card number with .jpg.
 */
package com.solnorix.android.activity.idcheck;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import com.solnorix.android.R;
import com.solnorix.commons.activation.BitmapSaver;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.session.SessionHolder;

import java.util.HashMap;
import java.util.Map;

class AvatarLoadTask extends AsyncTask {
  final IdCardCheckResultActivity activity;

  AvatarLoadTask(IdCardCheckResultActivity activity) {
    this.activity = activity;
  }

  protected Bitmap loadAvatar(String... params) {
    Map map = new HashMap();
    Session session = SessionHolder.getLoginInfo();
    // Without a logged-in session nothing is downloaded and null is returned.
    if (session != null) {
      map.put("sid", session.getId());
      map.put("st", session.getToken());
      Bitmap bitmap = BitmapSaver.downloadBitmap(params[0], map);
      return bitmap;
    }
    return null;
  }

  protected void showAvatar(Bitmap result) {
    super.onPostExecute(result);
    // On a null result the loading views stay visible and nothing is saved.
    if (result != null) {
      activity.findViewById(R.id.tv_loading_hint).setVisibility(View.GONE);
      activity.findViewById(R.id.loading).setVisibility(View.GONE);
      activity.photoView.setImageBitmap(result);
      activity.saveBitmap(result, Environment.getExternalStorageDirectory() + "/wlqq/身份证头像/"
          + activity.idCardInfo.getIdCardNumber() + ".jpg");
    }
  }

  @Override
  protected Object doInBackground(Object[] params) {
    return loadAvatar((String) params[0]);
  }

  @Override
  protected void onPostExecute(Object result) {
    showAvatar((Bitmap) result);
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    activity.findViewById(R.id.tv_loading_hint).setVisibility(View.VISIBLE);
    activity.findViewById(R.id.loading).setVisibility(View.VISIBLE);
  }
}
