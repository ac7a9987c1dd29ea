/*
 * Shows slide decks in two tabs: a two-column staggered list of converted decks and a four-column
 * grid of the user's own material. Both tabs page through one IRecyclerHelper, which supplies the
 * page number for each request and receives each response or error through handlePage. Switching
 * tabs swaps the layout manager and adapter, resets the helper and loads again, and tabType tells
 * onLoadMore which loader to call. Tapping an item either posts its image list on the event bus
 * and closes the screen, in select mode, or opens the preview screen with that list. When the
 * screen is launched with a view action, it resolves a file path from the URI and, for pdf, ppt or
 * pptx files, offers to open the preview.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.MyPPTAdapter;
import com.app.remind.words.bean.PPTConvertDataPage;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.LipSyncPPTListAdapter;
import com.app.remind.words.util.GetRealPath;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.adapter.LayoutInflaterAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registered in initView as the list's own load-more listener, so paging requests arrive at
 * onLoadMore below.
 */
public class LipSyncPPTListActivity extends AppCompatActivity
        implements OnLoadMoreListener {

    /**
     * Boolean extra, read only when the launching intent is not a view action. When it is true,
     * item taps post the chosen image list and finish instead of opening the preview.
     */
    public static final String EXTRA_SELECT_PPT = "extraSelectPPT";

    private TextView titleView;
    private View headerView;
    private IRecyclerView listView;
    /**
     * Created on the first showStaggeredList call and kept so that showWidgetList can remove it
     * from the grid and a later switch back can add the same instance again.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    private IRecyclerHelper recyclerHelper;
    /**
     * Sent as the row count for converted-deck requests only; widget requests carry no row count.
     */
    private final int pageSize = 10;

    //0：精选资料 1：我的
    private int tabType;

    private LinearLayout blueStatusLayout;
    private ImageView blueIconView;
    private TextView blueTipsView;
    /**
     * Stays false unless the non-view branch of handleIncomingIntent reads it from the extras.
     */
    private boolean selectMode;

    /**
     * One Intent reused for every preview launch. Each launch puts "type" again, but extras left
     * by earlier launches stay on it, so an image_list from an earlier item tap is still present
     * when lipSyncStart sends type 0.
     */
    private Intent pptIntent;

    /**
     * Sends token, page and row, with page and row passed through md5Hex and the common params
     * merged in. The page number comes from the helper, so the helper's state decides which page
     * is fetched.
     */
    private void loadPptConvertPage() {
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", String.valueOf(recyclerHelper.getCurrentPage()))
                .md5Hex("row", String.valueOf(pageSize))
                .withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService1.class).getPptConvertData(map)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<PPTConvertDataPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PPTConvertDataPage> data) {
                        IRecyclerPage page = new IRecyclerPage();
                        page.setMessage(data.getMsg());
                        page.setSuccess(data.isSuccess());
                        // When the body has no data, items are null rather than an empty list, and
                        // the helper receives that as is.
                        page.setItems(data.getData() != null ? data.getData().getData() : null);
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // A failure reaches the same handlePage call with the error set and a null
                        // page, the mirror of the success call.
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    /**
     * The widget list always asks for widget_type "3" and sends no row count. Failures are passed
     * to handlePage.
     */
    private void loadWidgetPages() {
        Map<String, String> map = ParamMapBuilder.with("widget_type", "3")
                .md5Hex("page", (recyclerHelper.getCurrentPage() + ""))
                .withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getPersonalMaterial(map)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<PersonalLiveWidgetPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PersonalLiveWidgetPage> data) {
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(data.isSuccess());
                        page.setItems(data.getData() != null ? data.getData().getData() : null);
                        page.setMessage(data.getMsg());
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    /**
     * Called from onCreate after initView, so the list is already built. selectMode is still set
     * in time, because the item listeners read it only when an item is tapped.
     */
    private void handleIncomingIntent() {
        Intent incomingIntent = getIntent();
        if(Intent.ACTION_VIEW.equals(incomingIntent.getAction())){

            Uri uri = incomingIntent.getData();
            if(uri != null) {
                // The encoded path is decoded, so escapes such as "%20" become spaces before the
                // string checks below.
                String path = Uri.decode(uri.getEncodedPath());
                if(path == null) return;
                Logger.debug("path1: " + path);
                // Map provider-specific paths onto the external storage root
                if(path.contains("/external/tencent")){
                    path = path.replace("external/tencent", "storage/emulated/0/Tencent");
                }else if(path.contains("external/Android")){
                    path = path.replace("external/Android", "storage/emulated/0/Android");
                }else if(path.contains("/storage/emulated/0")){
                    // Anything before the storage root is dropped, e.g.
                    // "/root/storage/emulated/0/Download/a.pdf" becomes
                    // "/storage/emulated/0/Download/a.pdf".
                    path = path.substring(path.indexOf("/storage/emulated/0"));
                }
                boolean appPrivate = isInAppDataDir(path);
                // If the path points into the app's data directory or does not exist, the file
                // from FileUtils.getFileFromUri is used instead, provided the URI has the content
                // scheme or that file lies outside the data directory. Otherwise a path inside the
                // data directory ends handling with no dialog, while a path that is only missing
                // goes on and fails the exists check below.
                if(appPrivate || !FileUtils.isFileExist(path)){
                    File fileFromUri = FileUtils.getFileFromUri(this, uri);
                    if(fileFromUri != null && (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                            || !isInAppDataDir(fileFromUri.getPath()))){
                        path = fileFromUri.getPath();
                    }else if(appPrivate){
                        return;
                    }
                }
                File file = new File(path);
                Logger.debug("文件存在： " + file.exists());

                // This value is only written to the log; the dialog uses path, not this string.
                String pat3h = "file://" + GetRealPath.getRealPathFromUri(this, uri);
                Logger.debug("pat3h:" + pat3h + "  " + FileUtils.isFileExist(pat3h));
                if(file.exists()){
                    // The extension is the text after the last dot, lowercased. "Deck.PPTX" gives
                    // "pptx", while "notes" has no dot, gives "notes" and is rejected.
                    String substring = file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase();
                    if(!substring.equals("pdf") && !substring.equals("ppt") && !substring.equals("pptx")){
                        ToastUtils.show("不支持该文件");
                        // An unsupported file leaves the screen at once through onBackPressed.
                        onBackPressed();
                        return;
                    }

                    AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom))
                            .setMessage("检测到" + substring + "文件，是否打开预览？").create();
                    alertDialog.setButton( AlertDialog.BUTTON_NEGATIVE, "取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    // path is reassigned above, so the anonymous listener needs this effectively
                    // final copy to capture it.
                    String finalPath = path;
                    alertDialog.setButton( AlertDialog.BUTTON_POSITIVE, "确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    Intent intent = new Intent(LipSyncPPTListActivity.this, PptPdfPreviewActivity.class);
                                    // This launch sends type 2 with a file path. Item taps send
                                    // type 1 with an image list, and lipSyncStart sends type 0.
                                    intent.putExtra("type", 2);
                                    intent.putExtra("path", finalPath);
                                    startActivity(intent);
                                }
                            });
                    alertDialog.show();
                }

            }
        }else{
            selectMode = incomingIntent.getBooleanExtra(EXTRA_SELECT_PPT, false);
        }
    }

    /**
     * Compares canonical paths, so symlinks and ".." segments are resolved before the prefix
     * check. The trailing separator stops a sibling such as "/data/data/app2" from matching
     * "/data/data/app". An IOException counts as inside the data directory, which sends
     * handleIncomingIntent to its URI fallback.
     */
    private boolean isInAppDataDir(String path) {
        try {
            String base = new File(getApplicationInfo().dataDir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Order matters here: recyclerHelper must exist before the tag listeners and the first load at
     * the end use it. The header is inflated without a parent and attached by addHeaderView only
     * after its tag row is set up.
     */
    private void initView() {
        headerView = LayoutInflater.from(this)
                .inflate(R.layout.list_item_staggered_grid_head_ppt, null, false);
        titleView = findViewById(R.id.tv_title);

        listView = findViewById(R.id.rvStaggeredList);
        listView.setOnLoadMoreListener((OnLoadMoreListener) this);
        listView.setLoadMoreEnabled(true);

        recyclerHelper = new IRecyclerHelper();
        headerView.findViewById(R.id.llLipSyncStart).setOnClickListener(this::lipSyncStart);
        headerView.findViewById(R.id.tvTutorialVideo).setOnClickListener(v -> onTutorialClick(v));
        findViewById(R.id.btn_left).setOnClickListener(v -> onBackClick(v));
        blueIconView = findViewById(R.id.ppt_blue_icon);
        blueTipsView = findViewById(R.id.ppt_blue_tips);
        blueStatusLayout = findViewById(R.id.ppt_blue_status);
        blueStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the label that onResume sets when no device is connected, so
                // only in that state does a tap open the device screen.
                if(blueTipsView.getText().toString().equals("蓝牙连接")){
                    startActivity(new Intent(LipSyncPPTListActivity.this,
                            CheckBlueDeviceInfoActivity.class));
                }
            }
        });

        pptIntent = new Intent(this, PptPdfPreviewActivity.class);

        // Tag position 0 maps to the staggered deck list with tabType 0, and position 1 maps to
        // the widget grid with tabType 1, through the click handler below.
        FlowLayout flowLayout = headerView.findViewById(R.id.flowTagLayout);
        flowLayout.setItemSpacing(DensityUtils.dp2px(this, 32));
        List<String> dataList = new ArrayList<>();
        dataList.add("精选资料");
        dataList.add("我的");
        flowLayout.setAdapter(new LayoutInflaterAdapter<String>(dataList) {
            @Override
            public int getLayoutId() {
                return R.layout.tag_ppt;
            }

            @Override
            public void bindViewHolder(ViewHolder holder, String item, int position) {
                TextView tagNameView = holder.findView(R.id.tvTagName);
                View indicatorView = holder.findView(R.id.indicator);
                tagNameView.setText(String.valueOf(item));

                if (isSelected(position)) {
                    indicatorView.setVisibility(View.VISIBLE);
                    tagNameView.setTextColor(Color.parseColor("#333333"));
                } else {
                    indicatorView.setVisibility(View.INVISIBLE);
                    tagNameView.setTextColor(Color.parseColor("#999999"));
                }

                tagNameView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Tapping the tab that is already selected does nothing, so it neither
                        // clears nor reloads the list.
                        if (isSelected(position)) {
                            return;
                        }

                        selectPosition(position);
                        // refresh rebinds the tags so that the indicator and text colour move to
                        // the new selection.
                        refresh();

                        if (position == 0) {
                            showStaggeredList();
                            // The reset comes after the new adapter is bound and before the load,
                            // so the new tab's first request uses the reset page and not the page
                            // the other tab had reached.
                            recyclerHelper.reset();
                            loadPptConvertPage();
                        } else {
                            showWidgetList();
                            recyclerHelper.reset();
                            loadWidgetPages();
                        }
                    }
                });
            }
        });
        listView.addHeaderView(headerView);

        // The first screen shows the deck tab and loads its first page, after the header is
        // attached.
        showStaggeredList();
        loadPptConvertPage();
    }

    /**
     * Sets tabType to 1 and binds a new four-column grid with a new MyPPTAdapter on each call, so
     * items loaded under the other tab are not kept.
     */
    private void showWidgetList() {
        tabType = 1;
        listView.setHasFixedSize(false);
        listView.setLayoutManager(new GridLayoutManager(this, 4));
        BaseRecyclerAdapter adapter = new MyPPTAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PersonalLiveWidgetPage.DataBean>() {
            @Override
            public void onItemClick(PersonalLiveWidgetPage.DataBean item, int position) {
                // Handles a tap the same way as the deck tab: in select mode it posts
                // "actionSelectPPT" with the image list and closes; otherwise it opens the preview
                // with type 1.
                List<String> imgList = item.getImage_list();
                if(selectMode){
                    EventBundle bundle = new EventBundle("actionSelectPPT");
                    bundle.putSerializable("image_list", (Serializable) imgList);
                    EventBusUtils.post(bundle);
                    finish();
                }else{
                    pptIntent.putExtra("type", 1);
                    pptIntent.putExtra("image_list", (Serializable) imgList);
                    startActivity(pptIntent);
                }

            }
        });
        listView.setIAdapter(adapter);
        // The decoration casts layout params to StaggeredGridLayoutManager.LayoutParams, which
        // grid items do not have, so it must be removed before the grid lays out.
        listView.removeItemDecoration(itemDecoration);
        recyclerHelper.bindWithEmptyText(listView, adapter, null);
    }

    /**
     * Sets tabType to 0 and binds a new adapter on each call. The decoration is built only once,
     * so getSpacing is always read from the adapter of the call that created it.
     */
    private void showStaggeredList() {
        tabType = 0;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(layoutManager);
        LipSyncPPTListAdapter adapter = new LipSyncPPTListAdapter(this);
        listView.setIAdapter(adapter);
        recyclerHelper.bindWithEmptyText(listView, adapter, null);
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // Items outside the first column are shifted left by half the spacing
                    if (lp.getSpanIndex() != 0) {
                        // With spacing 20, half is 10, so a second-column item gets left -10 and
                        // right 10. With spacing 15, half is 7.5 and rounds to 8 on both sides.
                        // First-column items are not offset.
                        float half = adapter.getSpacing() / 2f;
                        outRect.left = -Math.round(half);
                        outRect.right = Math.round(half);
                    }
                }
            };
        }
        // Added on every call. showWidgetList removes it, so switching back to this tab attaches
        // it once.
        listView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PPTConvertDataPage.Data>() {
            @Override
            public void onItemClick(PPTConvertDataPage.Data item, int position) {
                List<String> imgList = item.getImage_list();
                if(selectMode){
                    EventBundle bundle = new EventBundle("actionSelectPPT");
                    bundle.putSerializable("image_list", (Serializable) imgList);
                    EventBusUtils.post(bundle);
                    finish();
                }else{
                    pptIntent.putExtra("type", 1);
                    pptIntent.putExtra("image_list", (Serializable) imgList);
                    startActivity(pptIntent);
                }

            }
        });
    }

    /**
     * A null activity is ignored. The fade transition set here matches the one finish uses when
     * leaving.
     */
    public static void start(Activity activity) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, LipSyncPPTListActivity.class));
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onLoadMore() {
        // Loads only when the helper allows another page, and tabType picks the loader that
        // matches the visible tab.
        if (recyclerHelper.tryLoadMore()) {
            if (tabType == 0) {
                loadPptConvertPage();
            } else {
                loadWidgetPages();
            }
        }
    }

    @Override
    public void finish() {
        // Every close, including the finish after a select-mode pick, plays the same fade
        // transition.
        super.finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Opens the preview with type 0 and no new image list or path.
     */
    public void lipSyncStart(View view) {
        pptIntent.putExtra("type", 0);
        startActivity(pptIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().init();

        setContentView(R.layout.activity_lip_sync_ppt_list);
        initView();
        titleView.setText("PPT提词");
        // Runs after setContentView and initView, so the views and pptIntent it may use already
        // exist.
        handleIncomingIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the label and icon update after returning from the device
        // screen.
        if(CheckBlueDeviceInfoActivity.isBlueConnected()){
            blueTipsView.setText("已连接蓝牙");
            blueIconView.setImageResource(R.mipmap.icon_blue_isconneted);
        }else{
            blueTipsView.setText("蓝牙连接");
            blueIconView.setImageResource(R.mipmap.icon_blue_tooth_connect);
        }
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void onTutorialClick(View view){
        // A fixed tutorial video, played through the same player screen used elsewhere.
        String exampleUrl = "https://static.example/example/ppt_hint_example.mp4";
        VideoPlayer2Activity.start(this, exampleUrl, null, true);
    }
}
