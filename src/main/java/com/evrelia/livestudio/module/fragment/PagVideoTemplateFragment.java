/*
 * Renders the video part of the template home. It shows a horizontal theme list, a horizontal
 * category list, a horizontal list of the selected category's templates, a vertical list of other
 * templates, and a row of shortcut entries. bindHomeData fills all four lists and selects the
 * first category. Tapping a category swaps the templates list and remembers the position for the
 * view-more screen. Entry clicks pass through onClick to onViewClicked, which opens screens or
 * scheme URLs after login or VIP checks where required.
 */
package com.evrelia.livestudio.module.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.callback.OnSimpleVipDialogCallBack;
import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.SchemeUrlUtils;
import com.app.remind.baselibrary.utils.Utils;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagHomeData;
import com.evrelia.livestudio.bean.PagVideoData;
import com.evrelia.livestudio.module.activity.RemovalBgSelectImageActivity;
import com.evrelia.livestudio.module.activity.VideoTemplateCateActivity;
import com.evrelia.livestudio.module.activity.VideoTemplateThemeActivity;
import com.evrelia.livestudio.module.adapter.PagVideoTemplateCateAdapter;
import com.evrelia.livestudio.module.adapter.PagVideoTemplateCateItemAdapter;
import com.evrelia.livestudio.module.adapter.PagVideoTemplateThemeAdapter;
import com.evrelia.livestudio.module.adapter.SpecificCateTemplateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagVideoTemplateFragment extends BaseFragment implements View.OnClickListener {

    RecyclerView topicRecycler;
    RecyclerView cateRecycler;
    RecyclerView cateItemRecycler;
    RecyclerView otherRecycler;

    private PagVideoTemplateThemeAdapter themeAdapter;
    private PagVideoTemplateCateAdapter cateAdapter;
    private PagVideoTemplateCateItemAdapter cateItemAdapter;
    private SpecificCateTemplateAdapter specificAdapter;
    /**
     * Last home response passed to bindHomeData.
     */
    private PagHomeData homeData;
    /**
     * Position of the category whose templates are shown; bindHomeData resets it to 0, and it is
     * sent as "index" when the category screen opens.
     */
    private int selectedCateIndex;


    @Override
    public void initViews() {
        topicRecycler = (RecyclerView) rootView.findViewById(R.id.rvTopic);
        cateRecycler = (RecyclerView) rootView.findViewById(R.id.rvTemplateCate);
        cateItemRecycler = (RecyclerView) rootView.findViewById(R.id.rvTemplateCateItem);
        otherRecycler = (RecyclerView) rootView.findViewById(R.id.rvOtherTemplate);


        // One decoration instance is shared by the three horizontal lists.
        final HorizontalLeftMarginDecoration marginDecoration = new HorizontalLeftMarginDecoration(getContext(), 15);

        themeAdapter = new PagVideoTemplateThemeAdapter();
        topicRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        topicRecycler.setAdapter(themeAdapter);
        topicRecycler.addItemDecoration(marginDecoration);

        cateAdapter = new PagVideoTemplateCateAdapter();
        cateRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        cateRecycler.setAdapter(cateAdapter);
        cateRecycler.addItemDecoration(marginDecoration);
        // A tap rebinds only the templates list with the tapped category's templates; the category
        // list itself stays as bound.
        cateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagVideoData.Template>() {
            @Override
            public void onItemClick(PagVideoData.Template data, int position) {
                selectedCateIndex = position;
                cateItemAdapter.bind(data.getTemplates());
            }
        });

        cateItemAdapter = new PagVideoTemplateCateItemAdapter();
        cateItemRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        cateItemRecycler.setAdapter(cateItemAdapter);
        cateItemRecycler.addItemDecoration(marginDecoration);

        specificAdapter = new SpecificCateTemplateAdapter();
        otherRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        otherRecycler.setAdapter(specificAdapter);

        // Tapping search only shows a toast.
        findView(R.id.llSearch).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ToastUtils.show("即将上线");
            }
        });

        // These entries share this fragment as their listener, so their handling is the id
        // dispatch in onViewClicked.
        rootView.findViewById(R.id.ivTopicGo).setOnClickListener(this);
        rootView.findViewById(R.id.tvViewMoreCateItem).setOnClickListener(this);
        rootView.findViewById(R.id.tvIndexFunctionRemoveBg).setOnClickListener(this);
        rootView.findViewById(R.id.tvIndexFunctionRemoveWater).setOnClickListener(this);
        rootView.findViewById(R.id.tvIndexFunctionVideoGrab).setOnClickListener(this);
        rootView.findViewById(R.id.tvIndexFunctionMaterial).setOnClickListener(this);
        rootView.findViewById(R.id.tvIndexFunctionMore).setOnClickListener(this);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pag_video;
    }

    /**
     * Stores the response, then binds all four lists from its video section; stops with a toast
     * when that section is empty.
     */
    public void bindHomeData(PagHomeData data) {
        this.homeData = data;
        final PagVideoData videoData = data.getVideo();
        if (EmptyUtils.isEmpty(videoData)) {
            ToastUtils.show("data empty");
            return;
        }
        PagVideoData videos = data.getVideo();
        if (videos == null) {
            ToastUtils.show("videoData empty");
            return;
        }
        themeAdapter.bind(videos.getTheme());
        cateAdapter.bind(videos.getTemplate());
        // Shows the first category's templates to match selectedCateIndex 0; with no categories,
        // the list is bound with null. Example: with categories [A, B], A's templates appear and
        // the index stays 0 until B is tapped.
        cateItemAdapter.bind(EmptyUtils.isNotEmpty(videos.getTemplate()) ? videos.getTemplate().get(0).getTemplates() : null);
        specificAdapter.bind(videos.getOther_template());
        selectedCateIndex = 0;
    }

    /**
     * 处理各入口的点击
     */
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.ivTopicGo) {
            startActivity(new Intent(getContext(), VideoTemplateThemeActivity.class));
        } else if (id == R.id.tvViewMoreCateItem) {
            // Copies the adapter's categories into an ArrayList so the whole list goes into the
            // intent as one extra, alongside the selected position. Nothing opens when there are
            // no categories.
            List<PagVideoData.Template> dataList = cateAdapter.getDataList();
            if (EmptyUtils.isNotEmpty(dataList)) {
                ArrayList<PagVideoData.Template> templateLists = new ArrayList<>(dataList.size());
                for (int i = 0; i < dataList.size(); i++) {
                    PagVideoData.Template pck = dataList.get(i);
                    templateLists.add(pck);
                }
                startActivity(new Intent(getContext(), VideoTemplateCateActivity.class)
                        .putExtra("cateList", templateLists)
                        .putExtra("index", selectedCateIndex)
                );
            }
        } else if (id == R.id.tvIndexFunctionRemoveBg) {
            // Background removal needs no login, only the VIP check; its screen opens from the
            // check's callback.
            Utils.checkVip(getContext(), new OnSimpleVipDialogCallBack() {
                @Override
                public void onResult(boolean vip) {
                    startActivity(new Intent(getContext(), RemovalBgSelectImageActivity.class));
                }
            });
        } else if (id == R.id.tvIndexFunctionRemoveWater) {
            // The watermark-removal, video-grab and material entries each require login first,
            // then a VIP check before their scheme URL opens.
            if (!UserManager.getInstance().hasLogin()) {
                LoginHelper.startLogin(getContext());
                return;
            }
            Utils.checkVip(getContext(), new OnSimpleVipDialogCallBack() {
                @Override
                public void onResult(boolean vip) {
                    SchemeUrlUtils.open(getContext(), "ticibao://removewater");
                }
            });
        } else if (id == R.id.tvIndexFunctionVideoGrab) {
            if (!UserManager.getInstance().hasLogin()) {
                LoginHelper.startLogin(getContext());
                return;
            }
            Utils.checkVip(getContext(), new OnSimpleVipDialogCallBack() {
                @Override
                public void onResult(boolean vip) {
                    SchemeUrlUtils.open(getContext(), "ticibao://webvideograb");
                }
            });
        } else if (id == R.id.tvIndexFunctionMaterial) {
            if (!UserManager.getInstance().hasLogin()) {
                LoginHelper.startLogin(getContext());
                return;
            }
            Utils.checkVip(getContext(), new OnSimpleVipDialogCallBack() {
                @Override
                public void onResult(boolean vip) {
                    SchemeUrlUtils.open(getContext(), "ticibao://dtotal");
                }
            });
        } else if (id == R.id.tvIndexFunctionMore) {
            // The more-functions entry requires login but skips the VIP check.
            if (!UserManager.getInstance().hasLogin()) {
                LoginHelper.startLogin(getContext());
                return;
            }
            SchemeUrlUtils.open(getContext(), "ticibao://morefunction");
        }
    }

    /**
     * Entry point for every view registered with this listener in initViews.
     */
    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }
}
