/*
 * Shows the details of the waybill held in SessionHolder.getOrder(): date, plate, driver, identity
 * number, mobile and destination city. It also shows thumbnails of the waybill paper and the
 * combined certificate when the order has them. initView fills the text rows and builds a from-to
 * city string kept in createDate. initListener reads callLayout, createDate and the image views
 * that initView sets, so it needs initView to have run. openPicture starts a viewer activity with
 * both a plain URL and an encoded image URL for one file name.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.dialog.DateUtils;
import com.solnorix.android.dialog.ImageLoader;
import com.solnorix.android.dialog.ImageUrls;
import com.solnorix.android.model.Waybill;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.CallPhoneClickListener;
import com.solnorix.commons.control.SendSmsClickListener;
import com.solnorix.commons.session.CityRepository;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class WaybillDetailActivity extends BaseActivity {

    private LinearLayout shareLayout, callLayout;

    private TextView modifiedText;

    private ImageView waybillImage;

    private ImageView allInOneImage;

    private String createDate;

    final void openPicture(String fileName) {
        // url joins the base URL and the raw name. path passes the name through URLEncoder first,
        // so names with spaces or non-ASCII characters differ between the two extras.
        String url = ImageUrls.getBaseImageUrl().concat(fileName);
        String path = ImageUrls.getImageUrl(URLEncoder.encode(fileName));
        Intent intent = new Intent(this, BrowseWaybillPicActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("url", url);
        Log.v("WaybillDetailActivity", "waybillPicPath: " + path);
        startActivity(intent);
    }

    private void loadPictures() {
        ImageLoader loader = new ImageLoader(this);
        // Each picture is loaded only when the order has it; otherwise its whole layout is hidden.
        // The same name string is used as the URL tail and as the loader's third argument.
        if (SessionHolder.getOrder().hasWaybillPaper()) {
            loader.loadImage(waybillImage, ImageUrls.getBaseImageUrl().concat("waybill.jpg!200"), "waybill.jpg!200");
        } else {
            findViewById(R.id.waybill_pic_layout).setVisibility(View.GONE);
        }
        if (SessionHolder.getOrder().hasCertificatesInOne()) {
            loader.loadImage(allInOneImage, ImageUrls.getBaseImageUrl().concat("all-in-one.jpg!200"), "all-in-one.jpg!200");
        } else {
            findViewById(R.id.all_in_one_layout).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        callLayout = (LinearLayout) findViewById(R.id.consignor_call_layout);
        shareLayout = (LinearLayout) findViewById(R.id.consignor_share_layout);
        // The title bar's right button is restyled as the 修改 button.
        rightButton.setBackgroundResource(R.drawable.waybill_btn);
        rightButton.setPadding(15, 2, 15, 2);
        rightButton.setText("修改");
        Waybill waybill = SessionHolder.getOrder();
        Log.v("WaybillDetailActivity", waybill.toString());
        // Shown as year.month.day with no zero padding, so month 3 appears as 3, not 03.
        int[] dateParts = DateUtils.toYearMonthDay(waybill.getCreateDate());
        modifiedText = (TextView) findViewById(R.id.create_date);
        modifiedText.setText(dateParts[0] + "." + dateParts[1] + "." + dateParts[2]);
        // A plate number is shown only when it has exactly 7 characters; any other length hides
        // the plate row.
        if (waybill.getPlateNumber().length() == 7) {
            ((TextView) findViewById(R.id.waybill_plate_number)).setText(waybill.getPlateNumber());
        } else {
            findViewById(R.id.consignor_plate_number_layout).setVisibility(View.GONE);
        }
        String driverName = waybill.getDriverName();
        TextView driverNameView = (TextView) findViewById(R.id.consignor_driver_name);
        // The driver name and mobile rows stay visible and show a placeholder text when the check
        // fails. The identity row is hidden instead.
        if (a.a.a.b.a_2.d(driverName)) {
            driverNameView.setText(driverName);
        } else {
            driverNameView.setText("未填写司机姓名");
        }
        String identityNumber = waybill.getDriverIdentityNumber();
        if (a.a.a.b.a_2.d(identityNumber)) {
            ((TextView) findViewById(R.id.waybill_identity_number)).setText(identityNumber);
        } else {
            findViewById(R.id.consignor_identity_number_layout).setVisibility(View.GONE);
        }
        String mobile = waybill.getMobile();
        TextView mobileView = (TextView) findViewById(R.id.consignor_phone_number);
        if (a.a.a.b.a_2.d(mobile)) {
            mobileView.setText(mobile);
        } else {
            mobileView.setText("未填写电话号码");
        }
        // createDate holds the from and to city short names joined by a hyphen, and is later put
        // into the SMS text. It is built even when the to-city id is 0.
        createDate = CityRepository.getCityShortName(waybill.getFromCityId()) + "-" + CityRepository.getCityShortName(waybill.getToCityId());
        // A to-city id of 0 hides the destination row; otherwise the full city name is shown.
        if (waybill.getToCityId() != 0) {
            ((TextView) findViewById(R.id.consignor_departure_city)).setText(CityRepository.getCityName(waybill.getToCityId()));
        } else {
            findViewById(R.id.consignor_departure_city_layout).setVisibility(View.GONE);
        }
        waybillImage = (ImageView) findViewById(R.id.waybill_picture);
        allInOneImage = (ImageView) findViewById(R.id.all_in_one_picture);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The call listener and the SMS listener each get a one-element list holding the order's
        // mobile.
        List callNumbers = new ArrayList();
        callNumbers.add(SessionHolder.getOrder().getMobile());
        callLayout.setOnClickListener(new CallPhoneClickListener(this, callNumbers));
        LinkedList shareNumbers = new LinkedList();
        shareNumbers.add(SessionHolder.getOrder().getMobile());
        // %s is replaced by createDate, the from-to city string.
        shareLayout.setOnClickListener(new SendSmsClickListener(this, shareNumbers, String.format(
                "您好，我在物流QQ上看到您发布的%s的信息，我很感兴趣，咱们沟通一下吧？！", createDate)));
        findViewById(R.id.back_button_layout).setOnClickListener(new WaybillDetailCloseClickListener(this));
        rightButton.setOnClickListener(new EditWaybillClickListener(this));
        waybillImage.setOnClickListener(new SaveWaybillImageClickListener(this));
        allInOneImage.setOnClickListener(new SaveAllInOneImageClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.waybill_detail;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.consignor_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Log.d("WaybillDetailActivity", String.format("view details of waybill[%s]", SessionHolder.getOrder()));
        // loadPictures uses waybillImage and allInOneImage, which initView assigns.
        loadPictures();
    }

}
