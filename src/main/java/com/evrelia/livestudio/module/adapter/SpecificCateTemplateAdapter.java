/*
 * Builds the home list of categories, one row per category, each with its name, a go button and a
 * horizontal list of that category's templates. The go button opens
 * SpecificCateTemplateListActivity with the extras cateName and id. A user who has not logged in
 * is sent to LoginHelper.toLogin instead. Each bind makes a new HomeSpecifiTemplateAdapter for the
 * inner list and fills it with the category's templates. The holder sets up the inner list's
 * horizontal layout manager and spacing once.
 */
package com.evrelia.livestudio.module.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagVideoData;
import com.evrelia.livestudio.module.activity.SpecificCateTemplateListActivity;

/**
 * 首页某一个分类下的所有模板列表
 * 多个分类，一个分类一行，横向滚动
 */
public class SpecificCateTemplateAdapter extends BaseRecyclerAdapter<PagVideoData.Template, SpecificCateTemplateAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, PagVideoData.Template template, int position) {
        //分类名称
        viewHolder.cateNameView.setText(template.getCate_name());
        //更多按钮跳转到分类下的列表
        viewHolder.goView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Login is checked when the button is tapped, not when the row is bound. A user
                // who logs in afterwards can use the same row without a rebind.
                if (!UserManager.getInstance().hasLogin()){
                    LoginHelper.toLogin(getContext());
                    return;
                }
                //跳转到分类下的多张横向模板列表
                startActivity(new Intent(v.getContext(), SpecificCateTemplateListActivity.class)
                .putExtra("cateName",template.getCate_name())
                        .putExtra("id",template.getId()));
            }
        });

        //具体某一个分类下所有的模板列表
        BaseRecyclerAdapter<PagVideoData.TemplateItem, HomeSpecifiTemplateAdapter.ViewHolder> adapter = new HomeSpecifiTemplateAdapter();
        // A new inner adapter on every bind means a recycled row shows only the templates of the
        // category it is bound to now, never those of the one it showed before.
        viewHolder.templateList.setAdapter(adapter);
        adapter.bind(template.getTemplates());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_other_cate_template;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        MediumTextView cateNameView;
        ImageView goView;
        LinearLayout cateGoLayout;
        RecyclerView templateList;

        public ViewHolder(View inflate) {
            super(inflate);
            cateNameView = (MediumTextView) inflate.findViewById(R.id.tvCateName);
            goView = (ImageView) inflate.findViewById(R.id.ivCateGo);
            cateGoLayout = (LinearLayout) inflate.findViewById(R.id.llCateGo);
            templateList = (RecyclerView) inflate.findViewById(R.id.rvTemplateItem);
            // This runs in the holder constructor, so each inner list gets the decoration once.
            // Adding it in onBindViewHolder would stack one more decoration on every rebind.
            HorizontalLeftMarginDecoration rightDecoration = new HorizontalLeftMarginDecoration(getContext(),15);
            templateList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
            templateList.addItemDecoration(rightDecoration);
        }
    }

}
