/*
 * Two-column category picker for the script store. The left list shows the categories passed in
 * the intent's cateList extra, and the right list shows the children of the tapped category,
 * starting with those of the first one. Both lists are set up 100 ms after creation, while the
 * search entry works at once and opens ScriptStoreSearchActivity.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.ScriptStoreCateAdapter;
import com.app.remind.words.adapter.ScriptStoreSubCateAdapter;
import com.app.remind.words.bean.ScriptStoreCate;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;

import java.util.List;

public class ScriptStoreCateActivity extends BaseActivity {
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvSubCategory)
    RecyclerView rvSubCategory;
    private ScriptStoreCateAdapter categoryAdapter;
    private ScriptStoreSubCateAdapter subCategoryAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scriptstorecate;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // new Handler() uses the looper of the creating thread, here the main thread, so the lists
        // are built 100 ms later on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unchecked cast of the serialized extra; a missing extra gives null, which is
                // passed to bind as is.
                List<ScriptStoreCate> data = (List<ScriptStoreCate>) getIntent().getSerializableExtra("cateList");
                categoryAdapter = new ScriptStoreCateAdapter();
                rvCategory.setLayoutManager(new LinearLayoutManager(ScriptStoreCateActivity.this));
                rvCategory.setAdapter(categoryAdapter);

                categoryAdapter.bind(data);
                categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ScriptStoreCate>() {
                    @Override
                    public void onItemClick(ScriptStoreCate data1, int adapterPosition) {
                        // Tapping a category rebinds the right list with that category's children;
                        // the right adapter is created below only for a non-empty list.
                        subCategoryAdapter.bind(data1.getChild());
                    }
                });

                // The sub-category list is built only when categories exist, and it first shows
                // the children of the first category.
                if (EmptyUtils.isNotEmpty(data)) {
                    subCategoryAdapter = new ScriptStoreSubCateAdapter();
                    rvSubCategory.setLayoutManager(new LinearLayoutManager(ScriptStoreCateActivity.this));
                    rvSubCategory.setAdapter(subCategoryAdapter);
                    subCategoryAdapter.bind(data.get(0).getChild());
                }
            }
        }, 100L);

        // Set up right away rather than inside the delayed block, so search is usable before the
        // lists appear.
        findViewById(R.id.tvSearch).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(v.getContext(), ScriptStoreSearchActivity.class));
            }
        });
    }
}
