/*
 * Binds layout_new_float_setting to 41 typed public fields under a LinearLayout root. Those fields
 * hold radio buttons and radio groups, seek bars, recycler views, text views, containers, an edit
 * text, a button and a NormalTabSwitcher. inflate creates the view tree and passes it to bind,
 * which looks up each child by id in a fixed order. bind stops at the first child that is absent
 * and throws with that id's name. Only bind calls the private constructor, so a returned binding
 * holds all 41 views. The class keeps no other state and sets no values on the views it holds.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.NormalTabSwitcher;

public final class LayoutNewFloatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.commit_second_input. The field has a btn prefix that the id lacks, so search the
   * layout for the id, not the field name.
   */
  @NonNull
  public final Button btnCommitSecondInput;

  @NonNull
  public final TextView cancelSetting;

  /**
   * A LinearLayout child found by the id llRootView; it is a different object from the private
   * rootView that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llSettingBackground;

  @NonNull
  public final LinearLayout llSwitchScript;

  @NonNull
  public final LinearLayout llTextScript;

  /**
   * The RadioButton fields drop the underscores of their ids, so radioB_0_25x becomes radioB025x.
   * Note that radioB10s comes from radioB_10s while radioB10x comes from radioB_1_0x; they differ
   * only in the last letter.
   */
  @NonNull
  public final RadioButton radioB025x;

  @NonNull
  public final RadioButton radioB05x;

  @NonNull
  public final RadioButton radioB10s;

  @NonNull
  public final RadioButton radioB10x;

  @NonNull
  public final RadioButton radioB15x;

  @NonNull
  public final RadioButton radioB20x;

  @NonNull
  public final RadioButton radioB30s;

  @NonNull
  public final RadioButton radioB60s;

  @NonNull
  public final RadioButton radioB90s;

  /**
   * The three RadioGroups are bound as separate fields from the buttons; this class records no
   * link between a group and the buttons inside it.
   */
  @NonNull
  public final RadioGroup radioGNextpage;

  @NonNull
  public final RadioGroup radioGVideoSpeech;

  @NonNull
  public final RadioGroup radioGVideoSpeech2;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Bound only as views; this class sets no adapter or layout manager on any of the three
   * RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvBackgroundColor;

  @NonNull
  public final RecyclerView rvFontColor;

  @NonNull
  public final RecyclerView rvScript;

  @NonNull
  public final ImageView saveSetting;

  /**
   * This class neither reads nor sets the progress of the four SeekBars; callers handle both.
   */
  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbFontSize;

  @NonNull
  public final SeekBar sbLineSpacing;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound to R.id.second_next_page. Its id shares a stem with commit_second_input, which is bound
   * to btnCommitSecondInput.
   */
  @NonNull
  public final EditText secondNextPage;

  /**
   * Typed as RelativeLayout. findChildViewById returns its result as the declared type, so a
   * setting_icon view of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout settingIcon;

  @NonNull
  public final LinearLayout settingPptVideoSpeech;

  @NonNull
  public final LinearLayout settingVideoSpeech;

  @NonNull
  public final NormalTabSwitcher tabLanguageSwitcher;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvBackgroundColor;

  @NonNull
  public final TextView tvFontColor;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvLineSpacing;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSwitchScript;

  /**
   * Takes the root plus 41 children, 42 parameters in all. Many neighbouring parameters share a
   * type: nine RadioButtons, nine TextViews counting cancelSetting, and six LinearLayout children.
   * Because of this, two swapped arguments in the call from bind still compile, and the order here
   * must match that call exactly.
   */
  private LayoutNewFloatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommitSecondInput, @NonNull TextView cancelSetting,
      @NonNull LinearLayout llRootView, @NonNull LinearLayout llSettingBackground,
      @NonNull LinearLayout llSwitchScript, @NonNull LinearLayout llTextScript,
      @NonNull RadioButton radioB025x, @NonNull RadioButton radioB05x, @NonNull RadioButton radioB10s,
      @NonNull RadioButton radioB10x, @NonNull RadioButton radioB15x, @NonNull RadioButton radioB20x,
      @NonNull RadioButton radioB30s, @NonNull RadioButton radioB60s, @NonNull RadioButton radioB90s,
      @NonNull RadioGroup radioGNextpage, @NonNull RadioGroup radioGVideoSpeech,
      @NonNull RadioGroup radioGVideoSpeech2, @NonNull RelativeLayout rlTopBar,
      @NonNull RecyclerView rvBackgroundColor, @NonNull RecyclerView rvFontColor,
      @NonNull RecyclerView rvScript, @NonNull ImageView saveSetting, @NonNull SeekBar sbAlpha,
      @NonNull SeekBar sbFontSize, @NonNull SeekBar sbLineSpacing, @NonNull SeekBar sbSpeed,
      @NonNull ScrollView scrollView, @NonNull EditText secondNextPage,
      @NonNull RelativeLayout settingIcon, @NonNull LinearLayout settingPptVideoSpeech,
      @NonNull LinearLayout settingVideoSpeech, @NonNull NormalTabSwitcher tabLanguageSwitcher,
      @NonNull TextView tvAlpha, @NonNull TextView tvBackgroundColor, @NonNull TextView tvFontColor,
      @NonNull TextView tvFontSize, @NonNull TextView tvLineSpacing, @NonNull TextView tvSetting,
      @NonNull TextView tvSpeed, @NonNull TextView tvSwitchScript) {
    this.rootView = rootView;
    this.btnCommitSecondInput = btnCommitSecondInput;
    this.cancelSetting = cancelSetting;
    this.llRootView = llRootView;
    this.llSettingBackground = llSettingBackground;
    this.llSwitchScript = llSwitchScript;
    this.llTextScript = llTextScript;
    this.radioB025x = radioB025x;
    this.radioB05x = radioB05x;
    this.radioB10s = radioB10s;
    this.radioB10x = radioB10x;
    this.radioB15x = radioB15x;
    this.radioB20x = radioB20x;
    this.radioB30s = radioB30s;
    this.radioB60s = radioB60s;
    this.radioB90s = radioB90s;
    this.radioGNextpage = radioGNextpage;
    this.radioGVideoSpeech = radioGVideoSpeech;
    this.radioGVideoSpeech2 = radioGVideoSpeech2;
    this.rlTopBar = rlTopBar;
    this.rvBackgroundColor = rvBackgroundColor;
    this.rvFontColor = rvFontColor;
    this.rvScript = rvScript;
    this.saveSetting = saveSetting;
    this.sbAlpha = sbAlpha;
    this.sbFontSize = sbFontSize;
    this.sbLineSpacing = sbLineSpacing;
    this.sbSpeed = sbSpeed;
    this.scrollView = scrollView;
    this.secondNextPage = secondNextPage;
    this.settingIcon = settingIcon;
    this.settingPptVideoSpeech = settingPptVideoSpeech;
    this.settingVideoSpeech = settingVideoSpeech;
    this.tabLanguageSwitcher = tabLanguageSwitcher;
    this.tvAlpha = tvAlpha;
    this.tvBackgroundColor = tvBackgroundColor;
    this.tvFontColor = tvFontColor;
    this.tvFontSize = tvFontSize;
    this.tvLineSpacing = tvLineSpacing;
    this.tvSetting = tvSetting;
    this.tvSpeed = tvSpeed;
    this.tvSwitchScript = tvSwitchScript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout passed to bind, not the child bound as llRootView.
    return rootView;
  }

  @NonNull
  public static LayoutNewFloatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root carries no layout parameters from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewFloatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root. Attach
    // stays false so the layout's own root comes back for bind, and the addView below does the
    // attaching. Because of that, attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.layout_new_float_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFloatSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found, and no later view is searched.
    missingId: {
      // Lookups follow the order of the id names, not the field order. cancel_setting is checked
      // before commit_second_input even though btnCommitSecondInput is the first field and the
      // first constructor argument after the root.
      id = R.id.cancel_setting;
      TextView cancelSetting = ViewBindings.findChildViewById(rootView, id);
      if (cancelSetting == null) {
        break missingId;
      }

      id = R.id.commit_second_input;
      Button btnCommitSecondInput = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitSecondInput == null) {
        break missingId;
      }

      id = R.id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.llSettingBackground;
      LinearLayout llSettingBackground = ViewBindings.findChildViewById(rootView, id);
      if (llSettingBackground == null) {
        break missingId;
      }

      id = R.id.llSwitchScript;
      LinearLayout llSwitchScript = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchScript == null) {
        break missingId;
      }

      id = R.id.llTextScript;
      LinearLayout llTextScript = ViewBindings.findChildViewById(rootView, id);
      if (llTextScript == null) {
        break missingId;
      }

      id = R.id.radioB_0_25x;
      RadioButton radioB025x = ViewBindings.findChildViewById(rootView, id);
      if (radioB025x == null) {
        break missingId;
      }

      id = R.id.radioB_0_5x;
      RadioButton radioB05x = ViewBindings.findChildViewById(rootView, id);
      if (radioB05x == null) {
        break missingId;
      }

      // radioB_10s is checked before radioB_1_0x, so if both are absent the error names radioB_10s
      // and never reaches the 1.0x button.
      id = R.id.radioB_10s;
      RadioButton radioB10s = ViewBindings.findChildViewById(rootView, id);
      if (radioB10s == null) {
        break missingId;
      }

      id = R.id.radioB_1_0x;
      RadioButton radioB10x = ViewBindings.findChildViewById(rootView, id);
      if (radioB10x == null) {
        break missingId;
      }

      id = R.id.radioB_1_5x;
      RadioButton radioB15x = ViewBindings.findChildViewById(rootView, id);
      if (radioB15x == null) {
        break missingId;
      }

      id = R.id.radioB_2_0x;
      RadioButton radioB20x = ViewBindings.findChildViewById(rootView, id);
      if (radioB20x == null) {
        break missingId;
      }

      id = R.id.radioB_30s;
      RadioButton radioB30s = ViewBindings.findChildViewById(rootView, id);
      if (radioB30s == null) {
        break missingId;
      }

      id = R.id.radioB_60s;
      RadioButton radioB60s = ViewBindings.findChildViewById(rootView, id);
      if (radioB60s == null) {
        break missingId;
      }

      id = R.id.radioB_90s;
      RadioButton radioB90s = ViewBindings.findChildViewById(rootView, id);
      if (radioB90s == null) {
        break missingId;
      }

      // The groups are checked only after all nine buttons; a layout missing both a button and a
      // group reports the button.
      id = R.id.radioG_nextpage;
      RadioGroup radioGNextpage = ViewBindings.findChildViewById(rootView, id);
      if (radioGNextpage == null) {
        break missingId;
      }

      id = R.id.radioG_video_speech;
      RadioGroup radioGVideoSpeech = ViewBindings.findChildViewById(rootView, id);
      if (radioGVideoSpeech == null) {
        break missingId;
      }

      id = R.id.radioG_video_speech2;
      RadioGroup radioGVideoSpeech2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGVideoSpeech2 == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rvBackgroundColor;
      RecyclerView rvBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroundColor == null) {
        break missingId;
      }

      id = R.id.rvFontColor;
      RecyclerView rvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (rvFontColor == null) {
        break missingId;
      }

      id = R.id.rvScript;
      RecyclerView rvScript = ViewBindings.findChildViewById(rootView, id);
      if (rvScript == null) {
        break missingId;
      }

      id = R.id.save_setting;
      ImageView saveSetting = ViewBindings.findChildViewById(rootView, id);
      if (saveSetting == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sbFontSize;
      SeekBar sbFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbFontSize == null) {
        break missingId;
      }

      id = R.id.sbLineSpacing;
      SeekBar sbLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (sbLineSpacing == null) {
        break missingId;
      }

      id = R.id.sbSpeed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_next_page;
      EditText secondNextPage = ViewBindings.findChildViewById(rootView, id);
      if (secondNextPage == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      RelativeLayout settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_pptVideo_speech;
      LinearLayout settingPptVideoSpeech = ViewBindings.findChildViewById(rootView, id);
      if (settingPptVideoSpeech == null) {
        break missingId;
      }

      id = R.id.setting_video_speech;
      LinearLayout settingVideoSpeech = ViewBindings.findChildViewById(rootView, id);
      if (settingVideoSpeech == null) {
        break missingId;
      }

      // The custom tab switcher is bound like the platform views; the only requirement here is
      // that a view with this id exists under the root.
      id = R.id.tabLanguageSwitcher;
      NormalTabSwitcher tabLanguageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tabLanguageSwitcher == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvBackgroundColor;
      TextView tvBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundColor == null) {
        break missingId;
      }

      id = R.id.tvFontColor;
      TextView tvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColor == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvLineSpacing;
      TextView tvLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpacing == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the return below means all 41 children were found, so
      // no field of the new binding is null.
      id = R.id.tvSwitchScript;
      TextView tvSwitchScript = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchScript == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException even with every child present. Arguments follow the constructor's
      // order, not the lookup order above.
      return new LayoutNewFloatSettingBinding((LinearLayout) rootView, btnCommitSecondInput,
          cancelSetting, llRootView, llSettingBackground, llSwitchScript, llTextScript, radioB025x,
          radioB05x, radioB10s, radioB10x, radioB15x, radioB20x, radioB30s, radioB60s, radioB90s,
          radioGNextpage, radioGVideoSpeech, radioGVideoSpeech2, rlTopBar, rvBackgroundColor,
          rvFontColor, rvScript, saveSetting, sbAlpha, sbFontSize, sbLineSpacing, sbSpeed,
          scrollView, secondNextPage, settingIcon, settingPptVideoSpeech, settingVideoSpeech,
          tabLanguageSwitcher, tvAlpha, tvBackgroundColor, tvFontColor, tvFontSize, tvLineSpacing,
          tvSetting, tvSpeed, tvSwitchScript);
    }
    // id is the first id in lookup order whose view was absent. getResourceName gives it in
    // package:type/entry form, so the message ends in id/ and that entry, for example id/tvSpeed
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
