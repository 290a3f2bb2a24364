/*
 * Runs a form for adding or editing a disposal site. A site passed in the launching intent puts
 * the screen in edit mode; otherwise a locally saved draft from PlaceDao, if there is one,
 * pre-fills an add form. Each image slot opens a picker under its own request code. The picked
 * file is uploaded with OssUtils, and the UploadEvent that arrives over EventBus stores the
 * returned key in the slot named by the last saved requestCode. Submitting checks the inputs and
 * then calls the presenter's addPlace or editPlace, depending on siteBean. In add mode, leaving
 * the screen offers to save a draft instead.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.place;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.database.helper.PlaceDao;
import com.drametor.mucktransportapp.di.component.DaggerAddPlaceComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AddPlaceContract;
import com.drametor.mucktransportapp.mvp.presenter.AddPlacePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.ContactPhoneActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MapActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;

import org.greenrobot.eventbus.Subscribe;

public class AddPlaceActivity extends BaseActivity<AddPlacePresenter> implements AddPlaceContract.View {

  @BindView(R.id.toolbar_back)
  RelativeLayout toolbarBack;
  @BindView(R.id.back)
  RelativeLayout back;
  @BindView(R.id.iv_place_head)
  ShapeImageView ivPlaceHead;
  @BindView(R.id.iv_absorptive_allow)
  ShapeImageView ivAbsorptiveAllow;
  @BindView(R.id.iv_raisedust_approval)
  ShapeImageView ivRaisedustApproval;
  @BindView(R.id.iv_correlation_prove)
  ShapeImageView ivCorrelationProve;
  @BindView(R.id.iv_principal_identity_is)
  ShapeImageView ivPrincipalIdentityIs;
  @BindView(R.id.iv_principal_identity_the)
  ShapeImageView ivPrincipalIdentityThe;
  @BindView(R.id.et_place_name)
  EditText etPlaceName;
  @BindView(R.id.tv_position_address)
  TextView tvPositionAddress;
  @BindView(R.id.tv_contact_phone)
  MyItemTextView tvContactPhone;
  @BindView(R.id.et_goods_info)
  EditText etGoodsInfo;
  @BindView(R.id.et_refued_goods)
  EditText etRefuedGoods;
  @BindView(R.id.btn_apply_auth)
  Button btnApplyAuth;

  /**
   * Image values for the six slots hold keys from upload events or values copied from a loaded
   * bean. An empty string means nothing has been chosen, and only place_head is required on
   * submit.
   */
  private String place_head = "";
  private String absorptive_allow = "";
  private String raisedust_approval = "";
  private String correlation_prove = "";
  private String principal_identity_is = "";
  private String principal_identity_the = "";
  /**
   * Latitude and longitude stay 0 until a map pick or a loaded bean sets them. Submission does not
   * check them.
   */
  private double latitude;
  private double longitude;
  /**
   * Region name, filled only from a map pick's adName or from a loaded bean. Submission is refused
   * while it is empty.
   */
  private String areas = "";

  /**
   * Request code of the most recent successful result. onEvent reads it to decide which image slot
   * an upload belongs to.
   */
  private int requestCode;
  /**
   * Non-null only in edit mode. It decides between editPlace and addPlace and supplies the id for
   * an edit.
   */
  private ConsumtiveSiteBean siteBean;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerAddPlaceComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_add_place;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // A site passed under "extra" means the screen edits an existing site.
    siteBean = getIntent().getParcelableExtra("extra");
    if (siteBean != null) {
      // The title text doubles as the mode flag: onKeyDown compares it with "添加场地", so changing
      // either title string also changes how the back key behaves.
      setTitle("编辑场地");
      areas = siteBean.getAreas();
      etPlaceName.setText(siteBean.getSite_name());
      tvPositionAddress.setText(siteBean.getAddress());
      tvContactPhone.setMsg(siteBean.getPhone());
      etGoodsInfo.setText(siteBean.getReceive());
      etRefuedGoods.setText(siteBean.getRefused());
      longitude = siteBean.getLongitude();
      latitude = siteBean.getLatitude();

      place_head = siteBean.getImg();
      absorptive_allow = siteBean.getLicense();
      raisedust_approval = siteBean.getDust_approval();
      correlation_prove = siteBean.getOther();
      principal_identity_is = siteBean.getId_card_is();
      principal_identity_the = siteBean.getId_card_the();
      GlideUtils.load(this, ivPlaceHead, siteBean.getImg());
      GlideUtils.load(this, ivAbsorptiveAllow, siteBean.getLicense());
      GlideUtils.load(this, ivRaisedustApproval, siteBean.getDust_approval());
      GlideUtils.load(this, ivCorrelationProve, siteBean.getOther());
      GlideUtils.load(this, ivPrincipalIdentityIs, siteBean.getId_card_is());
      GlideUtils.load(this, ivPrincipalIdentityThe, siteBean.getId_card_the());
    } else {
      setTitle("添加场地");
      // In add mode the custom back view replaces the toolbar back, so that tapping it goes
      // through show() and its save prompt.
      toolbarBack.setVisibility(View.GONE);
      back.setVisibility(View.VISIBLE);
      back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          show();
        }
      });
      // Restores a draft written earlier by save(), if one exists.
      siteBean = PlaceDao.query();
      if (siteBean != null) {
        areas = siteBean.getAreas();
        etPlaceName.setText(siteBean.getSite_name());
        tvPositionAddress.setText(siteBean.getAddress());
        tvContactPhone.setMsg(siteBean.getPhone());
        etGoodsInfo.setText(siteBean.getReceive());
        etRefuedGoods.setText(siteBean.getRefused());
        longitude = siteBean.getLongitude();
        latitude = siteBean.getLatitude();

        place_head = siteBean.getImg();
        absorptive_allow = siteBean.getLicense();
        raisedust_approval = siteBean.getDust_approval();
        correlation_prove = siteBean.getOther();
        principal_identity_is = siteBean.getId_card_is();
        principal_identity_the = siteBean.getId_card_the();
        // The placeholder drawables show for draft slots that have no image.
        GlideUtils.load(this, ivPlaceHead, siteBean.getImg(), R.mipmap.ic_add_photo);
        GlideUtils.load(this, ivAbsorptiveAllow, siteBean.getLicense(), R.mipmap.ic_add_photo_1);
        GlideUtils.load(this, ivRaisedustApproval, siteBean.getDust_approval(), R.mipmap.ic_add_photo_1);
        GlideUtils.load(this, ivCorrelationProve, siteBean.getOther(), R.mipmap.ic_add_photo_1);
        GlideUtils.load(this, ivPrincipalIdentityIs, siteBean.getId_card_is(), R.mipmap.ic_add_photo_1);
        GlideUtils.load(this, ivPrincipalIdentityThe, siteBean.getId_card_the(), R.mipmap.ic_add_photo_1);
        // Cleared again so that a form pre-filled from a draft is still submitted through
        // addPlace, not editPlace.
        siteBean = null;
      }
    }
  }

  @Override
  public boolean useEventBus() {
    // Required so that this activity is registered with EventBus and onEvent receives UploadEvent.
    return true;
  }

  @Override
  public void showLoading() {
    DialogUtils.showWithStatus(this);
  }

  @Override
  public void hideLoading() {
    DialogUtils.disMissDialog();
  }

  @OnClick({R.id.iv_place_head, R.id.iv_absorptive_allow, R.id.iv_raisedust_approval, R.id.iv_correlation_prove, R.id.iv_principal_identity_is,
      R.id.iv_principal_identity_the, R.id.tv_position_address, R.id.tv_contact_phone, R.id.btn_apply_auth})

  public void onViewClicked(View view) {
    // Each image slot opens the picker with its own code, 1003 to 1008. That code comes back in
    // onActivityResult and is kept in requestCode for onEvent. For example, tapping
    // iv_raisedust_approval uses 1005, and the upload key then lands in raisedust_approval.
    switch (view.getId()) {
      case R.id.iv_place_head:
        UIUtils.startPicker(this, 1, 1003);
        break;
      case R.id.iv_absorptive_allow:
        UIUtils.startPicker(this, 1, 1004);
        break;
      case R.id.iv_raisedust_approval:
        UIUtils.startPicker(this, 1, 1005);
        break;
      case R.id.iv_correlation_prove:
        UIUtils.startPicker(this, 1, 1006);
        break;
      case R.id.iv_principal_identity_is:
        UIUtils.startPicker(this, 1, 1007);
        break;
      case R.id.iv_principal_identity_the:
        UIUtils.startPicker(this, 1, 1008);
        break;
      case R.id.tv_position_address:
        // Code 1001 returns a PoiItem from the map screen, which supplies the address, coordinates
        // and region.
        startActivityForResult(new Intent(this, MapActivity.class), 1001);
        break;
      case R.id.tv_contact_phone:
        startActivityForResult(new Intent(this, ContactPhoneActivity.class), AppConstants.CONTACTPHONE);
        break;
      case R.id.btn_apply_auth:
        String name = etPlaceName.getText().toString();
        String address = tvPositionAddress.getText().toString();
        String phone = tvContactPhone.getMsg();
        String receive = etGoodsInfo.getText().toString();
        String refused = etRefuedGoods.getText().toString();
        // The checks run in order. The first one that fails shows a toast and breaks out without
        // submitting, so only one message appears per tap.
        if (TextUtils.isEmpty(name)) {
          MyToast.show("请输入消纳场名称");
          break;
        }
        if (UIUtils.containsEmoji(name)) {
          MyToast.show("内容不能包含表情");
          break;
        }
        if (TextUtils.isEmpty(address)) {
          MyToast.show("请输入具体地址");
          break;
        }
        if (TextUtils.isEmpty(phone)) {
          MyToast.show("请输入联系电话");
          break;
        }
        if (TextUtils.isEmpty(receive)) {
          MyToast.show("请输入可接受货物");
          break;
        }
        if (UIUtils.containsEmoji(receive)) {
          MyToast.show("内容不能包含表情");
          break;
        }
        if (TextUtils.isEmpty(refused)) {
          MyToast.show("请输入拒收货物");
          break;
        }
        if (UIUtils.containsEmoji(refused)) {
          MyToast.show("内容不能包含表情");
          break;
        }
        // Of the six image slots, only the site photo is mandatory. The other five may be
        // submitted as empty strings.
        if (TextUtils.isEmpty(place_head)) {
          MyToast.show("请选择到场图片");
          break;
        }
        // Fails when the address was typed in or came from a bean with no region, because areas is
        // set only by a map pick or a loaded bean.
        if (TextUtils.isEmpty(areas)) {
          MyToast.show("区域为空，请重新选择地址");
          break;
        }
        if (siteBean == null) {
          // A new site is sent with id 0 and the id of the current auth from AuthManager.
          mPresenter.addPlace(0, AuthManager.getAuth().getId(), name, address,
              longitude, latitude, phone, receive, refused, place_head, absorptive_allow,
              raisedust_approval, correlation_prove, principal_identity_is, principal_identity_the, areas);
        } else {
          // Editing reuses the id of the site passed in the intent.
          mPresenter.editPlace(siteBean.getId(), AuthManager.getAuth().getId(), name, address,
              longitude, latitude, phone, receive, refused, place_head, absorptive_allow,
              raisedust_approval, correlation_prove, principal_identity_is, principal_identity_the, areas);
        }
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are ignored and leave requestCode as it was.
    if (resultCode == RESULT_OK) {
      // Saved before the switch, so any successful result replaces it, including map and phone
      // results. onEvent always routes an upload to the latest code.
      this.requestCode = requestCode;
      switch (requestCode) {
        case 1001:
          // Assumes the map screen returns a PoiItem under "extra" together with RESULT_OK.
          userSelectPoiItem = data.getParcelableExtra("extra");
          tvPositionAddress.setText(userSelectPoiItem.getTitle());
          longitude = userSelectPoiItem.getLatLonPoint().getLongitude();
          latitude = userSelectPoiItem.getLatLonPoint().getLatitude();
          // The POI's adName becomes the region that submission requires.
          areas = userSelectPoiItem.getAdName();
          break;
        case AppConstants.CONTACTPHONE:
          tvContactPhone.setMsg(data.getStringExtra("extra"));
          break;
        case 1003:
          // This local variable shadows the field and holds only the local file path. The field is
          // set later, in onEvent, to the key returned by the upload. Only the first picked item
          // is used.
          String place_head = PictureSelector.obtainMultipleResult(data).get(0).getPath();
          OssUtils.upload(this, place_head);
          break;
        case 1004:
          String absorptive_allow = PictureSelector.obtainMultipleResult(data).get(0).getPath();
          OssUtils.upload(this, absorptive_allow);
          break;
        case 1005:
          String raisedust_approval = PictureSelector.obtainMultipleResult(data).get(0).getPath();
          OssUtils.upload(this, raisedust_approval);
          break;
        case 1006:
          String correlation_prove = PictureSelector.obtainMultipleResult(data).get(0).getPath();
          OssUtils.upload(this, correlation_prove);
          break;
        case 1007:
          String principal_identity_is = PictureSelector.obtainMultipleResult(data).get(0).getPath();
          OssUtils.upload(this, principal_identity_is);
          break;
        case 1008:
          String principal_identity_the = PictureSelector.obtainMultipleResult(data).get(0).getPath();
          OssUtils.upload(this, principal_identity_the);
          break;
      }
    }
  }

  @Subscribe
  public void onEvent(UploadEvent event) {
    // Matches the upload to a slot through the request code saved in onActivityResult. For
    // example, a pick under 1004 uploads a file, and the event's key then goes into
    // absorptive_allow and its image view.
    if (requestCode == 1003) {
      place_head = event.getKey();
      GlideUtils.load(this, ivPlaceHead, place_head);
    } else if (requestCode == 1004) {
      absorptive_allow = event.getKey();
      GlideUtils.load(this, ivAbsorptiveAllow, absorptive_allow);
    } else if (requestCode == 1005) {
      raisedust_approval = event.getKey();
      GlideUtils.load(this, ivRaisedustApproval, raisedust_approval);
    } else if (requestCode == 1006) {
      correlation_prove = event.getKey();
      GlideUtils.load(this, ivCorrelationProve, correlation_prove);
    } else if (requestCode == 1007) {
      principal_identity_is = event.getKey();
      GlideUtils.load(this, ivPrincipalIdentityIs, principal_identity_is);
    } else if (requestCode == 1008) {
      principal_identity_the = event.getKey();
      GlideUtils.load(this, ivPrincipalIdentityThe, principal_identity_the);
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void onSucess() {
    // Returns the launching intent as the result data, with RESULT_OK.
    setResult(RESULT_OK, getIntent());
    // Deletes the local draft once an add or edit succeeds, so the next add form starts empty.
    PlaceDao.del();
    finish();
  }

  /**
   * Last POI picked on the map, set only by the 1001 result.
   */
  private PoiItem userSelectPoiItem;

  /**
   * Leaves at once when the form is blank. Otherwise it asks whether to save: the left button
   * finishes and discards the input, and the right button stores it as a draft through save().
   */
  private void show() {
    String name = etPlaceName.getText().toString();
    String address = tvPositionAddress.getText().toString();
    String phone = tvContactPhone.getMsg();
    String receive = etGoodsInfo.getText().toString();
    String refused = etRefuedGoods.getText().toString();
    // Checks all eleven text and image values, but not areas or the coordinates. A form whose only
    // input is a map region still counts as blank.
    if (TextUtils.isEmpty(receive) && TextUtils.isEmpty(place_head) &&
        TextUtils.isEmpty(correlation_prove) && TextUtils.isEmpty(address) &&
        TextUtils.isEmpty(refused) && TextUtils.isEmpty(principal_identity_the) &&
        TextUtils.isEmpty(name) && TextUtils.isEmpty(absorptive_allow) &&
        TextUtils.isEmpty(phone) && TextUtils.isEmpty(principal_identity_is) &&
        TextUtils.isEmpty(raisedust_approval)) {
      finish();
      return;
    }
    ConfirmDialog.showDialog(this, "温馨提示", "是否保存数据", "取消", "保存", new ConfirmDialog.OnLeftListener() {
      @Override
      public void onClick(ConfirmDialog dialog) {
        finish();
      }
    }, new ConfirmDialog.OnRightListener() {
      @Override
      public void onClick(ConfirmDialog dialog) {
        save();
      }
    });
  }

  /**
   * Writes the current inputs as a draft with id 0, which initData restores through PlaceDao.query
   * on the next add.
   */
  private void save() {
    String name = etPlaceName.getText().toString();
    String address = tvPositionAddress.getText().toString();
    String phone = tvContactPhone.getMsg();
    String receive = etGoodsInfo.getText().toString();
    String refused = etRefuedGoods.getText().toString();
    // The constructor's argument order differs from the order of the form fields, so check it
    // against ConsumtiveSiteBean when changing either one.
    ConsumtiveSiteBean siteBean = new ConsumtiveSiteBean(receive, place_head, correlation_prove, address, 0,
        refused, latitude, areas, principal_identity_the, name, absorptive_allow, phone, principal_identity_is,
        raisedust_approval, longitude);
    PlaceDao.save(siteBean);
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is taken over only in add mode, detected through the title. There it shows the
    // save prompt and consumes the event by returning true. Edit mode keeps the default behaviour.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (getTitle().equals("添加场地")) {
        show();
      } else {
        return super.onKeyDown(keyCode, event);
      }
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
