/*
 * Runs a draggable floating overlay button that, when tapped, becomes a full-screen menu of up to
 * seven script lines. Choosing a line hands the lines to FloatLiveBroadcast. A single instance
 * holds the views and window parameters, while the static scriptLines list and dismissed flag
 * outlive instances. Callers fill the list with loadScripts or setScript, then call show() to
 * attach the button. A tap in onTouch calls removeView and then showMenu, and a drag ends in
 * restorePosition. restorePosition feeds MSG_SLIDE steps to the main-thread handler, which snap
 * the button to the nearest side and save its position per orientation in PrefClip.
 */
package com.app.remind.words.floats.myFloat.thum;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.words.FloatPlayView;
import com.app.remind.words.Global;
import com.app.remind.words.LogHelper;
import com.app.remind.words.PrefClip;
import com.app.remind.words.R;
import com.app.remind.words.ViewUtil;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.oldbean.OldPersonalScriptBean;
import com.app.remind.words.oldbean.TeamScriptBean;
import com.app.remind.words.util.HtmlUtils;
import com.valrivio.library.manager.AppSpManager;

import java.util.ArrayList;
import java.util.List;

public class FloatLiveBroadcastControlle implements View.OnTouchListener {
    public interface UpdateDataListener {
        void onDataUpdate(List<String> lines);
    }

