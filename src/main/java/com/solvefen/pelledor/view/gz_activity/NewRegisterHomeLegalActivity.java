/*
 * Gathers the fields of a legal-person registration form and passes them to LegalRegisterActivity.
 * On start it fetches the nation and organization type lists from the server into string lists for
 * the pickers. A tapped row either opens GZEditTextInputActivity for free text, whose result
 * returns through onActivityResult keyed by request code, or fills a wheel in a bottom sheet. The
 * sheet's confirm button, handled in onClick, writes the choice back and uses pickerType to know
 * which row opened the sheet. The next button checks that every field is filled before starting
 * the next screen.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.respones.MinZuBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_view.WheelView;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewRegisterHomeLegalActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.re_leixing)
  RelativeLayout reLeixing;
  @BindView(R.id.re_qiye_name)
  RelativeLayout reQiyeName;
  @BindView(R.id.re_shebaoma)
  RelativeLayout reShebaoma;
  @BindView(R.id.re_name)
  RelativeLayout reName;
  @BindView(R.id.re_sex)
  RelativeLayout reSex;
  @BindView(R.id.re_minzu)
  RelativeLayout reMinzu;
  @BindView(R.id.re_code)
  RelativeLayout reCode;
  @BindView(R.id.tv_qiye_type)
  TextView tvQiyeType;
  @BindView(R.id.tv_qiy_name)
  TextView tvQiyName;
  @BindView(R.id.tv_shebaoma)
  TextView tvShebaoma;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_sex)
  TextView tvSex;
  @BindView(R.id.tv_minzu)
  TextView tvMinzu;
  @BindView(R.id.tv_code)
  TextView tvCode;
  @BindView(R.id.tv_next)
  TextView tvNext;
  /**
   * Rebuilt on every tap in onViewClicked; onClick dismisses whichever instance was built last.
   */
  private BottomSheetDialog bottomSheetDialog;
  private WheelView wheelView;
  /**
   * Which list the sheet is showing: 0 organization type, 1 nation, 2 sex. onClick treats any
   * value other than 0 or 1 as sex.
   */
  private int pickerType;

  /**
   * Set when loadOrganizationTypes succeeds and holds one description per server item, in server
   * order.
   */
  private List<String> organizationTypeList;
  private List<String> nationList;
  /**
   * Set from the wheel index when a nation is confirmed and stays empty until then. It is sent as
   * the nation extra in place of the displayed text.
   */
  private String nationCode = "";
  private String organizationTypeCode = "";

  @Override
  public int getLayoutId() {
    return R.layout.homelegal;
  }

  /**
   * loadNationTypes shows a progress dialog and then both requests start; the callbacks of each
   * request call dismissDialog.
   */
  @Override
  public void init(Bundle savedInstanceState) {
    MyApplication.getInstance().addActivity(this);
    tvTitle.setText("法人注册");
    loadNationTypes();
    loadOrganizationTypes();
  }

  @Override
  public View getReplaceView() {
    return null;
  }

  /**
   * 获取组织机构类型列表
   */
  private void loadOrganizationTypes() {
    // The task runs the gz_zuzhi call and reports to the listener below. On failure it only
    // dismisses the dialog, and the list stays unset.
    new BaseTask<List<MinZuBean.ZuZhiDataBean>>(
        mActivity,
        GZRServices.get(mActivity).gz_zuzhi()
    ).handleResponse(new BaseTask.ResponseListener<List<MinZuBean.ZuZhiDataBean>>() {
      @Override
      public void onSuccess(List<MinZuBean.ZuZhiDataBean> resp) {
        parseOrganizationTypes(resp);
      }
      private void parseOrganizationTypes(List<MinZuBean.ZuZhiDataBean> resp) {
        dismissDialog();
        organizationTypeList = new ArrayList<>();
        for (MinZuBean.ZuZhiDataBean organizationType : resp) {
          // Appending "" turns a null description into the text "null" instead of adding a null
          // item.
          organizationTypeList.add(organizationType.getOrganizationTypeDesc() + "");
        }
      }
      @Override
      public void onFail() {
        dismissDialog();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * One handler serves every row, the next button and the back image. It builds a fresh bottom
   * sheet holding the wheel before the switch, even though only the three picker rows show it.
   */
  @OnClick({R.id.tv_next, R.id.re_leixing, R.id.re_qiye_name, R.id.re_shebaoma, R.id.re_name, R.id.re_sex, R.id.re_minzu, R.id.re_code, R.id.img_back})
  public void onViewClicked(View view) {
    bottomSheetDialog = new BottomSheetDialog(this);
    bottomSheetDialog.setCancelable(false);

    View inflate = LayoutInflater.from(this).inflate(R.layout.layout_legal_resiger_bottom, null, false);
    inflate.findViewById(R.id.tv_cancle).setOnClickListener(this);
    inflate.findViewById(R.id.tv_conform).setOnClickListener(this);
    wheelView = (WheelView) inflate.findViewById(R.id.wheelView);
    wheelView.setOffset(1);
    bottomSheetDialog.setContentView(inflate);
    switch (view.getId()) {
      // Each empty check shows a toast and breaks out of the switch, so the first empty field
      // stops the submit and the checks after it do not run.
      case R.id.tv_next: {
        if(tvQiyeType.getText().toString().isEmpty()){
          ToastUtils.getInstance().showShort(mActivity,"企业类型不能为空!");
          break;
        }
        if(tvQiyName.getText().toString().isEmpty()){
          ToastUtils.getInstance().showShort(mActivity,"企业名称不能为空!");
          break;
        }
        if(tvShebaoma.getText().toString().isEmpty()){
          ToastUtils.getInstance().showShort(mActivity,"统一社会编码不能为空!");
          break;
        }
        if(tvName.getText().toString().isEmpty()){
          ToastUtils.getInstance().showShort(mActivity,"法定代表人姓名不能为空!");
          break;
        }
        if(tvSex.getText().toString().isEmpty()){
          ToastUtils.getInstance().showShort(mActivity,"法定代表人性别不能为空!");
          break;
        }
        if(tvMinzu.getText().toString().isEmpty()){
          ToastUtils.getInstance().showShort(mActivity,"法定代表人民族不能为空!");
          break;
        }   if(tvCode.getText().toString().isEmpty()){
          ToastUtils.getInstance().showShort(mActivity,"法定代表人身份证号不能为空!");
          break;
        }
        // The type and nation extras carry the codes taken from the wheel index, not the displayed
        // text; the other extras carry the shown text.
        Intent legal=new Intent(NewRegisterHomeLegalActivity.this,LegalRegisterActivity.class);
        legal.putExtra("tvQiyeType",""+organizationTypeCode);
        legal.putExtra("tvQiyName",tvQiyName.getText().toString());
        legal.putExtra("tvShebaoma",tvShebaoma.getText().toString());
        legal.putExtra("tvName",tvName.getText().toString());
        legal.putExtra("tvSex",tvSex.getText().toString());
        legal.putExtra("tvMinzu",nationCode);
        legal.putExtra("tvCode",tvCode.getText().toString());
        startActivity(legal);
        break;
      }
      case R.id.re_leixing:
        pickerType = 0;
        wheelView.setItems(organizationTypeList);
        bottomSheetDialog.show();
        break; case R.id.img_back:
        finish();
        break;
      case R.id.re_qiye_name: {
        Intent qiyName=new Intent(NewRegisterHomeLegalActivity.this,GZEditTextInputActivity.class);
        qiyName.putExtra("title","企业名称");
        qiyName.putExtra("str",""+tvQiyName.getText().toString());
        // Request codes 10, 11, 12 and 14 tell onActivityResult which field the returned text
        // fills.
        startActivityForResult(qiyName,10);
      }
      break;
      case R.id.re_shebaoma: {
        Intent shebaoma=new Intent(NewRegisterHomeLegalActivity.this,GZEditTextInputActivity.class);
        shebaoma.putExtra("title","统一社会信用代码");
        shebaoma.putExtra("str",""+tvShebaoma.getText().toString());
        startActivityForResult(shebaoma,11);
      }
      break;
      case R.id.re_name: {
        Intent name=new Intent(NewRegisterHomeLegalActivity.this,GZEditTextInputActivity.class);
        name.putExtra("title","法定代表人姓名");
        name.putExtra("str",""+tvName.getText().toString());
        startActivityForResult(name,12);
      }
      break;
      case R.id.re_sex:
        pickerType = 2;
        // The sex options are fixed here, and confirming stores only the shown text, with no code.
        String[] sexArr = {"男", "女"};
        wheelView.setItems(Arrays.asList(sexArr));
        bottomSheetDialog.show();
        break;
      case R.id.re_minzu:
        pickerType = 1;
        wheelView.setItems(nationList);
        bottomSheetDialog.show();
        break;
      case R.id.re_code: {
        Intent code=new Intent(NewRegisterHomeLegalActivity.this,GZEditTextInputActivity.class);
        code.putExtra("title","法定代表人身份证号");
        code.putExtra("str",""+tvCode.getText().toString());
        startActivityForResult(code,14);
      }
      break;
    }
  }

  /**
   * 获取民族类型列表
   */
  private void loadNationTypes() {
    // Progress dialog is closed by either callback below, and the organization request's callbacks
    // call dismissDialog too.
    showDialogProgress("正在获取民族信息");
    new BaseTask<List<MinZuBean.MinZuDataBean>>(
        mActivity,
        GZRServices.get(mActivity).gz_minzu()
    ).handleResponse(new BaseTask.ResponseListener<List<MinZuBean.MinZuDataBean>>() {
      @Override
      public void onSuccess(List<MinZuBean.MinZuDataBean> resp) {
        parseNationTypes(resp);
      }
      private void parseNationTypes(List<MinZuBean.MinZuDataBean> resp) {
        dismissDialog();
        // The list is rebuilt from scratch on each success, one description per server item, with
        // null descriptions becoming "null".
        ToastUtils.getInstance().showShort(mActivity, "获取民族类型成功");
        nationList = new ArrayList<>();
        for (MinZuBean.MinZuDataBean nationType : resp) {
          nationList.add(nationType.getNationTypeDesc() + "");
        }
      }
      @Override
      public void onFail() {
        dismissDialog();
      }
    });
  }

  /**
   * The returned "value" extra is applied only when the input screen finished with RESULT_OK and
   * sent data; a cancel leaves the field unchanged.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK && data != null) {
      String value1 = data.getStringExtra("value");
      if (requestCode == 10) {
        tvQiyName.setText(value1);
      }
      if (requestCode == 11) {
        tvShebaoma.setText(value1);
      }
      if (requestCode == 12) {
        tvName.setText(value1);
      }
      if (requestCode == 13) {
        tvMinzu.setText(value1);
      }
      if (requestCode == 14) {
        tvCode.setText(value1);
      }
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancle:
        bottomSheetDialog.dismiss();
        break;
      // Dismisses the sheet, then copies the wheel selection into the row that opened it, chosen
      // by pickerType.
      case R.id.tv_conform:

        bottomSheetDialog.dismiss();
        if (pickerType == 0) {
          tvQiyeType.setText(wheelView.getSeletedItem());
          // Code is the one-based position: picking the third item (index 2) stores "3". The
          // nation code below is derived the same way.
          organizationTypeCode=""+(wheelView.getSeletedIndex() + 1);

        } else if (pickerType == 1) {
          nationCode="" + (wheelView.getSeletedIndex() + 1);
          tvMinzu.setText(wheelView.getSeletedItem());

        } else {
          tvSex.setText(wheelView.getSeletedItem());
        }
        break;
      default:
        break;
    }
  }
}
