/*
 * Picks an address one level at a time in a bottom sheet: the tag row shows the chain chosen so
 * far, ending in a placeholder, and the list shows the candidates to pick next. Picks arrive in
 * onAreaSelected, which stores the area at index level - 1, trims deeper entries when it changes,
 * then loads the next list or submits at maxLevel. Tapping an earlier tag reloads the list for
 * that position. showPicker sets the callback and depth, restores an earlier choice and shows the
 * sheet.
 */
package com.app.remind.common;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.common.bean.AreaEntity;
import com.app.remind.words.R;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 全地址选择器
 */
public class FullAddressPickerDialog extends BottomSlideDialog implements FullAddressPickerAdapter.FullAddressPickerCallBack{

    /**
     * Placeholders are recognised by this name alone, both when drawing tags and when handling
     * taps.
     */
    private static final String PLACEHOLDER = "请选择";
    private PickerCallBack pickerCallBack;
    /**
     * Chosen areas in level order, ended by a placeholder while picking; submitSelection removes
     * that placeholder before handing the list out.
     */
    private List<AreaEntity> selectedAreas = new ArrayList<>();
    TagFlowLayout tagFlowLayout;
    RecyclerView recyclerView;
    private FullAddressPickerAdapter adapter;
    /**
     * Only 3 and 4 make onAreaSelected submit; the default is 3.
     */
    private int maxLevel = 3;

    public FullAddressPickerDialog(Context context) {
        super(context);
        setContentView(R.layout.base_dialog_full_address_picker);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.tagFlowLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FullAddressPickerAdapter();
        adapter.setCallBack(this);
        recyclerView.setAdapter(adapter);
        adapter.bind(AreaDataHelper.getProvinceList());
        // The single placeholder matches the first list, so the first pick is inserted at index 0.
        selectedAreas.add(createPlaceholder());
        tagFlowLayout.setAdapter(new TagAdapter<AreaEntity>(selectedAreas){
            @Override
            public View getView(FlowLayout parent, int position, AreaEntity o) {
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER_VERTICAL);
                if(position != 0){
                    tv.setPadding(DensityUtils.dp2px(getContext(),14),0,0,0);
                }
                tv.setText(o.getName());
                if(PLACEHOLDER.equals(o.getName())){
                    tv.setTextColor(Color.parseColor("#FFFADB22"));
                    tv.setTextSize(13);
                }else {
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setTextSize(16);
                }
                return tv;
            }
        });

        // 点击Flow的标签
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The placeholder has no parent code, so a tap on it is ignored and returns false.
                if(PLACEHOLDER.equals(selectedAreas.get(position).getName())){
                    return false;
                }

                AreaEntity area = selectedAreas.get(position);
                // Rebinds the list using the tapped tag's parent code and level; selectedAreas
                // stays as it is until a new area is picked.
                List<AreaEntity> areaList = AreaDataHelper.getAreaList(area.getParentCode(), area.getLevel());
                adapter.bind(areaList);
                return true;
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    private void submitSelection() {
        // Drops the trailing placeholder, so [p, c, d, placeholder] is delivered as [p, c, d].
        selectedAreas.remove(selectedAreas.size()-1);
        dismiss();
        if(pickerCallBack != null){
            pickerCallBack.onConfirm(selectedAreas);
        }
    }

    @Override
    public void onAreaSelected(AreaEntity area) {
        if(area.getLevel() == 1){
            // The size shows whether this level is still open: at level 1, size 1 means only the
            // placeholder is present, so the area goes in front of it, giving [area, placeholder].
            if(selectedAreas.size() == 1){
                selectedAreas.add(0,area);
            }else {
                // 如果和前一次选定的不一样
                if(selectedAreas.get(0).getCode().equals(area.getCode()) == false){
                    selectedAreas.set(0,area);
                    trimSelectionAfter(0);
                }
            }
        }else if(area.getLevel() == 2){
            if(selectedAreas.size() == 2){
                selectedAreas.add(1,area);
            }else {
                if(selectedAreas.get(1).getCode().equals(area.getCode()) == false){
                    selectedAreas.set(1,area);
                    trimSelectionAfter(1);
                }
            }
        }else if(area.getLevel() == 3){
            if(selectedAreas.size() == 3){
                selectedAreas.add(2,area);
            }else {
                if(selectedAreas.get(2).getCode().equals(area.getCode()) == false){
                    selectedAreas.set(2,area);
                    trimSelectionAfter(2);
                }
            }
        }else if(area.getLevel() == 4){
            if(selectedAreas.size() == 4){
                selectedAreas.add(3,area);
            }else {
                if(selectedAreas.get(3).getCode().equals(area.getCode()) == false){
                    selectedAreas.set(3,area);
                    trimSelectionAfter(3);
                }
            }
        }

        tagFlowLayout.getAdapter().notifyDataChanged();

        // For example, with maxLevel 3 a level-3 pick submits, while a level-2 pick loads the list
        // keyed by its own code and scrolls that list back to the top.
        if(area.getLevel() == 3 && maxLevel == 3){
            submitSelection();
        }else if(area.getLevel() == 4 && maxLevel == 4){
            submitSelection();
        }else {
            List<AreaEntity> areaList = AreaDataHelper.getAreaList(area.getCode(), area.getLevel());
            adapter.bind(areaList);
            IRecyclerHelper.scrollRecyclerView(recyclerView,0,0);
        }

    }

    /**
     * 重置后续的选择
     * */
    public void trimSelectionAfter(int index){
        List<AreaEntity> tmp = new ArrayList<>();
        // Collects every entry after index, the old placeholder included, then removes them and
        // appends a fresh one; trimming [p, c, d, placeholder] after 0 gives [p, placeholder].
        for (int i = index + 1; i <= selectedAreas.size()-1; i++) {
            tmp.add(selectedAreas.get(i));
        }
        selectedAreas.removeAll(tmp);
        selectedAreas.add(createPlaceholder());
    }

    /**
     * 创建占位数据
     * */
    public AreaEntity createPlaceholder(){
        AreaEntity area = new AreaEntity();
        area.setName(PLACEHOLDER);
        return area;
    }

    /**
     * 显示选择器并恢复已选地址
     * */
    public void showPicker(PickerCallBack pickerCallBack,List<AreaEntity> selected,int maxLevel) {
        this.pickerCallBack = pickerCallBack;
        this.maxLevel = maxLevel;

        AreaEntity lastParent = null;
        if(EmptyUtils.isNotEmpty(selected)){
            // 已经选定的最后一个不要
            selected = new ArrayList<>(selected);
            selectedAreas.clear();
            // Restores all but the last selected area so that level is picked again: [p, c, d]
            // gives [p, c, placeholder] with lastParent c; a one-item list gives just the
            // placeholder and no lastParent.
            for (int i = 0; i < selected.size()-1; i++) {
                selectedAreas.add(selected.get(i));
                lastParent = selected.get(i);
            }
            selectedAreas.add(createPlaceholder());
            tagFlowLayout.getAdapter().notifyDataChanged();
        }

        if(lastParent != null){
            Logger.debug(lastParent.toString());
            // A level-4 parent loads nothing; with no lastParent the list keeps whatever it showed
            // before.
            if(lastParent.getLevel() != 4){
                List<AreaEntity> areaList = AreaDataHelper.getAreaList(lastParent.getCode(), lastParent.getLevel());
                adapter.bind(areaList);
            }
        }

        super.show();
    }



    public interface PickerCallBack{
        /**
         * 确认选择省市
         * */
        void onConfirm(List<AreaEntity> areas);
    }

}
