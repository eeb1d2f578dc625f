/*
 * Lists vehicles as rows with a checkbox and a locate label, and owns one popup dialog that the
 * locate task and listener classes share. Each bind fills the vehicle's text, picks the label and
 * status from getDeleted() and getRemark(), and attaches a LocateClickListener that later reaches
 * back into this adapter's dialog views, activity and callback. The activity's normalMode decides
 * whether a row shows its label or its checkbox.
 */
package com.solnorix.android.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.activity.VehicleListActivity;
import com.solnorix.android.model.Place;
import com.solnorix.commons.activation.StoragePaths;

import java.util.List;
import java.util.Map;

public class VehicleSelectAdapter extends BaseAdapter
{

    /**
     * The dialog is built once here, so all rows and the whole locate flow reuse the same popup
     * views.
     */
    public VehicleSelectAdapter(VehicleListActivity activity, Context context, List vehicles, Map checkStates, Map extraMap, CheckBox chkboxAllVehicle)
    {
        this.context = context;
        this.vehicles = vehicles;
        this.activity = activity;
        this.checkStates = checkStates;
        this.extraMap = extraMap;
        selectAllBox = chkboxAllVehicle;
        initDialog();
    }

    /**
     * Keeps the title, message and action views so the locate classes can rewrite them.
     * requestWindowFeature(1) is Window.FEATURE_NO_TITLE and has to come before setContentView,
     * and ColorDrawable(0) makes the background fully transparent.
     */
    private void initDialog()
    {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_operation_pop, null);
        closeButton = (Button)dialogView.findViewById(R.id.btn_popup_cancel);
        actionButton = (Button)dialogView.findViewById(R.id.btn_ok);
        titleView = (TextView)dialogView.findViewById(R.id.txt_title);
        messageView = (TextView)dialogView.findViewById(R.id.txt_message);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        closeButton.setOnClickListener(new DismissPopupListener(this));
    }

    /**
     * LocateResultTask runs this callback after every locate result, so it should be set before
     * rows are tapped.
     */
    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    @Override
    public int getCount()
    {
        return vehicles != null ? vehicles.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        return vehicles != null ? (Place)vehicles.get(position) : null;
    }

    @Override
    public long getItemId(int position)
    {
        return (long)position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder2 viewHolder2;
        if(convertView == null)
        {
            viewHolder2 = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.single_checkbox_item, null);
            viewHolder2.checkBox = (CheckBox)convertView.findViewById(R.id.chk_box_vehicle);
            viewHolder2.titleText = (TextView)convertView.findViewById(R.id.tv_ts_list_zone);
            viewHolder2.subtitleText = (TextView)convertView.findViewById(R.id.tv_stl_belong_city);
            viewHolder2.dateText = (TextView)convertView.findViewById(R.id.tv_rl_loadTime);
            viewHolder2.timeText = (TextView)convertView.findViewById(R.id.tv_stl_time);
            viewHolder2.priceText = (TextView)convertView.findViewById(R.id.tv_stl_price);
            viewHolder2.distanceText = (TextView)convertView.findViewById(R.id.tv_stl_distance);
            viewHolder2.container = (LinearLayout)convertView.findViewById(R.id.lin_slt_item_vehicle);
            convertView.setTag(viewHolder2);
        } else
        {
            viewHolder2 = (ViewHolder2)convertView.getTag();
        }
        Place vehicle = (Place)vehicles.get(position);
        viewHolder2.titleText.setText(vehicle.getCode());
        viewHolder2.dateText.setText(vehicle.getPhone());
        viewHolder2.subtitleText.setText(vehicle.getName());
        viewHolder2.timeText.setText(vehicle.getTitle());
        // LocateClickListener tests the label written here: this branch's label leads to the
        // remaining-count check, and the other branch's label to the authorization request.
        if(vehicle.getDeleted())
        {
            viewHolder2.distanceText.setText("\u5B9A\u4F4D");
            // When a.a.a.b.a_2.c returns true, a red notice is shown. Otherwise the create time,
            // formatted by StoragePaths.dateTimeFormatMdHm, is joined to the remark with a space.
            if(a.a.a.b.a_2.c(vehicle.getRemark()))
            {
                viewHolder2.priceText.setText("\u6CA1\u6709\u8BE5\u8F66\u5B9A\u4F4D\u4FE1\u606F");
                viewHolder2.priceText.setTextColor(Color.parseColor("#ff0000"));
            } else
            {
                viewHolder2.priceText.setText((new StringBuilder()).append(StoragePaths.dateTimeFormatMdHm.format(vehicle.getCreateTime())).append(" ").append(vehicle.getRemark()).toString());
                viewHolder2.priceText.setTextColor(Color.parseColor("#8a8a8a"));
            }
        } else
        {
            viewHolder2.distanceText.setText("\u5F00\u901A");
            viewHolder2.priceText.setText("\u8BE5\u8F66\u8F86\u8FD8\u6CA1\u6709\u5F00\u901A\u5B9A\u4F4D");
            viewHolder2.priceText.setTextColor(Color.parseColor("#ff0000"));
        }
        // A new listener on every bind keeps a recycled row from acting on its previous vehicle.
        viewHolder2.container.setOnClickListener(new LocateClickListener(this, vehicle, viewHolder2));
        // Both views get an explicit visibility each time because a recycled row may have been
        // bound under the other mode.
        if(activity.normalMode)
        {
            viewHolder2.distanceText.setVisibility(View.VISIBLE);
            viewHolder2.checkBox.setVisibility(View.GONE);
        } else
        {
            viewHolder2.distanceText.setVisibility(View.GONE);
            viewHolder2.checkBox.setVisibility(View.VISIBLE);
        }
        // The listener is replaced before setChecked, so a change fired by restoring the state
        // reaches this row's listener and not the one left from the recycled row.
        viewHolder2.checkBox.setOnCheckedChangeListener(new ItemCheckListener(this, position, vehicle));
        Boolean checked = (Boolean)checkStates.get(Integer.valueOf(position));
        // Only positions present in checkStates are set; a missing position keeps the recycled
        // view's check.
        if(checkStates.containsKey(Integer.valueOf(position)))
            viewHolder2.checkBox.setChecked(checked.booleanValue());
        return convertView;
    }

    private View dialogView;
    private Button closeButton;
    /**
     * These are package-private so the locate classes in this package can rewrite and show the
     * popup.
     */
    Button actionButton;
    TextView titleView;
    TextView messageView;
    Dialog dialog;
    public Context context;
    public List vehicles;
    public VehicleListActivity activity;
    Callback callback;
    /**
     * Boolean check states keyed by Integer row position.
     */
    Map checkStates;
    CheckBox selectAllBox;
    Map extraMap;
}
