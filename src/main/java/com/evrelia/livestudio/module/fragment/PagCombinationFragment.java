/*
 * Combines several PAG files, passed in the "pagItems" argument, into one PAGComposition. The
 * first file sets the composition's size and the later files are stacked onto it as layers. The
 * composition plays in a looping PAGView, while a ValueAnimator drives the host activity's seek
 * bar and time labels. Background audio from an item's pay info is downloaded and played
 * alongside, and about 100 ms after setup the text layers are collected into PagTextBeans for the
 * text editor. Image, text and audio editing parts are created on demand inside a host layer, and
 * their EditRecords move between undo and redo stacks that this fragment dispatches by editType.
 */
package com.evrelia.livestudio.module.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.app.remind.baselibrary.Constants;
import com.app.remind.baselibrary.common.BaseFragment;
import com.dueeeke.epf.AudioPlayerHelper;
import com.valrivio.library.io.FileDownLoader;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.EditRecord;
import com.evrelia.livestudio.bean.PagAudio;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PagTextBean;
import com.evrelia.livestudio.module.MultiPagCombineEditActivity;
import com.evrelia.livestudio.module.part.CombineAudioPart;
import com.evrelia.livestudio.module.part.CombineImageEditPart;
import com.evrelia.livestudio.module.part.CombineTextEditPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class PagCombinationFragment extends BaseFragment {
    /**
     * Static, so each instance overwrites these values in initViews and every reader sees the
     * values of the most recently initialised fragment.
     */
    public static float frameRate;
    public static long duration;
    RelativeLayout pagContainer;
    private AudioPlayerHelper audioHelper;
    private PagAudio pagAudio;
    private List<PagTextBean> textBeans;

    private PAGComposition composition;
    private PAGView pagView;
    private MultiPagCombineEditActivity activity2;
    /**
     * Edits are appended and removed at the tail, so both lists work as stacks.
     */
    private LinkedList<EditRecord> undoStack;
    private LinkedList<EditRecord> redoStack;
    private CombineImageEditPart imageEditPart;
    private CombineTextEditPart textEditPart;
    private CombineAudioPart audioEditPart;
    private List<PagItem> pagItems;
    private ValueAnimator progressAnimator;
    private List<PAGFile> pagFiles=new ArrayList<PAGFile>();
    /**
     * Maps a PAG index to its EditRecord; see putRecord for how repeated indexes are merged.
     */
    private HashMap<Integer,EditRecord> recordMap =new HashMap<>();
    /**
     * Holds at most one audio path, the one currently selected, whether it was downloaded or
     * picked by the user.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * The first loaded file; its size fixes the composition and the PAGView.
     */
    PAGFile pagFile = null;

    @Override
    public void initViews() {
        pagContainer=rootView.findViewById(R.id.pagContainer);

        activity2 = (MultiPagCombineEditActivity) getActivity();
        undoStack = new LinkedList<>();
        redoStack = new LinkedList<>();
        pagItems = (List<PagItem>) getArguments().getSerializable("pagItems");
        // An early return leaves pagView null, and setUserVisibleHint checks for that before
        // touching playback.
        if (EmptyUtils.isEmpty(pagItems)) {
            ToastUtils.show("pagItems empty");
            return;
        }
        ArrayList<String> pagPalths = new ArrayList<>();
        for (PagItem item : pagItems) {
            pagPalths.add(item.getLocalPath());
            // When several items carry audio, the last one wins because each match overwrites
            // pagAudio; for example, if items 0 and 2 both have audio, item 2's audio is used.
            if (item.getPayInfo() != null && EmptyUtils.isNotEmpty(item.getPayInfo().getAudio())) {
                pagAudio=new PagAudio(item.getPayInfo().getAudio(),item.getPayInfo().isAudio_force());
            }
        }

        if (pagAudio!=null){
            downloadAudio(pagAudio.getAudioUrl());
        }

        if (EmptyUtils.isNotEmpty(pagPalths)) {
            for (String path : pagPalths) {
                // The first path builds the composition at that file's size; every later path is
                // only added as another layer, so files of a different size keep the first file's
                // canvas.
                if (pagFile==null){
                    pagFile=PAGFile.Load(path);
                    composition =PAGComposition.Make(pagFile.width(), pagFile.height());
                    composition.addLayer(pagFile);
                    pagFiles.add(pagFile);
                    Logger.print(pagFile.width() + "x" + pagFile.height());
                    // A landscape first file makes the activity's container full width and as tall
                    // as the file in pixels; otherwise the container is 211 dp wide with content
                    // height. The existing params object is changed in place.
                    if (pagFile.width()>pagFile.height()){
                        RelativeLayout.LayoutParams params =
                                (RelativeLayout.LayoutParams) activity2.pagContainer.getLayoutParams();
                        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        params.height = pagFile.height();
                    }else {
                        RelativeLayout.LayoutParams params =
                                (RelativeLayout.LayoutParams) activity2.pagContainer.getLayoutParams();
                        params.width = DensityUtils.dp2px(getContext(),211);
                        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }

                }else {
                    PAGFile anotherPagFile=PAGFile.Load(path);
                    pagFiles.add(anotherPagFile);
                    composition.addLayer(anotherPagFile);
                }


            }
        }

        pagView=new PAGView(getContext());
        // The view is sized in pixels to the first file and centred in pagContainer.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(pagFile.width(),
                pagFile.height());
        params.addRule(RelativeLayout.END_OF);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        pagView.setLayoutParams(params);
        pagContainer.addView(pagView);

        pagView.setComposition(composition);
        // In libpag a repeat count of 0 loops forever, which matches the animator's INFINITE
        // repeat.
        pagView.setRepeatCount(0);

        // This local shadows the static field; the static one is reached below through
        // this.duration.
        long duration = composition.duration();
        // Dividing microseconds by 1000 gives milliseconds: 5,000,000 µs becomes 5000, which is
        // both the bar maximum and the animator length.
        long durationS=duration / 1000;
        activity2.currentTimeText.setText("00:00");
        activity2.totalDurationText.setText(MediaTools.formatDurationShort(durationS));
        activity2.durationBar.setMax((int) durationS);

        startProgressAnimation(duration / 1000);

        pagView.play();
        frameRate= composition.frameRate();

        // This stores the raw microsecond value in the static field.
        this.duration = composition.duration();

        // Text data is read 100 ms after play on this thread's Looper; index i lines up pagItems
        // with pagFiles because both were filled in the same order.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                textBeans=new ArrayList<>();
                for (int i = 0; i < pagItems.size(); i++) {
                    PagItem item = pagItems.get(i);
                    PAGFile pagFile = pagFiles.get(i);
                    int numTexts = pagFile.numTexts();
                    if (numTexts != 0) {
                        for (int j = 0; j < numTexts; j++) {
                            PAGText textData = pagFile.getTextData(j);
                            if (item != null && item.getPayInfo() != null && EmptyUtils.isNotEmpty(item.getPayInfo().getTexts())) {
                                // If the configured text list is shorter than numTexts, get(j)
                                // throws and is caught, so that layer keeps the file's own text;
                                // for example, with 3 text layers and 2 configured texts, the
                                // third keeps its default.
                                try {
                                    PagItem.Text s = item.getPayInfo().getTexts().get(j);
                                    String defaultText = s.getDefault_text();
                                    if (EmptyUtils.isNotEmpty(defaultText)) {
                                        textData.text = defaultText;
                                        pagFile.replaceText(j, textData);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                            // A bean is added for every text layer, whether or not its text was
                            // replaced.
                            PagTextBean bean=new PagTextBean(pagFiles.get(i),textData, i, j);
                            textBeans.add(bean);
                        }
                    }
                }
            }
        },100);

    }

    private void downloadAudio(final String localImgPath) {
        FileDownLoader fileDownLoader=new FileDownLoader();
        fileDownLoader.setDownLoadListener(new FileDownLoader.DownLoadListener() {
            @Override
            public void onComplete(long dSize, final String savePath, boolean success) {
                // Posts to the main thread because onAudioDownloaded creates a player and restarts
                // the PAG view.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                        onAudioDownloaded(savePath);
                    }
                });
            }

            @Override
            public void onProgress(long fileSize, long downSize, int downStatus) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
        fileDownLoader.download(Constants.Cache.AUDIO_CACHE_DIR,localImgPath,null,true);

    }

    /**
     * The animated value runs from 0 to duration in milliseconds; the modulo only turns the final
     * value back to 0, so 5000 of 5000 shows as 0.
     */
    private void onProgressUpdate(long duration, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        activity2.durationBar.setProgress(value);
        long l = value % duration;
        activity2.currentTimeText.setText(MediaTools.formatDurationShort(l));
    }

    /**
     * Cancels any previous animator so that only one listener drives the bar. Using duration as
     * both the end value and the length makes the value equal the elapsed milliseconds: 2500 after
     * 2.5 s of a 5000 ms run.
     */
    private void startProgressAnimation(long duration) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // A single-value ofInt counts up from 0 to that value.
        progressAnimator = ValueAnimator.ofInt((int) duration);
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(duration, animation));
        progressAnimator.setDuration(duration);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);// 无限循环
        progressAnimator.setInterpolator(new LinearInterpolator());// 线性插值
        progressAnimator.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pag_combination;
    }

    /**
     * When shown, it resumes any selected audio, which also restarts the PAG, or else plays the
     * PAG alone; when hidden, it stops the view, the animator and the audio, and the image part
     * stops applying edits directly.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (pagView!=null){
                if (imageEditPart!=null){
                    imageEditPart.setApplyDirectly(true);
                }
                if (EmptyUtils.isNotEmpty(selectedPaths)){
                    onAudioDownloaded(selectedPaths.get(0));
                }else {
                    playPag();
                }
            }
        }else {
            if (pagView!=null){
                if (imageEditPart!=null){
                    imageEditPart.setApplyDirectly(false);
                }
                pagView.stop();
                if (progressAnimator != null) {
                    progressAnimator.cancel();
                }
                if (audioHelper!=null){
                    audioHelper.stop();
                }
            }
        }
    }



    /**
     * Replaces any earlier selection so that selectedPaths holds only this path, releases the
     * previous player, starts the new one and restarts the PAG and the progress bar together.
     */
    public void onAudioDownloaded(final String downloadAudio) {
        if (EmptyUtils.isNotEmpty(selectedPaths)){
            selectedPaths.clear();
        }

        selectedPaths.add(downloadAudio);

        if (audioHelper!=null){
            audioHelper.stop();
            audioHelper.release();
        }
        audioHelper = new AudioPlayerHelper(getContext(), downloadAudio, true);
        audioHelper.play();
        playPag();
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public AudioPlayerHelper getAudioHelper() {
        return audioHelper;
    }

    public PagAudio getPagAudio() {
        return pagAudio;
    }

    /**
     * The three show methods share a pattern: clear the host layer, create the part the first time
     * or make it visible again, then rebind it to current data on every call.
     */
    public void showImageEditPart(FrameLayout selectResourceLayer){
        selectResourceLayer.removeAllViews();
        if (imageEditPart == null) {
            imageEditPart = new CombineImageEditPart(selectResourceLayer.getContext());
        } else {
            imageEditPart.getView().setVisibility(View.VISIBLE);
        }
        selectResourceLayer.addView(imageEditPart.getView());
        imageEditPart.bindData(pagItems,pagFiles,this);
    }

    public void showAudioEditPart(FrameLayout selectResourceLayer){
        selectResourceLayer.removeAllViews();
        if (audioEditPart == null) {
            audioEditPart = new CombineAudioPart(selectResourceLayer.getContext(),selectResourceLayer);
        } else {
            audioEditPart.getView().setVisibility(View.VISIBLE);
        }
        selectResourceLayer.addView(audioEditPart.getView());
        // The flag tells the audio part whether an audio path is currently selected.
        audioEditPart.bind(this,!selectedPaths.isEmpty(),pagAudio);
    }

    public void showTextEditPart(FrameLayout selectResourceLayer){
        selectResourceLayer.removeAllViews();
        if (textEditPart == null) {
            textEditPart = new CombineTextEditPart(selectResourceLayer.getContext());
        } else {
            textEditPart.getView().setVisibility(View.VISIBLE);
        }
        selectResourceLayer.addView(textEditPart.getView());
        textEditPart.bindTexts(pagFiles,textBeans,this);
    }

    /**
     * Nulling the helper means that later visibility changes play the PAG without audio.
     */
    public void clearAudio() {
        selectedPaths.clear();
        if (audioHelper!=null){
            audioHelper.stop();
            audioHelper.release();
            audioHelper = null;
        }
    }

    public HashMap<Integer, EditRecord> getRecordMap() {
        return recordMap;
    }

    /**
     * Each call restarts the progress animator from 0.
     */
    public void playPag(){
        pagView.setRepeatCount(0);
        pagView.play();
        // Converts the composition's microsecond duration to milliseconds for the progress bar.
        startProgressAnimation(composition.duration() / 1000);
    }

    public void setNavIconsGray(){
        activity2.previousButton.setImageResource(R.drawable.icon_pag_previous_gray);
        activity2.nextButton.setImageResource(R.drawable.icon_pag_previous_gray);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    //添加多个部分的undo记录
    public void addUndoRecord(EditRecord record) {
        // A new edit invalidates everything that could be redone, so the redo stack is emptied.
        undoStack.add(record);
        redoStack.clear();
        updateNavIcons();
    }

    //添加多个部分的redo记录
    public void addRedoRecord(EditRecord record) {
        redoStack.add(record);
        updateNavIcons();
    }

    public PAGFile getPagFile() {
        return pagFile;
    }

    public List<PAGFile> getPagFiles() {
        return pagFiles;
    }

    public PAGView getPagView() {
        return pagView;
    }

    //回退的时候将对应的处理不同的事件将记录取出做operate回退
    public void undo() {
        if (EmptyUtils.isEmpty(undoStack))
            return;
        // The same record is applied for both undo and redo; editType 1 goes to the image part and
        // 2 to the text part, and any other type just moves to the redo stack with no effect.
        EditRecord record = undoStack.removeLast();
        switch (record.editType) {
            case 1:
                if (imageEditPart !=null){
                    imageEditPart.swapRecordBitmap(record);
                }
                break;
            case 2:
                if (textEditPart !=null){
                    textEditPart.applyEditRecord(record);
                }
                break;
        }
        // addRedoRecord already refreshes the icons, so the following call only repeats that.
        addRedoRecord(record);
        updateNavIcons();
    }

    public EditRecord getCurrentRecord(){
        // Only the image part supplies the current record; without it the result is null.
        if (imageEditPart !=null){
           return imageEditPart.getEditRecord();
        }
        return null;
    }

    public void stopPlayback() {
        if (imageEditPart !=null){
            imageEditPart.stopExtractor();
        }

        if (audioHelper!=null){
            audioHelper.stop();
            audioHelper.release();
        }
    }

    //前进的时候是将操作的redo存储到undo然后将redo中作出对应的回退
    public void redo() {
        if (EmptyUtils.isEmpty(redoStack))
            return;
        EditRecord record = redoStack.removeLast();
        // Unlike addUndoRecord, redo leaves the remaining redo entries in place, so several redos
        // can follow one another.
        undoStack.add(record);
        switch (record.editType) {
            case 1:
                if (imageEditPart !=null){
                    imageEditPart.swapRecordBitmap(record);
                }
                break;
            case 2:
                if (textEditPart !=null){
                    textEditPart.applyEditRecord(record);
                }
                break;
        }
        updateNavIcons();
    }

    /**
     * Each button shows the black icon only when its stack has at least one record.
     */
    public void updateNavIcons(){
        if (EmptyUtils.isEmpty(undoStack)){
            activity2.previousButton.setImageResource(R.drawable.icon_pag_previous_gray);
        }else {
            activity2.previousButton.setImageResource(R.drawable.icon_pag_previous_black);
        }
        if (EmptyUtils.isEmpty(redoStack)){
            activity2.nextButton.setImageResource(R.drawable.icon_pag_previous_gray);
        }else {
            activity2.nextButton.setImageResource(R.drawable.icon_pag_next_black);
        }
    }
    //记录
    public void putRecord(EditRecord record,int pagIndex){
        // A repeated index only updates selectVideoPath on the stored record and keeps its other
        // fields; the passed record is stored only the first time an index is seen.
        if (recordMap.containsKey(pagIndex)){
            EditRecord editRecord = recordMap.get(pagIndex);
            editRecord.selectVideoPath=record.selectVideoPath;
        }else {
            recordMap.put(pagIndex,record);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results are forwarded to both parts when they exist; neither call is filtered by request
        // code here.
        if (imageEditPart !=null){
            imageEditPart.handleActivityResult(requestCode,resultCode,data);
        }

        if (audioEditPart!=null){
            audioEditPart.handleExtractResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (imageEditPart !=null){
            imageEditPart.release();
        }
    }
}
