/*
 * Two-column picker for a business category and one tag inside it, reporting the pair through
 * CallBack. Clicking a category on the left replaces the right list with that category's tags and
 * clears any chosen tag; clicking a tag records it. showWithTags fills both lists from the
 * supplied data, or fetches them when it has no categories, and shows the dialog either way.
 * Confirm passes the pair to the callback and closes only when both are set.
 */
package com.app.remind.gybao.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.BusinessCateAdapter;
import com.app.remind.gybao.adapter.BusinessCateItemAdapter;
import com.app.remind.gybao.bean.DouYinTagInfo;
import com.app.remind.gybao.bean.DouYinTagInfo.BusinessTag;
import com.app.remind.gybao.bean.DouYinTagInfo.Tag;
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public class BusinessTagSelectDialog extends BaseDialog {
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.rvItem)
    RecyclerView rvItem;

    private BusinessCateAdapter cateAdapter;
    private BusinessCateItemAdapter itemAdapter;

    /**
     * Current category and tag; both must be non-null for confirm to succeed. The category is
     * preset to the first entry whenever the lists are filled, while the tag is set only by a user
     * click.
     */
    private BusinessTag selectedBusinessTag;
    private Tag selectedTag;

    private CallBack callBack;

    public BusinessTagSelectDialog(Context context) {
        super(context);
        // The back key and outside taps cannot cancel it, so the user closes it through ivClose or
        // a completed confirm.
        setCancelable(false);

        // rvCate and rvItem are used right after super(context), so the base dialog must already
        // have bound the views by then; otherwise these calls throw NullPointerException.
        rvCate.setLayoutManager(new LinearLayoutManager(context));
        rvItem.setLayoutManager(new LinearLayoutManager(context));

        cateAdapter = new BusinessCateAdapter();
        cateAdapter.setInitSelectItemPos(-1);
        rvCate.setAdapter(cateAdapter);
        // The listener refers to itemAdapter, which is created below. This works because clicks
        // can only arrive after the constructor finishes.
        cateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<BusinessTag>() {
            @Override
            public void onItemClick(BusinessTag o, int position) {
                selectedBusinessTag = o;
                // Dropping the old tag stops a tag from one category being confirmed with a
                // different category. The tag highlight is cleared before the new list is bound.
                selectedTag = null;
                itemAdapter.setSelectItemPos(-1);
                itemAdapter.bind(o.getList());
            }
        });

        itemAdapter = new BusinessCateItemAdapter();
        itemAdapter.setInitSelectItemPos(-1);
        rvItem.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Tag>() {
            @Override
            public void onItemClick(Tag o, int position) {
                selectedTag = o;
            }
        });
    }

    private void loadTags() {
        // The logged-in token plus the common parameters form the request map for the tag
        // endpoint.
        String owner = UserManager.getInstance().getToken();
        Map<String, String> params = ParamMapBuilder.create("token", owner).putAll(ParamsUtils.getCommonParams()).build();
        // The request completes after showWithTags has already shown the dialog, so the lists stay
        // empty until a successful result fills them.
        RestApi.create(GYBRestService.class).getDouYinTagInfo(params).compose(RxHelper.ioToMain()).subscribe(
                new RespObserver<DouYinTagInfo>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<DouYinTagInfo> entity) {
                        if (entity.isSuccess()) {
                            // A successful response with no data or no categories leaves both lists as they were.
                            if (entity.getData() == null || EmptyUtils.isEmpty(entity.getData().getBusiness_tag())) {
                                ToastUtils.show("tag data empty");
                                return;
                            }
                            // Matches the non-empty path in showWithTags: the first category
                            // becomes the selection and its tags fill the right list, while the
                            // tag stays unset.
                            selectedBusinessTag = entity.getData().getBusiness_tag().get(0);
                            cateAdapter.bind(entity.getData().getBusiness_tag());
                            itemAdapter.bind(entity.getData().getBusiness_tag().get(0).getList());
                        } else {
                            // A non-success response shows the server message and leaves both
                            // lists untouched.
                            ToastUtils.show(entity.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * tagInfo must be non-null because its category list is read directly. Each call replaces the
     * stored callback. An empty category list triggers loadTags, but the dialog is shown at once
     * in both cases.
     */
    public void showWithTags(DouYinTagInfo tagInfo, CallBack callBack) {
        this.callBack=callBack;
        if (EmptyUtils.isEmpty(tagInfo.getBusiness_tag())) {
            loadTags();
        } else {
            selectedBusinessTag = tagInfo.getBusiness_tag().get(0);
            cateAdapter.bind(tagInfo.getBusiness_tag());
            itemAdapter.bind(tagInfo.getBusiness_tag().get(0).getList());
        }
        super.showDialog();
    }

    @OnClick({R.id.ivClose, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvConfirm:
                // Confirm without both selections shows a toast and keeps the dialog open; a null
                // callback still lets the dialog close.
                if (selectedBusinessTag != null && selectedTag != null) {
                    if (callBack!=null){
                        callBack.onTagSelected(selectedBusinessTag,selectedTag);
                    }
                    dismiss();
                } else {
                    ToastUtils.show("请选择标签");
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gyb_businesstagselect;
    }


    /**
     * Receives the chosen category and tag together, once per successful confirm.
     */
    public interface CallBack{
        void onTagSelected(BusinessTag businessTag,Tag tag);
    }
}
