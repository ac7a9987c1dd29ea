/*
 * Edits an existing delivery address that another screen passes in as a MyAddress intent extra.
 * onActivityCreate fills the form and caches province, city and district from that address.
 * Picking areas in a three-level dialog replaces those cached names through updateAreas. Submit
 * validates the fields, builds a parameter map (token, each form value through md5Hex, common
 * params) and sends editUserAddress. On success it posts an "actionUpdateAddress" event and leaves
 * the screen.
 */
package com.app.remind.gybao.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.common.FullAddressPickerDialog;
import com.app.remind.common.bean.AreaEntity;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.MyAddress;
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeEditText;

import java.util.List;
import java.util.Map;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edtUserName)
    ShapeEditText edtUserName;
    @BindView(R.id.edtMobile)
    ShapeEditText edtMobile;
    @BindView(R.id.tvSelectAddress)
    TextView tvSelectAddress;
    @BindView(R.id.ivSelectAddress)
    ImageView ivSelectAddress;
    @BindView(R.id.edtDetailAddress)
    ShapeEditText edtDetailAddress;
    @BindView(R.id.switchView)
    SwitchView switchView;

    /**
     * Address being edited, read from the intent; it supplies address_id on submit, and while it
     * is null submit stops at its own check.
     */
    private MyAddress address;
    /**
     * Last list chosen in the picker, handed back to the picker each time it opens; null until the
     * first pick.
     */
    private List<AreaEntity> areaList;
    /**
     * These three names are what submit sends; they start as the address's values and are replaced
     * together whenever updateAreas runs.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Seeded from the address but overwritten from the detail field at submit, so edits typed into
     * the field win.
     */
    private String detailAddress;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("新建地址");

        // The extra is looked up under the simple class name, so the sender must use "MyAddress"
        // as the key.
        MyAddress serializableExtra = (MyAddress) getIntent().getSerializableExtra(MyAddress.class.getSimpleName());
        address = serializableExtra;
        // With no address the toast is shown and the form stays blank, but the screen stays open.
        if (serializableExtra == null) {
            ToastUtils.show("address empty");
            return;
        }

        edtUserName.setText(serializableExtra.getUsername());
        edtMobile.setText(address.getMobile());
        // Parts are joined with no separator: province "A", city "B", district "C" shows "ABC".
        tvSelectAddress.setText(address.getProvince() + address.getCity() + address.getDistrict());
        edtDetailAddress.setText(address.getAddress_detail());

        province = address.getProvince();
        city = address.getCity();
        district = address.getDistrict();
        detailAddress = address.getAddress_detail();
        // Only is_default == 1 turns the switch on; any other value leaves it off.
        switchView.setOpened(address.getIs_default() == 1);
    }


    @OnClick({R.id.ivSelectAddress, R.id.tvSelectAddress, R.id.tvsubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSelectAddress:
            case R.id.tvSelectAddress:
                // 3 levels: province, city, district
                new FullAddressPickerDialog(this).showPicker(areas -> updateAreas(areas), areaList, 3);
                break;
            case R.id.tvsubmit:
                submit();
                break;
        }
    }

    /**
     * Expects at least three AreaEntity entries, read in order as province (0), city (1) and
     * district (2). The shown text joins every entry's name with no separator.
     */
    private void updateAreas(List areas) {
        this.areaList = areas;
        StringBuilder sb = new StringBuilder();
        for (AreaEntity entity : this.areaList) {
            sb.append(entity.getName());
        }

        province = this.areaList.get(0).getName();
        city = this.areaList.get(1).getName();
        district = this.areaList.get(2).getName();

        tvSelectAddress.setText(sb.toString());
    }

    private void submit() {
        // Checks run top to bottom and the first empty field stops with its own prompt, so only
        // one message appears per tap.
        if (EmptyUtils.isTextEmpty(edtUserName)) {
            ToastUtils.show("请填写收货人");
            return;
        }

        if (EmptyUtils.isTextEmpty(edtMobile)) {
            ToastUtils.show("请填手机号码");
            return;
        }

        // This checks the label text, which onActivityCreate or updateAreas fills, not the cached
        // province/city/district values.
        if (EmptyUtils.isTextEmpty(tvSelectAddress)) {
            ToastUtils.show("请选择地址");
            return;
        }

        if (EmptyUtils.isTextEmpty(edtDetailAddress)) {
            ToastUtils.show("请选择详细地址");
            return;
        }

        // Placed after the field checks, so with no address the user still sees field prompts
        // first.
        if (address == null) {
            ToastUtils.show("address empty");
            return;
        }

        detailAddress = edtDetailAddress.getText().toString();
        // address_id comes from the intent's address, and is_default is "1" when the switch is on,
        // otherwise "0".
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("username", edtUserName.getText().toString())
                .md5Hex("mobile", edtMobile.getText().toString())
                .md5Hex("address_id", "" + address.getId())
                .md5Hex("province", province)
                .md5Hex("city", city)
                .md5Hex("district", district)
                .md5Hex("address_detail", detailAddress)
                .md5Hex("is_default", switchView.isOpened() ? "1" : "0")
                .withParams(ParamsUtils.buildCommonParams())
                .takeParams();

        // The request runs with RxHelper's schedulers, and RespObserver is given this activity.
        RestApi.create(GYBRestService.class).editUserAddress(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseData<Object> response) {
                // A success response posts the update event for any subscriber, shows the server
                // message and goes back. A failure response only shows the message and keeps the
                // form open.
                if (response.isSuccess()) {
                    EventBusUtils.post(new EventBundle("actionUpdateAddress"));
                    ToastUtils.show(response.getMsg());
                    EditAddressActivity.this.onBackPressed();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable throwable) {
                // Transport or parse errors are handed to ThrowableUtils; the screen stays as it
                // is.
                ThrowableUtils.handleThrowable(throwable);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_createaddress;
    }
}
