/*
 * Shows a word-cloud image passed in through the intent, lists its pag items in a horizontal
 * strip, and lets the user save the image to the album or ask the server for a new style.
 * onActivityCreate reads the ScriptWordCloud and the script identifiers, then loadImages and
 * updatePagList render the current wordCloud. fetchWordCloud replaces wordCloud with the server's
 * reply and calls the same two methods again. The bitmap field is shared between the Glide
 * callback that fills it and the export click that reads it, so export works only after an image
 * load has finished.
 */
package com.evrelia.livestudio.module.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.manager.ExternalStorageDir;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.valrivio.library.widget.photoview.PhotoView;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.ScriptWordCloud;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.adapter.WordCloudPagAdapter;

import java.io.IOException;
import java.util.Map;

public class WordCloudTemplateHomeActivity extends BaseActivity implements View.OnClickListener {

    PhotoView photoView;
    ImageView ivShape;
    RecyclerView recyclerView;
    TextView tvEmpty;

    /**
     * Current word cloud, set from the intent and replaced only by a successful style fetch;
     * loadImages, updatePagList and the created request parameter all read it.
     */
    private ScriptWordCloud wordCloud;
    /**
     * The three script sources forwarded from the intent; fetchWordCloud sends only the first
     * non-empty one, in the order scriptId, teamScriptId, scriptContent.
     */
    private String scriptId;
    private String teamScriptId;
    private String scriptContent;
    /**
     * Decoded word-cloud image from the last finished Glide load; it stays null until the first
     * load completes, and while it is null export shows a toast instead of saving.
     */
    private Bitmap bitmap;

    private WordCloudPagAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_cloud_template_home;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        photoView = findViewById(R.id.photoView);
        ivShape = findViewById(R.id.ivShape);
        recyclerView = findViewById(R.id.recyclerView);
        tvEmpty = findViewById(R.id.tvEmpty);

        // The word cloud travels under a key equal to ScriptWordCloud's simple class name.
        wordCloud = (ScriptWordCloud) getIntent().getSerializableExtra(ScriptWordCloud.class.getSimpleName());
        // Without a word cloud there is nothing to show, so the screen closes and returns before
        // the list is set up or any click listener is attached.
        if (wordCloud == null) {
            onBackPressed();
            return;
        }

        scriptId = getIntent().getStringExtra("script_id");
        teamScriptId = getIntent().getStringExtra("team_script_id");
        scriptContent = getIntent().getStringExtra("scriptContent");


        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Gives each item in the horizontal strip a left margin value of 15.
        recyclerView.addItemDecoration(new HorizontalLeftMarginDecoration(this, 15));
        adapter = new WordCloudPagAdapter();
        recyclerView.setAdapter(adapter);

        // Both methods read wordCloud, so they must run after the null check above.
        loadImages();
        updatePagList();

        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.tvExport).setOnClickListener(this);
        findViewById(R.id.tvToggleStyle).setOnClickListener(this);
    }

    /**
     * Switches between the empty label and the list. When the list has items they are handed to
     * the adapter; when it is empty the adapter keeps its previous items but is hidden.
     */
    private void updatePagList() {
        if (wordCloud == null) {
            return;
        }
        if (EmptyUtils.isEmpty(wordCloud.getPag_list())) {
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.bind(wordCloud.getPag_list());
        }
    }

    /**
     * The word cloud is always loaded. For the one base image URL compared below the base image is
     * not, so ivShape keeps what it held before.
     */
    private void loadImages() {
        System.out.println(wordCloud.getImg_url());
        Log.e("loadImage", "loadImage:                                                           "+wordCloud.getBase_img());
        // asBitmap with a SimpleTarget keeps the decoded Bitmap in the field so export can save
        // it, and the same bitmap is shown in photoView.
        Glide.with(this).asBitmap().load(wordCloud.getImg_url()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmap = resource;
                photoView.setImageBitmap(bitmap);
            }
        });
        if(!wordCloud.getBase_img().equals("https://api.service.example/material/image/e/python/wordcloud/base/4")){
            Log.e("loadImage", "loadImage: "+wordCloud.getBase_img());
            Glide.with(this).load(wordCloud.getBase_img()).into(ivShape);
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvExport) {
            // After a style toggle, bitmap still holds the previous image until the new load
            // finishes, so an export in that window saves the earlier picture.
            if (bitmap == null) {
                ToastUtils.show("找不到图片");
                return;
            }
            // The current time in milliseconds names the file, so each export gets a new file name
            // unless two exports happen in the same millisecond.
            String path = ExternalStorageDir.ALBUM_DIR + "/" + System.currentTimeMillis() + ".png";
            try {
                // On IOException the stack trace is printed and a failure toast is shown; the save
                // is not retried.
                BitmapHelper.saveToAlbum(this, bitmap, path);
                ToastUtils.show("已保存至相册");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
            }
        } else if (id == R.id.tvToggleStyle) {
            fetchWordCloud();
        }
    }

    /**
     * Requests a new word-cloud style for the same script. The common parameters get one script
     * identifier and the current word cloud's created value, and are then signed. The reply
     * replaces wordCloud only when it succeeds and carries a non-empty img_url.
     */
    private void fetchWordCloud() {
        ParamMapBuilder.Builder builder = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams());

        // scriptId takes precedence over teamScriptId, which takes precedence over scriptContent;
        // when none is set, a "no script found" toast is shown and no request is sent.
        if (EmptyUtils.isNotEmpty(scriptId)) {
            builder.put("script_id", "" + scriptId);
        } else if (EmptyUtils.isNotEmpty(teamScriptId)) {
            builder.put("team_script_id", "" + teamScriptId);
        } else if (EmptyUtils.isNotEmpty(scriptContent)) {
            builder.put("script_content", "" + scriptContent);
        } else {
            ToastUtils.show("没有发现剧本");
            return;
        }

        builder.put("created", wordCloud.getCreated());

        // The map is built last, after every put, so the signed map holds all the parameters.
        Map<String, String> map = builder.buildSigned();

        RestApi.create(RestService3.class).getScriptWordCloud(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ScriptWordCloud>(this, true) {
                    @Override
                    protected void onSuccess(ResponseData<ScriptWordCloud> value) {
                        // A failed response shows the server's message. An empty payload or a
                        // missing img_url shows a toast and keeps the current word cloud and
                        // images.
                        if (value.isSuccess()) {
                            if (EmptyUtils.isEmpty(value.getData()) || EmptyUtils.isEmpty(value.getData().getImg_url())) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // wordCloud is replaced before the two calls so that they render the
                            // new data.
                            wordCloud = value.getData();
                            loadImages();
                            updatePagList();
                        } else {
                            ToastUtils.show(value.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }
}
