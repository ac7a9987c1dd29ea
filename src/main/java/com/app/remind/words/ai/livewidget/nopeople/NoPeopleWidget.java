/*
 * Base for placeholder widgets that sit at index 0 of a LiveWidgetContainer, whose middle area the
 * user fills with either a polling image carousel or a video playlist. createView inflates the
 * subclass layout, binds its views, calls initViews, replaces any tagged widget already at index 0
 * and registers a removal callback. That callback stops the carousel or releases the video,
 * unregisters itself and drops the widget from the shared widgets list. showImgCarousel and
 * showVideoList open lazily created selection dialogs and record which was shown last, so
 * onActivityResult can forward a result to it. Subclasses supply the layout id, the view wiring
 * and how the delete control is toggled.
 */
package com.app.remind.words.ai.livewidget.nopeople;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.app.remind.words.adapter.ViewPollingPagerAdapter;
import com.app.remind.words.ai.livemodules.CenterCropVideoView;
import com.app.remind.words.ai.livewidget.BaseWidgetCreator;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.dialogpop.EditDialogHelper;
import com.app.remind.words.dialogpop.NoPeopleImgCarouselDialog;
import com.app.remind.words.dialogpop.NoPeopleVideoListSelectDialog;
import com.beauty.camera.utils.Logger;
import com.bumptech.glide.Glide;
import com.faceunity.app.append.LiveWidgetContainer;

import java.util.ArrayList;
import java.util.List;

public abstract class NoPeopleWidget extends BaseWidgetCreator {
    protected CenterCropVideoView videoView;
    protected NoPeopleImgCarouselDialog imgCarouselDialog;
    protected NoPeopleVideoListSelectDialog videoListDialog;
    /**
     * Set to false by showImgCarousel and true by showVideoList; onActivityResult reads it to
     * choose which dialog receives a result.
     */
    private boolean videoListShownLast;
    /**
     * Non-null once an image selection has been made; while set, the removal callback stops its
     * polling and does not release the video.
     */
    protected ViewPollingPagerAdapter pagerAdapter;


    protected LiveWidgetContainer container;
    private View rootView;
    /**
     * Shared list that this widget removes itself from when its view leaves the container.
     */
    protected List<BaseWidgetCreator> widgets;
    public NoPeopleWidget(LiveWidgetContainer container,List<BaseWidgetCreator> widgets){
        this.container = container;
        this.widgets = widgets;
    }

    public abstract int getLayoutId();
    protected abstract void initViews();
    @Override
    public View createView(Context context, PersonalLiveWidgetPage.DataBean data) {
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout frameLayout = new FrameLayout(context);
        // With a non-null root, inflate attaches the layout to the FrameLayout and returns that
        // FrameLayout, so rootView is the wrapper rather than the layout's own top view.
        rootView = inflater.inflate(getLayoutId(), frameLayout);
        // Binding must come before initViews, which uses the bound fields.
        ButterKnife.bind(this, rootView);
        // The tag marks this view as a widget; the check below treats any tagged child at index 0
        // as a widget to replace.
        rootView.setTag(this);
        initViews();
        View oldView = container.getChildAt(0);
        // Only a tagged child at index 0 is removed; an untagged one stays and is pushed to index
        // 1 by the insert below.
        if(oldView!=null&&oldView.getTag()!=null){
            container.removeViewAt(0);
        }
        container.addView(rootView,0);

        // Cleanup prefers the carousel: if pagerAdapter is set only polling is stopped, otherwise
        // any video is released. Both paths unregister the callback so it acts once.
        LiveWidgetContainer.OnRemoveViewCallBack removeCallBack = new LiveWidgetContainer.OnRemoveViewCallBack() {
            @Override
            public void onAllViewsRemoved() {
                if(pagerAdapter!=null){
                    Logger.log("预告挂件被删，停止图片轮播");
                    pagerAdapter.stopPolling();
                }else {
                    if(videoView!=null){
                        Logger.log("预告挂件被删，停止视频播放");
                        videoView.release();
                    }
                }
                container.removeRemoveCallback(this);
                NoPeopleWidget.this.widgets.remove(NoPeopleWidget.this);
            }

            @Override
            public void onViewRemoved(View view) {
                // Other removed views are ignored, so removing an unrelated child leaves this
                // widget's media running.
                if(view==rootView){
                    if(pagerAdapter!=null){
                        Logger.log("预告挂件被删，停止图片轮播");
                        pagerAdapter.stopPolling();
                    }else {
                        if(videoView!=null){
                            Logger.log("预告挂件被删，停止视频播放");
                            videoView.release();
                        }
                    }
                    container.removeRemoveCallback(this);
                    NoPeopleWidget.this.widgets.remove(NoPeopleWidget.this);
                }

            }
        };
        container.addRemoveCallback(removeCallBack);

        return rootView;
    }



