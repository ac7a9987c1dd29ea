/*
 * Plays a chosen audio or video file, turns its sound into text, and lets the user copy, translate
 * or save that text as a script. initView reads the MusicBean and isOpenEnglish extras and
 * registers this class as the click, seek-bar and completion listener. It then prepares the
 * MediaPlayer on the file's URL, sets up the tabs and starts extractAudio, whose FFmpeg output is
 * transcribed into the text box by a dialog. The English and Chinese tabs swap between that text,
 * kept in the box's tag, and its translation from translateText. mediaPlayer, timer and
 * isSeekBarChanging tie the play button and the seek bar together.
 */
package com.app.remind.words.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.valrivio.library.utils.ClipBoardUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.Audio2ScriptAdapter;
import com.app.remind.words.bean.BaiduAccessToken;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.dialogpop.MediaTurnTextDialog;
import com.app.remind.words.http.ApiRequest;
import com.evrelia.livestudio.utils.BaiduRestApi;
import com.app.remind.words.http.thirdauth.BaiduRestService;
import com.app.remind.words.oldbean.MusicBean;
import com.app.remind.words.util.FileUtil;
import com.app.remind.words.util.MusicTimeUtil;
import com.app.remind.words.util.ScriptUtils;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.callback.CommonCallBack;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HttpUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.observers.ResourceObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音  频：转为剧本结果
 *
 */

public class Audio2ScriptResultActivity extends BaseActivity  implements SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener, View.OnClickListener {

    private TextView tv_title;
    private TextView result_audio_title;
    /**
     * Created with the activity, prepared once in prepareAudio and stopped and released in
     * onDestroy.
     */
    private MediaPlayer mediaPlayer=new MediaPlayer();
    private TextView words2audio_total_time;
    private TextView words2audio_curr_time;
    private ImageView words2audio_iv_play;
    private SeekBar words2audio_seekBar;
    /**
     * Created on the first play press. Its task pushes the playback position into the seek bar
     * every 50 ms, and onDestroy cancels it.
     */
    private Timer timer;
    private MusicBean musicBean;
    /**
     * True while the user drags the seek bar, so the timer task stops moving the thumb until
     * onStopTrackingTouch seeks.
     */
    private boolean isSeekBarChanging;
    private EditText audio_result_output;
    /**
     * Comes from the "isOpenEnglish" extra. When it is false the English tab is hidden and the
     * Chinese tab ignores clicks, so no translation ever runs.
     */
    private boolean isOpenEnglish;
    /**
     * Holds the text last shown for the current tab. translateText resets it to empty and fills it
     * only from a good response, so every failure path leaves the box empty.
     */
    private String savedText;
    /**
     * A new blocking loader is created for each translateText call and is dismissed in every reply
     * path.
     */
    private LoadingHelper loadingHelper;
    /**
     * These six views are assigned by the matching binding class, not by the findViewById calls in
     * initView.
     */
    @BindView(R.id.tvTabEnglish)
    TextView tvTabEnglish;
    @BindView(R.id.tvTabChinese)
    TextView tvTabChinese;
    @BindView(R.id.indicatorEnglish)
    View indicatorEnglish;
    @BindView(R.id.indicatorChinese)
    View indicatorChinese;
    @BindView(R.id.llTabEnglish)
    LinearLayout llTabEnglish;
    @BindView(R.id.llTabChinese)
    LinearLayout llTabChinese;

    /**
     * Wraps the single title/content pair in a one-element list and sends it as JSON, together
     * with the raw title and content, "[]" and a fixed message text. The runnable may be null, and
     * the plain save button passes null.
     */
    private void saveScript(String title, String content, CommonCallBack runnable) {
        Paragraph data = new Paragraph();
        data.setTitle(title);
        data.setContent(content);
        List<Paragraph> list = new ArrayList<>();
        list.add(data);
        ApiRequest.savePersonalScript(this, true, title, content, new Gson().toJson(list), "[]", "剧本已保存", runnable);
    }

    /**
     * setDataSource followed by prepare loads the audio synchronously. Duration is in
     * milliseconds: for 125000 ms the total label gets formatTime(125) and the seek bar max
     * becomes 125000, so seek bar units are player milliseconds. On IOException the play button is
     * disabled, so playback cannot be started on an unprepared player.
     */
    private void prepareAudio(String musicUrl) {
        try {
            mediaPlayer.setDataSource(musicUrl);
            mediaPlayer.prepare();
            words2audio_total_time.setText(MusicTimeUtil.formatTime(mediaPlayer.getDuration() / 1000));
            words2audio_seekBar.setMax(mediaPlayer.getDuration());
        } catch (IOException e) {
            e.printStackTrace();
            words2audio_iv_play.setEnabled(false);
            ToastUtils.show("音频加载失败");
        }
    }

