/*
 * Edits a list of PAG items, one PagElementReplaceFragment per item in a ViewPager, and exports
 * every page as a PNG. The "pagItems" extra drives everything. Fragments are built from it in
 * order, so the fragment index matches both the page position and the item index. The first item
 * decides VIP and price gating for export. A two-tab strip asks the current fragment to fill the
 * bottom container with its image or text panel, and the arrow buttons call undo and redo on that
 * fragment. EventBus is registered on create and unregistered on destroy so payment events can
 * unlock export.
 */
package com.evrelia.livestudio.module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.UserApiRequest;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.valrivio.library.adapter.LayoutInflaterAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.utils.AmountUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.widget.FlowLayout;
import com.faceunity.app.utils.FileUtils;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.module.dialog.PagExportPayDialog;
import com.evrelia.livestudio.module.dialog.PagExportVipDialog;
import com.evrelia.livestudio.module.fragment.PagElementReplaceFragment;
import com.tencent.pag.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiPagEditActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return com.evrelia.livestudio.R.layout.activity_multipag_edit;
    }

    TextView exportButton;
    ViewPager viewPager;
    FlowLayout tagLayout;
    FrameLayout partContainer;
    public ImageView previousButton;
    public ImageView nextButton;
    TextView sceneNoText;
    TextView previewText;

    /**
     * Kept as a field so the export gating can read the first item later.
     */
    private ArrayList<PagItem> pagItems;
    /**
     * Stays null when the extra is empty, because onActivityCreate returns before building it.
     */
    private List<Fragment> fragments;
    /**
     * Set by the pay-success event. Once true, a priced export skips the pay dialog for the rest
     * of this activity's life.
     */
    private boolean paidExport;
    private boolean vipPaid;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        exportButton = findViewById(com.evrelia.livestudio.R.id.tvExport);
        viewPager = findViewById(com.evrelia.livestudio.R.id.viewPager);
        tagLayout = findViewById(com.evrelia.livestudio.R.id.flowTagLayout);
        partContainer = findViewById(com.evrelia.livestudio.R.id.flPartContainer);
        previousButton = findViewById(com.evrelia.livestudio.R.id.ivPrevious);
        nextButton = findViewById(com.evrelia.livestudio.R.id.ivNext);
        sceneNoText = findViewById(com.evrelia.livestudio.R.id.tvSceneNo);
        previewText = findViewById(com.evrelia.livestudio.R.id.tvPreView);

        // Registering before the empty-data return means the unregister in onDestroy always has a
        // matching register.
        EventBusUtils.register(this);

        // The extra must be a serialized ArrayList of PagItem; the cast is unchecked.
        pagItems = (ArrayList<PagItem>) getIntent().getSerializableExtra("pagItems");
        // On a missing or empty list, only a toast shows; no pages, tabs or click listeners are
        // set up.
        if (EmptyUtils.isEmpty(pagItems)){
            ToastUtils.show("data empty");
            return;
        }

        // Only the first item is checked; its VIP flag sets the button label and gates the export
        // of all pages.
        if (pagItems.get(0).isNeed_vip()){
            exportButton.setText("VIP导出");
        }

        fragments = new ArrayList<>();
        for (int i = 0; i < pagItems.size(); i++) {
            Bundle bundle = new Bundle();
            // Each fragment receives its item and page index through arguments, which the
            // framework keeps when it recreates the fragment.
            bundle.putSerializable("pag", pagItems.get(i));
            bundle.putInt("index", i);
            PagElementReplaceFragment fragment = new PagElementReplaceFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        // Keeping every page alive, not only the neighbours, lets exportImages capture pages that
        // are off screen and lets onActivityResult reach each fragment.
        viewPager.setOffscreenPageLimit(pagItems.size());
        // The page counter is 1-based; with three items it starts at 第1/3页.
        sceneNoText.setText("第1/" + fragments.size() + "页");
        initTagPart();

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, position 2 of 5 pages shows 第3/5页.
                sceneNoText.setText("第" + (position + 1) + "/" + fragments.size() + "页");
                previewText.setVisibility(View.INVISIBLE);

                // The new page refreshes its own undo and redo buttons. The tab strip is then
                // rebuilt, so it opens on the image panel for that page.
                currentFragment().updateButtons();
                initTagPart();
            }
        });

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        exportButton.setOnClickListener(this);
        previewText.setOnClickListener(this);
    }

    /**
     * Every fragment receives every result, so each must ignore request codes it did not start.
     * The empty check covers the case where onActivityCreate returned early.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (EmptyUtils.isNotEmpty(fragments)){
            for (Fragment fragment : fragments) {
                PagElementReplaceFragment pagElementReplaceFragment = (PagElementReplaceFragment) fragment;
                pagElementReplaceFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Called on create and on each page change. A fresh adapter resets the tab selection each
     * time.
     */
    private void initTagPart(){
        List<String> tabList = new ArrayList<>();
        tabList.add("素材");
        tabList.add("文本");

        tagLayout.setItemSpacing(DensityUtils.dp2px(this, 30));
        LayoutInflaterAdapter adapter = new LayoutInflaterAdapter(tabList) {
            @Override
            public int getLayoutId() {
                return R.layout.tag_modify_pag;
            }

            @Override
            public void bindViewHolder(ViewHolder holder, Object data, int position) {
                TextView tvTagName = (TextView) holder.findView(R.id.tvTagName);
                View indicator = holder.findView(R.id.indicator);
                tvTagName.setText(String.valueOf(data));
                // Selected and unselected tabs share a text colour; the indicator alone marks the
                // selection.
                if (isSelected(position)){
                    tvTagName.setTextColor(Color.parseColor("#2D2D2D"));
                    indicator.setVisibility(View.VISIBLE);
                }else {
                    tvTagName.setTextColor(Color.parseColor("#2D2D2D"));
                    indicator.setVisibility(View.INVISIBLE);
                }

                holder.itemView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (isSelected(position)){
                            return;
                        }
                        selectPosition(position);
                        // The panel comes from the fragment of the page now showing, so switching
                        // tabs never fills the container from another page.
                        int viewPagerIndex = viewPager.getCurrentItem();
                        Fragment fragment = fragments.get(viewPagerIndex);
                        // Every fragment built in onActivityCreate passes this check; the else
                        // branch only clears the container.
                        if (fragment instanceof PagElementReplaceFragment){
                            PagElementReplaceFragment pagElementReplaceFragment = (PagElementReplaceFragment) fragments.get(viewPagerIndex);
                            if (position == 0){
                                pagElementReplaceFragment.showImageReplacePart(partContainer);
                            }else {
                                pagElementReplaceFragment.showTextReplacePart(partContainer);
                            }
                        }else {
                            partContainer.removeAllViews();
                        }
                    }
                });
            }
        };
        tagLayout.setAdapter(adapter);
        // Posting defers the call until the strip's pending layout work has run. It then shows the
        // image panel, matching tab 0 as the default.
        tagLayout.post(new Runnable() {
            @Override
            public void run() {
                currentFragment().showImageReplacePart(partContainer);
            }
        });
    }

    /**
     * Gating looks only at the first item. If need_vip is true and the user is not VIP, the VIP
     * dialog opens and exports on onDone. Otherwise a price of 0 exports at once. A nonzero price
     * exports if paidExport is already set, and otherwise opens the pay dialog with the item id.
     */
    private void onExportClicked(){
        if (EmptyUtils.isEmpty(pagItems)){
            return;
        }
        PagItem pagItem = pagItems.get(0);
        // vipStatus is 1 when the stored user is VIP or vipPaid is set, and 0 otherwise.
        int vipStatus = UserManager.getInstance().getUserInfo().isVip_status() || vipPaid ? 1 : 0;
        if (pagItem.isNeed_vip() && vipStatus == 0){
            new PagExportVipDialog(this).showWithCallBack(new PagExportVipDialog.CallBack() {
                @Override
                public void onDone() {
                    exportImages();
                }
            });
            return;
        }
        // The price is passed through formatAmount before parsing; parseDouble throws if that text
        // is not a number.
        double itemPrice = Double.parseDouble(AmountUtils.formatAmount(pagItem.getPrice()));
        if (itemPrice != 0){
            if (paidExport){
                exportImages();
            }else {
                // The dialog's onZeroPrice callback exports directly.
                new PagExportPayDialog(this).showPrice(this, null, pagItem.getId() + "", new PagExportPayDialog.CallBack() {
                    @Override
                    public void onZeroPrice() {
                        exportImages();
                    }
                });
            }
        }else {
            exportImages();
        }
    }

    /**
     * Captures each page's bitmap on the calling UI thread, then writes them on a pool thread. It
     * reports a single result for the whole batch.
     */
    private void exportImages(){
        LoadingHelper loadingHelper = new LoadingHelper(this);
        loadingHelper.setCancelable(false);
        loadingHelper.show("导出中...");

        // A null capture stays in the list and is skipped when saving. The list is empty only when
        // there are no fragments.
        List<Bitmap> bitmaps = new ArrayList<>();
        Bitmap bitmap;
        for (Fragment fragment : fragments) {
            PagElementReplaceFragment pagElementReplaceFragment = (PagElementReplaceFragment) fragment;
            bitmap = pagElementReplaceFragment.captureBitmap();
            bitmaps.add(bitmap);
        }
        if (!bitmaps.isEmpty()){
            ThreadPools.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Pages are written to tcbExportImg under the external storage root; createDir
                    // runs before any write.
                    String folderPath = Environment.getExternalStorageDirectory().toString() + "/tcbExportImg";
                    FileUtils.createDir(folderPath);
                    boolean saveFailed = false;
                    for (int i = 0; i < bitmaps.size(); i++) {
                        Bitmap bitmap = bitmaps.get(i);
                        if (bitmap != null){
                            // Files are named by the current time in milliseconds and the page
                            // index, e.g. tcb_Pic_1700000000000_0.png.
                            String path = folderPath + "/tcb_Pic_" + System.currentTimeMillis() + "_" + i + ".png";
                            try {
                                BitmapHelper.saveBitmapToFile(MultiPagEditActivity.this, bitmap, path);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // One failed page marks the whole export as failed, but the
                                // remaining pages are still written.
                                saveFailed = true;
                            }
                            // Each bitmap is recycled after its save attempt, whether or not it
                            // succeeded, since nothing reads it afterwards.
                            bitmap.recycle();
                        }
                    }
                    bitmaps.clear();
                    // Copied to a final local because the inner Runnable can only capture
                    // effectively final variables, and saveFailed is reassigned in the loop.
                    final boolean exportFailed = saveFailed;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingHelper.dismiss();
                            ToastUtils.show(exportFailed ? "导出失败" : "导出成功");
                        }
                    });
                }
            });
        }else {
            // With nothing captured, the dialog closes at once and no toast appears.
            loadingHelper.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * MAIN delivery keeps writes to paidExport on the UI thread, where onExportClicked reads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBundle event) {
        switch (event.getAction()) {
            case "actionWxPaySuccess":
                paidExport = true;
                break;
            // Refetching and saving the user info lets the next export read the new VIP status
            // from UserManager.
            case "actionPayVip":
                UserApiRequest.getUserInfo(new RespObserver<UserInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<UserInfo> t) {
                        if (t.isSuccess()) {
                           UserManager.getInstance().saveUserInfo(t.getData());
                        } else {
                            ToastUtils.show(t.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handleThrowable(e);
                    }
                });
                break;
        }
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == com.evrelia.livestudio.R.id.ivPrevious) {
            // The fragment's redo() takes back the last edit: it pops the undo stack, which holds
            // the values that the edits replaced; its undo() brings a taken-back edit again.
            currentFragment().redo();
        } else if (id == com.evrelia.livestudio.R.id.ivNext) {
            currentFragment().undo();
        } else if (id == com.evrelia.livestudio.R.id.tvPreView) {
            // Preview jumps back to the first page.
            viewPager.setCurrentItem(0);
        } else if (id == com.evrelia.livestudio.R.id.tvExport) {
            onExportClicked();
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * Valid only after fragments were built. The early return for empty data also skips setting up
     * the listeners here that call it.
     */
    public PagElementReplaceFragment currentFragment(){
        return (PagElementReplaceFragment) fragments.get(viewPager.getCurrentItem());
    }
}
