/*
 * Shows one waybill image and lets the user drag it with one finger or pinch-zoom it with two, by
 * editing imageMatrix on each touch event. A press saves the current matrix. Each move rebuilds
 * imageMatrix from savedMatrix plus the drag offset or zoom factor, then limitZoom clamps the
 * scale and centerImage closes gaps. onCreate starts BrowseWaybillPicTask with the path and url
 * extras. fitToScreen and centerImage read bitmap and displayMetrics, so both must be set before
 * they run.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.R;

/**
 * @description: 浏览运单图片
 */
public class BrowseWaybillPicActivity extends Activity implements View.OnTouchListener {
	ImageView imageView;
	Matrix imageMatrix = new Matrix();
	// 上一次两个触点间的距离
	private float lastScale = 1;
	// 屏幕上图片独立于缩放条件的最小缩放比例
	private float minScale;

	// 触摸模式，默认为0，表示无操作，1表示单指拖动，2表示多指放大缩小
	private int touchMode = 0;

	private PointF startPoint = new PointF();
	private Matrix savedMatrix = new Matrix();
	private PointF midPoint = new PointF();
	// 原始图片
	Bitmap bitmap;
	// 屏幕的高、宽
	DisplayMetrics displayMetrics;

	/** 计算两个触点直接的距离 */
	private float spacing(MotionEvent event) {
		// Euclidean distance between pointers 0 and 1, e.g. (0,0) and (30,40) give 50; the event
		// needs at least two pointers.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/** 限制缩放比例 */
	private void limitZoom() {
		float[] arr = new float[9];
		// Both checks read the scale as it was on entry. Below minScale, setScale replaces the
		// whole matrix and drops its translation, and recenterImage then places the image. Above
		// 10 the zoom reverts to savedMatrix. Centring runs in every touch mode.
		imageMatrix.getValues(arr);
		// 缩放比例
		if (touchMode == 2) {
			// 限制缩小后最小的比例
			if (arr[Matrix.MSCALE_X] < minScale) {
				imageMatrix.setScale(minScale, minScale);
			}
			// 限制缩放后的最大比例
			if (arr[Matrix.MSCALE_X] > 10) {
				imageMatrix.set(savedMatrix);
			}
		}
		recenterImage();
	}

	/** 计算两个触点的中间位置 */
	private void calcMidPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}
	
	/** 调整图片的最小缩放比例 */
	final void fitToScreen() {
		float w = bitmap.getWidth();
		float h = bitmap.getHeight();
		// The smaller screen-to-bitmap ratio fits the whole image, e.g. a 1080x1920 screen and a
		// 2160x1920 bitmap give min(0.5, 1.0) = 0.5; images that already fit are not enlarged.
		minScale = Math.min(displayMetrics.widthPixels / w, displayMetrics.heightPixels / h);
		// 按minScale对图片缩放
		if (minScale < 1) {
			imageMatrix.postScale(minScale, minScale);
		}
	}
	
	/** 使图片在水平和垂直方向居中 */
	final void recenterImage() {
		centerImage(true, true);
	}
	
	/** 
	 * 图片居中
	 * 
	 * @param horizontal
	 *            是否处理水平
	 * @param vertical
	 *            是否处理垂直方向
	 */
	protected void centerImage(boolean horizontal, boolean vertical) {
		// Works on a copy to measure the image's on-screen bounds without changing imageMatrix,
		// then applies a single translation.
		Matrix m = new Matrix();
		m.set(imageMatrix);
		RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		m.mapRect(rectF);

		float height = rectF.height();
		float width = rectF.width();
		float deltaX = 0, deltaY = 0;

		if (vertical) {
			// 图片垂直居中
			int screenHeight = displayMetrics.heightPixels;
			// An image shorter than the screen is centred vertically; a taller one is only pulled
			// up to close a top gap, or down to close a bottom gap measured against the
			// ImageView's height.
			if (height < screenHeight) {
				deltaY = (screenHeight - height) / 2 - rectF.top;
			} else if (rectF.top > 0) {
				deltaY = -rectF.top;
			} else if (rectF.bottom < screenHeight) {
				deltaY = imageView.getHeight() - rectF.bottom;
			}
		}

		if (horizontal) {
			// 缩放后的宽度小于屏幕的宽度，使其居中显示
			int screenWidth = displayMetrics.widthPixels;
			if (width < screenWidth) {
				// For example, a screen 1080 wide and a scaled width of 540 at left 100 give
				// deltaX = 270 - 100 = 170, which centres the image.
				deltaX = (screenWidth - width) / 2 - rectF.left;
			} else if (rectF.left > 0) {
				// 防止左边出现空隙
				deltaX = -rectF.left;
			} else if (rectF.right < screenWidth) {
				// 防止右边出现空隙
				deltaX = screenWidth - rectF.right;
			}
		}
		imageMatrix.postTranslate(deltaX, deltaY);
	}

	@Override  
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);  
        
        setContentView(R.layout.activity_browse_waybill_pic);
        imageView = (ImageView) findViewById(R.id.imageView);
        String path  = getIntent().getStringExtra("path");
        String url = getIntent().getStringExtra("url");
		// 获取图片
        new BrowseWaybillPicTask(this, this, path, url).execute();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// 第一个手指触摸屏幕
			savedMatrix.set(imageMatrix);
			startPoint.set(event.getX(), event.getY());
			// 拖动模式
			touchMode = 1;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// lastScale holds the finger distance at the second press. Zoom starts only when the
			// fingers are more than 10 pixels apart, which keeps the later division away from tiny
			// values.
			lastScale = spacing(event);
			float spacing = spacing(event);
			// 两个手指都触摸屏幕
			if (spacing > 10f) {
				savedMatrix.set(imageMatrix);
				calcMidPoint(midPoint, event);
				touchMode = 2;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture; a remaining finger does not drag again until a
			// new press.
			touchMode = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchMode == 1) {
				// 拖动
				imageMatrix.set(savedMatrix);
				imageMatrix.postTranslate(event.getX() - startPoint.x,
						event.getY() - startPoint.y);
			} else if (touchMode == 2) {
				// 缩放
				float newDist = spacing(event);
				if (newDist > 10f) {
					imageMatrix.set(savedMatrix);
					float tScale = newDist / lastScale;
					imageMatrix.postScale(tScale, tScale, midPoint.x, midPoint.y);
				}
			}
			break;
		}
		// 显示变化后的矩阵
		imageView.setImageMatrix(imageMatrix);
		limitZoom();
		// Returning true keeps the following move and up events coming to this listener.
		return true;
	}

}
