/*
 * Places one PAG animation into a live widget container and runs its playback, editing and saved
 * settings. setupPag loads the file, can scale its layers to fill the screen, and wraps a PAGView
 * in a draggable frame with delete, settings and edit buttons. It then applies stored images,
 * texts and play rule from the passed data. Mode 0 plays once and then removes the widget, mode 1
 * loops without pause, and mode 2 plays once, hides, and replays after intervalSeconds through
 * mainHandler. saveContentConfig turns the settings into JSON after the interval dialog changes
 * them, or when an ACTION_UPDATE_PAG event arrives. Event bus registration starts in the
 * constructor and ends on removal, on destroy, or when the container reports that all its views
 * are gone.
 */
package com.evrelia.livestudio.module.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.remind.baselibrary.utils.EventBusUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.widget.DragScaleLayout;
import com.faceunity.app.append.LiveWidgetContainer;
import com.google.gson.Gson;
import com.evrelia.livestudio.bean.PagContentConfig;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PersonPagPage;
import com.evrelia.livestudio.callback.PagAnimListener;
import com.evrelia.livestudio.module.part.PagModifyImagePart;
import com.evrelia.livestudio.module.part.PagModifyTextPart;
import com.tencent.pag.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGLayer;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class PagCreator extends BasePagCreator {
    public static final String UPDATE_ACTION = "ACTION_UPDATE_PAG";
    //0：只播放一次，1：一直循环播放，2：间隔循环播放
    private int playMode = 1;
    //默认间隔8秒
    private int intervalSeconds = 8;
    /**
     * Set on ACTION_DOWN below the top 15dp strip and cleared once the finger moves more than 10
     * px; if it is still set at ACTION_UP, the controls are shown.
     */
    private boolean clickPending;
    private PAGFile pagFile;
    private LiveWidgetContainer container;
    private View wrapperView;
    private PAGView pagView;
    /**
     * Text data that is edited and saved: filled from the stored config in setupPag or read lazily
     * from the file in showModifyDialog, then read back by saveContentConfig.
     */
    private List<PAGText> pagTexts;
    private PagModifyDialog modifyDialog;
    /**
     * List of creators passed in by the caller; removeFromContainer takes this creator out of it.
     */
    List<PagCreator> creators;
    /**
     * At most one listener is kept on pagView: every mode change removes the previous one before
     * adding a new one, so end callbacks do not stack up.
     */
    private PagAnimListener animListener;

    /**
     * Registration happens at once so UPDATE_ACTION can trigger a save; the container callback
     * undoes it and cancels pending replays when the container is emptied.
     */
    public PagCreator(List<PagCreator> creators, LiveWidgetContainer container) {
        EventBusUtils.register(this);
        this.container = container;
        this.creators = creators;
        container.addRemoveCallback(new LiveWidgetContainer.OnRemoveViewCallBack() {
            @Override
            public void onAllViewsRemoved() {
                if (mainHandler != null) {
                    mainHandler.removeCallbacksAndMessages(null);
                }
                EventBusUtils.unregister(PagCreator.this);
            }

            @Override
            public void onViewRemoved(View v) {

            }
        });

    }


    /**
     * Builds a config from the current state and sends it as JSON under pagData's id. Text comes
     * from pagTexts when it is not empty, otherwise from the edit dialog's text adapter, otherwise
     * an empty list; if that adapter is empty, text stays unset.
     */
    private void saveContentConfig() {
        // Without data there is no id to save under, so nothing is sent.
        if (pagData == null) {
            return;
        }
        PagContentConfig configInfo = new PagContentConfig();
        if (EmptyUtils.isNotEmpty(pagTexts)) {
            List<String> strings = new ArrayList<>();
            for (PAGText pagText : pagTexts) {
                strings.add(pagText.text);
            }
            configInfo.setText(strings);
        } else {
            if (modifyDialog != null) {
                PagModifyTextPart part = modifyDialog.getTextPart();
                if (part != null) {
                    BaseRecyclerAdapter adapter = part.getAdapter();
                    if (!adapter.isEmpty()) {
                        List<PAGText> dataList = adapter.getDataList();
                        List<String> strings = new ArrayList<>();
                        for (PAGText pagText : dataList) {
                            strings.add(pagText.text);
                        }
                        configInfo.setText(strings);
                    }
                } else {
                    configInfo.setText(new ArrayList<String>());
                }
            } else {
                configInfo.setText(new ArrayList<String>());
            }
        }

        if (modifyDialog != null) {
            PagModifyImagePart imagePart = modifyDialog.getImagePart();
            if (imagePart != null) {
                configInfo.setImage(imagePart.getImagePaths());
            } else {
                configInfo.setImage(new ArrayList<String>());
            }
        } else {
            // If the edit dialog was never opened, the stored images are carried over so a save
            // does not drop them; if none are stored, the image list stays unset.
            if (pagData.getConfig_info() != null && EmptyUtils.isNotEmpty(pagData.getConfig_info().getImage())) {
                configInfo.setImage(pagData.getConfig_info().getImage());
            }
        }
        PagContentConfig.PlayRuleBean rule = new PagContentConfig.PlayRuleBean();
        // Mode 1 gives repeat_count 0 with no interval, mode 0 gives repeat 1 and interval 0, and
        // mode 2 gives repeat 1 and intervalSeconds; for example, mode 2 with 8 seconds saves
        // repeat 1, interval 8. setupPag reads these back the other way.
        if (playMode == 1) {
            //一直循环播放
            rule.setRepeat_count(0);
        } else if (playMode == 0) {
            //只播放一次
            rule.setRepeat_count(1);
            rule.setInterval(0);
        } else if (playMode == 2) {
            //循环播放，有间隔
            rule.setRepeat_count(1);
            rule.setInterval(intervalSeconds);
        }
        configInfo.setPlay_rule(rule);
        Gson gson = new Gson();
        //保存设置
        String json = gson.toJson(configInfo);
        updatePersonPagConfig(pagData.getId(), json);
    }

    private void hideBorderAndButtons() {
        if (wrapperView == null) {
            return;
        }
        wrapperView.findViewById(R.id.rlBorder).setVisibility(View.GONE);
        wrapperView.findViewById(R.id.ivDelete).setVisibility(View.GONE);
        wrapperView.findViewById(R.id.ivSetting).setVisibility(View.GONE);
        wrapperView.findViewById(R.id.ivEdit).setVisibility(View.GONE);
    }

    /**
     * Plays once; when it ends, hides the wrapper and schedules itself again after
     * intervalSeconds, so 8 gives an 8000 ms gap. Cancelling mainHandler's callbacks is what stops
     * the cycle.
     */
    private void playLoop() {
        Logger.debug("222");
        if (pagView != null && wrapperView != null) {
            if (animListener != null) {
                pagView.removeListener(animListener);
            }
            animListener = new PagAnimListener() {
                @Override
                public void onAnimationEnd(PAGView pagView) {
                    wrapperView.setVisibility(View.GONE);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playLoop();
                        }
                    }, intervalSeconds * 1000);
                }
            };
            pagView.addListener(animListener);
            // The wrapper is shown again each round because the previous end callback hid it.
            wrapperView.setVisibility(View.VISIBLE);
            pagView.setRepeatCount(1);
            pagView.play();
            Logger.debug("333");
        }
    }

    /**
     * Besides detaching the view, this cancels every pending replay and stops event delivery.
     * Nulling the fields makes showModifyDialog and both border methods do nothing afterwards.
     */
    private void removeFromContainer() {
        if (container != null && wrapperView != null) {
            container.removeView(wrapperView);
        }
        wrapperView = null;
        pagFile = null;
        creators.remove(this);
        //移除所有Runnable
        mainHandler.removeCallbacksAndMessages(null);
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle event) {
        if (UPDATE_ACTION.equals(event.getAction())) {
            saveContentConfig();
        }
    }

    /**
     * The order of steps matters: scaling happens before the file is set on the view, and the view
     * is added to the container and starts looping before stored images, texts and the play rule
     * are applied.
     */
    public void setupPag(String filePath, PersonPagPage.DataBean data, PagItem item) {

        PAGFile file = PAGFile.Load(filePath);
        Logger.debug("pagFile=" + file.width() + " " + file.height());

        boolean fullScreen = false;
        //判断是个人空间界面pag，还是直播间界面pag
        if (item != null) {
            fullScreen = item.isIs_full_screen();
        } else {
            // The data flag is read only when item is null; fullScreen stays false when both are
            // null.
            if (data != null && data.isIs_full_screen()) {
                fullScreen = data.isIs_full_screen();
            }
        }
        Logger.debug("是否为全屏：" + fullScreen);
        //全屏处理
        if (fullScreen) {
            int width = file.width();
            int height = file.height();

            int screenWidth = ScreenUtils.getScreenWidth(container.getContext());
            int screenHeight = ScreenUtils.getScreenHeight(container.getContext());

            // Each axis is scaled on its own, so the aspect ratio can change: a 720x1280 file on a
            // 1080x2400 screen gives 1.5 wide and 1.875 high.
            float widthRatio = screenWidth * 1.f / width;
            float heightRatio = screenHeight * 1.f / height;
            Logger.debug("width=" + width + "  height=" + height + "  widthRatio=" + widthRatio + "  heightRatio=" + heightRatio);
            Matrix m = new Matrix();
            //按照宽高比例缩放pagLayer，从中心点开始缩放
            m.postScale(widthRatio, heightRatio, 1.0f * width / 2, 1.0f * height / 2);
            // Every top-level layer gets the same matrix, while the view sizes set below still use
            // the file's own width and height.
            for (int i = 0; i < file.numChildren(); i++) {
                PAGLayer pagChildLayer = file.getLayerAt(i);
                pagChildLayer.setMatrix(m);
            }
        }

        Context context = container.getContext();
        pagFile = file;
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so wrapperView is the outer frame holding the layout.
        wrapperView = LayoutInflater.from(context).inflate(R.layout.layout_pag_wrap, new FrameLayout(context));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        wrapperView.setLayoutParams(layoutParams);

        DragScaleLayout dragLayout = wrapperView.findViewById(R.id.dragLayout);
        dragLayout.setClickable(true);
        FrameLayout.LayoutParams dragLayoutParams = (FrameLayout.LayoutParams) dragLayout.getLayoutParams();
        // The drag frame is 40dp larger in each dimension than the file's pixel size.
        dragLayoutParams.width = file.width() + DensityUtils.dp2px(context, 40);
        dragLayoutParams.height = file.height() + DensityUtils.dp2px(context, 40);

        dragLayout.setOnDispatchTouchEventListener(new DragScaleLayout.OnDispatchTouchEventListener() {
            private float downX, downY;

            @Override
            public void onDispatchTouchEvent(MotionEvent ev, int left) {
                final int action = ev.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        //onTouchEvent先执行DOWN事件
                        //true,可拖动，false不可以拖动
                        dragLayout.setAllowDrag(true);
                        downX = ev.getX();
                        downY = ev.getY();
                        clickPending = false;
                        // Touches that start within the top 15dp never count as taps; at density 3
                        // that is 45 px, so a down at y=30 is ignored.
                        if (ev.getY() > DensityUtils.dp2px(context, 15)) {
                            //降低误触的概率
                            clickPending = true;
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float moveX = ev.getX() - downX;
                        float moveY = ev.getY() - downY;
                        // 移动超过10个像素，则认定为拖动事件
                        if (Math.abs(moveX) > 10 || Math.abs(moveY) > 10) {
                            clickPending = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        //onTouchEvent最后执行UP事件
                        dragLayout.setAllowDrag(false);
                        // A tap that moved little shows the controls; they are hidden again only
                        // through hideControls, for example when the interval dialog confirms a
                        // change.
                        if (clickPending) {
                            showBorderAndButtons();
                        }
                        break;
                }
            }

        });
        RelativeLayout relativeLayout = wrapperView.findViewById(R.id.background_view);
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        relativeLayoutParams.width = file.width();
        relativeLayoutParams.height = file.height();

        pagView = new PAGView(context);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(file.width(), file.height()));
        relativeLayout.addView(pagView);
        pagView.setComposition(file);

        if (fullScreen) {
            //将全屏的pag置于最底层
            wrapperView.setTag(this);
            // Slot 0 is the bottom of the drawing order. A tagged view there is replaced: another
            // creator is removed through its own teardown, which also releases its handler and
            // event registration, and any other tagged view is only detached. An untagged view at
            // 0 is kept and moves up.
            View childAt = container.getChildAt(0);
            if (childAt != null && childAt.getTag() != null) {
                if (childAt.getTag() instanceof PagCreator) {
                    ((PagCreator) childAt.getTag()).removeFromContainer();
                } else {
                    container.removeViewAt(0);
                }
            }
            container.addView(wrapperView, 0);
        } else {
            container.addView(wrapperView);
        }
        wrapperView.findViewById(R.id.ivDelete).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //移除当前
                removeFromContainer();
            }
        });
        wrapperView.findViewById(R.id.ivSetting).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showIntervalDialog();
            }
        });
        wrapperView.findViewById(R.id.ivEdit).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showModifyDialog();
            }
        });

        // For a live-room item, an empty default config is sent under the item's id.
        if (item != null) {
            PagContentConfig pagContentConfig = new PagContentConfig();
            Gson gson = new Gson();
            String json = gson.toJson(pagContentConfig);
            updatePagConfig(item.getId(), json);
        }
        //默认一直循环播放
        pagView.setRepeatCount(0);
        pagView.play();

        // Without data, playback stays in the default endless loop and no stored settings are
        // applied.
        if (data == null) {
            return;
        }
        pagData = data;
        if (pagData.getConfig_info() == null) {
            return;
        }
        PagContentConfig config_info = pagData.getConfig_info();
        List<String> image = config_info.getImage();
        if (EmptyUtils.isNotEmpty(image)) {
            //替换pag文件里面的图片
            for (int i = 0; i < image.size(); i++) {
                String imageUrl = image.get(i);
                if (EmptyUtils.isEmpty(imageUrl)) {
                    continue;
                }
                final int replaceIndex = i;
                // Images load asynchronously, and each one replaces the image slot with the same
                // index as its URL when it arrives; an empty URL leaves that slot unchanged.
                Glide.with(container.getContext()).asBitmap()
                        .load(imageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                PAGImage pagImage = PAGImage.FromBitmap(resource);
                                file.replaceImage(replaceIndex, pagImage);
                            }
                        });
            }
        }
        List<String> text = config_info.getText();
        if (EmptyUtils.isNotEmpty(text)) {
            //替换pag文件里面的文字
            pagTexts = new ArrayList<>();
            int numTexts = pagFile.numTexts();
            // Texts are replaced only when the stored count equals the file's text count.
            // Otherwise pagTexts stays an empty list, and showModifyDialog does not refill it
            // because it is no longer null.
            if (numTexts != 0 && numTexts == text.size()) {
                for (int i = 0; i < numTexts; i++) {
                    PAGText textData = pagFile.getTextData(i);
                    textData.text = text.get(i);
                    int replaceIndex = i;
                    file.replaceText(replaceIndex, textData);
                    pagTexts.add(textData);
                }
            }
        }
        // The stored rule is applied one second after the default loop has started. Repeat 0 gives
        // mode 1 with the current interval, repeat 1 with interval 0 gives mode 0, and repeat 1
        // with interval n gives mode 2 with n seconds. Any other repeat count keeps the default
        // loop.
        pagView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //判断播放规则，播放pag文件
                PagContentConfig.PlayRuleBean rule = pagData.getConfig_info().getPlay_rule();
                if (rule != null) {
                    int repeat_count = rule.getRepeat_count();
                    if (repeat_count == 0) {
                        //一直循环播放
                        setPlayMode(1, intervalSeconds);
                    } else if (repeat_count == 1) {
                        if (rule.getInterval() == 0) {
                            //只播放一次
                            setPlayMode(0, intervalSeconds);
                        } else {
                            //循环播放，有间隔
                            setPlayMode(2, rule.getInterval());
                        }
                    }
                }
            }
        }, 1000);
    }

    /**
     * Stores the mode and interval, which saveContentConfig and the interval dialog read, then
     * restarts playback. In mode 0 the whole widget is removed when the single play ends; values
     * outside 0 to 2 are only stored.
     */
    private void setPlayMode(int playMode, int interval) {
        this.playMode = playMode;
        this.intervalSeconds = interval;
        if (animListener != null) {
            pagView.removeListener(animListener);
        }
        if (playMode == 0) {
            //只播放一次
            pagView.setRepeatCount(1);
            pagView.play();
            animListener = new PagAnimListener() {
                @Override
                public void onAnimationEnd(PAGView pagView) {
                    removeFromContainer();
                }
            };
            pagView.addListener(animListener);
        } else if (playMode == 1) {
            //不间断循环播放
            pagView.setRepeatCount(0);
            pagView.play();
        } else if (playMode == 2) {
            playLoop();
        }
    }

    /**
     * Only an edit dialog that has already been opened can handle the result; false means it was
     * not handled here.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (modifyDialog != null) {
            return modifyDialog.handleActivityResult(requestCode, resultCode, data);
        }
        return false;
    }

    /**
     * Releases the edit dialog's image and stops replays and event delivery, but unlike
     * removeFromContainer it leaves the view in the container and the creator in the shared list.
     */
    public void destroy() {
        if (modifyDialog != null) {
            modifyDialog.releaseImage();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        EventBusUtils.unregister(this);
    }

    private void showModifyDialog() {
        if (pagFile == null) {
            return;
        }
        // Text data is read from the file only once; the same list is passed on every later
        // opening, and saveContentConfig reads whatever it holds.
        if (pagTexts == null) {
            pagTexts = new ArrayList<>();
            int numTexts = pagFile.numTexts();
            for (int i = 0; i < numTexts; i++) {
                pagTexts.add(pagFile.getTextData(i));
            }
        }
        // The dialog is reused, so handleActivityResult, destroy and saveContentConfig all reach
        // the instance the user edited.
        if (modifyDialog == null) {
            modifyDialog = new PagModifyDialog(container.getContext());
        }
        modifyDialog.showWith(pagFile, pagTexts, pagData);
    }

    private void showIntervalDialog() {
        PagShowIntervalDialog dialog = new PagShowIntervalDialog(container.getContext());
        dialog.setCallBack(new PagShowIntervalDialog.CallBack() {
            @Override
            public void onConfirm(int mode, int interval) {
                // An unchanged choice returns before anything restarts or saves. Otherwise pending
                // replays are cancelled before the new mode starts, so an old playLoop cannot fire
                // alongside it.
                if (mode == playMode && interval == intervalSeconds) {
                    //没有改变
                    return;
                }
                hideControls();
                mainHandler.removeCallbacksAndMessages(null);
                setPlayMode(mode, interval);
                saveContentConfig();
            }
        });
        dialog.showWithSettings(playMode, intervalSeconds);
    }

    public void hideControls() {
        hideBorderAndButtons();
    }

    private void showBorderAndButtons() {
        if (wrapperView == null) {
            return;
        }
        wrapperView.findViewById(R.id.rlBorder).setVisibility(View.VISIBLE);
        wrapperView.findViewById(R.id.ivDelete).setVisibility(View.VISIBLE);
        wrapperView.findViewById(R.id.ivSetting).setVisibility(View.VISIBLE);
        wrapperView.findViewById(R.id.ivEdit).setVisibility(View.VISIBLE);
    }

}
