/*
 * Bottom-sliding dialog for choosing a live-stream widget. A horizontal category row switches
 * between a grid of built-in templates for notice, topic, PPT and IP, and a my-widgets panel whose
 * own sub-category row pages the user's saved widgets from the server, with load-more and delete.
 * PPT entries either open FindPPTActivity to pick a file, whose result the host must pass to
 * handleFilePickResult for upload, or show slides as a floating view. Choices reach the caller
 * through OnSelectWidgetListener; openForSelection shows the dialog and binds the category rows,
 * and its pickingPpt flag limits choices to PPT widgets.
 */
package com.app.remind.words.dialogpop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.http.UploadRestApi;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.utils.FilePickerUtil;
import com.app.remind.words.R;
import com.app.remind.words.adapter.MyWidgetCategoryAdapter;
import com.app.remind.words.adapter.WidgetCategoryAdapter;
import com.app.remind.words.adapter.livewidget.MyWidgetAdapter;
import com.app.remind.words.adapter.livewidget.WidgetTemplateAdapter;
import com.app.remind.words.bean.LiveMaterialUploadResult;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.bean.WidgetTemplate;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.FileBean;
import com.app.remind.words.ui.activity.FindPPTActivity;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.faceunity.app.append.LiveWidgetContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/****
 *
 * 选择直播挂件
 *
 ***/
public class LiveWidgetDialog extends BottomSlideDialog implements OnLoadMoreListener {
    /**
     * Tab labels double as category keys: selectCategory, selectMyCategory and loadMyWidgetPage
     * compare the text the category adapters report against these constants.
     */
    public static final String TAB_MY = "我的";
    public static final String TAB_NOTICE = "公告";
    public static final String TAB_TOPIC = "话题";
    public static final String TAB_PPT = "PPT";
    public static final String TAB_IMAGE = "图片";
    public static final String TAB_VIDEO = "视频";
    public static final String TAB_IP = "IP";
    /**
     * Used both when launching FindPPTActivity and when handleFilePickResult filters results, so
     * the two places must keep the same value.
     */
    public static final int REQUEST_CODE_PICK_FILE = 111;

