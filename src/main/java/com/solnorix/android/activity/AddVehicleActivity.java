/*
 * Lets the user enter a licence plate, look up an existing vehicle and submit a new or updated
 * vehicle record. A plate is built from the province and letter spinners plus typed text.
 * queryVehicle sends it to AddVehicleLoadTask, and fillVehicle loads a returned Place into the
 * form, setting existed, existingId and ownerKey. Those three fields then steer which layouts are
 * hidden, which checks validateInput runs and which keys buildParams puts in the request that
 * uploadVehicle hands to AddVehicleResultTask. resetForm returns all of that state to its
 * new-vehicle defaults.
 */
package com.solnorix.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.R;
import com.solnorix.android.adapter.DestinationAdapter;
import com.solnorix.android.adapter.OnItemRemovedListener;
import com.solnorix.android.model.Place;
import com.solnorix.commons.activation.InputValidator;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.VehicleOptions;
import com.solnorix.commons.widget.RegionSelector;
import com.solnorix.commons.widget.WrapHeightGridView;

import a.a.a.b.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddVehicleActivity extends BaseActivity
{
  String           remark;
  int              vehicleStatus;
  /**
   * Set by fillVehicle and cleared by resetForm; while false, validateInput demands mobile and
   * name and buildParams sends them as for a new vehicle.
   */
  boolean          existed         = false;
  boolean          editing         = false;
  /**
   * Written only inside validateInput's config branch, so it keeps its last value whenever that
   * branch is not taken.
   */
  boolean          telecomVerified = false;

  /**
   * Online config value IS_CHECK_TELECOM read in onCreate; validateInput passes it with "true" to
   * a_2.a to decide whether telecomVerified is updated.
   */
  private String   telecomCheckConfig;
  /**
   * Starts as "default" and takes vehicle.getPhone() in fillVehicle; a_2.c and a_2.d tests on it
   * decide whether the mobile is asked for, validated and sent, and whether the contact layout
   * hides.
   */
  private String   ownerKey        = "default";
  private long     vehicleId;
  /**
   * -1 means no vehicle loaded, and fillVehicle copies the vehicle version here. A value of 0
   * keeps the extra layout open and makes buildParams send detail fields. Any other value hides
   * that layout, and a positive one also skips the required detail checks in validateInput.
   */
  private long     existingId      = -1;

  private EditText nameEdit, mobileEdit;
  EditText plateNumberEdit;
  private EditText lengthEdit, tonnageEdit;
  private Spinner axleSpinner, containerSpinner;
  private Spinner provinceSpinner, plateLetterSpinner;

  /**
   * Container & axle
   */
  private String[] containerTypes = null;
  /**
   * Like containerTypes, filled from VehicleOptions in initView; spinner positions index both
   * arrays directly, and position 0 counts as no choice in putFormFields and validateInput.
   */
  private String[] axleModels = null;

  /**
   * Province & plate letters
   */
  private String[] provinces = null;
  /**
   * provinces and plateLetters come from string-array resources in initView; their selected
   * entries prefix the typed plate in queryVehicle and buildParams.
   */
  private String[] plateLetters = null;

  private LinearLayout contactLayout, nameLayout, extraLayout;
  RegionSelector       regionSelector;
  /**
   * Ids of chosen destinations; initView hands this list to DestinationAdapter, and fillVehicle
   * and resetForm clear it before notifying the adapter.
   */
  List<Long>           destinationIds = new ArrayList<Long>();
  /**
   * Built with this activity; initListener attaches it to the adapter, and fillVehicle and
   * resetForm also call it directly after changing the list.
   */
  OnItemRemovedListener selectionListener = new DestinationRemovedListener(this);
  DestinationAdapter destinationAdapter;
  WrapHeightGridView destinationGrid;
  private TextView         destinationsView;

  private TextView ownerPhoneView, vehicleCodeView, ownerNameView;
  private TextView modelView, subModelView, lengthView, tonnageView;
  private TextView axleStatusView, existTipView;
  private LinearLayout existingInfoLayout;

  private Button confirmButton;
  private Button selectDestinationButton;

  /**
   * 车辆的信息
   */
  void fillVehicle(Place vehicle) {
    // Fills the read-only labels and the editable inputs from the looked-up vehicle and marks the
    // form as editing an existing record; initView must have run, since the arrays, views and
    // adapter used here are created there.
    vehicleId = vehicle.getId();
    existed = true;
    editing = true;
    // The vehicle version becomes existingId; whether it is zero decides the layout branch at the
    // end of this method and which fields buildParams sends.
    existingId = vehicle.getVersion();
    ownerKey = vehicle.getPhone();
    existingInfoLayout.setVisibility(View.VISIBLE);
    existTipView.setVisibility(View.VISIBLE);
    ownerNameView.setText(vehicle.getCode());
    ownerPhoneView.setText(vehicle.getName());
    vehicleCodeView.setText(vehicle.getPhone());

    String model = vehicle.getAddress();
    String subModel = vehicle.getTitle();

    modelView.setText(model);
    subModelView.setText(subModel);

    // There is no break: the last index whose entry passes a_2.a against model is selected, and
    // the spinner is left as it was if none does.
    for (int i = 0; i < containerTypes.length; ++i)
    {
      if (a_2.a(containerTypes[i], model))
      {
        containerSpinner.setSelection(i);
      }
    }

    for (int i = 0; i < axleModels.length; ++i)
    {
      if (a_2.a(axleModels[i], subModel))
      {
        axleSpinner.setSelection(i);
      }
    }

    // The latitude value is shown as the length in metres and the longitude as tonnage in tonnes,
    // e.g. 12.5 gives the label "12.5米" and the input "12.5"; a value of 0 leaves both label and
    // input untouched.
    Double tmp = vehicle.getLatitude();
    if (tmp != 0)
    {
      lengthView.setText(tmp.toString() + "米");
      lengthEdit.setText(tmp.toString());
    }
    tmp = vehicle.getLongitude();
    if (tmp != 0)
    {
      tonnageView.setText(tmp.toString() + "吨");
      tonnageEdit.setText(tmp.toString());
    }
    if (vehicle.getDeleted())
    {
      axleStatusView.setText("是");
    }
    else
    {
      axleStatusView.setText("否");
    }
    // getStatus holds comma-separated destination ids, e.g. "12,34," splits to "12" and "34"
    // because split drops the trailing empty part. Both ids are added, and the label reads each
    // city name followed by a comma. A piece that passes a_2.d but that Long.parseLong cannot read
    // throws NumberFormatException.
    String destinations = vehicle.getStatus();
    destinationIds.clear();
    if (a_2.d(destinations))
    {
      String[] destIds = destinations.split(",");
      StringBuilder dest = new StringBuilder();
      for (String id : destIds)
      {
        if (a_2.d(id))
        {
          long dId = Long.parseLong(id);
          destinationIds.add(dId);

          dest.append(CityRepository.getCityName(dId));
          dest.append(",");
        }
      }
      // The removal listener is invoked by hand after the list is rebuilt, then the adapter is
      // told to redraw the grid.
      selectionListener.onItemRemoved();
      destinationAdapter.notifyDataSetChanged();
      destinationsView.setText(dest);
    }

    // A non-zero version hides the name and extra layouts and shows the plain exists tip; zero
    // keeps the extra layout so its details can be edited. In both branches the contact layout
    // hides only when ownerKey passes a_2.d.
    if (existingId != 0)
    {
      existTipView.setText("该车辆信息已存在");
      if (a_2.d(ownerKey))
      {
        contactLayout.setVisibility(View.GONE);
      }
      nameLayout.setVisibility(View.GONE);
      extraLayout.setVisibility(View.GONE);
    }
    else
    {
      existTipView.setText("该车辆信息已存在,部分信息可做修改");
      if (a_2.d(ownerKey))
      {
        contactLayout.setVisibility(View.GONE);
      }
      nameLayout.setVisibility(View.GONE);
    }
  }

  /**
   * @description: 通过车牌查询车辆信息
   */
  void queryVehicle(String vehicleCode) {
    // The full plate is the selected province, then the selected letter, then the typed text, e.g.
    // "P" + "L" + "12345" gives "PL12345". It is sent as "pln" to AddVehicleLoadTask.
    String code = provinces[provinceSpinner.getSelectedItemPosition()].concat(
        plateLetters[plateLetterSpinner.getSelectedItemPosition()].concat(vehicleCode));

    HashMap params = new HashMap();
    params.put("pln", code);
    new AddVehicleLoadTask(this, this).execute(new RequestParams[] { new RequestParams(params) });
  }

  /**
   * Adds the optional vehicle detail keys used by both request kinds in buildParams; a key is put
   * only when the user set a value, so spinners at position 0 and blank-checked inputs are left
   * out.
   */
  private void putFormFields(HashMap params) {
    int pos = containerSpinner.getSelectedItemPosition();
    if (pos > 0)
    {
      params.put("model2", containerTypes[pos]);
    }
    pos = axleSpinner.getSelectedItemPosition();
    if (pos > 0)
    {
      params.put("model1", axleModels[pos]);
    }
    if (destinationIds.size() > 0)
    {
      // Ids are joined with a trailing comma, e.g. [12, 34] becomes "12,34,"; the StringBuilder
      // itself, not a String, is put in the map.
      StringBuilder dest = new StringBuilder();
      for (Long id : destinationIds)
      {
        dest.append(id.toString());
        dest.append(",");
      }
      params.put("destinations", dest);
    }
    // Length and tonnage are sent as the typed text under "tl" and "tonnage".
    String s = lengthEdit.getText().toString();
    if (a_2.d(s))
    {
      params.put("tl", s);
    }
    s = tonnageEdit.getText().toString();
    if (a_2.d(s))
    {
      params.put("tonnage", s);
    }
  }

  /**
   * @description: 上传车辆
   */
  final void uploadVehicle() {
    // The request body comes from buildParams, whose keys depend on existed, existingId and
    // ownerKey at call time.
    new AddVehicleResultTask(this, this).execute(new RequestParams[] { new RequestParams(
        buildParams()) });
  }

  /**
   * @description: 重置表单
   */
  final void resetForm() {
    // Undoes fillVehicle: it shows every input layout, hides the existing-vehicle block and tip,
    // clears details and destinations, and restores existingId to -1, vehicleId to 0 and ownerKey
    // to "default".
    contactLayout.setVisibility(View.VISIBLE);
    nameLayout.setVisibility(View.VISIBLE);
    extraLayout.setVisibility(View.VISIBLE);
    existingInfoLayout.setVisibility(View.GONE);

    containerSpinner.setSelection(0);
    axleSpinner.setSelection(0);
    lengthEdit.setText("");
    tonnageEdit.setText("");
    destinationIds.clear();
    selectionListener.onItemRemoved();
    destinationAdapter.notifyDataSetChanged();
    existTipView.setVisibility(View.GONE);
    editing = false;
    existed = false;
    existingId = -1;
    vehicleId = 0;
    ownerKey = "default";
  }

  /**
   * @description: 验证表单
   * @return boolean 是否通过验证
   */
  final boolean validateInput() {
    // Checks run in order and stop at the first failure, each showing a toast; the typed plate
    // part must be exactly five characters, e.g. "12345", because province and letter come from
    // the spinners.
    String plateNumber = plateNumberEdit.getText().toString();

    if (a_2.c(plateNumber))
    {
      Toast.makeText(this, "请输入车牌号码", Toast.LENGTH_SHORT).show();
      return false;
    }
    else if (plateNumber.length() != 5)
    {
      Toast.makeText(this, "请输入正确的车牌号码", Toast.LENGTH_SHORT).show();
      return false;
    }
    else
    {
      String mobile = mobileEdit.getText().toString();
      // Mobile is required and validated for a new vehicle, or for a loaded one whose ownerKey
      // passes a_2.c.
      if (!existed || (a_2.c(ownerKey)))
      {
        if (a_2.c(mobile))
        {
          Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
          return false;
        }
        if (!InputValidator.isMobileNumber(mobile))
        {
          Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
          return false;
        }

        // When the config check passes, the two blocks together set telecomVerified to whether
        // InputValidator.isTelecomNumber accepts the mobile; when it fails, the flag is not
        // touched.
        if (a_2.a(telecomCheckConfig, "true"))
        {
          if (InputValidator.isTelecomNumber(mobile))
          {
            telecomVerified = true;
          }
        }
        if (a_2.a(telecomCheckConfig, "true"))
        {
          if (!InputValidator.isTelecomNumber(mobile))
          {
            telecomVerified = false;
          }
        }
      }

      if (!existed)
      {
        String name = nameEdit.getText().toString();
        if (a_2.c(name))
        {
          Toast.makeText(this, "请输入司机姓名", Toast.LENGTH_SHORT).show();
          return false;
        }
        // A name that InputValidator.isChinese rejects must still be at least two characters long;
        // one that it accepts passes at any length.
        if (!InputValidator.isChinese(name))
        {
          if (name.length() < 2)
          {
            Toast.makeText(this, "请输入中文的司机姓名且名字长度大于等于2", Toast.LENGTH_SHORT).show();
            return false;
          }
        }
      }
    }
    // The detail checks below are skipped when ownerKey passes a_2.c or existingId is positive; a
    // new vehicle reaches this point with ownerKey "default" and existingId -1.
    if (a_2.c(ownerKey))
    {
      return true;
    }
    if (existingId > 0)
    {
      return true;
    }

    // Required details are container and axle spinners off position 0, then non-blank, non-zero
    // length and tonnage, e.g. "0" or "0.0" parses to 0 and is rejected. Text that
    // Double.parseDouble cannot read throws NumberFormatException instead of showing a toast.
    if (containerSpinner.getSelectedItemPosition() == 0)
    {
      Toast.makeText(this, "请选择货箱结构", Toast.LENGTH_SHORT).show();
    }
    else if (axleSpinner.getSelectedItemPosition() == 0)
    {
      Toast.makeText(this, "请选择拖轮挂轴", Toast.LENGTH_SHORT).show();
    }
    else
    {
      String vehicleLength = lengthEdit.getText().toString();
      String vehicleTonnage = tonnageEdit.getText().toString();
      if (a_2.c(vehicleLength))
      {
        Toast.makeText(this, "请输入车长", Toast.LENGTH_SHORT).show();
      }
      else if (Double.parseDouble(vehicleLength) == 0)
      {
        Toast.makeText(this, "请输入正确的车长", Toast.LENGTH_SHORT).show();
      }
      else if (a_2.c(vehicleTonnage))
      {
        Toast.makeText(this, "请输入吨位", Toast.LENGTH_SHORT).show();
      }
      else if (Double.parseDouble(vehicleTonnage) == 0)
      {
        Toast.makeText(this, "请输入正确的吨位", Toast.LENGTH_SHORT).show();
      }
      else
      {
        return true;
      }
    }
    // Reached after any of the detail toasts above.
    return false;
  }

  private HashMap buildParams() {
    HashMap params = new HashMap();
    // Uses the same plate construction as queryVehicle, with the typed plate number.
    params.put("pln", provinces[provinceSpinner.getSelectedItemPosition()].concat(plateLetters[plateLetterSpinner.getSelectedItemPosition()].concat(plateNumberEdit.getText().toString())));
    // An existing vehicle sends its id and the existed flag. It sends details only when existingId
    // is 0, the editable case, and the mobile only when ownerKey passes a_2.c, the same test
    // validateInput used.
    if (existed)
    {
      params.put("vehicleId", vehicleId);
      params.put("existed", existed);
      if (existingId == 0)
      {
        putFormFields(params);
      }
      if (a_2.c(ownerKey))
      {
        params.put("mobile", mobileEdit.getText().toString());
      }
    }

    // A new vehicle always sends mobile and name, plus whatever detail fields putFormFields finds
    // set.
    if (!existed)
    {
      params.put("mobile", mobileEdit.getText().toString());
      params.put("name", nameEdit.getText().toString());
      putFormFields(params);
    }
    return params;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    //取得配置参数
    MobclickAgent.updateOnlineConfig(this);
    // Read once per creation and kept for every later validateInput call.
    telecomCheckConfig = MobclickAgent.getConfigParams(this, "IS_CHECK_TELECOM");
  }

  @Override
  protected void initView() {
    super.initView();

    plateNumberEdit = (EditText) findViewById(R.id.addPlateNum);
    mobileEdit = (EditText) findViewById(R.id.addMobile);

    contactLayout = (LinearLayout) findViewById(R.id.addContactLayout);
    nameLayout = (LinearLayout) findViewById(R.id.addNameLayout);
    extraLayout = (LinearLayout) findViewById(R.id.addVehicleExtraLayout);

    nameEdit = (EditText) findViewById(R.id.contactName);
    containerSpinner = (Spinner) findViewById(R.id.addContainerType);
    axleSpinner = (Spinner) findViewById(R.id.addAxleType);
    provinceSpinner = (Spinner) findViewById(R.id.plate_provinces);
    plateLetterSpinner = (Spinner) findViewById(R.id.plate_letters);

    lengthEdit = (EditText) findViewById(R.id.addVehicleLength);
    tonnageEdit = (EditText) findViewById(R.id.addVehicleTonnage);

    existTipView = (TextView) findViewById(R.id.addExistTip);
    existingInfoLayout = (LinearLayout) findViewById(R.id.addExistVehicleLayout);

    ownerPhoneView = (TextView) findViewById(R.id.ownerPhone);
    vehicleCodeView = (TextView) findViewById(R.id.addRelatedPlateNum);
    ownerNameView = (TextView) findViewById(R.id.vehicleOwnerName);
    subModelView = (TextView) findViewById(R.id.editText3);
    lengthView = (TextView) findViewById(R.id.vehicleLength);
    tonnageView = (TextView) findViewById(R.id.textView6);
    modelView = (TextView) findViewById(R.id.textView4);
    axleStatusView = (TextView) findViewById(R.id.backWheel);

    destinationsView = (TextView) findViewById(R.id.otherDescription);

    confirmButton = (Button) findViewById(R.id.addVehicleButton);
    selectDestinationButton = (Button) findViewById(R.id.selectDestinationButton);

    regionSelector = (RegionSelector)findViewById(R.id.regionSelector);
    destinationGrid = (WrapHeightGridView)findViewById(R.id.desGrid);

    // The destination grid starts hidden, and the title bar's right button is not used on this
    // screen.
    destinationGrid.setVisibility(View.GONE);
    titleRightButton.setVisibility(View.GONE);

    // The arrays are assigned before the adapters are built over them and before fillVehicle or
    // queryVehicle index them by spinner position.
    containerTypes = VehicleOptions.containerTypes;
    axleModels = VehicleOptions.axleModels;
    provinces = getResources().getStringArray(R.array.provinces);
    plateLetters = getResources().getStringArray(R.array.plate_letters);

    ArrayAdapter containerTypeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, containerTypes);
    ArrayAdapter axleTypeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, axleModels);
    ArrayAdapter provinceAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, provinces);
    ArrayAdapter plateLetterAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, plateLetters);

    containerTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    axleTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    provinceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    plateLetterAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

    containerSpinner.setAdapter(containerTypeAdapter);
    axleSpinner.setAdapter(axleTypeAdapter);
    provinceSpinner.setAdapter(provinceAdapter);
    plateLetterSpinner.setAdapter(plateLetterAdapter);

    // Built over destinationIds; initListener attaches selectionListener to this adapter, so it
    // must already exist.
    destinationAdapter = new DestinationAdapter(destinationIds, this, true);
    destinationGrid.setAdapter(destinationAdapter);

  }

  @Override
  protected void initListener() {
    super.initListener();

    // Each listener receives this activity; initView must have run first, because every view and
    // the adapter used here are created there.
    plateNumberEdit.addTextChangedListener(new AddVehicleTextWatcher(this));
    confirmButton.setOnClickListener(new AddVehicleLineListener(this));
    destinationAdapter.setListener(selectionListener);
    provinceSpinner.setOnItemSelectedListener(new AddVehicleSpinnerListener(this));
    plateLetterSpinner.setOnItemSelectedListener(new AddVehicleSelectListener(this));
    selectDestinationButton.setOnClickListener(new AddVehicleSubmitListener(this));
  }

  @Override
  protected int getTitleResId() {
    return R.string.title_add_vehicle;
  }

  @Override
  protected int getLayoutResId() {
    return  R.layout.add_vehicle;
  }
}
