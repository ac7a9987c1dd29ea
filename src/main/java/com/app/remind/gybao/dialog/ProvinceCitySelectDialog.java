/*
 * Province and city picker built on the same two-column layout as the business tag dialog. The
 * constructor sets up both lists and fills the left one with provinces from AreaDataHelper,
 * preselecting the first province and showing its cities. Picking a province reloads the cities
 * and clears the chosen city. showWithCallBack stores the callback and shows the dialog, and
 * confirm reports the pair only when both are chosen.
 */
package com.app.remind.gybao.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.common.AreaDataHelper;
import com.app.remind.common.bean.AreaEntity;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.AddressCityAdapter;
import com.app.remind.gybao.adapter.AddressProvinceAdapter;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Collections;
import java.util.List;

public class ProvinceCitySelectDialog extends BaseDialog {
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.rvItem)
    RecyclerView rvItem;

    private AddressProvinceAdapter provinceAdapter;
    private AddressCityAdapter cityAdapter;

    private AreaEntity selectedProvince;
    private AreaEntity selectedCity;

    private CallBack callBack;

    public ProvinceCitySelectDialog(Context context) {
        super(context);

        setCancelable(false);

        // initViews must run first, because loadProvinces binds data to the adapters it creates.
        initViews(context);
        loadProvinces();
    }


    /**
     * Loads the child areas for a code and sorts them in place by AreaEntity's natural ordering.
     * An empty result is returned as it came.
     */
    public static List<AreaEntity> loadAreasByCode(String code) {
        List<AreaEntity> areaEntities = AreaDataHelper.getAreaList(code, 0);
        if (EmptyUtils.isNotEmpty(areaEntities)) {
            Collections.sort(areaEntities);
        }

        return areaEntities;
    }


    private void loadProvinces() {
        List<AreaEntity> provinces = AreaDataHelper.getProvinceList();

        // The province list is bound even when empty. The preselection below needs at least one
        // province; otherwise selectedProvince stays null and confirm cannot succeed.
        provinceAdapter.bind(provinces);

        if (EmptyUtils.isNotEmpty(provinces)) {
            // The first province is also highlighted. Cities start with none selected, so the user
            // must tap a city before confirming.
            provinceAdapter.setSelectItemPos(0);
            selectedProvince = provinces.get(0);
            cityAdapter.bind(loadAreasByCode(provinces.get(0).getCode()));
        }
    }

    private void initViews(Context context) {
        rvCate.setLayoutManager(new LinearLayoutManager(context));
        rvItem.setLayoutManager(new LinearLayoutManager(context));

        provinceAdapter = new AddressProvinceAdapter();
        provinceAdapter.setInitSelectItemPos(-1);
        rvCate.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AreaEntity>() {
            @Override
            public void onItemClick(AreaEntity o, int position) {
                selectedProvince = o;
                // Clearing the city keeps a city from one province from being confirmed with
                // another province.
                selectedCity = null;
                cityAdapter.setSelectItemPos(-1);
                cityAdapter.bind(loadAreasByCode(selectedProvince.getCode()));
            }
        });

        cityAdapter = new AddressCityAdapter();
        cityAdapter.setInitSelectItemPos(-1);
        rvItem.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AreaEntity>() {
            @Override
            public void onItemClick(AreaEntity o, int position) {
                selectedCity = o;
            }
        });
    }


    /**
     * The lists were already filled by the constructor, so showing only attaches the callback.
     */
    public void showWithCallBack(CallBack callBack) {
        this.callBack = callBack;
        super.showDialog();
    }

    @OnClick({R.id.ivClose, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvConfirm:
                // Missing either choice shows a toast and keeps the dialog open; a null callback
                // still lets it close.
                if (selectedProvince != null && selectedCity != null) {
                    if (callBack != null) {
                        callBack.onAreaSelected(selectedProvince, selectedCity);
                    }
                    dismiss();
                } else {
                    ToastUtils.show("请选择地址");
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Reuses the business tag layout, which supplies the rvCate, rvItem, ivClose and tvConfirm
        // ids that the binding looks up.
        return R.layout.dialog_gyb_businesstagselect;
    }


    /**
     * 回调
     */
    public interface CallBack {
        void onAreaSelected(AreaEntity province, AreaEntity city);
    }
}
