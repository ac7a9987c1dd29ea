/*
 * Builds a header that shows a horizontal strip of AiScriptBean items, a "view all" entry and a
 * no-data image. The constructor wires the recycler, adapter and click handler once. Callers then
 * push items through bindData, and the adapter's whole-data-set notifications decide whether the
 * no-data image shows. The recycler starts hidden and is revealed only by a non-empty bind.
 * Getters expose the adapter and the no-data image so the owning screen can drive them directly.
 */
package com.app.remind.words.ui.header;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.AiScriptBean;
import com.app.remind.words.ui.activity.MyAiScriptActivity;
import com.app.remind.words.ui.adapter.MyAiScriptHeaderAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;

import java.util.List;

/**
 * note: 文案列表头部
 */
public class AiScriptHeader extends ButterKnifeHeaderHolder {

    @BindView(R.id.tvViewAll)
    DrawableTextView tvViewAll;
    @BindView(R.id.rvMyScript)
    RecyclerView rvMyScript;

    @BindView(R.id.ivNoData)
    ImageView ivNoData;

    public ImageView getIvNoData() {
        return ivNoData;
    }

    private MyAiScriptHeaderAdapter adapter;

    public MyAiScriptHeaderAdapter getAdapter() {
        return adapter;
    }

    /**
     * The bound fields are used as soon as super returns, so they must already be set by then.
     */
    public AiScriptHeader(Context context, int viewId) {
        super(context, viewId);
        // The layout is horizontal and not reversed, so items run left to right, and the
        // decoration adds a left margin of 15 through HorizontalLeftMarginDecoration.
        rvMyScript.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvMyScript.addItemDecoration(new HorizontalLeftMarginDecoration(context, 15));
        adapter = new MyAiScriptHeaderAdapter();
        rvMyScript.setAdapter(adapter);
        // The recycler stays hidden until bindData receives a non-empty list, so an empty header
        // shows no blank strip.
        rvMyScript.setVisibility(View.GONE);
        tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MyAiScriptActivity.class);
                view.getContext().startActivity(intent);
            }
        });

        // Only onChanged is overridden, so the no-data image is updated on whole-data-set
        // notifications; item-range notifications leave its visibility as it was.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.isEmpty()) {
                    ivNoData.setVisibility(View.VISIBLE);
                } else {
                    ivNoData.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A list that EmptyUtils reports as empty is ignored: the recycler keeps its current
     * visibility and the adapter keeps its previous items.
     */
    public void bindData(List<AiScriptBean> data) {
        if (EmptyUtils.isNotEmpty(data)) {
            rvMyScript.setVisibility(View.VISIBLE);
            adapter.bind(data);
        }
    }
}
