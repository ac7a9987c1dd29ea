/*
 * Previews a team script passed in through the intent and lists its paragraphs in a RecyclerView.
 * One button opens a floating script dialog through FloatTool, using the script list and position
 * held in TeamScriptAdapter's static fields. The other opens a share dialog whose two choices call
 * shareToWx with a flag of 1 or 0. shareToWx loads the share image on a new background thread and
 * passes it to WxShareUtils.shareWeb.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.TeamScriptAdapter;
import com.app.remind.words.bean.ShareInfoBean;
import com.app.remind.words.bean.TeamScriptDetail;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.ui.adapter.TeamScriptPreViewAdapter;
import com.app.remind.words.wxapi.WxShareUtils;
import com.bumptech.glide.Glide;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.concurrent.ExecutionException;

/**
 * 团队台词预览页面
 */
public class TeamScriptPreViewActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTiCi)
    ShapeTextView tvTiCi;
    private TeamScriptPreViewAdapter adapter;
    /**
     * Stays null only when the intent lacked the extra; the click handlers rely on it.
     */
    private TeamScriptDetail teamScript;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teamscriptpreview;
    }

    /**
     * 分享图片，标题，描述，链接到微信
     */
    private void shareToWx(final Context context, final String imageUrl, final String link, final String title, final String description, final int isZoom) {
        // A separate thread is needed because Glide's submit().get() blocks until the image is
        // ready, and Glide rejects that call on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The image is decoded at 100 by 100 pixels and used as the thumbnail of the
                    // shared link.
                    final Bitmap bitmap = Glide
                            .with(TeamScriptPreViewActivity.this)
                            .asBitmap()
                            .load(imageUrl)
                            .submit(100, 100)
                            .get();
                    WxShareUtils.shareWeb(context, link, title, description, bitmap, isZoom);
                } catch (ExecutionException e) {
                    // If loading fails or the thread is interrupted, the stack trace is printed
                    // and nothing is shared.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // The extra is keyed by the simple class name, so the sender must use TeamScriptDetail's
        // simple name.
        teamScript = (TeamScriptDetail) getIntent().getSerializableExtra(TeamScriptDetail.class.getSimpleName());
        if (teamScript == null) {
            ToastUtils.show("teamScript is Empty");
            onBackPressed();
            return;
        }
        // The adapter gets the whole detail first and then the paragraph list taken from that same
        // detail.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamScriptPreViewAdapter();
        adapter.setDetail(teamScript);
        recyclerView.setAdapter(adapter);
        adapter.bind(teamScript.getParagraph());
    }

    @OnClick({R.id.tvShare, R.id.tvTiCi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTiCi:
                // Covers clicks that arrive after onActivityCreate returned early with no script.
                if (teamScript == null) {
                    return;
                }
                // The list and position come from TeamScriptAdapter's static sharedScripts and
                // sharedPosition, so they hold whatever that adapter last stored; only the text
                // comes from this page's script.
                FloatTool.showTeamScriptDialog(this, TeamScriptAdapter.sharedScripts, teamScript.getContent(), TeamScriptAdapter.sharedPosition, false, false);
                break;
            case R.id.tvShare:
                CustomDialog.showShareWx(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareInfoBean shareInfoBean = teamScript.getShareInfo();
                        // Without share info there is nothing to send, so the user sees a toast
                        // and no thread starts.
                        if (shareInfoBean == null) {
                            ToastUtils.show("分享信息异常");
                            return;
                        }
                        // This choice passes 1 and does not call CustomDialog.dismissCurrent
                        // itself.
                        shareToWx(TeamScriptPreViewActivity.this, shareInfoBean.getShareImgUrl(), shareInfoBean.getShareLink(), shareInfoBean.getShareTitle(), shareInfoBean.getShareDescContent(), 1);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareInfoBean shareInfoBean = teamScript.getShareInfo();
                        if (shareInfoBean == null) {
                            ToastUtils.show("分享信息异常");
                            return;
                        }
                        // This choice passes 0 and then closes the share dialog through
                        // CustomDialog.dismissCurrent.
                        shareToWx(TeamScriptPreViewActivity.this, shareInfoBean.getShareImgUrl(), shareInfoBean.getShareLink(), shareInfoBean.getShareTitle(), shareInfoBean.getShareDescContent(), 0);
                        //关闭弹出窗口
                        CustomDialog.dismissCurrent();
                    }
                });
                break;
        }
    }
}
