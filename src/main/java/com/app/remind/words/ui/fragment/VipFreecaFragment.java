/*
 * Lists the paged receive records of one welfare card, which arrives in the arguments as a
 * FreeCardCate, and lets the user view, save or copy the card. setupViews reads the card and binds
 * list, adapter and empty text through IRecyclerHelper. onLazyLoad and onLoadMore both go through
 * loadPage, which wraps each response in an IRecyclerPage for the helper. A page that returns data
 * also copies the card's poster, code URL and explanation into fields that the question popup and
 * the card dialog read later.
 */
package com.app.remind.words.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.bean.FreeCaPage;
import com.app.remind.words.bean.FreeCardCate;
import com.app.remind.words.dialogpop.PartnerWalFarePop;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.FreeCaAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.graphics.BitmapDownloader;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class VipFreecaFragment extends LazyFragment implements OnLoadMoreListener, View.OnClickListener {
    IRecyclerView recyclerView;
    TextView emptyText, countText, cartTypeText, introText;
    private IRecyclerHelper pageHelper;
    private FreeCaAdapter freeCaAdapter;
    private FreeCardCate card;
    /**
     * These stay null until loadPage receives a response with data, so both the popup and the
     * dialog depend on a completed load.
     */
    private String poster, codeUrl, explain;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vipfreeca;
    }

    @Override
    public void setupViews() {
        cartTypeText = findView(R.id.tvCartType);
        introText = findView(R.id.tvIntro);
        countText = findView(R.id.tvCount);
        recyclerView = findView(R.id.recyclerView);
        emptyText = findView(R.id.tvEmpty);
        // Read under the class's simple name. loadPage calls card.getId(), so the argument has to
        // be present.
        card = (FreeCardCate) getArguments().getSerializable(FreeCardCate.class.getSimpleName());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        freeCaAdapter = new FreeCaAdapter();
        recyclerView.setIAdapter(freeCaAdapter);
        pageHelper = new IRecyclerHelper();
        pageHelper.bindWithEmptyText(recyclerView, freeCaAdapter, emptyText);
        pageHelper.setEmptyText("暂无记录");

        findView(R.id.tvQuestion).setOnClickListener(this);
        findView(R.id.tvViewCard).setOnClickListener(this);
    }

    @Override
    public void onLazyLoad() {
        // Starts with whatever page the helper currently reports.
        loadPage(pageHelper.getCurrentPage());
    }

    private void loadPage(int page) {
        Logger.debug(UserManager.getInstance().getTiCiBaoUId());
        // Ten rows per page. The page, the row count and the card id each go through the builder's
        // md5Hex step.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", page + "")
                .md5Hex("row", "10")
                .md5Hex("welfare_id", card.getId() + "")

                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getWelfareCardReceiveInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<FreeCaPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<FreeCaPage> data) {
                        // A page result is always built and passed on, even without data, so the
                        // helper receives the success flag and message in every case.
                        IRecyclerPage iRecyclerPage = new IRecyclerPage();
                        iRecyclerPage.setSuccess(data.isSuccess());
                        iRecyclerPage.setMsg(data.getMsg());
                        FreeCaPage freeCaPage = data.getData();
                        if (freeCaPage != null) {
                            // The intro is replaced only when the card has one, otherwise the
                            // layout text stays.
                            if (EmptyUtils.isNotEmpty(card.getIntro())) {
                                introText.setText(card.getIntro());
                            }

                            poster = card.getPoster();
                            codeUrl = card.getCode_url();
                            explain = card.getExplain();
                            String count = "已发放" + freeCaPage.getTotal() + "个";
                            // For a total of 25 the text is "已发放25个". The span runs from index 3
                            // to the index of "个", which is 5, so only "25" is sized 17, bold and
                            // red.
                            SpannableString spannableString = SpannableStringUtils.buildSizedBoldColorText(count, 17, 3, count.indexOf("个"), Color.parseColor("#D9302C"));
                            countText.setText(spannableString);
                            // Marks the last page when current_page equals last_page, e.g. 3 and
                            // 3.
                            iRecyclerPage.setLastPage(freeCaPage.getCurrent_page() == freeCaPage.getLast_page());
                            iRecyclerPage.setDataList(freeCaPage.getData());
                        }
                        pageHelper.handlePage(null, iRecyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Errors reach the helper with a null page, so it can show its error
                        // state.
                        pageHelper.handlePage(e, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // The helper decides whether another page may load and updates its current page, which
        // loadPage then reads.
        if (pageHelper.tryLoadMore()) {
            loadPage(pageHelper.getCurrentPage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvQuestion:
                new PartnerWalFarePop(getContext()).showDescAsDropDown(explain, view, 0, 0, 0);
                break;

            case R.id.tvViewCard:
                showCardDialog();
                break;

        }
    }

    /**
     * Builds a new dialog on each click. The poster downloads asynchronously while the dialog is
     * already showing.
     */
    private void showCardDialog() {
        BaseDialog dialog = new BaseDialog(getContext(), true) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_partner_welfare;
            }
        };
        ImageView posterView = dialog.findViewById(R.id.ivPoster);
        // The view stays disabled until the download ends. Its selected state is set only after a
        // bitmap arrives, and the save button checks that state.
        posterView.setEnabled(false);
        dialog.findViewById(R.id.tvSavePost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refuses to save while the poster is still loading or after the download failed,
                // because selected is never set then.
                if (!posterView.isSelected()) {
                    ToastUtils.show("加载图片失败，请关闭弹窗重新打开");
                    return;
                }
                // The timestamp in milliseconds keeps each save under a new file name instead of
                // overwriting the last one.
                String savePath = Environment.getExternalStorageDirectory().toString() + "/PartnerWelfareCard" + System.currentTimeMillis() + ".png";
                BitmapHelper.saveBitmap(BitmapHelper.getViewBitmap(posterView), savePath, new BitmapHelper.OutPutListenener() {
                    @Override
                    public void onFail() {
                        // The save callbacks switch to the UI thread before showing any toast.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("图片保存失败");
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FileUtils.scanFile(getContext(), savePath);
                                ToastUtils.show("图片保存成功");
                            }
                        });
                    }
                });
            }
        });

        dialog.findViewById(R.id.tvCopyLinkUrl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies codeUrl, which is null if no page with data has loaded yet.
                ClipBoardUtils.copyText(view.getContext(), codeUrl);
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Downloads with the application instance. On failure the view is enabled but not
        // selected, so saving stays refused.
        BitmapDownloader.with(MainApplication.getInstance2()).download(poster, new BitmapDownloader.BitmapDownLoadListener() {
            @Override
            public void onFail(Exception e, BitmapDownloader downloader) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        posterView.setEnabled(true);
                        ToastUtils.show("图片加载失败");
                    }
                });
            }

            @Override
            public void onSuccess(Bitmap bitmap, BitmapDownloader downloader) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        posterView.setEnabled(true);
                        posterView.setImageBitmap(bitmap);
                        posterView.setSelected(true);
                    }
                });
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // Sizes the dialog window to the full screen width and height.
            window.setLayout(ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()));
        }
        dialog.show();
    }
}
