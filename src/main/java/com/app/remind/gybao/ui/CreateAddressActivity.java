/*
 * Lets the user fill in a new shipping address and send it to the server. Picking an area from
 * FullAddressPickerDialog sets province, city and district and shows their joined names. Tapping
 * submit checks the form, builds the request map and calls GYBRestService.addUserAddress. On a
 * successful reply it shows the server message, posts an actionUpdateAddress event on the event
 * bus and leaves the screen. On a failed reply it shows the message and stays.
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
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeEditText;

import java.util.List;
import java.util.Map;

/**
 * 创建地址
 */
public class CreateAddressActivity extends BaseActivity {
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
     * Last picked area list, handed back to the picker each time it opens; it is null before the
     * first pick.
     */
    private List<AreaEntity> areas;
    /**
     * The region fields are set only by onAreaPicked and are sent with the request.
     */
    private String province;
    private String city;
    private String district;
    private String detailAddress;

    /**
     * Takes the picker's raw list, casts each item to AreaEntity and joins the names with no
     * separator, so [Guangdong, Shenzhen, Nanshan] shows as GuangdongShenzhenNanshan. Indices 0 to
     * 2 are read directly, so a list shorter than three entries throws IndexOutOfBoundsException.
     */
    private void onAreaPicked(List areas) {// 选择地区的回调
        this.areas = areas;
        StringBuilder sb = new StringBuilder();
        for (Object object : areas) {
            AreaEntity areaEntity = (AreaEntity) object;
            sb.append(areaEntity.getName());
        }
        province = this.areas.get(0).getName();
        city = this.areas.get(1).getName();
        district = this.areas.get(2).getName();
        tvSelectAddress.setText(sb.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_createaddress;
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        tvTitle.setText("新建地址");
    }

    @OnClick({R.id.ivSelectAddress, R.id.tvSelectAddress, R.id.tvsubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSelectAddress:
            case R.id.tvSelectAddress:
                // Both the icon and the text open the same picker. It gets the previous selection
                // and 3, and the lambda routes its result to onAreaPicked.
                new FullAddressPickerDialog(this).showPicker(list -> onAreaPicked(list), areas, 3);
                break;
            case R.id.tvsubmit:
                submitAddress();
                break;
        }
    }

    private void submitAddress() {
        // Checks run in form order, and the first empty field shows its toast and returns. The
        // user therefore sees one message per tap, and no request is sent.
        if (EmptyUtils.isEmpty(edtUserName)) {
            ToastUtils.show("请填写收货人");
            return;
        }
        if (EmptyUtils.isEmpty(edtMobile)) {
            ToastUtils.show("请填手机号码");
            return;
        }
        if (EmptyUtils.isEmpty(tvSelectAddress)) {
            ToastUtils.show("请选择地址");
            return;
        }
        if (EmptyUtils.isEmpty(edtDetailAddress)) {
            ToastUtils.show("请选择详细地址");
            return;
        }
        detailAddress = edtDetailAddress.getText().toString();
        // The token goes in as given and the other fields go through md5Hex. is_default is "1"
        // when the switch is on and "0" otherwise. The shared common parameters are merged in
        // last.
        Map<String, String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("username", edtUserName.getText().toString())
                .md5Hex("mobile", edtMobile.getText().toString())
                .md5Hex("province", province)
                .md5Hex("city", city)
                .md5Hex("district", district)
                .md5Hex("address_detail", detailAddress)
                .md5Hex("is_default", switchView.isOpened() ? "1" : "0")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(GYBRestService.class)
                .addUserAddress(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        // A reply that reaches onSuccess can still report failure, so isSuccess
                        // decides between closing the screen and staying open for another try.
                        if (responseData.isSuccess()) {
                            ToastUtils.show(responseData.getMsg());
                            // Posted before leaving, so any subscriber to actionUpdateAddress
                            // hears of the new address before this screen closes.
                            EventBusUtils.post(new EventBundle("actionUpdateAddress"));
                            CreateAddressActivity.this.onBackPressed();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // Errors from the request come here instead of onSuccess and are passed to
                        // ThrowableUtils; the screen stays open.
                        ThrowableUtils.handle(throwable);
                    }
                });
    }
}
