/*
 * Lists four voices in a RecyclerView, and on a tap it reconfigures the shared synthesizer and
 * plays a fixed prompt in the chosen voice. Each choice sets the speaker parameter, then loads the
 * matching offline model files, then speaks. Showing the popup sets stereo volume to full on both
 * channels and also speaks the prompt. The VoiceChose listener is notified on every selection and
 * on every show, so setVoiceListener must be called before either happens.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.words2audio.MySyntherizer;
import com.app.remind.baselibrary.words2audio.OfflineResource;
import com.app.remind.words.R;
import com.app.remind.words.adapter.SwitchVoiceAdapter;
import com.baidu.tts.client.SpeechSynthesizer;
import com.valrivio.library.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * description ：人声切换pop
 */
public class PopwindowSwitchVoice extends BasePopupWindow implements SwitchVoiceAdapter.ItmeClick {

    private static final String TAG = "VoiceModeSwitcher";
    private static final String PROMPT_TEXT = "有了提词宝，无需背台词";

    private VoiceChose voiceListener;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SwitchVoiceAdapter voiceAdapter;

    /**
     * Order matters: the row index passed to onItemClick selects the switch case of the same
     * number, so reordering these names changes which voice each row loads.
     */
    private List<String> voiceNames = new ArrayList<>();

    /**
     * Reused for each selection and cleared first, so only the speaker key reaches setParams.
     */
    private Map<String, String> speakerParams = new HashMap<>();

    protected String currentVoice = "M";

    private MySyntherizer synthesizer;

    public PopwindowSwitchVoice(Context context, MySyntherizer tts) {
        super(context);
        this.synthesizer = tts;
        initViews();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_switch_voice);
        layoutManager = new LinearLayoutManager(getContext());

        voiceNames.add("普通女声");
        voiceNames.add("普通男声");
        voiceNames.add("情感男声");
        voiceNames.add("情感童声");

        voiceAdapter = new SwitchVoiceAdapter(voiceNames, getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(voiceAdapter);
        voiceAdapter.setItemClickListener(this);
    }

    /**
     * currentVoice is updated even when no resource can be created. In that case the previous
     * model stays loaded, although the speaker parameter has already been changed.
     */
    private void switchOfflineVoice(String voice) {
        currentVoice = voice;
        OfflineResource offlineResource = createOfflineResource(voice);
        if (offlineResource == null) {
            return;
        }
        Log.d(TAG, "切换离线语音：" + offlineResource.getSpeechModelPath());
        synthesizer.loadModel(offlineResource.getSpeechModelPath(), offlineResource.getTextModelPath());
    }

    private void speakPrompt() {
        String text = PROMPT_TEXT;
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("内容不能为空");
            return;
        } else {
            synthesizer.speak(text);
        }
    }

    /**
     * Returns null when OfflineResource throws IOException, and switchOfflineVoice treats null as
     * "keep the current model".
     */
    protected OfflineResource createOfflineResource(String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(getContext(), voiceType);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "【error】:copy files from assets failed." + e.getMessage());
        }
        return offlineResource;
    }

    /**
     * Maps each row to its settings: 0 gives speaker "0" and model "F", 1 gives "1" and "M", 2
     * gives "3" and "X", and 3 gives "4" and "Y". Any other position still notifies the listener
     * but changes nothing else.
     */
    @Override
    public void onItemClick(int position) {
        voiceListener.onVoiceChanged();
        switch (position) {
            case 0:
                speakerParams.clear();
                speakerParams.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
                synthesizer.setParams(speakerParams);
                switchOfflineVoice("F");
                speakPrompt();

                break;
            case 1:
                speakerParams.clear();
                speakerParams.put(SpeechSynthesizer.PARAM_SPEAKER, "1");
                synthesizer.setParams(speakerParams);
                switchOfflineVoice("M");
                speakPrompt();

                break;
            case 2:
                speakerParams.clear();
                speakerParams.put(SpeechSynthesizer.PARAM_SPEAKER, "3");
                synthesizer.setParams(speakerParams);
                switchOfflineVoice("X");
                speakPrompt();

                break;
            case 3:
                speakerParams.clear();
                speakerParams.put(SpeechSynthesizer.PARAM_SPEAKER, "4");
                synthesizer.setParams(speakerParams);
                switchOfflineVoice("Y");
                speakPrompt();

                break;
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The popup is already showing when volume is reset and the prompt plays with the current
        // settings.
        synthesizer.setStereoVolume(1f, 1f);
        voiceListener.onVoiceChanged();
        speakPrompt();
    }

    public void setVoiceListener(VoiceChose voiceListener) {
        this.voiceListener = voiceListener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popwindow_switch_voice);
    }

    public interface VoiceChose {
        void onVoiceChanged();
    }
}
