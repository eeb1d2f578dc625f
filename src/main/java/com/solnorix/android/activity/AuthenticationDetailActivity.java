/*
 * Shows the account's certification result. The launching intent's action picks the passed or
 * failed status. The account from SessionHolder fills contact details, region and the audit photos
 * whose flags are set. On failure the title bar's right button is shown and leads on to credit
 * certification.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.dialog.ImageLoader;
import com.solnorix.android.dialog.ImageUrls;
import com.solnorix.android.dialog.RejectReasonFlags;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.SessionHolder;

/**
 * 显示当前认证结果详情
 */
public class AuthenticationDetailActivity extends BaseActivity {

	/**
	 * Set to the live instance in initView so other code can reach this screen; it holds whichever
	 * instance was created last.
	 */
	public static Activity instance;

	private Button actionButton;// 返回按钮

	@Override
	protected int getTitleResId() {
		return R.string.title_activity_creditcertificate_two;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_authenticationdetail;
	}

	@Override
	protected void initView() {
		super.initView();

		instance = this;

		// 标题栏按钮设置与样式
		titleRightButton.setBackgroundResource(R.drawable.title_btn_small);
		// Padding values are in pixels, as setPadding takes them.
		titleRightButton.setPadding(15, 2, 15, 2);
		titleRightButton.setText(R.string.creditcertificate_title);

		actionButton = (Button) findViewById(R.id.back_button);
		actionButton.setText(R.string.back);
		
		UserInfo2 data = SessionHolder.getAccountInfo();

		TextView qualifiedStatusView = (TextView) findViewById(R.id.vehicle_level);
		// 如果认证成功？
		Intent intent = getIntent();
		// The intent must carry an action: exactly "Valid" shows the passed text and icon and
		// hides the right button, and anything else shows the failed state and the button.
		if (intent.getAction().equals("Valid")) {
			qualifiedStatusView.setText(R.string.vaild);
			titleRightButton.setVisibility(View.INVISIBLE);
			Drawable right = getResources().getDrawable(R.drawable.real_man_large);
			qualifiedStatusView.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
		} else {
			titleRightButton.setVisibility(View.VISIBLE);
			qualifiedStatusView.setText(R.string.not_vaild);
			Drawable right = getResources().getDrawable(R.drawable.real_man_large_no);
			qualifiedStatusView.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
		}

		// With no account info, only the status part of the screen is filled.
		if (data != null) {
			((TextView) findViewById(R.id.callServiceTxt)).setText(data.getPhoneNumber());
			((TextView) findViewById(R.id.contactNameTxt)).setText(data.getContactName());
			((TextView) findViewById(R.id.address_21)).setText(data.getAddress());

			TextView createTime = (TextView) findViewById(R.id.create_time);
			// A positive regionId wins; otherwise the city name of the base region is shown.
			if (data.getRegionId() > 0) {
				createTime.setText(CityRepository.getCityName(data.getRegionId()));
			} else {
				createTime.setText(CityRepository.getCityName(data.getBaseRegionId()));
			}

			// photoFlags becomes an int that the three RejectReasonFlags checks test. Each check
			// that passes loads one audit image, with the "!200" suffix on both the URL and the
			// name given to loadEncodedImage.
			int photoFlag = Integer.valueOf(data.getPhotoFlags());

			ImageLoader imageLoader = new ImageLoader(this);
			if (RejectReasonFlags.hasFullShotPhotoFlag(photoFlag)) {
				imageLoader.loadEncodedImage(
						(ImageView) findViewById(R.id.ImageView01),
						ImageUrls.getAuditImageUrl().concat("full-shot-photo.jpg!200"),
						"full-shot-photo.jpg!200");
			}

			if (RejectReasonFlags.hasCompanyLicenseFlag(photoFlag)) {
				imageLoader.loadEncodedImage(
						(ImageView) findViewById(R.id.ImageView02),
						ImageUrls.getAuditImageUrl().concat("license.jpg!200"),
						"license.jpg!200");
			}

			if (RejectReasonFlags.hasBizSitusFlag(photoFlag)) {
				imageLoader.loadEncodedImage(
						(ImageView) findViewById(R.id.ImageView03),
						ImageUrls.getAuditImageUrl().concat("biz-situs.jpg!200"),
						"biz-situs.jpg!200");
			}

		}
	}

	@Override
	protected void initListener() {
		super.initListener();

		// Both listeners take this activity and rely on the buttons set up in initView.
		titleRightButton.setOnClickListener(new AuthToCreditCertificationClickListener(this));

		actionButton.setOnClickListener(new AuthenticationBackClickListener(this));

	}

}
