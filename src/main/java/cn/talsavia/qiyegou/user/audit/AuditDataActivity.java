/*
 * Collects a store's audit data: company fields, an area, a map location and three photos. It
 * validates these and submits them through MaterialManager. Each photo is previewed as soon as it
 * is picked, then uploaded. The upload's returned path is stored in imagePath, imagePath1 or
 * imagePath2, chosen by the flag field. Submission needs all three paths. In edit mode (the
 * "isEdit" extra), the screen loads the saved data to prefill the form. It also checks the audit
 * step on every resume and leaves for the progress screen once the step is 1. After a successful
 * submit, it records step 1 in the saved Account and moves to the progress screen.
 */
package cn.talsavia.qiyegou.user.audit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.manager.MaterialManager;
import cn.talsavia.qiyegou.user.manager.PhotoManager;
import cn.talsavia.qiyegou.user.manager.UpdataImageManager;
import cn.talsavia.qiyegou.user.model.Account;
import cn.talsavia.qiyegou.user.model.AuditDataModle;
import cn.talsavia.qiyegou.user.model.AuditStepModle;
import cn.talsavia.qiyegou.user.model.Location;
import cn.talsavia.qiyegou.utils.GsonUtil;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class AuditDataActivity extends BasePurchaseActivity implements View.OnClickListener {

  private ImageView image_license, image_contacts_1, image_contacts_2, iv_location;
  private TextView tv_zj_area, et_zj_location;
  private EditText edit_zj_num, edit_zj_name, edit_zj_contacts_num,
          edit_zj_contacts_tel, edit_zj_contacts_remark, edit_zj_contacts_name,
          edit_zj_contacts_email, edit_zj_address;
  private Spinner sp_zj_type, sp_zj_contacts_type;

  //照片路径
  private String imagePath = "", imagePath1 = "", imagePath2 = "";
  //经纬度信息
  private Location location;
  //区域选择框
  BottomDialog areaDialog;

  //判断用户点击的是哪个照片
  private int flag;

  private MyResponseHandler handler, imageHandler, proHandler, dataHandler;

  private MaterialManager manager;
  //是否编辑已提交的资料
  boolean isEdit = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_regist_details);
    // The handlers must exist before the edit-mode fetch below, which passes dataHandler.
    initHandler();
    initData();
    initView();
    // Read after the views are bound, because the data fetched in edit mode is written straight
    // into them.
    isEdit = getIntent().getBooleanExtra("isEdit", false);
    if (isEdit) {
      manager.getAuditData(dataHandler);
    }
  }

  /** 初始化view
   * */
  private void initView() {
    ((TextView) get(R.id.title_name)).setText(R.string.store_data);
    get(R.id.im_submit).setOnClickListener(this);
    get(R.id.title_back).setOnClickListener(this);
    //营业执照
    image_license = ((ImageView) get(R.id.image_license));
    //商家照
    image_contacts_1 = (ImageView) get(R.id.image_contacts_1);
    //身份证照
    image_contacts_2 = (ImageView) get(R.id.image_contacts_2);
    //选择经纬度的view
    et_zj_location = (TextView) get(R.id.et_zj_location);
    //传递区域的view
    tv_zj_area = (TextView) get(R.id.tv_zj_area);
    //单位类型
    sp_zj_type = (Spinner) get(R.id.sp_zj_type);
    //有效期限 类型
    sp_zj_contacts_type = (Spinner) get(R.id.sp_zj_contacts_type);
    //单位名称
    edit_zj_name = (EditText) get(R.id.edit_zj_name);
    //信用代码
    edit_zj_num = (EditText) get(R.id.edit_zj_num);
    //注册地址
    edit_zj_address = (EditText) get(R.id.edit_zj_address);
    //邮箱
    edit_zj_contacts_email = (EditText) get(R.id.edit_zj_contacts_email);
    //联系人
    edit_zj_contacts_name = (EditText) get(R.id.edit_zj_contacts_name);
    //证件号
    edit_zj_contacts_num = (EditText) get(R.id.edit_zj_contacts_num);
    //电话号码
    edit_zj_contacts_tel = (EditText) get(R.id.edit_zj_contacts_tel);
    //备注
    edit_zj_contacts_remark = (EditText) get(R.id.edit_zj_contacts_remark);
    //定位图标
    iv_location = (ImageView) get(R.id.iv_location);
    image_license.setOnClickListener(this);
    image_contacts_1.setOnClickListener(this);
    image_contacts_2.setOnClickListener(this);
    tv_zj_area.setOnClickListener(this);
    iv_location.setOnClickListener(this);

  }

  private void initData() {
    //初始化区域选择框
    areaDialog = new BottomDialog(this);
    //传递回区域的监听
    areaDialog.setOnAddressSelectedListener(listener);
    //关闭选择框的监听
    areaDialog.setDialogDismisListener(mCloseListener);
    manager = new MaterialManager();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the first. So an edit session that is already at audit step
    // 1 is redirected as soon as the response arrives.
    if (isEdit) {
      showProgress();
      manager.getAuditStep(proHandler);
    }
  }

  @Override
  public void onClick(View v) {
    int i = v.getId();
    //选择区域的view
    if (i == R.id.tv_zj_area) {
      areaDialog.show();
    } else if (i == R.id.title_back) {
      finish();
    } else if (i == R.id.iv_location) {
      //定位图标
      Intent intent = new Intent(this, RequestLocationActivity.class);
      // Request code 0 marks the location result in onActivityResult.
      startActivityForResult(intent, 0);
    } else if (i == R.id.im_submit) {
      submit();
    } else if (i == R.id.image_license) {
      flag = 0;
      PhotoManager.getSinglePhoto(this);
    } else if (i == R.id.image_contacts_1) {
      flag = 1;
      PhotoManager.getSinglePhoto(this);
    } else if (i == R.id.image_contacts_2) {
      flag = 2;
      PhotoManager.getSinglePhoto(this);
    }
  }
  //提交所有数据
  private void submit() {
    String name = edit_zj_name.getText().toString().trim();
    String num = edit_zj_num.getText().toString().trim();
    String area = tv_zj_area.getText().toString().trim();
    String address = edit_zj_address.getText().toString().trim();
    // This local String shadows the location field. The field is reached as this.location further
    // down.
    String location = et_zj_location.getText().toString().trim();

    String contactsName = edit_zj_contacts_name.getText().toString().trim();
    String contactsNum = edit_zj_contacts_num.getText().toString().trim();
    String contactsTel = edit_zj_contacts_tel.getText().toString().trim();
    String contactsEmail = edit_zj_contacts_email.getText().toString().trim();
    String remark = edit_zj_contacts_remark.getText().toString().trim();
    String type = sp_zj_type.getSelectedItem().toString();
    String contactsType = sp_zj_contacts_type.getSelectedItem().toString();
    // Checks run in form order, and only the first failing field gets a toast. Nothing is sent
    // until all of them pass.
    if (StringUtils.isEmpty(name)) {
      ToastUtils.makeTextShort("请填写单位名称");
    } else if (StringUtils.isEmpty(num)) {
      ToastUtils.makeTextShort("请填写证件号码");
    } else if (StringUtils.isEmpty(area)) {
      ToastUtils.makeTextShort("请选择所属区域");
    } else if (StringUtils.isEmpty(address)) {
      ToastUtils.makeTextShort("请填写注册地址");
    } else if (StringUtils.isEmpty(location)) {
      ToastUtils.makeTextShort("请选取企业地址");
    } else if (StringUtils.isEmpty(contactsName)) {
      ToastUtils.makeTextShort("请输入联系人姓名");
    } else if (StringUtils.isEmpty(contactsNum)) {
      ToastUtils.makeTextShort("请填写证件号码");
    } else if (StringUtils.isEmpty(contactsTel)) {
      ToastUtils.makeTextShort("请输入电话号码");
    } else if (!StringUtils.isEmail(contactsEmail)) {
      ToastUtils.makeTextShort("请输入正确的电子邮箱");
    } else if (StringUtils.isEmpty(imagePath) || StringUtils.isEmpty(imagePath1) || StringUtils.isEmpty(imagePath2)) {
      ToastUtils.makeTextShort(R.string.hint_no_id_picture);
    } else {
      showProgress();
      // If no Location object has been set, fixed default coordinates are used, so submitData
      // always gets one.
      if (this.location == null) {
        this.location = new Location();
        this.location.setLatitude(34.253212);
        this.location.setLongitude(108.918447);
      }
      manager.submitData(location, type, num, imagePath, address, name, area,
              contactsName, contactsEmail, imagePath1, imagePath2, contactsTel, remark,
              contactsType, contactsNum, this.location, handler);
    }

  }
  //传递区域的监听
  private OnAddressSelectedListener listener = new OnAddressSelectedListener() {
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
      areaDialog.dismiss();
      // The names are joined without separators, and any missing level is skipped. For example,
      // province "A", no city and county "C" give "AC".
      String s = (province == null ? "" : province.name)
              + (city == null ? "" : city.name)
              + (county == null ? "" : county.name)
              + (street == null ? "" : street.name);
      tv_zj_area.setText(s);
    }
  };

  private AddressSelector.OnDialogCloseListener mCloseListener = new AddressSelector.OnDialogCloseListener() {
    @Override
    public void dialogclose() {
      if (areaDialog != null)
        areaDialog.dismiss();
    }
  };

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker returns the location as JSON. It is parsed into the shared field, which submit()
    // later sends.
    if (requestCode == 0 && resultCode == RESULT_OK) {
      String locationJson = data.getStringExtra("location");
      location = GsonUtil.fromJson(locationJson, Location.class);
      et_zj_location.setText(location.getAddress());
    }
    if (requestCode == PhotoManager.REQUEST_IMAGE && resultCode == RESULT_OK) {
      List<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
      // Only the first path is used, since one photo is picked at a time. The licence slot (flag
      // 0) uploads with UPDATA_TYPE_ID, and the other two slots keep "203".
      String type = "203";
      if (flag == 0) {
        PhotoManager.displayImage(path.get(0), image_license);
        type = UpdataImageManager.UPDATA_TYPE_ID;
      } else if (flag == 1) {
        PhotoManager.displayImage(path.get(0), image_contacts_1);
      } else {
        PhotoManager.displayImage(path.get(0), image_contacts_2);
      }
      try {
        // Progress is shown before the upload. If the file cannot be opened, it is dismissed and a
        // toast reports the failure.
        showProgress();
        UpdataImageManager um = new UpdataImageManager();
        // The path is stored only when imageHandler succeeds, not here.
        um.updateImageToNet(new File(path.get(0)), type, imageHandler);

      } catch (FileNotFoundException e) {
        e.printStackTrace();
        closeProgress();
        ToastUtils.makeTextShort(R.string.fail_upload_picture);
      }
    }
  }

  private void showDataToView(AuditDataModle data) {
    // Prefilling happens only when a shop name came back, so an empty response leaves the form
    // untouched.
    if (!StringUtils.isEmpty(data.shop_name)) {
      edit_zj_name.setText(data.shop_name);
      et_zj_location.setText(data.shop_address);
      edit_zj_contacts_name.setText(data.shopkeeper);
      edit_zj_contacts_tel.setText(data.contact_tel);
      edit_zj_contacts_num.setText(data.shopidno);
      edit_zj_contacts_email.setText(data.email);
      edit_zj_contacts_remark.setText(data.bz);
      tv_zj_area.setText(data.location);
      edit_zj_num.setText(data.cmno);
      edit_zj_address.setText(data.zjlocation);

      imagePath = data.pic;
      GlideUtils.loadImageViewDefault(AuditDataActivity.this, imagePath, image_license);

      imagePath1 = data.idnoimg1;
      GlideUtils.loadImageViewDefault(AuditDataActivity.this, imagePath1, image_contacts_1);

      imagePath2 = data.idnoimg2;
      GlideUtils.loadImageViewDefault(AuditDataActivity.this, imagePath2, image_contacts_2);
      // A Location is rebuilt from the saved address and coordinates. An edit can then be
      // submitted without picking the location again.
      location = new Location();
      location.setAddress(data.shop_address);
      location.setLatitude(data.lat);
      location.setLongitude(data.lon);
    }
  }

  private void initHandler() {
    // This fetch passes no dialog, unlike the other three handlers.
    dataHandler = new MyResponseHandler<AuditDataModle>(this, null) {
      @Override
      public void onSuccess(AuditDataModle dataModle) {
        showDataToView(dataModle);
      }
    };
    handler = new MyResponseHandler<String>(this, dialog) {
      @Override
      public void onSuccess(String s) {
        // Marks the saved account as at step 1 and sets its service value before moving to the
        // progress screen. finish() removes this form from the back stack.
        Account account = Preferences.getPreferences().getAccount();
        account.dataStep = 1;
        account.service = "568";
        Preferences.getPreferences().setAccount(account);
        startActivity(new Intent(AuditDataActivity.this, AuditProgressActivity.class));
        finish();
        ToastUtils.makeTextShort(R.string.wait_for_audit);
      }
    };
    imageHandler = new MyResponseHandler<String>(this, dialog) {
      @Override
      public void onSuccess(String s) {
        // flag is read when the response arrives, not when the upload started.
        if (flag == 0) {
          imagePath = s;
        } else if (flag == 1) {
          imagePath1 = s;
        } else {
          imagePath2 = s;
        }

      }
    };

    proHandler = new MyResponseHandler<AuditStepModle>(this, dialog) {
      @Override
      public void onSuccess(AuditStepModle auditStepModle) {
        if (auditStepModle != null) {
          // Only step 1 causes a redirect. Any other step, or a null model, leaves the form open
          // for editing.
          if (auditStepModle.step == 1) {
            Account account = Preferences.getPreferences().getAccount();
            account.dataStep = 1;
            Preferences.getPreferences().setAccount(account);
            startActivity(new Intent(AuditDataActivity.this, AuditProgressActivity.class));
            finish();
          }
        }
      }
    };
  }
}