    @Override
    public void setInteractive(boolean b) {

    }

    @Override
    public void setSelected(boolean b) {

    }

    @Override
    public void submit() {

    }

    protected abstract void toggleDeleteVisibility();

    // Text fields open an edit dialog on release; other views toggle the delete button.
    protected class TouchCallBack implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the release triggers anything; down and move events fall through and return
            // false.
            if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                if(view instanceof EditText){
                    EditText editText = (EditText) view;
                    EditDialogHelper helper = new EditDialogHelper(editText.getContext());
                    helper.getEditText().setHint(editText.getHint());
                    helper.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // submit() is empty in this class, so dismissing the dialog has no
                            // further effect unless a subclass overrides it.
                            submit();
                        }
                    });
                    helper.show(editText);
                    // Returning true consumes the release so the EditText's own touch handling
                    // does not run; returning false for other views lets them handle the touch
                    // normally.
                    return true;
                }else {
                    toggleDeleteVisibility();
                }
            }
            return false;
        }
    }
    /**
     * Forwards to the dialog that was shown most recently. Returns false
     * when neither has been created.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: after showImgCarousel then showVideoList, both dialogs exist and the flag is
        // true, so the video dialog gets the result; after opening the carousel again the flag is
        // false and the image dialog gets it. If only the video dialog exists, the first test
        // fails and it is used.
        if(imgCarouselDialog!=null&&!(videoListShownLast&&videoListDialog!=null)){
            return imgCarouselDialog.onActivityResult(requestCode,resultCode,data);
        }else if(videoListDialog!=null){
            return videoListDialog.onActivityResult(requestCode,resultCode,data);
        }
        return false;
    }

    protected void showImgCarousel(LinearLayout llNoPeopleOperate, LinearLayout middleContainer) {
        // The dialog is built once and reused by later calls.
        if(imgCarouselDialog==null){
            imgCarouselDialog = new NoPeopleImgCarouselDialog(middleContainer.getContext());
        }
        videoListShownLast = false;
        imgCarouselDialog.show(new NoPeopleImgCarouselDialog.OnCallBack() {
            @Override
            public void onSelected(List<String> imgList) {
                // Hides the add-buttons row, then appends a full-size ViewPager to
                // middleContainer; each selection appends a new pager.
                llNoPeopleOperate.setVisibility(View.GONE);
                Context context = middleContainer.getContext();
                ViewPager viewpager = new ViewPager(context);
                viewpager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                middleContainer.addView(viewpager);
                List<View> childViews = new ArrayList<>(imgList.size());
                // One center-cropped ImageView per path, loaded asynchronously by Glide; an empty
                // list gives a pager with no pages.
                for(int t = 0;t<imgList.size();t++){
                    ImageView image = new ImageView(context);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    Glide.with(context).load(imgList.get(t)).into(image);
                    childViews.add(image);
                }
                // Kept in the field so the removal callback and the delete buttons can stop its
                // polling.
                pagerAdapter = new ViewPollingPagerAdapter(viewpager,childViews,3500) {
                    @Override
                    public void onPageSelectedPosition(int position) {

                    }

                    @Override
                    public void onItemInstantiated(View view, int position) {

                    }

                    @Override
                    public void onPageScrolledPosition(int position, float positionOffset, int positionOffsetPixels) {

                    }
                };
                viewpager.setAdapter(pagerAdapter);
            }
        });
    }
    protected void showVideoList(LinearLayout llNoPeopleOperate, LinearLayout middleContainer) {
        if(videoListDialog==null){
            videoListDialog = new NoPeopleVideoListSelectDialog(middleContainer.getContext());
        }
        videoListShownLast = true;
        videoListDialog.showWithCallBack(new NoPeopleVideoListSelectDialog.OnCallBack() {
            @Override
            public void onVideosSelected(List<String> videoList) {
                llNoPeopleOperate.setVisibility(View.GONE);
                // Replaces the videoView reference with a fresh player; releaseVideo, resumeVideo
                // and pauseVideo act only on this latest one.
                videoView = new CenterCropVideoView(middleContainer.getContext());

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                videoView.setLayoutParams(params);
                middleContainer.addView(videoView);
                // The paths are handed over after the view is attached to middleContainer.
                videoView.setPathList(videoList);
            }
        });
    }

    public View getRootView() {
        return rootView;
    }
    public void releaseVideo(){
        if(videoView!=null){
            videoView.release();
            // Clearing the field turns later release, resume or pause calls into no-ops until a
            // new video selection is made.
            videoView = null;
        }
    }
    public void resumeVideo(){
        if(videoView!=null) {
            videoView.onResume();
        }
    }
    public void pauseVideo(){
        if(videoView!=null) {
            videoView.onPause();
        }
    }

}
