/*
 * Runs the first step of setting up a live room: it loads the category tree and a default cover
 * from the server, lets the user pick a category and subcategory and type a subject, then posts
 * them to create the room. initViews attaches two sideways lists and starts loadLiveTags, whose
 * response feeds populateTagList. The shared fields selectedTag, subTag and coverUrl carry the
 * choice to submitLiveRoom. A successful create stores roomCreateResult and swaps the step-one
 * layout for the push panel. That panel's start action hands a filled RtmpPushOption to the
 * callback given through setPushOptionCallBack.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.LiveRoomTag;
import com.app.remind.words.bean.LiveRoomTagData;
import com.app.remind.words.bean.RoomCreateResult;
import com.app.remind.words.bean.RtmpPushOption;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.LiveRoomSubjectCateAdapter;
import com.app.remind.words.ui.adapter.LiveRoomSubjectItemAdapter;
import com.app.remind.words.ui.part.ShiPingHaoPart2;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建直播间
 */
public class CreateLiveRoomFragment extends BaseFragment {

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.ivExpandDown)
    ImageView ivExpandDown;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvCategoryItem)
    RecyclerView rvCategoryItem;
    @BindView(R.id.llLiveCategory)
    ShapeLinearLayout llLiveCategory;
    @BindView(R.id.edtSubject)
    EditText edtSubject;
    @BindView(R.id.tvNextStep)
    ShapeTextView tvNextStep;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.llConfigLiveStep1)
    LinearLayout llConfigLiveStep1;

    /**
     * Both adapters are created in initViews and must exist before populateTagList runs.
     */
    private LiveRoomSubjectCateAdapter categoryAdapter;
    private LiveRoomSubjectItemAdapter subjectItemAdapter;

    /**
     * selectedTag is the chosen category and subTag the chosen subcategory within it. subTag is
     * null until a subcategory is picked, and submitLiveRoom will not proceed while either is
     * empty.
     */
    private LiveRoomTag selectedTag;
    private LiveRoomTag.SubTag subTag;

    /**
     * The push panel is built by showPushPanel on first use and then reused. pushOptionCallBack
     * may be null.
     */
    private ShiPingHaoPart2 shiPingHaoPart;
    private CommonPushScreenFragment.PushOptionCallBack pushOptionCallBack;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ailive_createliveroom;
    }

    @Override
    public void initViews() {
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCategoryItem.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));

        categoryAdapter = new LiveRoomSubjectCateAdapter();
        subjectItemAdapter = new LiveRoomSubjectItemAdapter();

        rvCategory.setAdapter(categoryAdapter);
        rvCategoryItem.setAdapter(subjectItemAdapter);

        loadLiveTags();
    }

    /**
     * Result of the last successful create call; showPushPanel and the start-live handler read the
     * room ids from it.
     */
    private RoomCreateResult roomCreateResult;

    /**
     * This private field is assigned only from the tag-list response, and submitLiveRoom blocks
     * while it is empty.
     */
    private String coverUrl;

    /**
     * Requests the tag list with only the common parameters. On a successful response with data,
     * it fills both lists and shows the server cover; when no cover address comes back, it shows a
     * placeholder and leaves coverUrl unset. An empty data body or a failed response only shows a
     * toast, and thrown errors go to ThrowableUtils.
     */
    private void loadLiveTags() {
        Map<String, String> paramMap = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).getLiveTagList(paramMap)
                .compose(RxHelper.ioMain()).subscribe(new RespObserver<LiveRoomTagData>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<LiveRoomTagData> response) {
                if (response.isSuccess()) {
                    if (EmptyUtils.isEmpty(response.getData())) {
                        ToastUtils.show("data empty");
                        return;
                    }
                    populateTagList(response.getData().getTagList());
                    if (EmptyUtils.isNotEmpty(response.getData().getLiveCoverImgUrl())) {
                        coverUrl = response.getData().getLiveCoverImgUrl();
                        Glide.with(CreateLiveRoomFragment.this.getContext()).load(coverUrl).into(ivCover);
                    } else {
                        ivCover.setImageResource(R.drawable.icon_room_add_cover);
                    }
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.handle(t);
            }
        });
    }

    /**
     * Sets the starting choice, then installs click handlers and binds the lists. It takes the
     * first category flagged selected that also has a flagged subcategory and shows both names, so
     * "Music" with "Piano" gives "Music-Piano". A flagged category with no flagged subcategory is
     * passed over. If nothing matches, the first category and its first subcategory (or null if it
     * has none) become the choice, and the label is not updated. A null or empty list leaves the
     * choice as it was.
     */
    private void populateTagList(List<LiveRoomTag> tagList) {
        boolean found = false;
        if (EmptyUtils.isNotEmpty(tagList)) {
            for (LiveRoomTag tag : tagList) {
                if (tag.isIs_selected()) {
                    for (LiveRoomTag.SubTag subTag : tag.getSubTagList()) {
                        if (subTag.isIs_selected()) {
                            selectedTag = tag;
                            this.subTag = subTag;

                            tvCategory.setText(tag.getTagName() + "-" + subTag.getTagName());
                            found = true;
                            break;
                        }
                    }
                }
                if (found) {
                    break;
                }
            }
            if (selectedTag == null) {
                selectedTag = tagList.get(0);
                subTag = EmptyUtils.isNotEmpty(selectedTag.getSubTagList()) ? selectedTag.getSubTagList().get(0) : null;
            }
        }
        categoryAdapter.setSelectedTag(this.selectedTag);
        subjectItemAdapter.setSelectedTag(this.subTag);
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LiveRoomTag>() {
            @Override
            public void onItemClick(LiveRoomTag parent, int position) {
                // Switching to a different category drops the subcategory choice, so a subcategory
                // from the old category is not sent with the new one. Clicking the current
                // category keeps the choice. In both cases the subcategory list is rebound to the
                // clicked category.
                if (selectedTag.getTagId() != parent.getTagId()) {
                    selectedTag = parent;
                    subTag = null;
                    subjectItemAdapter.setSelectedTag(null);
                }
                subjectItemAdapter.bind(parent.getSubTagList());
            }
        });
        subjectItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LiveRoomTag.SubTag>() {
            @Override
            public void onItemClick(LiveRoomTag.SubTag subTag, int position) {
                // The label changes only when a subcategory is chosen, so after a category switch
                // it keeps showing the old pair until then.
                tvCategory.setText(selectedTag.getTagName() + "-" + subTag.getTagName());
                CreateLiveRoomFragment.this.subTag = subTag;
            }
        });
        categoryAdapter.bind(tagList);
        // At first only the chosen category's subcategories are shown; with no choice, the
        // subcategory list stays unbound.
        if (EmptyUtils.isNotEmpty(this.selectedTag)) {
            subjectItemAdapter.bind(this.selectedTag.getSubTagList());
        }
    }

    @OnClick({R.id.ivExpandDown, R.id.tvCategory, R.id.tvNextStep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivExpandDown:
            case R.id.tvCategory:
                toggleCategoryPanel();
                break;
            case R.id.tvNextStep:
                submitLiveRoom();
                break;
        }
    }

    /**
     * Checks the category pair, then the subject, then the cover, and stops with a toast at the
     * first one missing. It then sends the cover, the subject text and the category pair as JSON.
     * For example, category 3 "Music" with subcategory 7 "Piano" becomes
     * {"tagId":3,"tagName":"Music","subTag":{"tagId":7,"tagName":"Piano"}}. On a successful
     * response with data, it keeps the result and opens the push panel.
     */
    private void submitLiveRoom() {
        if (EmptyUtils.isEmpty(this.selectedTag) || EmptyUtils.isEmpty(this.subTag)) {
            ToastUtils.show("请选择直播分类");
            return;
        }
        if (EmptyUtils.isEmpty(edtSubject.getText().toString())) {
            ToastUtils.show("请填写直播主题");
            return;
        }
        if (EmptyUtils.isEmpty(this.coverUrl)) {
            ToastUtils.show("请上传直播间封面");
            return;
        }

        JSONObject tagInfo, subJsonObject;
        tagInfo = new JSONObject();
        subJsonObject = new JSONObject();
        try {
            subJsonObject.put("tagId", subTag.getTagId()).put("tagName", subTag.getTagName());
            tagInfo.put("tagId", selectedTag.getTagId()).put("tagName", selectedTag.getTagName())
                    .put("subTag", subJsonObject);

            Map<String, String> paramsMap = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                    .md5Hex("coverImg", this.coverUrl)
                    .md5Hex("title", edtSubject.getText().toString())
                    .md5Hex("liveTag", tagInfo.toString())
                    .takeParams();

            RestApi.create(RestService2.class).createLivePrepare(paramsMap)
                    .compose(RxHelper.ioMain())
                    .subscribe(new RespObserver<RoomCreateResult>(getContext(), true) {
                        @Override
                        protected void onSuccess(ResponseData<RoomCreateResult> response) {
                            if (response.isSuccess()) {
                                if (EmptyUtils.isEmpty(response.getData())) {
                                    ToastUtils.show("data empty");
                                    return;
                                }
                                roomCreateResult = response.getData();
                                showPushPanel();
                            } else {
                                ToastUtils.show(response.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable t) {
                            ThrowableUtils.handle(t);
                        }
                    });

        } catch (JSONException e) {
            // If building the tag JSON throws, no request is sent and the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Hides step one and shows the push panel. The panel is built and added to llRoot only on the
     * first call, so repeated creates do not stack panels. Its room info is refreshed on every
     * call.
     */
    private void showPushPanel() {
        llConfigLiveStep1.setVisibility(View.GONE);
        if (null == shiPingHaoPart) {
            shiPingHaoPart = new ShiPingHaoPart2(getContext(), R.layout.layout_shipinhao_part2);
            llRoot.addView(shiPingHaoPart.getView());
            shiPingHaoPart.setOperateCallBack(new ShiPingHaoPart2.OperateCallBack() {
                @Override
                public void onStartLive(RtmpPushOption pushOption) {
                    // The ids are read from roomCreateResult at the moment live starts, so they
                    // match the most recent successful create.
                    pushOption.setOpenLive(true);
                    pushOption.setLiveObjectId(roomCreateResult.getLiveObjectId());
                    pushOption.setLiveId(roomCreateResult.getLiveId());
                    if (null != pushOptionCallBack) {
                        pushOptionCallBack.onPushOption(pushOption);
                    }
                }

                @Override
                public void onLastStep() {
                    shiPingHaoPart.getView().setVisibility(View.GONE);
                    llConfigLiveStep1.setVisibility(View.VISIBLE);
                }
            });
        } else {
            shiPingHaoPart.getView().setVisibility(View.VISIBLE);
        }
        shiPingHaoPart.setRoomInfo(roomCreateResult);
    }

    /**
     * Opens the category panel when it is hidden. When it is shown, the panel will not close while
     * subcategories are listed but none is picked, so the user cannot leave with only a category
     * chosen.
     */
    private void toggleCategoryPanel() {
        if (llLiveCategory.getVisibility() != View.VISIBLE) {
            llLiveCategory.setVisibility(View.VISIBLE);
        } else {
            if (!subjectItemAdapter.isEmpty() && subTag == null) {
                ToastUtils.show("请选择子分类");
                return;
            }
            llLiveCategory.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the push options when the user starts live; without a callback, starting does
     * nothing beyond filling the option.
     */
    public void setPushOptionCallBack(CommonPushScreenFragment.PushOptionCallBack pushOptionCallBack) {
        this.pushOptionCallBack = pushOptionCallBack;
    }
}
