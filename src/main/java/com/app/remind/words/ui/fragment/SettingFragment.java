/*
 * Settings panel for the text player views: font size, scroll speed, background transparency,
 * start delay, font and background colors, orientation, and three switches that need VIP to turn
 * on. Every control reads its starting value from AppSpManager and writes each change back under
 * the same key. Font size and speed also go live to the host, either the SmoothScrollLayout of a
 * PlayActivity or HomeActivity's refreshPlaySettings. Size, speed, transparency and colors are
 * pushed to the FloatPlayView singleton when it is attached. onCreateView inflates the root view
 * once and reuses it, and onActivityCreated runs initSettings only the first time, so listeners
 * are bound once per fragment instance. Orientation is stored as one of two label strings, shared
 * by the icons, the landscape switch and onClick.
 */
package com.app.remind.words.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.words.ColorModel;
import com.app.remind.words.FloatPlayView;
import com.app.remind.words.PlayActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.SettingAdapter;
import com.app.remind.words.ui.activity.HomeActivity;
import com.valrivio.library.manager.AppSpManager;
import com.ixvevik.middle.SmoothScrollLayout;

import java.util.Arrays;
import java.util.List;

public class SettingFragment extends Fragment implements View.OnClickListener, SettingAdapter.OnItemClickListener {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view is reused across view recreation (see onCreateView), so the views and
        // listeners bound by initSettings stay valid and must not be bound twice.
        if (isInitialized) {
            return;
        }
        isInitialized = true;
        // Cached once; the bar listeners test its type to decide which player view to update.
        activity = getActivity();
        initSettings();
    }

    private View rootView;
    /**
     * Set on the first onActivityCreated, so later calls for the same instance skip initSettings.
     */
    private boolean isInitialized;
    private Activity activity;
    private TextView orientationText, fontSizeText, speedText, fontColorValue, bgColorValue, delayText, alphaText, portraitIcon, landscapeIcon;
    private SeekBar fontSizeBar, speedBar, alphaBar, delayBar;
    private ScrollView scrollView;
    private RecyclerView fontColorList, bgColorList;
    /**
     * Copies of the three switch states; after startup the listeners only write them.
     */
    private boolean isMirror, isLandscape, isPhoneOpen;

    /**
     * Binds every view and seeds it from stored preferences before any listener is attached. This
     * way the initial setProgress and setChecked calls neither write preferences back nor show the
     * VIP dialog.
     */
    private void initSettings() {

        rootView.findViewById(R.id.setting_back).setOnClickListener(this);
        orientationText = rootView.findViewById(R.id.setting_orientation);
        scrollView = rootView.findViewById(R.id.setting_sv);

        fontColorList = rootView.findViewById(R.id.rvFontColor);
        bgColorList = rootView.findViewById(R.id.rvBackgroundColor);

        LinearLayoutManager h1 = new LinearLayoutManager(activity);
        h1.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager h2 = new LinearLayoutManager(activity);
        h2.setOrientation(LinearLayoutManager.HORIZONTAL);

        fontColorList.setLayoutManager(h2);
        bgColorList.setLayoutManager(h1);

        SettingAdapter fontColorAdapter = new SettingAdapter();
        fontColorAdapter.setOnItemClickListener(this);
        fontColorList.setAdapter(fontColorAdapter);
        // Both color rows show the same COLORS list; the second bindColors argument, 1 for font
        // and 2 for background, matches the type values onItemClick tests.
        List<ColorModel> list = COLORS;
        fontColorAdapter.bindColors(list, 1);

        SettingAdapter bgColorAdapter = new SettingAdapter();
        bgColorAdapter.setOnItemClickListener(this);
        bgColorList.setAdapter(bgColorAdapter);
        bgColorAdapter.bindColors(list, 2);

        fontSizeBar = rootView.findViewById(R.id.sbFontSize);
        speedBar = rootView.findViewById(R.id.sbSpeed);

        fontSizeText = rootView.findViewById(R.id.tvFontSize);
        speedText = rootView.findViewById(R.id.tvSpeed);
        alphaText = rootView.findViewById(R.id.tvAlpha);

        alphaBar = rootView.findViewById(R.id.sbAlpha);
        delayBar = rootView.findViewById(R.id.delay_play_time_sb);
        portraitIcon = rootView.findViewById(R.id.setting_orient_pic_pro);
        landscapeIcon = rootView.findViewById(R.id.setting_orient_pic_lan);
        portraitIcon.setOnClickListener(this);
        landscapeIcon.setOnClickListener(this);
        String fontColor = AppSpManager.getString("layout_font_color", "#ffffffff");
        fontColorValue = rootView.findViewById(R.id.font_color_value);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so stored
        // colors must stay in #RRGGBB or #AARRGGBB form, as COLORS and these defaults are.
        fontColorValue.setBackgroundColor(Color.parseColor(fontColor));

        String bgColor = AppSpManager.getString("layout_bg_color", "#ff000000");
        bgColorValue = rootView.findViewById(R.id.bg_color_value);
        bgColorValue.setBackgroundColor(Color.parseColor(bgColor));

        delayText = rootView.findViewById(R.id.delay_play_time_tv);
        int delay = AppSpManager.getInt("delay_time", 0);
        // The delay bar's progress is in whole seconds and is shown with a seconds suffix.
        delayText.setText(delay + "秒");
        delayBar.setProgress(delay);

        int alpha = AppSpManager.getInt("layout_config_bg_trans", 50);
        alphaText.setText(alpha + "%");
        alphaBar.setProgress(alpha);

        // Any stored value other than the portrait label is shown as landscape, including one
        // never written by this screen.
        String orient = AppSpManager.getString("screen_ori", "竖向");

        if (orient.equals("竖向")) {
            orientationText.setText("竖向");
            portraitIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.pro_select, 0, 0);
            landscapeIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.land_normal, 0, 0);
        } else {
            orientationText.setText("横向");
            portraitIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.pro_normal, 0, 0);
            landscapeIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.land_select, 0, 0);
        }

        int textSize = AppSpManager.getInt("layout_config_font", 30);

        fontSizeBar.setProgress(textSize);

        fontSizeText.setText(textSize + "");
        int speed = AppSpManager.getInt("layout_config_speed", 2);
        speedBar.setProgress(speed);
        speedText.setText(speed + "");

        // SeekBar also calls onProgressChanged when setProgress changes the value from code. The
        // presets set by setLandscapeMode therefore pass through here and are saved and applied
        // just like a drag.
        fontSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                fontSizeText.setText(progress + "");

                AppSpManager.putInt("layout_config_font", progress);

                // Only one host target is updated: a PlayActivity gets the new size directly, a
                // HomeActivity is asked to refresh its play settings, and any other host gets
                // neither. The floating view is updated on its own whenever it is attached.
                if (activity instanceof PlayActivity) {
                    SmoothScrollLayout view = activity.findViewById(R.id.smoothScrollLayout);
                    view.setTextSize(progress);

                } else if (activity instanceof HomeActivity) {

                    ((HomeActivity) activity).refreshPlaySettings();
                }

                FloatPlayView view = FloatPlayView.getInstance();
                if (view.isAttached()) {
                    view.setTextSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        speedBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speedText.setText(progress + "");

                AppSpManager.putInt("layout_config_speed", progress);

                // Same routing as the font size bar, applied to scroll speed.
                if (activity instanceof PlayActivity) {
                    SmoothScrollLayout view = activity.findViewById(R.id.smoothScrollLayout);
                    view.setSpeed(progress);
                } else if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).refreshPlaySettings();
                }
                FloatPlayView view = FloatPlayView.getInstance();
                if (view.isAttached()) {
                    view.setSpeed(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Transparency is only stored and sent to the floating view; the host activity is not
        // told.
        alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                alphaText.setText(progress + "%");

                AppSpManager.putInt("layout_config_bg_trans", progress);

                FloatPlayView view = FloatPlayView.getInstance();
                if (view.isAttached()) {
                    view.setCornerAlpha(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The delay is only stored; no live view changes.
        delayBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AppSpManager.putInt("delay_time", progress);
                delayText.setText(progress + "秒");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        landscapeSwitch = rootView.findViewById(R.id.fuck_control);

        isLandscape = AppSpManager.getBoolean("fuck_open", false);
        landscapeSwitch.setChecked(isLandscape);

        // Turning this on runs setLandscapeMode, which also rewrites the orientation, font size
        // and speed.
        landscapeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> setLandscapeMode(buttonView, isChecked));

        isPhoneOpen = AppSpManager.getBoolean("is_phone_open", false);
        phoneSwitch = rootView.findViewById(R.id.phone_control);
        phoneSwitch.setChecked(isPhoneOpen);

        phoneSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only switching on needs VIP. When the check fails, setChecked(false) calls this
                // listener again with false, and that nested call stores false, so the preference
                // stays off.
                if (isChecked) {
                    boolean vipOrShowDialog = Utils.checkVipOrShowDialog(getActivity());
                    if (!vipOrShowDialog) {
                        phoneSwitch.setChecked(false);
                        return;
                    }
                }
                isPhoneOpen = isChecked;
                AppSpManager.putBoolean("is_phone_open", isChecked);
            }
        });

        isMirror = AppSpManager.getBoolean("ifMirror", false);
        mirrorSwitch = rootView.findViewById(R.id.ifMirror);
        mirrorSwitch.setChecked(isMirror);

        mirrorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same VIP gate as the phone switch: the forced uncheck re-enters this listener
                // and stores false.
                if (isChecked && !Utils.checkVipOrShowDialog(getActivity())) {
                    mirrorSwitch.setChecked(false);
                    return;
                }
                isMirror = isChecked;
                AppSpManager.putBoolean("ifMirror", isChecked);
            }
        });

    }

    /**
     * Applies the landscape switch. After the VIP gate it stores the switch state, the orientation
     * label and a preset font size and speed: 41 and 17 for landscape, 28 and 12 for portrait. The
     * presets go through setProgress, which fires the bar listeners, so they are also saved and
     * pushed to the player views.
     */
    private void setLandscapeMode(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            boolean vipOrShowDialog = Utils.checkVipOrShowDialog(getActivity());
            if (!vipOrShowDialog) {
                // Unchecking re-enters this method with false, which stores portrait and applies
                // the portrait presets, so a denied attempt also resets font size and speed to 28
                // and 12.
                landscapeSwitch.setChecked(false);
                return;
            }
        }
        isLandscape = isChecked;

        AppSpManager.putBoolean("fuck_open", isChecked);

        int fontSize;
        int speed;
        if (isChecked) {
            fontSize = 41;
            speed = 17;

            AppSpManager.putString("screen_ori", "横向");
            orientationText.setText("横向");
            portraitIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.pro_normal, 0, 0);
            landscapeIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.land_select, 0, 0);
        } else {
            fontSize = 28;
            speed = 12;

            AppSpManager.putString("screen_ori", "竖向");
            orientationText.setText("竖向");
            portraitIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.pro_select, 0, 0);
            landscapeIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.land_normal, 0, 0);
        }

        fontSizeBar.setProgress(fontSize);
        fontSizeText.setText("" + fontSize);

        speedBar.setProgress(speed);
        speedText.setText("" + speed);
    }

    /**
     * The icons change only the stored orientation and its display; unlike the landscape switch
     * they leave the switch, font size and speed untouched. Choosing landscape needs VIP, and a
     * denied check changes nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_orient_pic_pro:
                AppSpManager.putString("screen_ori", "竖向");
                orientationText.setText("竖向");
                portraitIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.pro_select, 0, 0);
                landscapeIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.land_normal, 0, 0);
                break;
            case R.id.setting_orient_pic_lan:
                boolean vipOrShowDialog = Utils.checkVipOrShowDialog(getActivity());
                if (!vipOrShowDialog) {
                    return;
                }
                AppSpManager.putString("screen_ori", "横向");
                orientationText.setText("横向");
                portraitIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.pro_normal, 0, 0);
                landscapeIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.land_select, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Colors offered in both rows, each a hex string with a display name; Arrays.asList gives a
     * fixed-size list, so entries can be replaced but not added or removed.
     */
    public static final List<ColorModel> COLORS = Arrays.asList(new ColorModel("#ff000000", "黑色"),
            new ColorModel("#ffffffff", "白色"),
            new ColorModel("#ffff0000", "红色"),
            new ColorModel("#FFA500", "橙色"),
            new ColorModel("#FFFF00", "黄色"),
            new ColorModel("#00FF00", "绿色"),
            new ColorModel("#0000FF", "蓝色"),
            new ColorModel("#A020F0", "紫色"),
            new ColorModel("#FF69B4", "粉色"));
    /**
     * Assigned in initSettings; the listeners use them to undo a switch when the VIP check fails.
     */
    Switch landscapeSwitch, phoneSwitch, mirrorSwitch;

    /**
     * Type 1 sets the text color and type 2 the background color; any other type is ignored. Both
     * are stored as the hex string and shown in the preview swatch, and only the floating view
     * gets the change live.
     */
    @Override
    public void onItemClick(int type, ColorModel color) {
        String hex = color.color;
        if (type == 1) {
            AppSpManager.putString("layout_font_color", hex);
            fontColorValue.setBackgroundColor(Color.parseColor(hex));

            FloatPlayView view = FloatPlayView.getInstance();
            if (view.isAttached()) {
                view.setTextColor(Color.parseColor(hex));
            }

        } else if (type == 2) {
            AppSpManager.putString("layout_bg_color", hex);
            bgColorValue.setBackgroundColor(Color.parseColor(hex));
            FloatPlayView view = FloatPlayView.getInstance();
            if (view.isAttached()) {
                view.setCornerColor(Color.parseColor(hex));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept. On later calls it is first detached from its old
        // parent, since a view that already has a parent cannot be added to another container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }
}
