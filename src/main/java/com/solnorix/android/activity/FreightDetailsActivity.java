/*
 * Shows one freight message and lets the user call or text its contacts. a() fills the screen from
 * intent extras: route, cargo fields, state, distances, contact name and phone numbers. onCreate
 * then calls loadDetails, which sends the message id to FreightDetailsTask. showDetails takes a
 * ShippingFee, writes its values into the text views, appends them to the phoneNumbers list that
 * a() seeded, and wires the call and SMS buttons. showDetails also reads routeText, which a()
 * wrote, to build the SMS text, and openRoute launches the map route screen for two place ids.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.model.ShippingFee;
import com.solnorix.android.params.SearchFilter;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.activity.MapRouteActivity;
import com.solnorix.commons.control.CallPhoneClickListener;
import com.solnorix.commons.control.SendSmsClickListener;
import com.solnorix.commons.control.account.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FreightDetailsActivity extends BaseActivity {
    /**
     * Gates loadDetails: the request is started only while this is false.
     */
    boolean loaded;

    /**
     * Parsed from the "msgId" string extra in a() and sent by loadDetails. Only a() assigns it, so
     * loadDetails must run after a().
     */
    private long msgId;

    private TextView senderText;

    private TextView fromCityText;
    private TextView toCityText;

    private TextView fromDistrictText;
    private TextView toDistrictText;

    private TextView fromCityDetailText;

    private TextView highwayText;
    private TextView nationalRoadText;

    private TextView routeText;

    private TableRow routeRow;

    private LinearLayout phoneLayout;
    private LinearLayout chatLayout;

    private Button loginButton;

    private String mobile;

    /**
     * Numbers offered by the call button. a() clears it and adds the mnn, mobile and tel extras in
     * that order; showDetails appends more values without clearing.
     */
    private List phoneNumbers = new ArrayList();

    /**
     * Cleared at the start of each showDetails call, then refilled with each shown value under the
     * keys m, t, m1, m2 and m3.
     */
    private Map params = new HashMap();

    /**
     * 用货运信息中的联系电话填充界面, 并设置电话和短信按钮
     */
    final void showDetails(ShippingFee shippingFee) {

        params.clear();

        // Both buttons are revealed before any value is checked, so they show even when the
        // ShippingFee yields no accepted value.
        phoneLayout.setVisibility(View.VISIBLE);
        chatLayout.setVisibility(View.VISIBLE);

        String fromCity = shippingFee.getFromCity();
        // Each of the five blocks follows one pattern. When a_2.d accepts the value, its text view
        // is set, the value is appended to phoneNumbers, its card and call views are made visible,
        // and it is stored in params.
        if (a.a.a.b.a_2.d(fromCity)) {
            fromCityText.setText(fromCity);
            // The from-city value is written to two views, the mobile text and the from-district
            // detail line.
            fromCityDetailText.setText(fromCity);
            phoneNumbers.add(fromCity);

            findViewById(R.id.freight_details_mobile_card).setVisibility(View.VISIBLE);
            findViewById(R.id.freight_details_mobile_call2).setVisibility(View.VISIBLE);

            params.put("m", fromCity);
        }
        String sender = shippingFee.getSender();
        if (a.a.a.b.a_2.d(sender)) {
            senderText.setText(sender);
            phoneNumbers.add(sender);

            findViewById(R.id.freight_details_mobile_card1).setVisibility(View.VISIBLE);
            findViewById(R.id.freight_details_mobile_call3).setVisibility(View.VISIBLE);
            params.put("t", sender);
        }
        String toCity = shippingFee.getToCity();
        if (a.a.a.b.a_2.d(toCity)) {
            toCityText.setText(toCity);
            phoneNumbers.add(toCity);

            findViewById(R.id.freight_details_mobile_card3).setVisibility(View.VISIBLE);
            findViewById(R.id.freight_details_mobile_call4).setVisibility(View.VISIBLE);
            params.put("m1", toCity);
        }
        String fromDistrict = shippingFee.getFromDistrict();
        if (a.a.a.b.a_2.d(fromDistrict)) {
            fromDistrictText.setText(fromDistrict);
            phoneNumbers.add(fromDistrict);

            findViewById(R.id.freight_details_mobile_card5).setVisibility(View.VISIBLE);
            findViewById(R.id.freight_details_mobile_call6).setVisibility(View.VISIBLE);
            params.put("m2", fromDistrict);
        }
        String toDistrict = shippingFee.getToDistrict();
        if (a.a.a.b.a_2.d(toDistrict)) {
            toDistrictText.setText(toDistrict);
            phoneNumbers.add(toDistrict);

            findViewById(R.id.freight_details_mobile_card7).setVisibility(View.VISIBLE);
            findViewById(R.id.freight_details_mobile_call8).setVisibility(View.VISIBLE);
            params.put("m3", toDistrict);
        }

        // The call listener is created after all the appends above, so it gets the list with every
        // value this call added.
        phoneLayout.setOnClickListener(new CallPhoneClickListener(this, phoneNumbers));

        // Only fromCity is put in the SMS receiver list. The other values reach the call list
        // alone.
        List receivers = new LinkedList();
        receivers.add(fromCity);
        // routeText holds "departure-destination" as a() wrote it, for example "12-34". That text
        // replaces the %s in the greeting template, so a() must have run before this.
        String content = routeText.getText().toString();
        chatLayout.setOnClickListener(new SendSmsClickListener(this, receivers, String.format("您好，我在物流QQ上看到您发布的%s的信息，我很感兴趣，咱们沟通一下吧？！", content)));
    }

    /**
     * 打开地图路线界面
     */
    final void openRoute(String destinationPlaceId, String departurePlaceId) {

        // The parameter order is destination first, then departure. Each is stored under its own
        // named extra, so swapping the arguments swaps the route. The action string marks which
        // screen launched the route view.
        Intent if2Route = new Intent(this, MapRouteActivity.class);
        if2Route.setAction("from_FreightDetailsActivity");
        if2Route.putExtra("departurePlaceId", departurePlaceId);
        if2Route.putExtra("destinationPlaceId", destinationPlaceId);
        startActivity(if2Route);
    }

    /**
     * 开始异步加载货运信息
     */
    private void loadDetails() {
        // Builds a one-entry map from "msgId" to the parsed id, wraps it in RequestParams and runs
        // FreightDetailsTask, passing this activity as both constructor arguments.
        if (!loaded) {
            Map params = new HashMap();
            params.put("msgId", msgId);
            RequestParams requestParams = new RequestParams(params);
            new FreightDetailsTask(this, this).execute(requestParams);
        }
    }

    @Override
    protected void a() {

        ///初始化货运信息
        if ("V".equals(SearchFilter.getTitle())) {
            // When SearchFilter's title is "V", the two help views are hidden. c() uses the same
            // test to pick the cell-details title instead of the freight-details one.
            findViewById(R.id.freight_details_cell_card_help).setVisibility(View.GONE);
            findViewById(R.id.freight_details_cell_range_help).setVisibility(View.GONE);
        }

        fromCityText = (TextView) findViewById(R.id.fd_mobile_text);
        toCityText = (TextView) findViewById(R.id.freight_details_to_city);

        fromDistrictText = (TextView) findViewById(R.id.fd_mobile_text2);
        toDistrictText = (TextView) findViewById(R.id.freight_details_to_district);

        fromCityDetailText = (TextView) findViewById(R.id.freight_details_from_district_mobile_tv1);

        // R.id.fd_tel_text is also used for mobileTextView below. Both fields are one view, so the text
        // set last wins: telephone here, or sender in showDetails.
        senderText = (TextView) findViewById(R.id.fd_tel_text);
        rightButton.setVisibility(View.INVISIBLE);

        highwayText = (TextView) findViewById(R.id.freight_details_to_city_highway);
        nationalRoadText = (TextView) findViewById(R.id.freight_details_to_city_hway);

        routeText = (TextView) findViewById(R.id.freight_details_route);
        TextView categoryText = (TextView) findViewById(R.id.freight_details_category);
        TextView nameText = (TextView) findViewById(R.id.freight_details_cargo_name);
        TextView stateText = (TextView) findViewById(R.id.freight_details_cargo_state);
        TextView vehicleText = (TextView) findViewById(R.id.freight_details_vehicle);
        TextView typeText = (TextView) findViewById(R.id.freight_details_type);

        String msgIdString = getIntent().getStringExtra("msgId");

        // Long.parseLong throws NumberFormatException when the extra is absent (null) or not a
        // decimal number, so the launching intent must carry a numeric "msgId" string.
        msgId = Long.parseLong(msgIdString);
        routeRow = (TableRow) findViewById(R.id.freight_details_route_row);

        TextView senderTextView = (TextView)findViewById(R.id.fd_contactor_text);
        TextView mobileTextView = (TextView)findViewById(R.id.fd_tel_text);

        phoneLayout = (LinearLayout) findViewById(R.id.freight_details_phone);  //电话按钮
        chatLayout = (LinearLayout) findViewById(R.id.freight_details_message); //信息按钮

        Intent intent = getIntent();
        loginButton = (Button) findViewById(R.id.freight_details_login);

        String departurePlaceId = intent.getStringExtra("dep");
        String destinationPlaceId = intent.getStringExtra("dest");

        findViewById(R.id.search_bar_button).setOnClickListener(new FreightDetailsSearchClickListener(this));

        String category = intent.getStringExtra("c");
        String name = intent.getStringExtra("n");
        String state = intent.getStringExtra("s");
        String type = intent.getStringExtra("ct");
        String vehicleModel = intent.getStringExtra("tpk");
        String vehicleLicense = intent.getStringExtra("dpn");
        String userNameString = intent.getStringExtra("udn");
        String senderString = intent.getStringExtra("un");
        String highwayDistance = intent.getStringExtra("hwd");
        String nationalRoad = intent.getStringExtra("gnd");

        mobile = intent.getStringExtra("mobile");//移动电话
        String telephone = intent.getStringExtra("tel");//电话
        String mobileNo = intent.getStringExtra("mnn");

        // Cleared first so that running a() again does not duplicate entries. Numbers are then
        // added in the order mnn, mobile, tel, which is the order the call listener receives them.
        phoneNumbers.clear();
        if (a.a.a.b.a_2.d(mobileNo)) {
            phoneNumbers.add(mobileNo);
        }
        if (a.a.a.b.a_2.d(mobile)) {
            phoneNumbers.add(mobile);
        }
        if (a.a.a.b.a_2.d(telephone)) {
            phoneNumbers.add(telephone);
        }

        String freightState;
        // Comparing on the literal keeps a null state from throwing. Any value other than "Closed"
        // or "Deleted", null included, shows as open.
        if ("Closed".equals(state)) {
            freightState = getString(R.string.freight_state_closed);
        } else if ("Deleted".equals(state)) {
            freightState = getString(R.string.freight_state_deleted);
        } else {
            freightState = getString(R.string.freight_state_open);
        }
        // Joins the departure and destination extras with a hyphen. A missing extra is appended as
        // the text "null".
        routeText.setText(new StringBuilder().append(departurePlaceId).append("-").append(destinationPlaceId).toString());
        categoryText.setText(category);
        nameText.setText(name);
        stateText.setText(freightState);
        typeText.setText(type);
        // Model and license are concatenated with no separator. When a_2.d accepts neither, the
        // vehicle view keeps its layout text.
        if (a.a.a.b.a_2.d(vehicleModel) || a.a.a.b.a_2.d(vehicleLicense)) {
            vehicleText.setText(vehicleModel + vehicleLicense);
        }

        // When a_2.c accepts the user name, the contact name from "un" is shown, or a "no contact
        // entered" placeholder if a_2.d rejects it. Otherwise a user name longer than 15
        // characters (for example 20) is replaced by a fixed label, and one of 15 or fewer is
        // shown as it is.
        if (a.a.a.b.a_2.c(userNameString)) {
            if (a.a.a.b.a_2.d(senderString)) {
                senderTextView.setText(senderString);
            } else {
                senderTextView.setText("未填写联系人");
            }
        } else if (userNameString.length() > 15) {
            senderTextView.setText("QQ绑定用户");
        } else {
            senderTextView.setText(userNameString);
        }

        // A distance of exactly "0.0" is left unshown. Any other accepted value, for example
        // "12.5", becomes "12.5" followed by the kilometres-by-highway suffix. The national road
        // line below follows the same rule with its own suffix.
        if (highwayDistance != null && a.a.a.b.a_2.d(highwayDistance) && !highwayDistance.equals("0.0")) {
            highwayText.setText(highwayDistance.concat("公里(高速)"));
        }
        if (nationalRoad != null && a.a.a.b.a_2.d(nationalRoad) && !nationalRoad.equals("0.0")) {
            nationalRoadText.setText(nationalRoad.concat("公里(国道)"));
        }
        // The highway view is removed only when both distances are exactly "0.0". The national
        // road view stays in the layout either way.
        if (highwayDistance != null && highwayDistance.equals("0.0") && "0.0".equals(nationalRoad)) {
            highwayText.setVisibility(View.GONE);
        }

        if (a.a.a.b.a_2.d(telephone)) {
            mobileTextView.setText(telephone);
        }
        loginButton.setOnClickListener(new FreightDetailsLoginClickListener(this));
    }

    @Override
    protected void b() {
        finishButton.setOnClickListener(new FreightDetailsCloseClickListener(this));
    }

    @Override
    protected int c() {
        return "V".equals(SearchFilter.getTitle()) ? R.string.title_cell_details : R.string.title_freight_details;
    }

    @Override
    protected int[] c_() {
        return new int[]{1, 6};
    }

    @Override
    protected int d() {
        return R.layout.freight_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDetails();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // All four items are in group 0 with order 0. The ids 2, 3, 8 and 4 are what
        // MenuItem.getItemId returns for each choice, and items 2 and 4 share the same SMS label.
        menu.add(0, 2, 0, getString(R.string.sms));
        menu.add(0, 3, 0, getString(R.string.context_menu_cost_calc));
        menu.add(0, 8, 0, getString(R.string.context_menu_view_profile));
        menu.add(0, 4, 0, getString(R.string.sms));
    }
}