    /**
     * First requests an access token with client credentials. On a new thread it then POSTs {"q":
     * text, "from": "en", "to": "zh"} as JSON to the translation endpoint, with the token in the
     * query string. The network call runs off the UI thread, and parsing and view updates are
     * posted back to it.
     */
    private void translateText(String text) {
        loadingHelper = new LoadingHelper(this);
        loadingHelper.setCancelable(false);
        loadingHelper.show();
        savedText = "";
        BaiduRestApi
                .createRetrofit()
                .create(BaiduRestService.class)
                .getBaiduAccessToken("client_credentials", "YOUR_BAIDU_API_KEY", "YOUR_BAIDU_SECRET_KEY")
                .compose(RxHelper.applySchedulers())
                .subscribe(new ResourceObserver<BaiduAccessToken>() {
                    @Override
                    public void onNext(BaiduAccessToken token) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new HashMap<>();
                                map.put("q", text);
                                map.put("from", "en");
                                map.put("to", "zh");
                                String json = new Gson().toJson(map);
                                String url = "https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1?charset=UTF-8&access_token=" +
                                             token.getAccess_token();
                                String response = HttpUtils.postJson(url, json);
                                Logger.debug("json=" + response);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingHelper.dismiss();
                                        try {
                                            JSONObject respJson = new JSONObject(response);
                                            // An error reply carries error_msg but no result. The
                                            // message is shown and the box gets savedText, which
                                            // is still empty at this point.
                                            if (!respJson.has("result") && respJson.has("error_msg")) {
                                                ToastUtils.show(respJson.optString("error_msg"));
                                                audio_result_output.setText(savedText);
                                                Logger.debug(respJson.optString("error_msg"));
                                                return;
                                            }
                                            // If result or trans_result is missing, a
                                            // JSONException is thrown. A message is shown and
                                            // the box is emptied.
                                            JSONObject result = respJson.getJSONObject("result");
                                            JSONArray jsonArray = result.getJSONArray("trans_result");
                                            String tran = "";
                                            // Each entry's "dst" is appended with no separator, so
                                            // entries "A" and "B" become "AB". An empty array
                                            // leaves savedText empty, and the box is cleared.
                                            if (EmptyUtils.isNotEmpty(jsonArray)) {
                                                Logger.debug("jsonArray.length()=" + jsonArray.length());
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    JSONObject json = jsonArray.getJSONObject(i);
                                                    String t = json.optString("dst");
                                                    tran += t;
                                                }
                                                savedText = tran;
                                            }
                                            audio_result_output.setText(savedText);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtils.show("翻译失败");
                                            audio_result_output.setText(savedText);
                                        }
                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed token request also dismisses the loader and leaves the box
                        // holding the empty savedText.
                        loadingHelper.dismiss();
                        audio_result_output.setText(savedText);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio2script_result;
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        initView();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads the player's position rather than the progress argument, so the label follows the
        // player during both timer updates and drags.
        int position = mediaPlayer.getCurrentPosition();
        words2audio_curr_time.setText(MusicTimeUtil.formatTime(position / 1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeekBarChanging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once, when the finger lifts, rather than on every drag step. The progress is in
        // milliseconds because setMax was given the duration.
        isSeekBarChanging = false;
        mediaPlayer.seekTo(words2audio_seekBar.getProgress());
        words2audio_curr_time.setText(MusicTimeUtil.formatTime(mediaPlayer.getCurrentPosition() / 1000));
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
       // Sets the button back to its play icon when playback reaches the end.
       words2audio_iv_play.setImageResource(R.mipmap.icon_play_audio);
    }

    private void initView() {
        musicBean = (MusicBean) getIntent().getSerializableExtra("MusicBean");
        isOpenEnglish = getIntent().getBooleanExtra("isOpenEnglish", false);
        tv_title = (TextView) this.findViewById(R.id.tv_title);
        tv_title.setText("音频转剧本");
        this.findViewById(R.id.btn_left).setOnClickListener(this);
        audio_result_output = (EditText) this.findViewById(R.id.audio_result_output);;
        result_audio_title = (TextView) this.findViewById(R.id.result_audio_title);
        result_audio_title.setText(musicBean.getName());
        words2audio_total_time =  this.findViewById(R.id.words2audio_total_time);
        words2audio_seekBar = (SeekBar) this.findViewById(R.id.words2audio_seekBar);
        words2audio_seekBar.setOnSeekBarChangeListener(this);
        words2audio_iv_play = (ImageView) this.findViewById(R.id.words2audio_iv_play);
        words2audio_iv_play.setOnClickListener(this);
        mediaPlayer.setOnCompletionListener(this);
        llTabEnglish.setOnClickListener(this);
        llTabChinese.setOnClickListener(this);
        words2audio_curr_time = (TextView) this.findViewById(R.id.words2audio_curr_time);
        this.findViewById(R.id.audio2script_copy_btn).setOnClickListener(this);
        this.findViewById(R.id.save_to_script).setOnClickListener(this);
        this.findViewById(R.id.tvAddAndRecord).setOnClickListener(this);
        // The same URL string serves both as the player's data source and, in extractAudio, as a
        // local file path.
        prepareAudio(musicBean.getUrl());
        // With English enabled, both tabs show and the English indicator starts visible, so the
        // first English-tab click returns early. Otherwise only the Chinese tab shows, with a
        // selected text colour and its indicator removed.
        if (isOpenEnglish) {
            llTabEnglish.setVisibility(View.VISIBLE);
            indicatorEnglish.setVisibility(View.VISIBLE);
        } else {
            llTabEnglish.setVisibility(View.GONE);
            indicatorEnglish.setVisibility(View.INVISIBLE);
            tvTabChinese.setTextColor(Color.parseColor("#FF2D2D2D"));
            indicatorChinese.setVisibility(View.GONE);
        }
        if (musicBean != null) extractAudio(musicBean.getUrl());
    }

    /**
     * Returns silently if the file is missing, and with a toast if it is neither video nor audio.
     * FFmpeg writes the extracted sound to "ticibao.mp3" under the app's "RemindWord" folder. The
     * dialog is shown when the command starts and dismissed on failure. On success it transcribes
     * that file, and the result replaces the box's contents.
     */
    private void extractAudio(String path) {
        if (!FileUtil.fileExists(path)) return;
        if (!(FileUtil.isVideoFile(path) || FileUtil.isAudioFile(path))) {
            ToastUtils.show("非视频/音频文件");
            return;
        }
        String targatPath = FileUtils.getFilePath(this, "RemindWord", "ticibao.mp3");
        String[] command = FFmpegUtils.extractAudio(path, targatPath);
        MediaTurnTextDialog dialog = new MediaTurnTextDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                
            }
        });
        FFmpegCommand.executeWithDuration(command, 0, new OnEditorProgressListener() {
            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtils.show("音频提取失败");
                    }
                });
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onStart() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips showing the dialog if the activity is already finishing, so no
                        // dialog opens for a screen that is going away.
                        if (isFinishing()) return;
                        dialog.show();
                    }
                });
            }

            @Override
            public void onSuccess() {
                dialog.startTurning(targatPath, new MediaTurnTextDialog.CallBack() {
                    @Override
                    public void onResult(String text) {
                        audio_result_output.setText(text);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes this screen and also finishes the activity held by Audio2ScriptAdapter, so both
        // leave together; btn_left does the same.
        super.onBackPressed();
        this.finish();
        Audio2ScriptAdapter.getActivity().finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                this.finish();
                Audio2ScriptAdapter.getActivity().finish();
                break;
            case R.id.words2audio_iv_play:
                if (mediaPlayer.isPlaying()) {
                    words2audio_iv_play.setImageResource(R.mipmap.icon_play_audio);
                    mediaPlayer.pause();
                } else {
                    // The timer is created once and reused; each further play press schedules one
                    // more task on it with a 50 ms period.
                    if (timer == null) {
                        timer = new Timer();
                    }
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isSeekBarChanging) {
                                // The task runs on the timer's own thread, and any exception from
                                // the player is caught so that thread keeps running.
                                try {
                                    int currTime = mediaPlayer.getCurrentPosition();
                                    words2audio_seekBar.setProgress(currTime);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, 0, 50);
                    words2audio_iv_play.setImageResource(R.mipmap.icon_play_audio_start);
                    mediaPlayer.start();
                }
                break;
            case R.id.audio2script_copy_btn:
                ClipBoardUtils.copyText(this, audio_result_output.getText().toString());
                ToastUtils.show("复制成功");
                break;
            case R.id.llTabChinese:
                // The Chinese tab acts only when English is enabled and the tab is not already
                // selected.
                if (!isOpenEnglish) return;
                if (indicatorChinese.getVisibility() == View.VISIBLE) return;
                tvTabChinese.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorChinese.setVisibility(View.VISIBLE);
                tvTabEnglish.setTextColor(Color.parseColor("#FF959595"));
                indicatorEnglish.setVisibility(View.INVISIBLE);
                // The current English text is stored in the box's tag before translateText
                // replaces it, so the English tab can restore it without another request.
                audio_result_output.setTag(audio_result_output.getText());
                translateText(audio_result_output.getText().toString());
                break;
            case R.id.llTabEnglish:
                if (indicatorEnglish.getVisibility() == View.VISIBLE) return;
                tvTabEnglish.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorEnglish.setVisibility(View.VISIBLE);
                tvTabChinese.setTextColor(Color.parseColor("#FF959595"));
                indicatorChinese.setVisibility(View.INVISIBLE);
                // Restores the text kept in the tag and makes it this tab's savedText.
                audio_result_output.setText((CharSequence) audio_result_output.getTag());
                savedText = audio_result_output.getText().toString();
                break;
            case R.id.save_to_script:
                // Both save buttons refuse to save an empty box.
                if (EmptyUtils.isEmpty(audio_result_output)) {
                    ToastUtils.show("无剧本内容");
                    return;
                }
                saveScript("转换剧本", audio_result_output.getText().toString(), null);
                break;
            case R.id.tvAddAndRecord:
                if (EmptyUtils.isEmpty(audio_result_output)) {
                    ToastUtils.show("无剧本内容");
                    return;
                }
                // Does the same save as above, and its callback then reloads the personal scripts.
                saveScript("转换剧本", audio_result_output.getText().toString(), new CommonCallBack() {
                    @Override
                    public void onCallBack() {
                        ScriptUtils.loadPersonalScripts(Audio2ScriptResultActivity.this);
                    }
                });
                break;
            default:
                break;
        }
    }
}
