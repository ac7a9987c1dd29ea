/*
 * Shows a settings panel as a system overlay window and saves each change to preferences through
 * AppSpManager as it is made. One instance is used: show inflates the layout, adds it to the
 * WindowManager, then initViews reads saved values and wires up every control. The videoMode and
 * pptMode flags decide which overlay a change goes to: FloatSameStyle for video, FloatPptPdf for
 * ppt, otherwise the package's Float singleton. Cancel and save both remove the window and hand
 * the two points captured at show time back to the caller's callback. The layout methods rotate
 * and reposition an already shown panel.
 */
package com.app.remind.words.floats.myFloat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.ColorModel;
import com.app.remind.words.Global;
import com.app.remind.words.MainApplication;
import com.app.remind.words.PlayActivity;
import com.app.remind.words.R;
import com.app.remind.words.ViewUtil;
import com.app.remind.words.adapter.SettingAdapter;
import com.app.remind.words.bean.HotScriptDayBean;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.floats.FloatPersonalScriptAdapter;
import com.app.remind.words.floats.FloatTeamScriptAdapter;
import com.app.remind.words.floats.pptAndPdf.FloatPptPdf;
import com.app.remind.words.floats.sameStyle.FloatSameStyle;
import com.app.remind.words.ui.activity.HomeActivity;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.views.NormalTabSwitcher;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.AnimationUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.ixvevik.middle.SmoothScrollLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens for clicks on both colour lists (onItemClick) and on the panel's buttons (onClick);
 * every other control gets its own anonymous listener in initViews.
 */
