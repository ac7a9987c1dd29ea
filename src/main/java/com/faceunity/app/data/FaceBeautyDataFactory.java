package com.faceunity.app.data;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.ui.R;
import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.ModelAttributeData;
import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds the beauty model of a camera screen and puts it on the render kit; the listener hears
 * when the beauty is reset and whether it is on. For the green-screen panel it gives the skin,
 * shape and filter rows with their ranges, and sets each value on the beauty model.
 */
public class FaceBeautyDataFactory extends AbstractFaceBeautyDataFactory {
    public interface FaceBeautyListener {
        /** The beauty settings were reset (1). */
        void onFaceBeautyReset(int reset);

        void onFaceBeautyEnabled(boolean enable);
    }

    private static final FaceBeautyBean.ButtonType NORMAL = FaceBeautyBean.ButtonType.NORMAL_BUTTON;

    private final FaceBeautyListener listener;
    private FaceBeauty faceBeauty = new FaceBeauty();
    private final HashMap<String, ModelAttributeData> ranges = new HashMap<>();
    private final HashMap<String, Double> parked = new HashMap<>();
    private final ArrayList<FaceBeautyFilterBean> filters = new ArrayList<>(Arrays.asList(
            new FaceBeautyFilterBean("origin", R.drawable.icon_origin_camera_unselected, R.string.filter_origin, 0.0),
            new FaceBeautyFilterBean("ziran1", R.drawable.icon_origin_camera_selected, R.string.filter_ziran, 0.4),
            new FaceBeautyFilterBean("bailiang1", R.drawable.icon_origin_camera_selected, R.string.filter_bailiang, 0.4)));
    private int filterIndex;
    private String subItemKey = "intensity_nose";

    public FaceBeautyDataFactory(FaceBeautyListener listener) {
        this.listener = listener;
        ranges.put("blur_level", new ModelAttributeData(4.2, 0.0, 6.0));
        ranges.put("color_level", new ModelAttributeData(0.3, 0.0, 1.0));
        ranges.put("red_level", new ModelAttributeData(0.3, 0.0, 1.0));
        ranges.put("cheek_thinning", new ModelAttributeData(0.0, 0.0, 1.0));
        ranges.put("eye_enlarging", new ModelAttributeData(0.4, 0.0, 1.0));
        ranges.put("intensity_chin", new ModelAttributeData(0.3, 0.5, 1.0));
        ranges.put("intensity_nose", new ModelAttributeData(0.5, 0.0, 1.0));
        ranges.put("intensity_mouth", new ModelAttributeData(0.4, 0.5, 1.0));
        defaults();
    }

    private void defaults() {
        for (String key : ranges.keySet()) {
            faceBeauty.setValue(key, ranges.get(key).getDefaultValue());
        }
    }

    private static FaceBeautyBean row(String key, int name, FaceBeautyBean.ButtonType type) {
        return new FaceBeautyBean(key, name, R.drawable.icon_origin_camera_unselected, R.drawable.icon_origin_camera_selected, type);
    }

    /** Puts the beauty model on the render kit. */
    public void bindCurrentRenderer() {
        FURenderKit.getInstance().setFaceBeauty(faceBeauty);
    }

    /** Turns the beauty on or off. */
    public void setEnabled(boolean enable) {
        faceBeauty.setEnable(enable);
    }

    /** Back to the default beauty, switched on, and on the render kit. */
    public void reset() {
        faceBeauty = new FaceBeauty();
        defaults();
        bindCurrentRenderer();
        listener.onFaceBeautyReset(1);
        listener.onFaceBeautyEnabled(true);
    }

    @Override
    public void enableFaceBeauty(boolean enable) {
        setEnabled(enable);
    }

    @Override
    public ArrayList<FaceBeautyFilterBean> getBeautyFilters() {
        return filters;
    }

    @Override
    public HashMap<String, Double> getPendingValues() {
        return parked;
    }

    @Override
    public int getCurrentFilterIndex() {
        return filterIndex;
    }

    @Override
    public String getCurrentSubItemKey() {
        return subItemKey;
    }

    @Override
    public HashMap<String, ModelAttributeData> getModelAttributeRange() {
        return ranges;
    }

    @Override
    public double getParamIntensity(String key) {
        return faceBeauty.getValue(key);
    }

    @Override
    public ArrayList<FaceBeautyBean> getShapeBeauty() {
        return new ArrayList<>(Arrays.asList(row("cheek_thinning", R.string.beauty_box_cheek_thinning, NORMAL),
                row("eye_enlarging", R.string.beauty_box_eye_enlarge, NORMAL),
                row("intensity_chin", R.string.beauty_box_intensity_chin, NORMAL),
                row("more", R.string.beauty_box_more, FaceBeautyBean.ButtonType.SUB_ITEM_BUTTON)));
    }

    @Override
    public ArrayList<FaceBeautyBean> getShapeBeautySubItem() {
        return new ArrayList<>(Arrays.asList(row("back", R.string.beauty_box_back, FaceBeautyBean.ButtonType.BACK_BUTTON),
                row("intensity_nose", R.string.beauty_box_intensity_nose, NORMAL),
                row("intensity_mouth", R.string.beauty_box_intensity_mouth, NORMAL)));
    }

    @Override
    public ArrayList<FaceBeautyBean> getSkinBeauty() {
        return new ArrayList<>(Arrays.asList(row("blur_level", R.string.beauty_box_heavy_blur_fine, NORMAL),
                row("color_level", R.string.beauty_box_color_level, NORMAL),
                row("red_level", R.string.beauty_box_red_level, NORMAL)));
    }

    @Override
    public void onFilterSelected(String name, double intensity, int desRes) {
        faceBeauty.setFilter(name, intensity);
    }

    @Override
    public void setCurrentFilterIndex(int index) {
        filterIndex = index;
    }

    @Override
    public void setCurrentSubItemKey(String key) {
        subItemKey = key;
    }

    @Override
    public void updateFilterIntensity(double intensity) {
        faceBeauty.setFilter(filters.get(filterIndex).getKey(), intensity);
    }

    @Override
    public void updateParamIntensity(String key, double value) {
        faceBeauty.setValue(key, value);
    }
}