    @BindView(R.id.llMyWidget)
    LinearLayout llMyWidget;
    @BindView(R.id.rvMyWidgetCategory)
    RecyclerView rvMyWidgetCategory;
    @BindView(R.id.rvMyCategoryItem)
    IRecyclerView rvMyCategoryItem;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvCategoryItem)
    RecyclerView rvCategoryItem;
    /**
     * Last tab chosen in the top row and in the my-widgets row; currentMyCategory is reused by
     * load-more and delete to reload the same list.
     */
    private String currentCategory, currentMyCategory;

    private WidgetCategoryAdapter categoryAdapter;
    private WidgetTemplateAdapter templateAdapter;

    private MyWidgetCategoryAdapter myCategoryAdapter;
    private MyWidgetAdapter myWidgetAdapter;
    private IRecyclerHelper recyclerHelper;

    /**
     * Set on each openForSelection call; pickingPpt restricts clicks to PPT widgets, and
     * dataLoaded makes the category rows bind only once per dialog instance.
     */
    private OnSelectWidgetListener selectListener;
    private boolean dataLoaded, pickingPpt;

    /**
     * The content view must be set before ButterKnife.bind so the annotated fields resolve; the
     * category rows stay empty until openForSelection binds them.
     */
    public LiveWidgetDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_live_widget);
        ButterKnife.bind(this);

        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // 类别列表
        categoryAdapter = new WidgetCategoryAdapter();
        Logger.debug("mSelectPPt=" + pickingPpt);
        if (pickingPpt) {
            categoryAdapter.setSelectItemPos(3);
        }
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setCategorySelectListener(new WidgetCategoryAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(String text) {
                selectCategory(text);
            }
        });

        // 各类别的模板列表
        templateAdapter = new WidgetTemplateAdapter();
        // Built-in templates show four per row; the items themselves are rebuilt by selectCategory
        // on each tab change.
        rvCategoryItem.setLayoutManager(new GridLayoutManager(context, 4));
        rvCategoryItem.setAdapter(templateAdapter);
        // Built-in template clicks: for PPT, the upload entry starts the file picker and any other
        // PPT template closes the dialog and uses a fixed list of seventeen slide images; other
        // types are refused while picking PPT, otherwise the dialog closes and the template is
        // reported.
        templateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<WidgetTemplate>() {
            @Override
            public void onItemClick(final WidgetTemplate template, int position) {
                // typeIndex -1 is the upload entry created in selectCategory.
                if (template.widgetType == WidgetTemplate.WIDGET_TYPE_PPT) {
                    if (template.typeIndex == -1) {
                        // jump to 'ppt upload'
                        Activity activity = ContextUtils.getActivity(getContext());
                        // Started from the host activity, not the dialog, so the result arrives in
                        // that activity and reaches this dialog only through handleFilePickResult.
                        activity.startActivityForResult(new Intent(getContext(), FindPPTActivity.class), REQUEST_CODE_PICK_FILE /*选择文件*/);
                    } else {
                        // preview widget
                        dismiss();
                        // 直播间新建的PPT模板作为直播挂件
                        List<String> imgList = new ArrayList<>();
                        imgList.add("https://static.cdn.example/ppt/5/0.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/1.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/2.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/3.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/4.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/5.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/6.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/7.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/8.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/9.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/10.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/11.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/12.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/13.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/14.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/15.jpg");
                        imgList.add("https://static.cdn.example/ppt/5/16.jpg");
                        // In picking mode the slide list is attached to the template before it is
                        // reported; with no listener set, nothing happens beyond the dismiss
                        // above.
                        if (pickingPpt) {
                            if (selectListener != null) {
                                template.setPptImgList(imgList);
                                selectListener.onTemplateSelected(template);
                            }
                        } else {
                            FloatTool.showPptPdfFloat(context, imgList);
                        }
                    }
                } else {
                    // Returning keeps the dialog open so the user can pick a PPT entry instead.
                    if (pickingPpt) {
                        ToastUtils.show("请选择PPT挂件");
                        return;
                    } else {
                        dismiss();
                        if (selectListener != null)
                            selectListener.onTemplateSelected(template);
                    }
                }
            }
        });

        // 我的挂件-类别列表
        myCategoryAdapter = new MyWidgetCategoryAdapter();
        rvMyWidgetCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvMyWidgetCategory.setAdapter(myCategoryAdapter);
        myCategoryAdapter.setOnCategorySelectListener(new MyWidgetCategoryAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(String text) {
                selectMyCategory(text);
            }
        });

        // 我的挂件-各类别的挂件列表
        rvMyCategoryItem.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Reaching the end of the list calls onLoadMore on this dialog, which asks the helper
        // whether another page may be fetched.
        rvMyCategoryItem.setOnLoadMoreListener(this);
        rvMyCategoryItem.setLoadMoreEnabled(true);

        myWidgetAdapter = new MyWidgetAdapter();
        rvMyCategoryItem.setIAdapter(myWidgetAdapter);
        recyclerHelper = new IRecyclerHelper();
        // The helper is tied to the list, its adapter and the llNoData view; its page counter
        // supplies the page parameter of every request in loadMyWidgetPage.
        recyclerHelper.bindWithEmptyView(rvMyCategoryItem, myWidgetAdapter, findViewById(R.id.llNoData));
        // Saved-widget clicks: widget type 3 matches the PPT code sent by loadMyWidgetPage, and id
        // -1 marks the create entry that loadMyWidgetPage puts at the top of the PPT list.
        myWidgetAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PersonalLiveWidgetPage.DataBean>() {
            @Override
            public void onItemClick(PersonalLiveWidgetPage.DataBean widget, int position) {
                if (widget.getWidget_type() == 3) {
                    if (widget.getId() == -1) {
                        // jump to 'ppt upload'
                        Activity activity = ContextUtils.getActivity(getContext());
                        activity.startActivityForResult(new Intent(getContext(), FindPPTActivity.class), REQUEST_CODE_PICK_FILE /*选择文件*/);
                    } else {
                        // Closes before either branch; outside picking mode a saved PPT is shown
                        // straight from its stored image list without calling the listener.
                        dismiss();
                        if (pickingPpt) {
                            if (selectListener != null) {
                                selectListener.onMyWidgetSelected(widget);
                            }
                        } else {
                            // 直接创建PPT挂件，显示到屏幕上
                            FloatTool.showPptPdfFloat(context, widget.getImage_list());
                        }
                    }

                } else {
                    // Non-PPT saved widgets are refused in picking mode and the dialog stays open;
                    // otherwise it closes and reports the widget.
                    if (pickingPpt) {
                        ToastUtils.show("请选择PPT挂件");
                        return;
                    } else {
                        dismiss();
                        if (selectListener != null) {
                            selectListener.onMyWidgetSelected(widget);
                        }
                    }
                }
            }
        });

        // Deletes a saved widget on the server by its id; on success paging is reset and the
        // current sub-category is reloaded from the first page, while a failed response only shows
        // its message.
        myWidgetAdapter.setDeleteListener(new MyWidgetAdapter.CallBack() {
            @Override
            public void onDelete(PersonalLiveWidgetPage.DataBean bean) {
                // Common parameters from ParamsUtils are merged into the same map as material_id.
                Map<String, String> params = ParamMapBuilder.create("material_id", "" + bean.getId()).withMap(ParamsUtils.getCommonParams()).takeParams();
                RestApi.create(RestService2.class).deleteLiveMaterial(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<Object>(null) {
                    @Override
                    protected void onSuccess(ResponseData<Object> resp) {
                        if (resp.isSuccess()) {
                            // reload data
                            recyclerHelper.reset();
                            loadMyWidgetPage(currentMyCategory);
                        } else {
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
            }
        });
    }

    /**
     * Fetches one page of saved widgets for a sub-category. Labels map to widget_type codes:
     * notice 1, topic 2, PPT 3, image 4, video 5, IP 6, and any other text, null included, to 0.
     * The page number comes from recyclerHelper, so callers reset it to start from the top, and
     * onLoadMore calls this only after tryLoadMore returns true.
     */
    private void loadMyWidgetPage(String category) {
        int widgetType = 0;
        if (TAB_NOTICE.equals(category)) {
            widgetType = 1;
        } else if (TAB_TOPIC.equals(category)) {
            widgetType = 2;
        } else if (TAB_PPT.equals(category)) {
            widgetType = 3;
        } else if (TAB_IMAGE.equals(category)) {
            widgetType = 4;
        } else if (TAB_VIDEO.equals(category)) {
            widgetType = 5;
        } else if (TAB_IP.equals(category)) {
            widgetType = 6;
        }
        final int typeCode = widgetType;
        Map<String, String> params = ParamMapBuilder.create("widget_type", typeCode + "")
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .withMap(ParamsUtils.getCommonParams()).takeParams();
        RestApi.create(RestService2.class).getPersonalMaterial(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PersonalLiveWidgetPage>(getContext()) {

                    @Override
                    protected void onSuccess(ResponseData<PersonalLiveWidgetPage> resp) {
                        // The success flag, items and message are wrapped into one page object and
                        // handed to the helper at the end.
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(resp.isSuccess());
                        // Only the first PPT page gets the create entry, so it appears once at the
                        // top. Example: a first page of three saved PPTs becomes four items with
                        // the entry first; an empty or missing page becomes the entry alone.
                        if (typeCode == 3 && recyclerHelper.getCurrentPage() == 1) {
                            // ppt创建按钮
                            PersonalLiveWidgetPage.DataBean createWidget = new PersonalLiveWidgetPage.DataBean();
                            createWidget.setWidget_type(3);
                            createWidget.setId(-1);
                            if (resp.getData() != null && EmptyUtils.isNotEmpty(resp.getData().getData())) {
                                resp.getData().getData().add(0, createWidget);
                                page.setDataList(resp.getData().getData());
                            } else {
                                List<PersonalLiveWidgetPage.DataBean> dataList = new ArrayList<>();
                                dataList.add(createWidget);
                                page.setDataList(dataList);
                            }
                        } else {
                            // Other pages pass the server list as it is, or null when the response
                            // has no data.
                            page.setDataList(resp.getData() != null ? resp.getData().getData() : null);
                        }
                        page.setMessage(resp.getMsg());
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    // 切换类别：我的/公告/话题/PPT/图片/视频/IP
    private void selectCategory(String text) {

        // Records the tab, then shows either the my-widgets panel or the template grid; the
        // my-widgets list is not reloaded here, only when a sub-category is chosen.
        if (TAB_MY.equals((currentCategory = text))) {
            rvCategoryItem.setVisibility(View.GONE);
            llMyWidget.setVisibility(View.VISIBLE);
        } else {
            llMyWidget.setVisibility(View.GONE);
            rvCategoryItem.setVisibility(View.VISIBLE);
            // 各类别进来的，默认列表数据
            List<WidgetTemplate> templates = new ArrayList<>();
            // Templates are built locally with a type, an index and an icon. Example: PPT yields
            // two items, the upload entry with index -1 and template 1; any tab not matched here,
            // such as image or video, binds an empty grid.
            if (TAB_NOTICE.equals(text)) {
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_GONGGAO, 1, R.drawable.icon_widget_template_gonggao_index1));
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_GONGGAO, 2, R.drawable.icon_widget_template_gonggao_index2));
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_GONGGAO, 3, R.drawable.icon_widget_template_gonggao_index3));
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_GONGGAO, 4, R.drawable.icon_widget_template_gonggao_index4));

            } else if (TAB_TOPIC.equals(text)) {
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_TOPIC, 1, R.drawable.icon_widget_template_topic_index1));
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_TOPIC, 2, R.drawable.icon_widget_template_topic_index2));
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_TOPIC, 3, R.drawable.icon_widget_template_topic_index3));
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_TOPIC, 4, R.drawable.icon_widget_template_topic_index4));

            } else if (TAB_PPT.equals(text)) {
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_PPT, -1, R.drawable.icon_widget_template_ppt_upload));
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_PPT, 1, R.drawable.icon_widget_template_ppt_index1));

            } else if (TAB_IP.equals(text)) {
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_IP, 1, R.drawable.icon_widget_template_ip_index1));
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_IP, 2, R.drawable.icon_widget_template_ip_index2));
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_IP, 3, R.drawable.icon_widget_template_ip_index3));
                templates.add(new WidgetTemplate(WidgetTemplate.WIDGET_TYPE_IP, 4, R.drawable.icon_widget_template_ip_index4));

            }
            templateAdapter.bind(templates);
        }
    }

    // 切换类别：公告/话题/PPT/IP
    private void selectMyCategory(String catogory) {
        // Choosing a sub-category always starts paging over: the helper is reset before the first
        // page is requested.
        currentMyCategory = catogory;
        recyclerHelper.reset();
        loadMyWidgetPage(catogory);
    }

    /**
     * Requests the next page of the current sub-category only when the helper allows another load.
     */
    @Override
    public void onLoadMore() {
        // 我的挂件-各类别的挂件列表：加载
        if (recyclerHelper.tryLoadMore()) {
            loadMyWidgetPage(currentMyCategory);
        }
    }

    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Reports the final choice; built-in templates and saved widgets arrive through separate
     * methods.
     */
    public interface OnSelectWidgetListener {
        void onTemplateSelected(WidgetTemplate template);

        void onMyWidgetSelected(PersonalLiveWidgetPage.DataBean widget);
    }

    /**
     * Must be called by the host activity with its activity results. RESULT_OK carries one
     * FileBean, and result code 999 carries a list of which only the first is used. Each path is
     * resolved from its URI with FilePickerUtil; an empty path shows a toast and stops, and a
     * resolved path is uploaded.
     */
    public void handleFilePickResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_FILE && data != null/*选择文件*/) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    FileBean bean = (FileBean) data.getSerializableExtra(FileBean.class.getSimpleName());
                    // A missing extra ends handling silently, unlike the list case, which shows a
                    // toast.
                    if (bean == null) return;

                    String path = FilePickerUtil.getPath(getContext(), Uri.parse(bean.getFilePath()));
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.show("ppt文件为空");
                        return;
                    }
                    bean.setFilePath(path);
                    uploadPpt(path);

                } else if (resultCode == 999) {
                    // The extra is cast to a list without a check; a value of another type throws
                    // ClassCastException, which the catch below turns into a toast.
                    List<FileBean> mData = (ArrayList<FileBean>) data.getSerializableExtra(FileBean.class.getSimpleName());
                    if (mData == null || mData.isEmpty()) {
                        ToastUtils.show("未获取到文件信息");
                        return;
                    }

                    FileBean bean = mData.get(0);
                    if (bean == null || TextUtils.isEmpty(bean.getFilePath())) {
                        ToastUtils.show("文件路径为空");
                        return;
                    }

                    String path = FilePickerUtil.getPath(getContext(), Uri.parse(bean.getFilePath()));
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.show("ppt文件为空");
                        return;
                    }
                    bean.setFilePath(path);
                    uploadPpt(bean.getFilePath());
                }
            } catch (Exception e) {
                // Any failure while reading extras or resolving the path is shown as a toast
                // instead of propagating.
                e.printStackTrace();
                ToastUtils.show("文件处理失败：" + e.getMessage());
            }
        }
    }

    /**
     * Shows the dialog and then stores the mode and listener, so one instance can be reopened with
     * other settings. The clear button is bound again on each call, so it empties the container
     * passed most recently.
     */
    public void openForSelection(boolean pickingPpt, LiveWidgetContainer container, OnSelectWidgetListener listener) {
        show();
        this.pickingPpt = pickingPpt;
        this.selectListener = listener;

        findViewById(R.id.ivClearWidget).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                container.removeAllViews();
            }
        });

        // Selects position 0 of the top row, which holds TAB_MY once the categories are bound.
        if (pickingPpt) {
            // 停留在“PPT”-“我的挂件”那一栏
            categoryAdapter.setSelectItemPos(0);
        } else {
            // Outside picking mode, reopening with the my-widgets panel as the last tab reloads
            // its last sub-category from the first page; both a tab and a sub-category must have
            // been chosen before.
            if (EmptyUtils.isNotEmpty(currentCategory)
                    && EmptyUtils.isNotEmpty(currentMyCategory)
                    && TAB_MY.equals(currentCategory)) {
                // 清空的“我的挂件”数据，需要重新加载
                recyclerHelper.reset();
                loadMyWidgetPage(currentMyCategory);
            }
        }


        // 初始化类别列表
        if (!dataLoaded) {
            // The top row gets my, notice, topic, PPT and IP, and the my-widgets row gets notice,
            // topic, PPT and IP, so index 2 in that row is PPT.
            List<String> categories = new ArrayList<>();
            categories.add(TAB_MY);
            categories.add(TAB_NOTICE);
            categories.add(TAB_TOPIC);
            categories.add(TAB_PPT);
            categories.add(TAB_IP);
            categoryAdapter.bind(categories);

            // 我的挂件-类别列表
            List<String> myCategoris = new ArrayList<>();
            myCategoris.add(TAB_NOTICE);
            myCategoris.add(TAB_TOPIC);
            myCategoris.add(TAB_PPT);
            myCategoris.add(TAB_IP);
            // Because this block runs only on the first call, the PPT sub-category is preselected
            // only when the first opening is in picking mode.
            if (pickingPpt) {
                // 停留在“PPT”-“我的挂件”那一栏
                myCategoryAdapter.setSelectItemPos(2);
            }
            myCategoryAdapter.bind(myCategoris);

            dataLoaded = true;
        }

    }

    /**
     * Uploads a local PPT file as a form part named PPT, with widget_type 3 and the common
     * parameters, showing a progress message during the request. On success the dialog switches to
     * my widgets and the PPT sub-category and reloads that list from the first page.
     */
    public void uploadPpt(String pptPath) {
        File ppt = new File(pptPath);
        // Size is checked in whole megabytes by integer division: a 20.9 MB file gives 20 and
        // passes, while a 21 MB file gives 21 and is refused before any request.
        if (ppt.length() / 1024 / 1024 > 20) {
            ToastUtils.show("文件大小不能超过10MB");
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), ppt);
        builder.addFormDataPart("PPT", ppt.getName(), fileBody);
        // Only the built parts are sent; the multipart body wrapped around them is not used.
        List<MultipartBody.Part> parts = builder.build().parts();

        Map<String, String> params = ParamMapBuilder.create("widget_type", "" + 3)
                .withMap(ParamsUtils.getCommonParams()).takeParams();
        UploadRestApi.create(RestService2.class).uploadLiveMaterialFile(params, parts)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<LiveMaterialUploadResult>(getContext(), true, "解析中...") {
                    @Override
                    protected void onSuccess(ResponseData<LiveMaterialUploadResult> resp) {
                        if (resp.isSuccess()) {
                            // A success response without data stops here, and the list is not
                            // refreshed.
                            if (resp.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // 切换到“我的”-“PPT”并重新加载列表
                            categoryAdapter.setSelectItemPos(0);
                            // Highlights move to my (position 0) and PPT (position 2) in the two
                            // rows, then the panel and list are switched to match.
                            myCategoryAdapter.setSelectItemPos(2);
                            // selectMyCategory resets paging, so the PPT list is requested from
                            // page one.
                            selectCategory(TAB_MY);
                            selectMyCategory(TAB_PPT);

                        } else ToastUtils.show(resp.getMsg());
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }
}