public class FloatSetting implements SettingAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Created lazily by getInstance and held in a static field, so every caller shares the same
     * views and flags.
     */
    private static FloatSetting instance;
    /**
     * Null until the first show; rebuild sets it to null just before showing again.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Context context;
    private View rootView;
    private LinearLayout rootLayout;
    private LinearLayout scriptSwitchLayout;
    private ScrollView settingScrollView;
    private RecyclerView fontColorList;
    private RecyclerView scriptRecyclerView;
    private TextView fontColorTab;
    private TextView backgroundColorTab;
    private RecyclerView backgroundColorList;
    private RelativeLayout settingIcon;
    private  TextView cancelSettingButton;
    private ImageView saveSettingButton;
    private SeekBar fontSizeSeekBar;
    private TextView fontSizeText;
    /**
     * Taken from the callback when the panel is shown and returned to it unchanged in
     * onSettingClosed; null when there is no callback.
     */
    private Point firstPoint;
    private Point secondPoint;

    /**
     * Free-entry page-turn interval in seconds, applied only when the commit button is pressed.
     */
    private EditText secondNextPageInput;

    private RadioGroup nextPageGroup;
    private RadioGroup videoSpeedGroup;
    /**
     * Holds only the 2.0x choice; the other speeds are in videoSpeedGroup.
     */
    private RadioGroup videoSpeedGroup2;
    // The two speed groups behave as one: checking in one clears the other
    RadioGroup.OnCheckedChangeListener videoSpeedListener2 = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Only the 2.0x button acts here; a clearCheck on this group reports -1 and does
            // nothing.
            if (checkedId == R.id.radioB_2_0x){
                FloatSameStyle.getInstance().setSpeed(2f);
                AppSpManager.putFloat("video_speed",2f);
                // The other group's listener is taken off while it is cleared, otherwise
                // videoSpeedListener would fire and clear this group again, undoing the 2.0x
                // choice.
                videoSpeedGroup.setOnCheckedChangeListener(null);
                videoSpeedGroup.clearCheck();
                videoSpeedGroup.setOnCheckedChangeListener(videoSpeedListener);
            }
        }
    };
    RadioGroup.OnCheckedChangeListener videoSpeedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Clears the 2.0x group with its listener detached, for the same reason as in
            // videoSpeedListener2.
            videoSpeedGroup2.setOnCheckedChangeListener(null);
            videoSpeedGroup2.clearCheck();
            videoSpeedGroup2.setOnCheckedChangeListener(videoSpeedListener2);
            // Each case sets the FloatSameStyle playback speed and stores the same value under
            // "video_speed", where initViews reads it back; an id matching no case, such as -1
            // from clearCheck, changes nothing.
            switch (checkedId) {
                case R.id.radioB_0_25x: {
                    FloatSameStyle.getInstance().setSpeed(0.25f);
                    AppSpManager.putFloat("video_speed",0.25f);
                    break;
                }
                case R.id.radioB_0_5x: {
                    FloatSameStyle.getInstance().setSpeed(0.5f);
                    AppSpManager.putFloat("video_speed",0.5f);
                    break;
                }
                case R.id.radioB_1_0x: {
                    FloatSameStyle.getInstance().setSpeed(1.0f);
                    AppSpManager.putFloat("video_speed",1.0f);
                    break;
                }
                case R.id.radioB_1_5x: {
                    FloatSameStyle.getInstance().setSpeed(1.5f);
                    AppSpManager.putFloat("video_speed",1.5f);
                    break;
                }


            }
        }
    };

    private SeekBar lineSpacingSeekBar;
    /**
     * One palette feeds both colour lists; bindColors is given type 1 for the font list and 2 for
     * the background list, and onItemClick uses that type to choose the target. Entries are parsed
     * with Color.parseColor, so they must stay in #AARRGGBB form.
     */
    public static final List colorModels = Arrays.asList(
            new ColorModel("#ffffffff", "#FF78818D", "白色"),
            new ColorModel("#ff000000", "#FF78818D", "黑色"),
            new ColorModel("#FFBF1B38", "#FF772C39", "红色"),
            new ColorModel("#FFFFCB6A", "#FF76623D", "橙黄色"),
            new ColorModel("#FFF5FB31", "#FF595A34", "黄色"),
            new ColorModel("#FFFE6F20", "#FF90624A", "橙色"),
            new ColorModel("#FF8A8AF9", "#FF4A4A74", "浅紫色"),
            new ColorModel("#FFA020F1", "#FF675372", "深紫色"),
            new ColorModel("#FFFF6BB5", "#FF674E4E", "粉红色")
    );
    private TextView lineSpacingText;
    /**
     * Font size used when "config_font" has never been stored; the seek bar progress is the size
     * itself.
     */
    private int defaultFontSize = 20;
    private SeekBar speedSeekBar;
    private TextView speedText;
    private SeekBar alphaSeekBar;
    private TextView alphaText;
    private NormalTabSwitcher languageSwitcher;

    /**
     * Set to true at the end of show and to false by hide or by cancel and save.
     */
    private boolean showing;
    /**
     * Set to true by removeWindowView; no code in this class sets it back.
     */
    private boolean dismissing;
    private LinearLayout textScriptLayout;
    private LinearLayout backgroundLayout;
    private LinearLayout pptSpeechLayout;
    private LinearLayout videoSpeechLayout;
    /**
     * When both flags are true, video takes precedence in every branch that checks them.
     */
    private boolean videoMode = false;
    private boolean pptMode = false;

    private FloatSetting() {

    }

    /**
     * Counts non-overlapping matches, with subStr quoted so regex symbols match literally. For
     * example, "aaaa" with "aa" gives 2, and "aaa" with "aa" gives 1. An empty subStr matches at
     * every position, giving str.length() + 1.
     */
    public static int countOccurrences(String str, String subStr) {
        int count = 0;
        Pattern pattern = Pattern.compile(Pattern.quote(subStr));
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    public static FloatSetting getInstance() {
        if (instance == null) {
            instance = new FloatSetting();
        }
        return instance;
    }



    /**
     * Needs rootView, context and both mode flags to be set first, which show does before calling
     * it. The saved values are loaded into each control before its listener is attached, so
     * loading them does not write them back.
     */
    private void initViews() {
        rootLayout = rootView.findViewById(R.id.llRootView);
        scriptSwitchLayout = rootView.findViewById(R.id.llSwitchScript);
        settingScrollView = rootView.findViewById(R.id.scrollView);
        fontColorTab = rootView.findViewById(R.id.tvFontColor);
        backgroundColorTab = rootView.findViewById(R.id.tvBackgroundColor);
        fontColorTab.setOnClickListener(this);
        backgroundColorTab.setOnClickListener(this);
        settingIcon = rootView.findViewById(R.id.setting_icon);
        cancelSettingButton = (TextView) rootView.findViewById(R.id.cancel_setting);
        cancelSettingButton.setOnClickListener(this);
        saveSettingButton = (ImageView) rootView.findViewById(R.id.save_setting);
        saveSettingButton.setOnClickListener(this);
        //调整字体大小
         fontSizeSeekBar = rootView.findViewById(R.id.sbFontSize);
         fontSizeText = rootView.findViewById(R.id.tvFontSize);

        secondNextPageInput = rootView.findViewById(R.id.second_next_page);
        // Focusing the custom field clears the preset radio, so no preset looks active; the -1
        // this reports matches no case in the interval listener.
        secondNextPageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    nextPageGroup.clearCheck();
                }
            }
        });
        rootView.findViewById(R.id.commit_second_input).setOnClickListener(this);
         nextPageGroup = rootView.findViewById(R.id.radioG_nextpage);
        // The preset always starts at 60s rather than being read from storage. It is checked
        // before the listener is attached, so FloatPptPdf is not told anything here.
        nextPageGroup.check(R.id.radioB_60s);
        nextPageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioB_10s: {
                        FloatPptPdf.getInstance().setPlayInterval(10);
                        break;
                    }
                    case R.id.radioB_30s: {
                        FloatPptPdf.getInstance().setPlayInterval(30);
                        break;
                    }
                    case R.id.radioB_60s: {
                        FloatPptPdf.getInstance().setPlayInterval(60);
                        break;
                    }
                    case R.id.radioB_90s: {
                        FloatPptPdf.getInstance().setPlayInterval(90);
                        break;
                    }
                }
            }
        });
        // Exact float comparison works because only these literal values are ever stored under
        // "video_speed". A value matching none leaves both groups unchecked; 1.5 is the default.
        float videoSpeed = AppSpManager.getFloat("video_speed", 1.5f);
        videoSpeedGroup =  rootView.findViewById(R.id.radioG_video_speech);
        videoSpeedGroup2 =  rootView.findViewById(R.id.radioG_video_speech2);
        if (videoSpeed == 0.25f){
            videoSpeedGroup.check(R.id.radioB_0_25x);
        }else if (videoSpeed == 0.5f){
            videoSpeedGroup.check(R.id.radioB_0_5x);
        }else if (videoSpeed == 1.0f){
            videoSpeedGroup.check(R.id.radioB_1_0x);
        }else if (videoSpeed == 1.5f){
            videoSpeedGroup.check(R.id.radioB_1_5x);
        }else if (videoSpeed == 2f){
            videoSpeedGroup2.check(R.id.radioB_2_0x);
        }
        videoSpeedGroup.setOnCheckedChangeListener(videoSpeedListener);
        videoSpeedGroup2.setOnCheckedChangeListener(videoSpeedListener2);

        textScriptLayout = rootView.findViewById(R.id.llTextScript);
        backgroundLayout = rootView.findViewById(R.id.llSettingBackground);
        pptSpeechLayout = rootView.findViewById(R.id.setting_pptVideo_speech);
        videoSpeechLayout = rootView.findViewById(R.id.setting_video_speech);
        // Stored as the raw seek bar progress under "config_font".
        int fontSize = AppSpManager.getInt("config_font", defaultFontSize);
        fontSizeSeekBar.setProgress(fontSize);
        fontSizeText.setText(fontSize + "");

        fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                fontSizeText.setText(progress + "");
                AppSpManager.putInt("config_font", progress);
                // context comes from Global.getContext() in show, so which branch runs depends on
                // what that returns. In the PlayActivity case the SmoothScrollLayout is looked up
                // inside this panel's own inflated layout.
                if(context instanceof  PlayActivity) {
                    SmoothScrollLayout smoothScrollLayout= rootView.findViewById(R.id.smoothScrollLayout);
                    smoothScrollLayout.setTextSize(progress);
                }else if (context instanceof HomeActivity){
                    ((HomeActivity)context).onFloatSettingChanged();
                }
                // The Float overlay is updated whatever the context is.
                Float.getInstance().setFontSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //字体颜色
        fontColorList = (RecyclerView) rootView.findViewById(R.id.rvFontColor);
        LinearLayoutManager fontLayoutManger = new LinearLayoutManager(context);
        fontLayoutManger.setOrientation(RecyclerView.HORIZONTAL);
        fontColorList.setLayoutManager(fontLayoutManger);
        SettingAdapter fontAdapter = new SettingAdapter();
        fontAdapter.setOnItemClickListener(this);
        fontColorList.setAdapter(fontAdapter);
        fontAdapter.bindColors(colorModels, 1);

        //行距
        lineSpacingSeekBar = rootView.findViewById(R.id.sbLineSpacing);
        lineSpacingText = rootView.findViewById(R.id.tvLineSpacing);
        // Progress 0 to 2 is stored and mapped through lineSpacingFromProgress. For example,
        // stored 1 gives 1.5, labelled "1.5倍" here but "1.50倍" by the listener's two-decimal
        // format.
        int lineSpacing = AppSpManager.getInt("config_line_spacing", 0);
        lineSpacingSeekBar.setProgress(lineSpacing);
        float val = lineSpacingFromProgress(lineSpacing);
        lineSpacingText.setText(val + "倍");
        // Unlike font size and speed, the stored spacing is pushed to Float every time the panel
        // is built, even without user input.
        Float.getInstance().setLineSpacing(val);
        lineSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float val = lineSpacingFromProgress(progress);
                lineSpacingText.setText(String.format(Locale.getDefault(), "%.2f倍", val));
                AppSpManager.putInt("config_line_spacing", progress);
                if (context instanceof  PlayActivity) {
                    SmoothScrollLayout smoothScrollLayout= rootView.findViewById(R.id.smoothScrollLayout);
                    // Adds no extra spacing and uses val as the line-height multiplier.
                    smoothScrollLayout.getContentTv().setLineSpacing( 0, val);
                }else if (context instanceof HomeActivity){
                    ((HomeActivity)context).onFloatSettingChanged();
                }
                Float.getInstance().setLineSpacing(val );
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //滚动速度
        speedSeekBar = rootView.findViewById(R.id.sbSpeed);
        speedText = rootView.findViewById(R.id.tvSpeed);
        // Scroll speed defaults to 2 and is stored as the raw progress under "config_speed".
        int speed = AppSpManager.getInt("config_speed", 2);
        speedSeekBar.setProgress(speed);
        speedText.setText(speed + "");
        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                speedText.setText(progress + "");
                AppSpManager.putInt("config_speed", progress);
                if (context instanceof  PlayActivity) {
                    SmoothScrollLayout smoothScrollLayout= rootView.findViewById(R.id.smoothScrollLayout);
                    smoothScrollLayout.setSpeed(progress);
                }else if (context instanceof HomeActivity){
                    ((HomeActivity)context).onFloatSettingChanged();
                }
               Float.getInstance().setSpeed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //背景颜色
        backgroundColorList = (RecyclerView) rootView.findViewById(R.id.rvBackgroundColor);
        LinearLayoutManager backgroundLayoutManager = new LinearLayoutManager(context);
        backgroundLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        backgroundColorList.setLayoutManager(backgroundLayoutManager);
        SettingAdapter backgroundAdapter = new SettingAdapter();
        backgroundColorList.setAdapter(backgroundAdapter);
        backgroundAdapter.bindColors(colorModels, 2);
        backgroundAdapter.setOnItemClickListener(this);
        //透明度
        alphaSeekBar = rootView.findViewById(R.id.sbAlpha);
        alphaText = rootView.findViewById(R.id.tvAlpha);
        // Each mode has its own preference key, default 50, and the listener writes to the same
        // key, so video, ppt and text overlays each remember their own transparency.
        int alpha = AppSpManager.getInt(videoMode ? "video_config_bg_trans" : pptMode ? "ppt_config_bg_trans" : "config_bg_trans", 50);
            alphaText.setText(alpha + "%");
            alphaSeekBar.setProgress(alpha);
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                alphaText.setText(i + "%");
                // The key and the target overlay are chosen with the same video-then-ppt order
                // used when reading.
                if (videoMode){
                    AppSpManager.putInt("video_config_bg_trans", i);
                    FloatSameStyle.getInstance().setBackgroundAlpha(i);
                } else if (pptMode) {
                    AppSpManager.putInt("ppt_config_bg_trans", i);
                    FloatPptPdf.getInstance().setBgAlpha(i);
                }else {
                    AppSpManager.putInt("config_bg_trans", i);
                    Float.getInstance().setBackgroundAlpha(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        /////////////脚本
        final  TextView switchScriptText = rootView.findViewById(R.id.tvSwitchScript);
        final  TextView settingText = rootView.findViewById(R.id.tvSetting);
        // Video and ppt modes hide the font colour controls, the tab titles and the text-only
        // section, and show only their own speech section.
        if (videoMode){
            textScriptLayout.setVisibility(View.GONE);
            pptSpeechLayout.setVisibility(View.GONE);
            videoSpeechLayout.setVisibility(View.VISIBLE);
            fontColorTab.setVisibility(View.GONE);
            fontColorList.setVisibility(View.GONE);
            settingText.setVisibility(View.GONE);
            switchScriptText.setVisibility(View.GONE);
        }else if (pptMode){
            textScriptLayout.setVisibility(View.GONE);
            videoSpeechLayout.setVisibility(View.GONE);
            pptSpeechLayout.setVisibility(View.VISIBLE);
            fontColorTab.setVisibility(View.GONE);
            fontColorList.setVisibility(View.GONE);
            settingText.setVisibility(View.GONE);
            switchScriptText.setVisibility(View.GONE);
        }else{
            // Text mode opens on the font colour tab, so the background list starts hidden and the
            // font tab is marked selected.
            backgroundColorList.setVisibility(View.GONE);
            fontColorTab.setSelected(true);
            fontColorTab.setTextColor(Color.parseColor("#FFFADB22"));
            backgroundColorTab.setSelected(false);
            languageSwitcher = rootView.findViewById(R.id.tabLanguageSwitcher);
            languageSwitcher.setBackgroundResources(R.drawable.bg_float_language_select, R.drawable.bg_float_language_unselect)
                    .setTextColors(Color.WHITE, Color.parseColor("#FF9B9B9B"))
                    .setTabs(new String[]{"普通话", "粤语","四川话", "英语"});
            // Maps the stored value to a tab index, with any unknown value falling back to tab 0.
            // The listener below writes the reverse mapping, so both tables must stay in step when
            // a language is added or reordered.
            int extraAiLanguage = AppSpManager.getInt("extraAiLanguage", 1537);
            if (extraAiLanguage == 1537) {
                languageSwitcher.setSelectedIndex(0);
            } else if (extraAiLanguage == 16372) {
                languageSwitcher.setSelectedIndex(1);
            } else if (extraAiLanguage == 1837) {
                languageSwitcher.setSelectedIndex(2);
            } else if (extraAiLanguage == 1737) {
                languageSwitcher.setSelectedIndex(3);
            } else {
                languageSwitcher.setSelectedIndex(0);
            }

            languageSwitcher.setSelectTabListener(new NormalTabSwitcher.SelectTabListener() {
                @Override
                public void onTabSelected(int selectedIndex, View selectedView) {
                    if (selectedIndex == 0) {
                        AppSpManager.putInt("extraAiLanguage", 1537);
                    } else if (selectedIndex == 1) {
                        AppSpManager.putInt("extraAiLanguage", 16372);
                    } else if (selectedIndex == 2) {
                        AppSpManager.putInt("extraAiLanguage", 1837);
                    } else if (selectedIndex==3) {
                        AppSpManager.putInt("extraAiLanguage", 1737);
                    }
                    else {
                        AppSpManager.putInt("extraAiLanguage", 1537);
                    }
                }
            });
            // findViewById on a view with the same id returns that view, so this sets the listener
            // on switchScriptText itself. The two tabs switch between the settings scroll view and
            // the script list.
            switchScriptText.findViewById(R.id.tvSwitchScript).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    settingScrollView.setVisibility(View.GONE);
                    scriptSwitchLayout.setVisibility(View.VISIBLE);
                    switchScriptText.setTextColor(Color.WHITE);
                    settingText.setTextColor(Color.parseColor("#FF9B9B9B"));
                }
            });
            settingText.findViewById(R.id.tvSetting).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    settingScrollView.setVisibility(View.VISIBLE);
                    scriptSwitchLayout.setVisibility(View.GONE);
                    settingText.setTextColor(Color.WHITE);
                    switchScriptText.setTextColor(Color.parseColor("#FF9B9B9B"));

                }
            });
            scriptRecyclerView = rootView.findViewById(R.id.rvScript);
            scriptRecyclerView.setLayoutManager(new LinearLayoutManager(scriptRecyclerView.getContext()));
            // Personal scripts are used when present; team scripts are shown only if there are
            // none. If both are empty the list gets no adapter.
            if (EmptyUtils.isNotEmpty(Float.getInstance().
                    personalScripts)) {
                List<PersonalScriptBean> list = Float.getInstance().
                        personalScripts;
                List<PersonalScriptBean> newList = new ArrayList<>();
                // HotScriptDayBean.Data entries are left out of the shown list, so its positions
                // differ from those in Float's full list.
                for (PersonalScriptBean scriptBean : list) {
                    if (scriptBean instanceof HotScriptDayBean.Data) {
                        continue;
                    }
                    newList.add(scriptBean);
                }
                BaseRecyclerAdapter<PersonalScriptBean, ?> adapter = new FloatPersonalScriptAdapter();
                scriptRecyclerView.setAdapter(adapter);
                 adapter.bind(newList);
                int selectPos = Float.getInstance().
                        currentIndex;
                // Translates Float's index into the filtered list. For example, with [A, Hot, B]
                // and currentIndex 2, list.get(2) is B, which is at index 1 in newList. If the
                // index points at a filtered entry, indexOf gives -1; an out-of-range index is
                // passed through as is.
                adapter.setSelectItemPos(selectPos >= 0 && selectPos < list.size() ? newList.indexOf(list.get(selectPos)) : selectPos);
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PersonalScriptBean>() {
                    @Override
                    public void onItemClick(PersonalScriptBean pageScript, int index) {
                        // The adapter's index refers to the filtered list, so the item is looked
                        // up again in the full list before jumping.
                        int pageIndex = Float.getInstance().
                                personalScripts.indexOf(pageScript);
                        Float.getInstance().
                                jumpToPersonalIndex(pageIndex);
                    }
                });
            } else if (EmptyUtils.isNotEmpty(Float.getInstance().
                    teamScripts)) {
                List<TeamScriptPage.TeamScript> list = Float.getInstance().
                        teamScripts;
                BaseRecyclerAdapter<TeamScriptPage.TeamScript, ?> adapter = new FloatTeamScriptAdapter();
                scriptRecyclerView.setAdapter(adapter);
                adapter.bind(list);
                // Team scripts are not filtered, so Float's index and the adapter's index are the
                // same.
                adapter.setSelectItemPos(Float.getInstance().
                        currentIndex);
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TeamScriptPage.TeamScript>() {
                    @Override
                    public void onItemClick(TeamScriptPage.TeamScript pageScript, int index) {

                        Float.getInstance().
                                jumpToTeamIndex(index);
                    }
                });
            }
        }

    }

    /**
     * Needs the panel to be shown, because windowManager is used before any null check. The view
     * is removed directly rather than through removeWindowView, so the "FloatSetting" flag and
     * dismissing are left as they are. It is shown again full width (-1 is MATCH_PARENT) and 350dp
     * high in the same modes, but with no callback, so both points become null and closing will
     * not notify anyone.
     */
    public void rebuild(){
        windowManager.removeView(rootView);
        windowManager =null;
        showWithoutCallback(-1, ViewUtil.dpToPx(350), Gravity.LEFT | Gravity.TOP,videoMode,pptMode);
    }
    /**
     * Each call inflates a new view and overwrites rootView and layoutParams, so the panel should
     * be hidden before it is shown again; the earlier view can no longer be removed through this
     * object.
     */
    public void show(int winWidth, int winHeight, int gravity,boolean isVideoMode,boolean isPptMode, FloatSetting.FloatSettingCallBack listener) {
        videoMode = isVideoMode;
        pptMode = isPptMode;
        callback = listener;
        // Marks the panel as open in preferences; removeWindowView stores false.
        AppSpManager.putBoolean("FloatSetting", true);
        context = Global.getContext();
        rootView = View.inflate(context, R.layout.layout_new_float_setting, null);
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.windowAnimations = AnimationUtils.getWindowAnimationStyle();
        // From Android O an overlay window must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE. Both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Touches outside the panel pass to the windows behind it. FLAG_NOT_FOCUSABLE is not set,
        // so the interval EditText can still take focus and bring up the keyboard.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = winWidth;
        layoutParams.height = winHeight;
        windowManager.addView(rootView, layoutParams);
        // Views are wired up after the window is added; any later findViewById calls all search
        // this freshly inflated rootView.
        initViews();
        firstPoint =  null;
        secondPoint = null;
        if(listener != null){
            firstPoint = listener.getSavedPoint();
            secondPoint = listener.getInitialPoint();
        }
        showing = true;
    }

    @Override
    public void onItemClick(int itemType, ColorModel colorModel) {
        String color = colorModel.color;
        if (itemType == 1) {
            if(Float.getInstance().getScriptContent().contains("style=\"color:")) {
               ToastUtils.show("富文本无法修改字体颜色");
            }else {
                AppSpManager.putString("font_color", color);
                Float.getInstance().setTextColor(Color.parseColor(color), Color.parseColor(colorModel.hasReadColor));
            }
        } else if (itemType == 2) {
            // Background colours are stored per mode under separate keys and sent to the matching
            // overlay, in the same video-then-ppt order used elsewhere.
            if (videoMode) {
                AppSpManager.putString("video_bg_color", color);
                FloatSameStyle.getInstance().setBackgroundColor(Color.parseColor(color));
            }else if (pptMode) {
                AppSpManager.putString("ppt_bg_color", color);
                FloatPptPdf.getInstance().setBgColor(Color.parseColor(color));
            }else  {
                AppSpManager.putString("bg_color", color);
                Float.getInstance().applyBackground(Color.parseColor(color));
            }
        }
    }
    /**
     * Closes without calling onSettingClosed, unlike the cancel and save buttons.
     */
    public void hide() {
        if (windowManager != null) {
            removeWindowView();
        }
        showing = false;
    }

    /**
     * getSavedPoint supplies firstPoint and getInitialPoint supplies secondPoint; both are
     * returned unchanged to onSettingClosed when the panel is closed with a button.
     */
    public interface  FloatSettingCallBack{
        Point getSavedPoint();
        Point getInitialPoint();
        void onSettingClosed(Point firstPoint, Point secondPoint);
    }
    private FloatSetting.FloatSettingCallBack callback;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Swaps the selected state, the highlight colour and the visible list between the two
            // colour tabs.
            case R.id.tvFontColor: {
                fontColorTab.setSelected(true);
                fontColorTab.setTextColor(Color.parseColor("#FFFADB22"));
                fontColorList.setVisibility(View.VISIBLE);
                backgroundColorTab.setSelected(false);
                backgroundColorTab.setTextColor(Color.WHITE);
                backgroundColorList.setVisibility(View.GONE);
                break;
            }
            case R.id.tvBackgroundColor: {
                fontColorTab.setSelected(false);
                fontColorList.setVisibility(View.GONE);
                fontColorTab.setTextColor(Color.WHITE);
                backgroundColorTab.setSelected(true);
                backgroundColorList.setVisibility(View.VISIBLE);
                backgroundColorTab.setTextColor(Color.parseColor("#FFFADB22"));
                break;
            }
            case R.id.cancel_setting:
            // Cancel and save do the same thing. Every control has already saved its value on
            // change, so neither writes settings here; both only close the panel and notify the
            // callback.
            case R.id.save_setting:{
                if (windowManager != null) {
                   removeWindowView();
                }
                showing =false;
                if(callback!=null){
                    callback.onSettingClosed(firstPoint,secondPoint);
                }
            break;
        }
            case R.id.commit_second_input: {
                // Empty input asks for a value. Text that fails to parse becomes 0 and gets the
                // range message, as does anything outside 1 to 1000. For example, "45" sets a 45
                // second interval, while "abc", "0" or "-5" show the range toast.
                if (TextUtils.isEmpty(secondNextPageInput.getText().toString())) {
                    ToastUtils.show("请先输入翻页时间");
                } else {
                    int i;
                    try {
                        i = Integer.parseInt(secondNextPageInput.getText().toString());
                    } catch (NumberFormatException e) {
                        i = 0;
                    }
                    if (i == 0) {
                        ToastUtils.show("翻页时间可设置1-1000秒");
                    } else if (i >= 1 && i <= 1000) {
                        // The text is parsed again as a long; it has already passed the int range
                        // check, so this gives the same number.
                        FloatPptPdf.getInstance().setPlayInterval(Long.parseLong(secondNextPageInput.getText().toString()));
                        ToastUtils.show("翻页时间设置成功");
                    } else {
                        ToastUtils.show("翻页时间可设置1-1000秒");
                    }

                }
                break;
            }

        }
    }

    /**
     * Progress 1 gives 1.5 and 2 gives 2.0; 0, and any other value, gives 1.0.
     */
    public static float lineSpacingFromProgress(int progress) {
        switch (progress) {
            case 1:
                return 1.5f;
            case 2:
                return 2f;
            default:
                return 1;
        }
    }

    /**
     * The icon's pivot is moved to the cancel button's screen x, and it is shifted to the display
     * width minus 60dp. For example, on a 1080px display where 60dp converts to 180px, the shift
     * is 900px. The "x2" value is only logged and never applied.
     */
    public void layoutPortrait(float degress) {
        int[] location = new int[2];
        cancelSettingButton.getLocationOnScreen(location);
        settingIcon.setPivotX(location[0]);
        Logger.debug(" windowManager.getDefaultDisplay().getWidth():" + windowManager.getDefaultDisplay().getWidth());
        int x = windowManager.getDefaultDisplay().getWidth() - DensityUtil.dp2px(context, 60f);
        Logger.debug("x.getWidth():" + x);
        settingIcon.setTranslationX(x);
        Logger.debug("x2.getWidth():" + (windowManager.getDefaultDisplay().getWidth() - DensityUtil.dp2px(context, 110f)));
        updateLayout(degress);
    }
    /**
     * Portrait layout with the panel content rotated 90 degrees.
     */
    public void layoutPortraitDefault() {
        layoutPortrait( 90);
    }
    public void layoutPortraitAtAngle(float angle){
        layoutPortrait( angle);
    }
    /**
     * The first setTranslationX is overwritten a few lines later, so only display width minus 20dp
     * takes effect. The icon is also rotated 90 degrees and moved down 25dp.
     */
    public void layoutLandscape(float degress) {
        int[] location = new int[2]; cancelSettingButton.getLocationOnScreen(location); settingIcon.setPivotX(location[0]);
        settingIcon.setRotation(90);
        Logger.debug("landViewExt:setting_icon.getMeasuredWidth():" + settingIcon.getMeasuredWidth());
        Logger.debug("landViewExt:setting_icon.getWidth():" + settingIcon.getWidth());
        settingIcon.setTranslationX(settingIcon.getMeasuredWidth() - DensityUtil.dp2px(context, 50f));
        Logger.debug(" windowManager.getDefaultDisplay().getWidth():" + windowManager.getDefaultDisplay().getWidth());
        int x = windowManager.getDefaultDisplay().getWidth() - DensityUtil.dp2px(context, 20f);
        Logger.debug("x.getWidth():" + x);
        settingIcon.setTranslationX(x);
        settingIcon.setTranslationY(DensityUtil.dp2px(context, 25f)); Logger.debug("x2.getWidth():" + (windowManager.getDefaultDisplay().getWidth() - DensityUtil.dp2px(context, 70f)));
        updateLayout( degress);
    }
    public void layoutLandscapeDefault() {
        layoutLandscape( 90);
    }
    /**
     * Clears the open flag and removes the view. Any exception, such as removing a view that is no
     * longer attached, is caught and printed, so calling it twice does not crash. windowManager is
     * not set to null here, so later calls still attempt the removal.
     */
    public void removeWindowView() {
        try {
            dismissing = true;
            AppSpManager.putBoolean("FloatSetting", false);
            if (windowManager != null && layoutParams != null && rootView != null) {
                if (windowManager != null) windowManager.removeView(rootView);
            } else {
                Logger.debug("未remove");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Without a callback, no points are captured and closing with cancel or save reports nothing.
     */
    public void showWithoutCallback(int winWidth, int winHeight, int gravity,boolean isVideoMode,boolean isPptMode) {
        show(winWidth, winHeight, gravity, isVideoMode,isPptMode,null);
    }

    public boolean isDismissing() {
        return dismissing;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Needs show to have run, since layoutParams, windowManager and rootLayout are used without
     * checks. The window is made full width and 375dp high, anchored at top-left. Setting y to the
     * display height minus that height places it at the bottom: on a 2000px display where 375dp is
     * 1125px, y is 875. Only the content layout is rotated, not the window itself.
     */
    public void updateLayout(float degress){
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtils.dp2px(MainApplication.getInstance2(), 375);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 0;
        layoutParams.y = windowManager.getDefaultDisplay().getHeight() - layoutParams.height ;
        rootLayout.setRotation(degress);
        windowManager.updateViewLayout(rootView,layoutParams);
    }
}