    private static final int DEFAULT_MARGIN = 60;
    /**
     * Handler message codes. MSG_SLIDE moves the window one step of the edge-snap animation, and
     * MSG_DIM drops the button to half alpha. MSG_MOVE is sent while dragging against an edge and
     * is cleared in removeView and destroy.
     */
    private static final int MSG_DIM = 10012;
    private static final int MSG_MOVE = 10011;
    private static final int MSG_SLIDE = 10010;
    private static final String TAG = "FloatLiveBroadcastControlle";
    /**
     * The constructor passes this same 20 dp value as a literal to ViewUtil.dpToPx to get
     * touchSlop in pixels.
     */
    public static final int TOUCH_SLOP_DP = 20;
    /**
     * Static so the value survives dismissView throwing away the singleton. dismissView sets it
     * true, and show, removeView and destroy clear it.
     */
    private static boolean dismissed;
    /**
     * Right-hand margin in dp used by onTouch when deciding whether a drag has reached the right
     * edge.
     */
    private static int edgeMarginDp = 60;
    /**
     * The lazily built singleton. dismissView sets it to null so the next getInstance inflates a
     * fresh set of views.
     */
    private static FloatLiveBroadcastControlle instance;
    /**
     * Shared by every instance, so a menu rebuilt after dismissView still sees the same lines. It
     * is null until loadScripts creates it, and destroy sets it back to null. bindContent reads it
     * to fill the slots, and onItemClick and refreshScripts pass it to FloatLiveBroadcast.
     */
    private static List<String> scriptLines;
    /**
     * The restorePosition runnable sets this true, and the MSG_SLIDE handler clears it when the
     * window reaches its target. While it is true, onTouch consumes every event unhandled, so a
     * drag cannot fight the snap animation.
     */
    private boolean animating = false;
    private ImageView closeIcon1;
    private ImageView closeIcon2;
    private ImageView closeIcon3;
    private ImageView closeIcon4;
    private ImageView closeIcon5;
    private ImageView closeIcon6;
    private ImageView closeIcon7;
    private RelativeLayout contentLayout;
    private Context context;
    /**
     * Display density, read once in createLayoutParams. Each MSG_SLIDE step moves density * 10
     * pixels, so the snap takes about the same number of steps on every screen.
     */
    private float density = 0.0F;
    /**
     * Raw screen coordinates of the last ACTION_DOWN. onTouch compares later events against them
     * to tell a tap from a drag.
     */
    private float downX;
    private float downY;
    private TextView floatImage;
    private Handler handler;
    private RelativeLayout imageLayout;
    private WindowManager.LayoutParams layoutParams;
    private RelativeLayout openLayout1;
    private TextView openImage1;
    private TextView openText1;
    private RelativeLayout openLayout2;
    private TextView openImage2;
    private TextView openText2;
    private RelativeLayout openLayout3;
    private TextView openImage3;
    private TextView openText3;
    private RelativeLayout openLayout4;
    private TextView openImage4;
    private TextView openText4;
    private RelativeLayout openLayout5;
    private TextView openImage5;
    private TextView openText5;
    private RelativeLayout openLayout6;
    private TextView openImage6;
    private TextView openText6;
    private RelativeLayout openLayout7;
    private TextView openImage7;
    private TextView openText7;
    /**
     * Once a move passes touchSlop, this stays true until the next ACTION_DOWN. Drifting back
     * inside the slop therefore cannot turn a drag into a tap.
     */
    private boolean moved = false;
    private RelativeLayout parentLayout;
    /**
     * Display rotation. Values 0 and 2 are the portrait rotations and use the "port" PrefClip
     * keys. Any other value uses the "land" keys, so each orientation keeps its own saved
     * position.
     */
    private int rotation;
    private RelativeLayout rootLayout;
    /**
     * Set true only after show() attaches the button, and false in removeView and destroy. It
     * stops show() from adding the same root view twice.
     */
    private boolean shown = false;
    /**
     * Drag threshold in pixels, 20 dp. For example, it is 60 px at density 3.
     */
    private int touchSlop;
    private WindowManager windowManager;
    /**
     * Screen size in pixels from Display.getSize. createLayoutParams and restorePosition refresh
     * it, and onTouch and the snap-side choice read it.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Needs the global application context because the window is added through the WINDOW_SERVICE
     * manager instead of an activity. initViews must run after context is set, because inflation
     * uses it.
     */
    private FloatLiveBroadcastControlle() {
        this.context = Global.getContext();
        this.handler = new Handler(Looper.getMainLooper());
        this.windowManager = (WindowManager)this.context.getSystemService("window");
        // Handler bound to the main looper. All window updates, additions and removals posted by
        // this class therefore run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper()) {
            // Slides the view step by step toward the edge x given in message.obj
            public void handleMessage(Message message) {
                // Locks the same monitor as the synchronized methods, so one slide step cannot
                // interleave with show, removeView or updateViewPosition on the same instance.
                synchronized(FloatLiveBroadcastControlle.this) {
                    int what = message.what;
                    int rot;
                    // Only MSG_SLIDE and MSG_DIM change anything here. Any other code falls
                    // through both branches.
                    if (what != MSG_SLIDE) {
                        if (what == MSG_DIM) {
                            FloatLiveBroadcastControlle.this.floatImage.setAlpha(0.5F);
                        }
                    } else {
                        // Each slide step restores full opacity, undoing any earlier MSG_DIM.
                        FloatLiveBroadcastControlle.this.floatImage.setAlpha(1.0F);
                        // The target is either 0 (left side) or screenWidth (right side), as
                        // chosen in restorePosition.
                        int target = (Integer)message.obj;
                        WindowManager.LayoutParams params = FloatLiveBroadcastControlle.this.layoutParams;
                        // Moves density * 10 px per step and clamps at the target. For example, at
                        // density 3 and x = 540 with target 0, it takes 18 steps of 30 px. With
                        // the 10 ms delay between steps, that is roughly 180 ms.
                        if (target == 0) {
                            params.x = (int)((float)params.x - FloatLiveBroadcastControlle.this.density * 10.0F);
                            if (params.x < 0) {
                                params.x = 0;
                            }
                        } else {
                            params.x = (int)((float)params.x + FloatLiveBroadcastControlle.this.density * 10.0F);
                            if (params.x > target) {
                                params.x = target;
                            }
                        }

                        // Pushes the new x to the WindowManager. Any negative value is clamped to
                        // 0 there.
                        FloatLiveBroadcastControlle.this.updateViewPosition((float)params.x, (float)params.y);
                        // The clamping above guarantees x eventually equals the target exactly, so
                        // the chain of delayed messages always ends.
                        if (params.x != target) {
                            FloatLiveBroadcastControlle.this.handler.sendMessageDelayed(FloatLiveBroadcastControlle.this.handler.obtainMessage(MSG_SLIDE, target), 10L);
                        } else {
                            // Animation finished. The snapped position is saved under the current
                            // orientation's keys, so createLayoutParams and restorePosition start
                            // from it next time.
                            FloatLiveBroadcastControlle.this.animating = false;
                            rot = FloatLiveBroadcastControlle.this.rotation;
                            if (rot != 0 && rot != 2) {
                                PrefClip.putInt(FloatLiveBroadcastControlle.this.context, "float_view_land_x", params.x);
                                PrefClip.putInt(FloatLiveBroadcastControlle.this.context, "float_view_land_Y", params.y);
                            } else {
                                PrefClip.putInt(FloatLiveBroadcastControlle.this.context, "float_view_port_x", params.x);
                                PrefClip.putInt(FloatLiveBroadcastControlle.this.context, "float_view_port_y", params.y);
                            }
                        }
                    }

                }
            }
        };
        this.initViews();
        // Converts the 20 dp slop to pixels for the current display.
        this.touchSlop = ViewUtil.dpToPx(20.0F);
    }

    /**
     * Builds the instance on first use and again after dismissView clears it. A new instance
     * inflates new views and reads its position from PrefClip, but it shares the static
     * scriptLines.
     */
    public static FloatLiveBroadcastControlle getInstance() {
        if (instance == null) {
            instance = new FloatLiveBroadcastControlle();
        }

        return instance;
    }

    /**
     * Inflates with a null parent because rootLayout is attached straight to the WindowManager. It
     * then looks up seven numbered slots, each made of a container, image, text and close icon.
     */
    private void initViews() {
        this.rootLayout = (RelativeLayout)View.inflate(this.context, R.layout.float_live_broadcast_c, null);
        this.parentLayout = (RelativeLayout)this.rootLayout.findViewById(R.id.float_live_broadcast_parent_layout);
        this.contentLayout = (RelativeLayout)this.rootLayout.findViewById(R.id.float_live_broadcast_layout);
        this.floatImage = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_float_image);
        this.imageLayout = (RelativeLayout)this.rootLayout.findViewById(R.id.live_broadcast_image_rl);
        this.openLayout1 = (RelativeLayout)this.rootLayout.findViewById(R.id.live_broadcast_open_rl1);
        this.openImage1 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_image1);
        this.openText1 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_tv1);
        this.closeIcon1 = (ImageView)this.rootLayout.findViewById(R.id.live_broadcast_close_iv1);
        this.openLayout2 = (RelativeLayout)this.rootLayout.findViewById(R.id.live_broadcast_open_rl2);
        this.openImage2 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_image2);
        this.openText2 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_tv2);
        this.closeIcon2 = (ImageView)this.rootLayout.findViewById(R.id.live_broadcast_close_iv2);
        this.openLayout3 = (RelativeLayout)this.rootLayout.findViewById(R.id.live_broadcast_open_rl3);
        this.openImage3 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_image3);
        this.openText3 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_tv3);
        this.closeIcon3 = (ImageView)this.rootLayout.findViewById(R.id.live_broadcast_close_iv3);
        this.openLayout4 = (RelativeLayout)this.rootLayout.findViewById(R.id.live_broadcast_open_rl4);
        this.openImage4 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_image4);
        this.openText4 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_tv4);
        this.closeIcon4 = (ImageView)this.rootLayout.findViewById(R.id.live_broadcast_close_iv4);
        this.openLayout5 = (RelativeLayout)this.rootLayout.findViewById(R.id.live_broadcast_open_rl5);
        this.openImage5 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_image5);
        this.openText5 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_tv5);
        this.closeIcon5 = (ImageView)this.rootLayout.findViewById(R.id.live_broadcast_close_iv5);
        this.openLayout6 = (RelativeLayout)this.rootLayout.findViewById(R.id.live_broadcast_open_rl6);
        this.openImage6 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_image6);
        this.openText6 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_tv6);
        this.closeIcon6 = (ImageView)this.rootLayout.findViewById(R.id.live_broadcast_close_iv6);
        this.openLayout7 = (RelativeLayout)this.rootLayout.findViewById(R.id.live_broadcast_open_rl7);
        this.openImage7 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_image7);
        this.openText7 = (TextView)this.rootLayout.findViewById(R.id.live_broadcast_open_tv7);
        this.closeIcon7 = (ImageView)this.rootLayout.findViewById(R.id.live_broadcast_close_iv7);
        this.bindListeners();
    }

    /**
     * Switches the already created window params into menu mode before the view is attached. The
     * button's touch handling stays bound, and with an empty or null list nothing else changes.
     */
    private void bindContent() {
        this.imageLayout.setOnTouchListener(this);
        this.imageLayout.setOnClickListener((View.OnClickListener)null);
        if (scriptLines != null && scriptLines.size() > 0) {
            // Filling the screen lets the translucent backdrop catch taps outside the slots.
            this.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            this.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Tints the full-screen backdrop with the white_tran color so the menu stands out over
            // the underlying app.
            this.parentLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white_tran));
            this.contentLayout.setVisibility(View.VISIBLE);
            // A tap on the backdrop calls dismissView(false). That removes the menu, replaces the
            // singleton and shows a fresh floating button.
            this.parentLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    FloatLiveBroadcastControlle.this.dismissView(false);
                }
            });

            // Line i fills slot i + 1. For example, three lines make slots 1 to 3 visible. Lines
            // at index 7 or more hit the default branch and get no slot.
            for(int i = 0; i < scriptLines.size(); ++i) {
                switch (i) {
                    case 0:
                        if (this.openLayout1 != null) {
                            this.openLayout1.setVisibility(View.VISIBLE);

                            // Lines are stored as HTML and rendered as styled text. onItemClick
                            // later receives the plain text from getText().toString().
                            this.openText1.setText(Html.fromHtml(scriptLines.get(i)));
                            // The close icon hides only this slot and leaves scriptLines
                            // untouched. Positions passed to onItemClick therefore still match
                            // indexes in the list.
                            this.closeIcon1.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    openLayout1.setVisibility(View.GONE);
                                }
                            });

                            this.openLayout1.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    // Passes the slot's index, which is also the line's position
                                    // in scriptLines.
                                    onItemClick(openText1.getText().toString(), 0);
                                }
                            });
                        }
                        break;
                    case 1:
                        if (this.openLayout2 != null) {
                            this.openLayout2.setVisibility(View.VISIBLE);

                            this.openText2.setText(Html.fromHtml(scriptLines.get(i)));
                            this.closeIcon2.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    openLayout2.setVisibility(View.GONE);
                                }
                            });

                            this.openLayout2.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    onItemClick(openText2.getText().toString(), 1);
                                }
                            });
                        }
                        break;
                    case 2:
                        if (this.openLayout3 != null) {
                            this.openLayout3.setVisibility(View.VISIBLE);

                            this.openText3.setText(Html.fromHtml(scriptLines.get(i)));
                            this.closeIcon3.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    openLayout3.setVisibility(View.GONE);
                                }
                            });

                            this.openLayout3.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    onItemClick(openText3.getText().toString(), 2);
                                }
                            });
                        }
                        break;
                    case 3:
                        if (this.openLayout4 != null) {
                            this.openLayout4.setVisibility(View.VISIBLE);

                            this.openText4.setText(Html.fromHtml(scriptLines.get(i)));
                            this.closeIcon4.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    openLayout4.setVisibility(View.GONE);
                                }
                            });

                            this.openLayout4.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    onItemClick(openText4.getText().toString(), 3);
                                }
                            });
                        }
                        break;
                    case 4:
                        if (this.openLayout5 != null) {
                            this.openLayout5.setVisibility(View.VISIBLE);

                            this.openText5.setText(Html.fromHtml(scriptLines.get(i)));
                            this.closeIcon5.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    openLayout5.setVisibility(View.GONE);
                                }
                            });

                            this.openLayout5.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    onItemClick(openText5.getText().toString(), 4);
                                }
                            });
                        }
                        break;
                    case 5:
                        if (this.openLayout6 != null) {
                            this.openLayout6.setVisibility(View.VISIBLE);

                            this.openText6.setText(Html.fromHtml(scriptLines.get(i)));
                            this.closeIcon6.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    openLayout6.setVisibility(View.GONE);
                                }
                            });

                            this.openLayout6.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    onItemClick(openText6.getText().toString(), 5);
                                }
                            });
                        }
                        break;
                    case 6:
                        if (this.openLayout7 != null) {
                            this.openLayout7.setVisibility(View.VISIBLE);

                            this.openText7.setText(Html.fromHtml(scriptLines.get(i)));
                            this.closeIcon7.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    openLayout7.setVisibility(View.GONE);
                                }
                            });

                            this.openLayout7.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    onItemClick(openText7.getText().toString(), 6);
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
            // Hidden only when there are script lines, so an empty list keeps the plain button.
            this.imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The first call builds the window params from the display and the saved position. Later calls
     * keep the existing position and change only the size.
     */
    private void createLayoutParams(int width, int height) {
        int type;
        if (this.layoutParams == null) {
            DisplayMetrics metrics = new DisplayMetrics();
            this.windowManager.getDefaultDisplay().getMetrics(metrics);
            this.density = metrics.density;
            // API 26 and later require TYPE_APPLICATION_OVERLAY for app-drawn overlays. Earlier
            // versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                Settings.canDrawOverlays(this.context);
            }

            // Starting position comes from PrefClip for the current orientation. Without a saved
            // value, x defaults to the screen width and y to two thirds of the height. For
            // example, on 1080x2340 portrait the start is (1080, 1560).
            this.rotation = this.windowManager.getDefaultDisplay().getRotation();
            Point point = new Point();
            this.windowManager.getDefaultDisplay().getSize(point);
            int pointX = point.x;
            this.screenWidth = pointX;
            this.screenHeight = point.y;
            int x;
            int y;
            int i = this.rotation;
            if (i != 0 && i != 2) {
                x = PrefClip.getInt(this.context, "float_view_land_x", pointX);
                y = PrefClip.getInt(this.context, "float_view_land_Y", this.screenHeight * 2 / 3);
            } else {
                x = PrefClip.getInt(this.context, "float_view_port_x", pointX);
                y = PrefClip.getInt(this.context, "float_view_port_y", this.screenHeight * 2 / 3);
            }

            // NOT_FOCUSABLE leaves keyboard and back-key input with the app underneath.
            // NOT_TOUCH_MODAL lets touches outside the window reach that app. WATCH_OUTSIDE_TOUCH
            // still reports such touches as ACTION_OUTSIDE. TRANSLUCENT allows the see-through
            // backdrop.
            this.layoutParams = new WindowManager.LayoutParams(width, height, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
            WindowManager.LayoutParams params = this.layoutParams;
            // With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner. That
            // is what the clamping, edge tests and saved positions assume.
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = x;
            params.y = y;
        } else {
            // Reuse path: x, y, type and flags stay as they were, and only width and height are
            // replaced.
            LogHelper.logDebug("reuseSavedWindowMangerPosition w:" + width + " h: " + height);
            WindowManager.LayoutParams params = this.layoutParams;
            params.width = width;
            params.height = height;
        }
    }

    /**
     * The click listener is cleared because onTouch consumes every event and detects taps itself
     * in its ACTION_UP branch.
     */
    private void bindListeners() {
        this.imageLayout.setOnTouchListener(this);
        this.imageLayout.setOnClickListener((View.OnClickListener)null);
    }

    /**
     * Closes the menu without bringing the button back, and closes any FloatLiveBroadcast already
     * on screen. When FloatTool.checkDisturbMode returns 2, nothing further is shown. Otherwise
     * FloatLiveBroadcast gets the chosen text, the whole list with the tapped index, and an
     * orientation flag. That flag is true when the stored "orientation" preference is 1, which is
     * also its default.
     */
    private void onItemClick(String text, int position) {
        dismissView(true);
        if(FloatLiveBroadcast.getInstance().isShown()){
            FloatLiveBroadcast.getInstance().removeFloatViews();
        }

        if(FloatTool.checkDisturbMode(this.context) != 2) {
            FloatLiveBroadcast.getInstance().setCurrentContent(text);
            FloatLiveBroadcast.getInstance().setContentList(scriptLines, position);
            int orientation = AppSpManager.getInt("orientation", 1);
            if (orientation == 1) {
                FloatLiveBroadcast.getInstance().setOrientation(true);
            } else {
                FloatLiveBroadcast.getInstance().setOrientation(false);
            }
        }
    }

    /**
     * Removes the window and drops the singleton. With keepHidden false, a new instance is built
     * and shown at once from the saved position. With true, the floating UI stays gone until
     * show() is called again.
     */
    private void dismissView(boolean keepHidden) {
        this.removeView();
        instance = null;
        dismissed = true;
        if (!keepHidden) {
            getInstance().show();
        }

    }

    /**
     * Truncates the float coordinates to ints and clamps only negative values to 0; there is no
     * upper bound here. Gravity is reset each time because bindContent and createLayoutParams
     * share this params object.
     */
    private synchronized void updateViewPosition(float x, float y) {
        LogHelper.logDebug("updateViewPosition :" + x + " , " + y);
        WindowManager.LayoutParams params = this.layoutParams;
        int newX = (int)x;
        params.x = newX;
        int newY = (int)y;
        params.y = newY;
        if (newX < 0) {
            params.x = 0;
        }
        if (newY < 0) {
            params.y = 0;
        }
        params.gravity = Gravity.TOP | Gravity.LEFT;

        // updateViewLayout throws when rootLayout is not attached, for example if a slide step
        // runs after removeView. That error is swallowed here.
        try {
            this.windowManager.updateViewLayout(this.rootLayout, params);
        } catch (Throwable e) {
        }

    }

    /**
     * Keeps the line in its original HTML form. It is skipped when HtmlUtils.htmlToText leaves no
     * text. scriptLines must already exist, which loadScripts or show ensure.
     */
    public void addScriptLine(String line) {
        if (TextUtils.isEmpty(HtmlUtils.htmlToText(line))) {
            return;
        }

        scriptLines.add(line);
    }

    /**
     * Posts restorePosition before removing the window, so the saved position is reloaded and
     * snapped even while detached. Any failure from removeView, such as the view not being
     * attached, is only logged.
     */
    public synchronized void removeView() {
        if (this.windowManager != null) {
            try {
                this.restorePosition();
                this.shown = false;
                dismissed = false;
                this.handler.removeMessages(MSG_MOVE);
                this.handler.removeMessages(MSG_DIM);
                this.windowManager.removeView(this.rootLayout);
                LogHelper.logWarn("FloatLiveBroadcastControlle", "removeView");
            } catch (Exception e) {
                LogHelper.logWarn("FloatLiveBroadcastControlle", "removeView " + e);
            }
        }
    }

    /**
     * Does the same teardown as removeView, and also empties the shared list and sets it to null.
     * It then closes a running FloatLiveBroadcast. loadScripts, setScript or show must run before
     * the list is used again.
     */
    public synchronized void destroy() {
        if (this.windowManager != null) {
            try {
                this.restorePosition();
                scriptLines.clear();
                scriptLines = null;
                if(FloatLiveBroadcast.getInstance().isShown()){
                    FloatLiveBroadcast.getInstance().removeFloatViews();
                }

                this.shown = false;
                dismissed = false;
                this.handler.removeMessages(MSG_MOVE);
                this.handler.removeMessages(MSG_DIM);
                this.windowManager.removeView(this.rootLayout);
                LogHelper.logWarn("FloatLiveBroadcastControlle", "removeView");
            } catch (Exception e) {
                LogHelper.logWarn("FloatLiveBroadcastControlle", "removeView " + e);
            }
        } else {
            scriptLines.clear();
            scriptLines = null;
            if(FloatLiveBroadcast.getInstance().isShown()){
                FloatLiveBroadcast.getInstance().removeFloatViews();
                dismissed = false;
            }
        }
    }


    /**
     * With a null argument, this only makes sure the list exists and keeps its contents; show and
     * setScriptLines rely on that. With a supported bean, it replaces the list with the seven text
     * fields in a fixed order, skipping blank ones. For example, if only the first and third
     * fields have text, the list holds those two lines in that order. Any other type leaves the
     * list empty.
     */
    public void loadScripts(Object o) {
        if (scriptLines == null) {
            scriptLines = new ArrayList<>();
        }

        if(o != null){
            scriptLines.clear();
            if(o instanceof TeamScriptBean.GetScriptListBean.ScriptArrayBean){
                TeamScriptBean.GetScriptListBean.ScriptArrayBean scriptsBean =  (TeamScriptBean.GetScriptListBean.ScriptArrayBean) o;
                String[] contentArray = new String[]{scriptsBean.getContent(),scriptsBean.getXuanchuan(),scriptsBean.getDaihuo(),scriptsBean.getHuodong(),scriptsBean.getCuidan(),scriptsBean.getYindao(),scriptsBean.getGanxie()};
                for(int i = 0; i < contentArray.length; ++i) {
                    addScriptLine(contentArray[i]);
                }

            }else if(o instanceof OldPersonalScriptBean.GetScriptListBean){
                OldPersonalScriptBean.GetScriptListBean scriptsBean =  (OldPersonalScriptBean.GetScriptListBean) o;
                String[] contentArray = new String[]{scriptsBean.getContent(),scriptsBean.getXuanchuan(),scriptsBean.getDaihuo(),scriptsBean.getHuodong(),scriptsBean.getCuidan(),scriptsBean.getYindao(),scriptsBean.getGanxie()};
                for(int i = 0; i < contentArray.length; ++i) {
                    addScriptLine(contentArray[i]);
                }

            }
        }
    }

    /** The menu lines of a personal script: its paragraphs, or its whole text when it has none. */
    public void setScript(PersonalScriptBean bean) {
        setScriptLines(bean.getParagraph(), bean.getContent());
    }

    /** The menu lines of a team script: its paragraphs, or its whole text when it has none. */
    public void setScript(TeamScriptPage.TeamScript script) {
        setScriptLines(script.getParagraph(), script.getContent());
    }

    /**
     * Paragraph texts are added in order, with null ones skipped and empty ones dropped by
     * addScriptLine. The whole content becomes the single line only when no paragraph line was
     * kept. For example, a script with a null paragraph list yields just its content.
     */
    private void setScriptLines(List<Paragraph> paragraphs, String content) {
        loadScripts(null);
        scriptLines.clear();
        if (paragraphs != null) {
            for (Paragraph paragraph : paragraphs) {
                if (paragraph.getContent() != null) {
                    addScriptLine(paragraph.getContent());
                }
            }
        }
        if (scriptLines.isEmpty() && content != null) {
            addScriptLine(content);
        }
    }

    /**
     * Shows the collapsed button. Window params are created on the first call. The addView runs on
     * the main thread because callers may be on other threads, and the shown check stops a second
     * add. animateIn runs on every call, even when already shown.
     */
    public synchronized void show() {
        if (this.layoutParams == null) {
            this.createDefaultLayoutParams();
        }

        dismissed = false;
        // Makes sure scriptLines is not null, so later addScriptLine and bindContent calls work.
        // Existing lines are kept.
        loadScripts(null);
        if (!this.shown) {
            this.handler.post(new Runnable() {
                public void run() {
                    synchronized(FloatLiveBroadcastControlle.this) {
                        LogHelper.logDebug("FloatLiveBroadcastControlle", "floatImage");

                        try {
                            FloatLiveBroadcastControlle.this.imageLayout.setOnTouchListener(FloatLiveBroadcastControlle.this);
                            FloatLiveBroadcastControlle.this.imageLayout.setOnClickListener((View.OnClickListener)null);
                            FloatLiveBroadcastControlle.this.windowManager.addView(FloatLiveBroadcastControlle.this.rootLayout, FloatLiveBroadcastControlle.this.layoutParams);
                            FloatLiveBroadcastControlle.this.shown = true;
                        } catch (Throwable e) {
                            LogHelper.logError("FloatLiveBroadcastControlle", "showFloatView e = " + e);
                        }

                    }
                }
            });
        }

        this.animateIn();
    }

    /**
     * Shows the expanded menu. bindContent must run before addView, so the window is attached with
     * its full-screen size already set. This path does not set shown, so a later show() will try
     * to add the view again.
     */
    public synchronized void showMenu() {
        if (this.layoutParams == null) {
            this.createDefaultLayoutParams();
        }

        if (!this.shown) {
            this.handler.post(new Runnable() {
                public void run() {
                    synchronized(FloatLiveBroadcastControlle.this) {
                        LogHelper.logDebug("FloatLiveBroadcastControlle", "floatImage");

                        try {
                            FloatLiveBroadcastControlle.this.bindContent();
                            FloatLiveBroadcastControlle.this.windowManager.addView(FloatLiveBroadcastControlle.this.rootLayout, FloatLiveBroadcastControlle.this.layoutParams);
                        } catch (Throwable e) {
                            LogHelper.logError("FloatLiveBroadcastControlle", "showFloatView e = " + e);
                        }

                    }
                }
            });
        }

        this.animateIn();
    }

    /**
     * Unlike loadScripts, this does nothing until the list exists. It never creates the list.
     * After replacing the lines, it pushes them to an already visible FloatLiveBroadcast, or
     * closes that overlay when no line is left.
     */
    public void refreshScripts(Object o) {
        if(o != null && scriptLines != null) {
            scriptLines.clear();
            if(o instanceof TeamScriptBean.GetScriptListBean.ScriptArrayBean){
                TeamScriptBean.GetScriptListBean.ScriptArrayBean scriptsBean =  (TeamScriptBean.GetScriptListBean.ScriptArrayBean) o;
                String[] contentArray = new String[]{scriptsBean.getContent(),scriptsBean.getXuanchuan(),scriptsBean.getDaihuo(),scriptsBean.getHuodong(),scriptsBean.getCuidan(),scriptsBean.getYindao(),scriptsBean.getGanxie()};
                for(int i = 0; i < contentArray.length; ++i) {
                    addScriptLine(contentArray[i]);
                }

            }else if(o instanceof OldPersonalScriptBean.GetScriptListBean){
                OldPersonalScriptBean.GetScriptListBean scriptsBean =  (OldPersonalScriptBean.GetScriptListBean) o;
                String[] contentArray = new String[]{scriptsBean.getContent(),scriptsBean.getXuanchuan(),scriptsBean.getDaihuo(),scriptsBean.getHuodong(),scriptsBean.getCuidan(),scriptsBean.getYindao(),scriptsBean.getGanxie()};
                for(int i = 0; i < contentArray.length; ++i) {
                    addScriptLine(contentArray[i]);
                }

            }

            if(FloatLiveBroadcastControlle.scriptLines.size() > 0){
                if(FloatLiveBroadcast.getInstance().isShown()){
                    FloatLiveBroadcast.getInstance().setContentUpdated(scriptLines);
                }
            }else{
                if(FloatLiveBroadcast.getInstance().isShown()){
                    FloatLiveBroadcast.getInstance().removeFloatViews();
                }
            }
        }
    }

   @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While the snap animation runs, touches are consumed and ignored. Returning true keeps
        // the gesture from reaching views behind.
        if (this.animating) {
            return true;
        } else {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            int action = event.getAction();
            // Action codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Any other
            // action, such as ACTION_OUTSIDE, is consumed without effect.
            if (action != 0) {
                if (action != 1) {
                    // A move counts as a drag only after leaving the slop square around the down
                    // point, or after an earlier move already did.
                    if (action == 2 && (this.moved || Math.abs(rawX - this.downX) > (float)this.touchSlop || Math.abs(rawY - this.downY) > (float)this.touchSlop)) {
                        this.moved = true;
                        int x = this.layoutParams.x;
                        // At the left edge, still moving left. With x within touchSlop of 0 and
                        // the finger not right of the down point, MSG_MOVE is sent.
                        if (x <= this.touchSlop && rawX <= this.downX) {
                            LogHelper.logDebug("ACTION_MOVE1");
                            this.handler.sendEmptyMessage(MSG_MOVE);
                        } else if (this.screenWidth - x - ViewUtil.dpToPx(edgeMarginDp) <= this.touchSlop && rawX >= this.downX) {
                            LogHelper.logDebug("ACTION_MOVE2");
                            this.handler.sendEmptyMessage(MSG_MOVE);
                        }

                        // Centers the window horizontally on the finger and puts its bottom edge
                        // at the finger. For example, a 150x150 view with the finger at (500, 900)
                        // goes to (425, 750).
                        this.updateViewPosition(rawX - (float)(this.rootLayout.getWidth() / 2), rawY - (float)this.rootLayout.getHeight());
                    }
                } else if (!this.moved && !(Math.abs(rawX - this.downX) > (float)this.touchSlop) && !(Math.abs(rawY - this.downY) > (float)this.touchSlop)) {
                    if(!FloatPlayView.getInstance().isAttached()){
                        removeView();
                        showMenu();
                    }

                } else {
                    // Ends a drag: places the window under the finger one last time, then saves
                    // that spot for the current orientation.
                    this.updateViewPosition(rawX - (float)(this.rootLayout.getWidth() / 2), rawY - (float)this.rootLayout.getHeight());
                    LogHelper.logDebug("ACTION_UP y " + (rawY - (float)this.rootLayout.getHeight()));
                    this.downX = 0.0F;
                    this.downY = 0.0F;
                    int rot = this.rotation;
                    if (rot != 0 && rot != 2) {
                        PrefClip.putInt(this.context, "float_view_land_x", this.layoutParams.x);
                        PrefClip.putInt(this.context, "float_view_land_Y", this.layoutParams.y);
                    } else {
                        PrefClip.putInt(this.context, "float_view_port_x", this.layoutParams.x);
                        PrefClip.putInt(this.context, "float_view_port_y", this.layoutParams.y);
                    }

                    // restorePosition reads the position just saved and slides the button to
                    // whichever side of the screen is nearer.
                    this.restorePosition();
                }
            } else {
                // Records the gesture start and resets moved, so each new gesture starts as a
                // possible tap.
                this.downX = rawX;
                this.downY = rawY;
                this.moved = false;
            }

            return true;
        }
    }

    /**
     * Posted to the main thread so it runs after any pending addView from show or showMenu. The
     * view starts invisible at zero scale and grows to full size over one second.
     * AnticipateOvershootInterpolator makes it dip slightly first and overshoot before settling.
     */
    private void animateIn() {
        this.handler.post(new Runnable() {
            public void run() {
                synchronized(FloatLiveBroadcastControlle.this) {
                    if (rootLayout == null) {
                        return;
                    }

                    rootLayout.clearAnimation();
                    rootLayout.setAlpha(0.0F);
                    rootLayout.setScaleX(0.0F);
                    rootLayout.setScaleY(0.0F);
                    rootLayout.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(1000L).setInterpolator(new AnticipateOvershootInterpolator()).start();
                }
            }
        }
        );
    }

    /**
     * Both dimensions are WRAP_CONTENT, so the button's window is only as large as its content.
     */
    private void createDefaultLayoutParams() {
        this.createLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reads the static flag, so the answer is the same whichever instance is asked.
     */
    public boolean isDismissed() {
        return dismissed;
    }

    /**
     * Reflects only the show() path; showMenu attaches the menu without setting this.
     */
    public boolean isShown() {
        return this.shown;
    }

    /**
     * Runs on the main thread. It rereads rotation and screen size, so a rotation since the last
     * layout picks the matching saved position. x values above half the width snap right to
     * screenWidth, and the rest snap left to 0. For example, at width 1080, x = 600 goes right and
     * x = 540 goes left. The MSG_SLIDE handler then moves the window step by step and clears
     * animating.
     */
    public void restorePosition() {
        this.handler.post(new Runnable() {
            public void run() {
                animating = true;
                int targetX = 0;
                rotation = windowManager.getDefaultDisplay().getRotation();
                Point point = new Point();
                windowManager.getDefaultDisplay().getSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
                int x;
                int y;
                if (rotation != 0 && rotation != 2) {
                    x = PrefClip.getInt(context, "float_view_land_x", screenWidth);
                    y = PrefClip.getInt(context, "float_view_land_Y", screenHeight * 2 / 3);
                } else {
                    x = PrefClip.getInt(context, "float_view_port_x", screenWidth);
                    y = PrefClip.getInt(context, "float_view_port_y", screenHeight * 2 / 3);
                }

                // Builds default params if they do not exist yet, because this runnable can
                // execute before show or showMenu has created them.
                if(layoutParams == null){
                    createDefaultLayoutParams();
                }
                layoutParams.x = x;
                layoutParams.y = y;
                if (layoutParams.x > screenWidth / 2) {
                    targetX = screenWidth;
                }

                handler.sendMessage(handler.obtainMessage(MSG_SLIDE, targetX));
            }
        });
    }

}
