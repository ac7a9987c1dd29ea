/*
 * Shows a screen of virtual-shooting background categories as a horizontal row of tabs over a
 * ViewPager of pages. On creation it sets up the tab list and a page listener, then requests the
 * categories with the user's token. A successful, non-empty reply yields one title and one
 * VirtualTakeBgFragment per category, in the same order, so tab index and page index match. Tab
 * clicks move the pager, and page changes move the tab highlight, both through the adapter's
 * selected position.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.VirtualTakeCategory;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.fragment.VirtualTakeBgFragment;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.valrivio.library.bean.BundleBuilder;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MaterialLibraryVirtualVideoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.recyclerView)
    RecyclerView rvTab;


    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Created in onActivityCreate before the request starts, so it exists by the time the response
     * callback binds titles to it.
     */
    private TabAdapter tabAdapter;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        tvTitle.setText("虚拟拍摄");

        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTab.addItemDecoration(new HorizontalLeftMarginDecoration(this, 15));
        tabAdapter = new TabAdapter();
        rvTab.setAdapter(tabAdapter);

        // Keeps the highlighted tab in step with the page, including pages reached by swiping.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.setSelectItemPos(position);
            }
        });

        // Runs last, after the adapter and listener exist, since the response fills both the tab
        // row and the pager.
        loadCategories();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_materiallibrary_virtualbgvideo;
    }

    private void loadCategories() {
        // The request carries the current user's token plus the common parameters from
        // ParamsUtils, merged into one map.
        Map<String, String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .getGreenScreenCategories(params)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<List<VirtualTakeCategory>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<VirtualTakeCategory>> resp) {
                        // Only a successful response builds tabs and pages; otherwise
                        // resp.getMsg() is passed to ToastUtils.show.
                        if (resp.isSuccess()) {

                            // An empty or missing list returns without a toast, leaving the tab
                            // row empty and the pager without an adapter.
                            if (EmptyUtils.isEmpty(resp.getData())) {
                                return;
                            }

                            ArrayList<Fragment> fragments = new ArrayList<>();
                            ArrayList<String> titles = new ArrayList<>();

                            //创建fragment
                            for (VirtualTakeCategory category : resp.getData()) {
                                titles.add(category.getCate_name());

                                Fragment fragment = new VirtualTakeBgFragment();
                                // Each page learns its category through the cateId argument and
                                // gets isFromMaterialLibrary set to true.
                                Bundle bundle = new BundleBuilder.Builder()
                                        .putInt("cateId", category.getGs_cate_id())
                                        .putBoolean("isFromMaterialLibrary", true)
                                        .build();
                                fragment.setArguments(bundle);

                                fragments.add(fragment);
                            }

                            //绑定标题
                            tabAdapter.bind(titles);

                            //viewpager
                            viewPager.setOffscreenPageLimit(fragments.size() - 1);
                            CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
                            adapter.setFragments(fragments);
                            viewPager.setAdapter(adapter);

                        } else {
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Errors reported to the observer go here instead of onSuccess, so no tabs
                        // or pages are built.
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Lists the category titles and styles the one at the selected position; selection state lives
     * in BaseRecyclerAdapter behind isItemSelected, getSelectItemPos and setSelectItemPos.
     */
    class TabAdapter extends BaseRecyclerAdapter<String, TabAdapter.ViewHolder> {

        private GradientDrawable selectedBackground;
        private GradientDrawable normalBackground;

        @Override
        protected void attachContext(Context context) {
            // Both backgrounds are built once per context and shared by every row; the selected
            // one uses the selected text color at alpha 0.07 for a faint tint.
            selectedBackground = new GradientDrawableBuilder(context)
                    .setSolidColor(Color.parseColor("#FFFB5B4E"))
                    .setCornerRadius(10.0F)
                    .setAlpha(0.07f)
                    .build();
            normalBackground = new GradientDrawableBuilder(context)
                    .setSolidColor(Color.parseColor("#FFF7F8F9"))
                    .setCornerRadius(10.0F)
                    .build();
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_materiallibrary_videovirtualbg_tab;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, String title, int position) {
            // Both branches set background and text color because a recycled row keeps whatever
            // style its previous position had.
            if (isItemSelected(position)) {
                holder.tvTab.setBackground(selectedBackground);
                holder.tvTab.setTextColor(Color.parseColor("#FFFB5B4E"));
            } else {
                holder.tvTab.setBackground(normalBackground);
                holder.tvTab.setTextColor(Color.parseColor("#FF4A4A4A"));
            }
            holder.tvTab.setText(title);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab already selected does nothing. Otherwise the adapter redraws
                    // with the new highlight and the pager moves, which fires onPageSelected with
                    // the same position.
                    if (getSelectItemPos() == position) return;
                    setSelectItemPos(position);
                    TabAdapter.this.notifyDataSetChanged();
                    viewPager.setCurrentItem(position);
                }
            });
        }

        class ViewHolder extends ButterKnifeRecyclerViewHolder {
            @BindView(R.id.tvTab)
            TextView tvTab;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

}
