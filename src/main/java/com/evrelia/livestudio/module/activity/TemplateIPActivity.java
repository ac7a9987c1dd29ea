/*
 * Lets the user edit an IP title and intro, save them as a user attribute, and turn a chosen
 * template into a personalised PAG file. On create, the fields are filled from the PagUserInfo
 * passed in the intent, and a horizontal list of templates for sceneType is loaded. The first
 * item's category id enables the arrow button, which opens PagImageTemplateListActivity for a
 * result. A template tapped in the list, or a pagId returned from that screen, goes through
 * downloadAndEditPag. That method sends the current field text to generate a PAG, downloads it in
 * a dialog, opens one of two editors and then finishes this screen. Saving posts an
 * "actionUpdateUserInfo" event carrying the user info the server returns.
 */
package com.evrelia.livestudio.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PagPage;
import com.evrelia.livestudio.bean.PagUserInfo;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.MultiPagCombineEditActivity;
import com.evrelia.livestudio.module.MultiPagEditActivity;
import com.evrelia.livestudio.module.adapter.ExclusivePagAdapter;
import com.evrelia.livestudio.module.dialog.PagDownLoadDialog;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateIPActivity extends BaseActivity {

    TextView titleView;

    EditText ipEdit;

    EditText introEdit;

    TextView introCountView;

    RecyclerView recyclerView;

    /**
     * Created in onActivityCreate, but it gets its items and click listener only after loadPagList
     * succeeds, so the list is empty and taps do nothing until then.
     */
    private ExclusivePagAdapter pagAdapter;
    /**
     * Stays -1 until loadPagList receives a non-empty page, and while it is -1 the category button
     * returns without navigating.
     */
    private int cateId = -1;
    /**
     * Used as the scene_type filter for the list request and as the extra for the template list
     * screen, so both show the same scene.
     */
    private int sceneType = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_template_ip;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        ipEdit = (EditText) findViewById(R.id.edtIp);
        introEdit = (EditText) findViewById(R.id.edtIntro);
        introCountView = (TextView) findViewById(R.id.tvIntroWords);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        titleView.setText("IP信息");
        // Only displays the current length against 80, e.g. 12 typed characters shows "12/80".
        // This listener does not itself cut the text.
        introEdit.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                introCountView.setText(editable.length() +"/80");
            }
        });
        findViewById(R.id.tvSave).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                saveIpInfo();
            }
        });
        // The user info must be stored under the simple class name as key, and bindIpInfo reads
        // its ip object straight away.
        bindIpInfo((PagUserInfo) getIntent().getSerializableExtra(PagUserInfo.class.getSimpleName()));
        recyclerView.setLayoutManager(new LinearLayoutManager(TemplateIPActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalLeftMarginDecoration(TemplateIPActivity.this, 10));
        recyclerView.setAdapter(pagAdapter = new ExclusivePagAdapter());
        // Opens the full template list for the category taken from the first loaded item.
        findViewById(R.id.ivCateGo).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(cateId == -1) {
                    return;
                }
                // Request code 100 must match the check in onActivityResult, or the chosen
                // template is ignored.
                startActivityForResult(new Intent(v.getContext(), PagImageTemplateListActivity.class)
                        .putExtra("sceneType", sceneType)
                        .putExtra("id", cateId), 100);
            }
        });
        // Runs last so that pagAdapter already exists when the response binds items to it.
        loadPagList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a code-100 result with RESULT_OK is handled. A result without a pagId extra reads
        // as -1 and is dropped.
        if(requestCode == 100 && resultCode == RESULT_OK) {
            //下载pag发起编辑，当前页面同时Finish
            int pagId = data.getIntExtra("pagId", -1);
            if(pagId == -1) {
                return;
            }
            downloadAndEditPag(pagId);
        }
    }

    /**
     * The checks run in order, so when both fields are empty only the title toast is shown and no
     * request is sent.
     */
    private void saveIpInfo() {
        String title = ipEdit.getText().toString();
        String intro = introEdit.getText().toString();
        if(EmptyUtils.isEmpty(title)) {
            ToastUtils.show("请填写IP信息");
            return;
        }
        if(EmptyUtils.isEmpty(intro)) {
            ToastUtils.show("请填写简介内容");
            return;
        }
        // Title and intro are packed into one JSON string and sent as the value of the attribute
        // named "ip".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", title);
            jsonObject.put("intro", intro);
            Map<String, String> param = ParamMapBuilder.from(ParamsUtils.getBaseParams())
                    .put("attr", "ip")
                    .put("value", jsonObject.toString()).build();
            RestApi.create(RestService3.class).updateUserAttr(param)
                    .compose(RxHelper.<ResponseData<PagUserInfo>>applySchedulers())
                    .subscribe(new RespObserver<PagUserInfo>(TemplateIPActivity.this) {
                        @Override
                        protected void onSuccess(ResponseData<PagUserInfo> responseData) {
                            // The user info is broadcast only when the server sends data back, and
                            // the screen is closed with onBackPressed after the success toast.
                            if(responseData.isSuccess()) {
                                if (responseData.getData() == null) {
                                    ToastUtils.show("data empty");
                                    return;
                                }
                                EventBundle bundle = new EventBundle("actionUpdateUserInfo");
                                bundle.setData(responseData.getData());
                                EventBusUtils.post(bundle);
                                ToastUtils.show("保存成功");
                                onBackPressed();
                            } else {
                                ToastUtils.show(responseData.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable t) {
                            ThrowableUtils.handle(t);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindIpInfo(PagUserInfo pagUserInfo) {
        // With no ip object, the fields keep whatever the layout gave them.
        if(pagUserInfo.getIp() == null) {
            return;
        }
        ipEdit.setText(pagUserInfo.getIp().getTitle());
        introEdit.setText(pagUserInfo.getIp().getIntro());
    }


    /**
     * Reads the live field text rather than the saved values, so unsaved edits still go into the
     * generated PAG.
     */
    private void downloadAndEditPag(int pagId) {
        String replaceTitle = ipEdit.getText().toString();
        String replaceContent = introEdit.getText().toString();
        Map<String, String> map = ParamMapBuilder.from(ParamsUtils.getBaseParams())
                .put("pag_id", pagId+"")
                .put("title", replaceTitle)
                .put("content", replaceContent).build();
        RestApi.create(RestService3.class).generateIpPag(map)
                .compose(RxHelper.<ResponseData<PagItem>>applySchedulers())
                .subscribe(new RespObserver<PagItem>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PagItem> responseData) {
                        if(responseData.isSuccess()) {
                            PagItem pagItem = responseData.getData();
                            if(pagItem == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // A new dialog is created on each call; it shows the download of the
                            // generated file's URL.
                            final PagDownLoadDialog downLoadDialog = new PagDownLoadDialog(TemplateIPActivity.this);
                            downLoadDialog.downloadPag(pagItem.getPag_url(), new PagDownLoadDialog.DownLoadCallBack() {
                                @Override
                                public void onSuccess(String localPath, PagDownLoadDialog dialog) {
                                    // The local path is set on the server's item, which is then
                                    // passed as a one-element list under "pagItems".
                                    pagItem.setLocalPath(localPath);
                                    ArrayList<PagItem> pagItems = new ArrayList<>();
                                    pagItems.add(pagItem);
                                    // Pag type 1 opens the combine editor, and any other value
                                    // opens MultiPagEditActivity.
                                    if(pagItem.getPag_type() == 1) {
                                        startActivity(new Intent(TemplateIPActivity.this, MultiPagCombineEditActivity.class).putExtra("pagItems", pagItems));
                                    } else {
                                        startActivity(new Intent(TemplateIPActivity.this, MultiPagEditActivity.class).putExtra("pagItems", pagItems));
                                    }
                                    // The dialog is dismissed and this activity is finished after
                                    // the editor starts, so going back from the editor skips this
                                    // screen.
                                    downLoadDialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void onError() {
                                    // On failure only a toast is shown; this code does not dismiss
                                    // the dialog, and the screen stays open.
                                    ToastUtils.show("挂件下载失败");
                                }
                            });
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });

    }

    private void loadPagList() {
        // Asks for one page with both limit and row set to 20, filtered by sceneType.
        Map<String, String> ipListMap = ParamMapBuilder.from(ParamsUtils.getBaseParams())
                .put("limit", "20")
                .put("row", "20")
                .put("scene_type", sceneType+"").build();
        RestApi.create(RestService3.class).getPagList(ipListMap).compose(RxHelper.<ResponseData<PagPage>>applySchedulers())
                .subscribe(new RespObserver<PagPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<PagPage> pagPageResponseData) {
                        if (pagPageResponseData.isSuccess()) {
                            // When the page or its item list is empty, the empty label is shown
                            // and cateId keeps its previous value.
                            if (EmptyUtils.isEmpty(pagPageResponseData) || pagPageResponseData.getData() == null
                                    || EmptyUtils.isEmpty(pagPageResponseData.getData().getData())) {
                                findViewById(R.id.tvPagEmpty).setVisibility(View.VISIBLE);
                                return;
                            }
                            findViewById(R.id.tvPagEmpty).setVisibility(View.GONE);
                            // The category comes from the first item only. For example, if the
                            // first of 20 items has cate_id 7, the arrow button opens category 7.
                            cateId = pagPageResponseData.getData().getData().get(0).getCate_id();
                            pagAdapter.bind(pagPageResponseData.getData().getData());
                            // A tap on a template starts the same generate, download and edit flow
                            // as a pick returned from the category screen.
                            pagAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagItem>() {
                                @Override
                                public void onItemClick(PagItem pagItem, int pos) {
                                    downloadAndEditPag(pagItem.getId());
                                }
                            });
                        } else {
                            ToastUtils.show(pagPageResponseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

}
