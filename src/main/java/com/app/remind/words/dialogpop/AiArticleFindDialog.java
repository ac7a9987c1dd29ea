/*
 * Shows a bottom sheet, three quarters of the screen high, where a keyword drives an AI writing
 * search across five tabs. initView builds one AiWriteTypeFragment per tab in a ViewPager. Each
 * tab gets a type string from "1" to "5" and the current keyword in its arguments, and all tabs
 * share one WritePointCallBack that fills the horizontal list of writing points. search() writes
 * the new keyword into every tab's arguments and then posts it in an "actionSearch" event, so each
 * tab can receive it either way. showWithKeyword stores the keyword that initView later puts in
 * the search box and the tab arguments.
 */
package com.app.remind.words.dialogpop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.words.R;
import com.app.remind.words.dialogpop.adapter.WritePointAdapter;
import com.app.remind.words.ui.fragment.AiWriteTypeFragment;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.adapter.FragmentAddDelPagerAdapter;
import com.valrivio.library.bean.BundleBuilder;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The base class binds the views through ButterKnife when the content view is created, so these
 * fields are null before that and after onDestroyView.
 */
public class AiArticleFindDialog extends ButterKnifeBottomSlideFragmentDialog {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.rvWritePoint)
    RecyclerView rvWritePoint;
    /**
     * Holds the five tab fragments in page order. search() casts each entry to
     * AiWriteTypeFragment, so only that type may be added.
     */
    ArrayList<Fragment> fragments;
    private WritePointAdapter writePointAdapter;
    /**
     * Holds the keyword last set by showWithKeyword or by a search that passed the empty check; it
     * is null until one of them runs.
     */
    private String searchKeyword;
    @BindView(R.id.tvEmptyPoints)
    TextView tvEmptyPoints;
    @BindView(R.id.ivWritePointRightArrow)
    ImageView ivWritePointRightArrow;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Created in initView, and this single instance is handed to all five tabs.
     */
    private WritePointCallBack pointCallBack;


    private void initView() {
        rvWritePoint.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        writePointAdapter = new WritePointAdapter();
        // -1 means no point chip starts selected, and WritePointCallBack resets it to -1 on every
        // new list.
        writePointAdapter.setSelectItemPos(-1);
        rvWritePoint.setAdapter(writePointAdapter);
        writePointAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                // Tapping a point chip makes its text the keyword and searches at once, the same
                // as typing it and pressing search.
                edtSearch.setText(item);
                search();
            }
        });
        // If showWithKeyword was never called this is null, and setText(null) leaves the box
        // empty.
        edtSearch.setText(searchKeyword);
        tvTitle.setText(SpannableStringUtils.buildSizedColorMatch("AI智能写作", "AI", 14, Color.BLACK));

        // The titles read article, paragraph, knowledge, golden sentences and picture. Their order
        // must match the order the fragments are added below, because page i shows titles[i].
        String[] titles = {"文章", "段落", "知识", "金句", "图片"};
        fragments = new ArrayList<>();
        // One callback instance is shared by all five tabs. Whichever tab reports last replaces
        // the point list.
        pointCallBack = new WritePointCallBack();

        AiWriteTypeFragment articleFragment = new AiWriteTypeFragment();
        articleFragment.setArticlePointCallBack(pointCallBack);
        // extraType tells each fragment which kind of content it is. The keyword is whatever
        // searchKeyword held when initView ran.
        Bundle article = new BundleBuilder.Builder().putString("extraType", "1").putString("extraSearchKeyWord", searchKeyword).build();
        articleFragment.setArguments(article);

        AiWriteTypeFragment paragraphFragment = new AiWriteTypeFragment();
        paragraphFragment.setArticlePointCallBack(pointCallBack);
        Bundle paragraph = new BundleBuilder.Builder().putString("extraType", "2").putString("extraSearchKeyWord", searchKeyword).build();
        paragraphFragment.setArguments(paragraph);

        AiWriteTypeFragment scriptFragment = new AiWriteTypeFragment();
        scriptFragment.setArticlePointCallBack(pointCallBack);
        Bundle script = new BundleBuilder.Builder().putString("extraType", "3").putString("extraSearchKeyWord", searchKeyword).build();
        scriptFragment.setArguments(script);

        AiWriteTypeFragment goldSentencesFragment = new AiWriteTypeFragment();
        goldSentencesFragment.setArticlePointCallBack(pointCallBack);
        Bundle goldSentences = new BundleBuilder.Builder().putString("extraType", "4").putString("extraSearchKeyWord", searchKeyword).build();
        goldSentencesFragment.setArguments(goldSentences);

        AiWriteTypeFragment picFragment = new AiWriteTypeFragment();
        picFragment.setArticlePointCallBack(pointCallBack);
        Bundle pic = new BundleBuilder.Builder().putString("extraType", "5").putString("extraSearchKeyWord", searchKeyword).build();
        picFragment.setArguments(pic);
        fragments.add(articleFragment);
        fragments.add(paragraphFragment);
        fragments.add(scriptFragment);
        fragments.add(goldSentencesFragment);
        fragments.add(picFragment);

        // The child fragment manager ties the tabs' lifecycle to this dialog rather than to the
        // host screen.
        FragmentAddDelPagerAdapter adapter = new FragmentAddDelPagerAdapter(getChildFragmentManager());

        // The adapter is attached and linked to the tabs while still empty. setFragments then
        // fills it, and notifyDataSetChanged redraws the tab strip from the filled adapter.
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        adapter.setFragments(fragments, Arrays.asList(titles));
        tabLayout.notifyDataSetChanged();

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes pages instead of tapping tabs.
                tabLayout.setCurrentTab(position);

                tabLayout.notifyDataSetChanged();
            }
        });

        // The keyboard's done action runs the same search as the search button.
        EditTextUtils.setOnDoneAction(edtSearch, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                search();
            }
        });

    }

    /**
     * Blank input only shows a toast ("Please enter a search keyword"). Otherwise the keyword is
     * stored, copied into every tab's argument bundle so a tab created later reads it, and posted
     * on EventBus for tabs that already exist.
     */
    private void search() {
        if (EmptyUtils.isEmpty(edtSearch)) {
            ToastUtils.show("请输入搜索关键字");
            return;
        }
        String keyword = edtSearch.getText().toString();
        searchKeyword = keyword;
        edtSearch.setText(searchKeyword);
        for (Fragment datum : fragments) {
            AiWriteTypeFragment writeTypeFragment = (AiWriteTypeFragment) datum;
            // getArguments returns the bundle set in initView, so putString changes it in place.
            // The setArguments call that follows sets that same bundle again.
            Bundle arguments = writeTypeFragment.getArguments();
            arguments.putString("extraSearchKeyWord", searchKeyword);
            writeTypeFragment.setArguments(arguments);
        }
        EventBundle bundle = new EventBundle("actionSearch");
        bundle.putString("extraSearchKeyWord", keyword);
        EventBusUtils.post(bundle);
    }

    /**
     * Close dismisses the dialog, and the search text runs search().
     */
    @OnClick({R.id.ivClose, R.id.tvSearch, R.id.ivWritePointRightArrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvSearch:
                search();
                break;
        }
    }


    /**
     * Shows the dialog and records the keyword for initView to read once the content view is
     * built.
     */
    public void showWithKeyword(FragmentManager manager, String tag, String keyword) {
        super.show(manager, tag);
        searchKeyword = keyword;
    }

    @Override
    public void setWindowLayout(Window window) {
        // Width fills the parent. Height is 0.75 of ScreenUtils.getScreenHeight, truncated: 2000 gives 1500, and
        // 1001 gives 750.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(getContext()) * 0.75f));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ai_wirte;
    }


    @Override
    public void initViews() {
        initView();
    }

    /**
     * Receives point lists from any tab. Each call replaces the whole list and clears the
     * selection.
     */
    class WritePointCallBack implements AiWriteTypeFragment.ArticlePointCallBack {
        @Override
        public void onPointsReceived(List<String> points) {
            writePointAdapter.setSelectItemPos(-1);
            writePointAdapter.bind(points);

            // The message is cleared when EmptyUtils.isNotEmpty holds for the list. Otherwise it reads "No
            // more AI writing angles for now."
            if (EmptyUtils.isNotEmpty(points)) {
                tvEmptyPoints.setText("");
            } else {
                tvEmptyPoints.setText("暂无更多AI写作角度。");
            }
        }
    }
}
