/*
 * Shows the user's VIP welfare card records as a paged list. A header above it holds the title,
 * the intro and a count of issued cards, and a dialog shows the card poster so it can be saved or
 * its link copied. onActivityCreate wires the IRecyclerView to an IRecyclerHelper and loads the
 * helper's current page, and onLoadMore does the same whenever the helper allows it. Each response
 * fills the header, stores poster, codeUrl and explain for the click handlers, and hands an
 * IRecyclerPage (or the error) to the helper. The poster dialog downloads the image each time it
 * opens and allows saving only after the image is shown.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.dialogpop.PartnerWalFarePop;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.PartnerPaging;
import com.app.remind.words.ui.adapter.PartnerWalfareCardAdapter;
import com.valrivio.library.graphics.BitmapDownloader;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class PartnerWelfareCardActivity extends BaseActivity implements OnLoadMoreListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvQuestion)
    DrawableTextView tvQuestion;

    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvIntro)
    TextView tvIntro;

    @BindView(R.id.tvViewCard)
    TextView tvViewCard;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private PartnerWalfareCardAdapter adapter;
    private IRecyclerHelper recyclerHelper;
    /**
     * poster, codeUrl and explain stay null until the first successful response; the dialog, the
     * copy-link button and the question popup read them at the moment they are used.
     */
    private String poster;
    private String codeUrl;
    private String explain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_partnerwelfarecard;
    }

    private void loadPage(int page) {

        // The uid is only logged; it plays no part in the request.
        String uid = UserManager.getInstance().getTiCiBaoUId();

        Logger.debug(uid);

        // The request carries the token, page, a fixed row count of 10 per page and the common
        // params; page and row go through md5Hex.
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", page + "")
                .md5Hex("row", "10")
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class).getWelfareCardInfo(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PartnerPaging>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PartnerPaging> data) {
                        // This local page shadows the method's page parameter inside the callback.
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(data.isSuccess());
                        page.setMessage(data.getMsg());
                        PartnerPaging listPaging = data.getData();
                        // With no data the page still reaches the helper, carrying only the
                        // success flag and message, with no list and no last-page flag set.
                        if (listPaging != null) {
                            if (EmptyUtils.isNotEmpty(listPaging.getTitle())) {
                                tvTitle.setText(listPaging.getTitle());
                            }
                            if (EmptyUtils.isNotEmpty(listPaging.getIntro())) {
                                tvIntro.setText(listPaging.getIntro());
                            }
                            poster = listPaging.getPoster();
                            codeUrl = listPaging.getCode_url();
                            explain = listPaging.getExplain();

                            String content = "已发放" + listPaging.getTotal() + "个";
                            // For total 25 the content is "已发放25个": totalSize 3 is the prefix
                            // length and indexOf("个") gives 5, so the range 3..5 covers exactly
                            // the digits, which get size 17 and #D9302C.
                            int totalSize = 3;
                            SpannableString spanned = SpannableStringUtils.buildBoldSizedColorRange(content, 17, totalSize, content.indexOf("个"), Color.parseColor("#D9302C"));
                            tvCount.setText(spanned);

                            // The helper is told this is the last page when current_page equals
                            // last_page, for example 3 and 3.
                            page.setLastPage(listPaging.getCurrent_page() == listPaging.getLast_page());
                            page.setDataList(listPaging.getData_list());
                        }
                        // A null error with a page means success; onThrowable below sends the
                        // opposite pair.
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    @OnClick({R.id.tvQuestion, R.id.tvViewCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvQuestion:
                // Shows the stored explain text in a popup anchored below the question view.
                new PartnerWalFarePop(PartnerWelfareCardActivity.this).showDescAsDropDown(explain, view, 0, 0, 0);
                break;
            case R.id.tvViewCard:
                showPosterDialog();
                break;
        }
    }

    private void showPosterDialog() {
        BaseDialog dialog = new BaseDialog(PartnerWelfareCardActivity.this, true) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_partner_welfare;
            }
        };
        ImageView posterView = dialog.findViewById(R.id.ivPoster);
        // The poster stays disabled until the download ends either way, while selected is set only
        // on success; the save button checks selected to know a bitmap is actually showing.
        posterView.setEnabled(false);
        dialog.findViewById(R.id.tvSavePost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!posterView.isSelected()) {
                    ToastUtils.show("加载图片失败，请关闭弹窗重新打开");
                    return;
                }
                // The timestamp in the file name gives each save a new file at the root of
                // external storage.
                String path = Environment.getExternalStorageDirectory().toString() + "/" + "PartnerWelfareCard" + System.currentTimeMillis() + ".png";
                Bitmap bitmap = BitmapHelper.getBitmapFromView(posterView);
                // Both result callbacks switch back with runOnUiThread before showing a toast or
                // touching the UI.
                BitmapHelper.saveBitmap(bitmap, path, new BitmapHelper.OutPutListenener() {
                    @Override
                    public void onFailure() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("图片保存失败");
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The media scan makes the new file visible to gallery apps.
                                FileUtils.notifyMediaScan(PartnerWelfareCardActivity.this, path);
                                ToastUtils.show("图片保存成功");
                            }
                        });
                    }
                });
            }
        });
        dialog.findViewById(R.id.tvCopyLinkUrl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever codeUrl holds when the button is tapped.
                ClipBoardUtils.copyText(v.getContext(), codeUrl);
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The download uses the application instance rather than this activity, and it starts
        // before the dialog is shown.
        BitmapDownloader.with(MainApplication.getInstance2()).download(poster, new BitmapDownloader.BitmapDownLoadListener() {
            @Override
            public void onError(Exception e, BitmapDownloader downloader) {
                PartnerWelfareCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        posterView.setEnabled(true);
                        ToastUtils.show("图片加载失败");
                    }
                });
            }

            @Override
            public void onSuccess(Bitmap bitmap, BitmapDownloader downloader) {
                PartnerWelfareCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        posterView.setEnabled(true);
                        posterView.setImageBitmap(bitmap);
                        posterView.setSelected(true);
                    }
                });
            }
        });
        // Stretches the dialog window to the full screen width and height.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ScreenUtils.getScreenWidth(PartnerWelfareCardActivity.this), ScreenUtils.getScreenHeight(PartnerWelfareCardActivity.this));
        }
        dialog.show();
    }

    @Override
    public void onLoadMore() {
        // A request goes out only when tryLoadMore returns true, and the page number comes from
        // the helper.
        if (recyclerHelper.tryLoadMore()) {
            loadPage(recyclerHelper.getCurrentPage());
        }
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // This default title is replaced whenever a response carries a non-empty title.
        tvTitle.setText("VIP福利卡");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnLoadMoreListener(this);
        adapter = new PartnerWalfareCardAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyText(recyclerView, adapter, tvEmpty);
        recyclerHelper.setEmptyText("暂无记录");
        // The first page is loaded straight away; later pages come through onLoadMore.
        loadPage(recyclerHelper.getCurrentPage());
    }
}
