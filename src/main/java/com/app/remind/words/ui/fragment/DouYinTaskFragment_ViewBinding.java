/*
 * Binds DouYinTaskFragment's views by resource id into the fragment's fields and routes clicks on
 * seven of them to the fragment's single onViewClicked method. The constructor must run with the
 * inflated root as source before the fragment reads those fields. It keeps its own reference to
 * each clickable view so that unbind can detach the listeners. unbind then nulls every field it
 * set. Afterwards the binding cannot be reused, and a second unbind throws.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class DouYinTaskFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is cleared at the start of unbind, so a null here marks the binding
     * as already released.
     */
    private DouYinTaskFragment target;

    /**
     * The clickable views are kept separately from the fragment fields because llTabGongZhongHao
     * has no field, and unbind still needs every view to remove its listener.
     */
    private View viewLlTabMutualFan;
    private View viewTvTabLeadFlow;
    private View viewIvMiandan;
    private View viewIvFache;
    private View viewIvMyCar;
    private View viewTvTabZhangFenCar;
    private View viewLlTabGongZhongHao;

    @UiThread
    public DouYinTaskFragment_ViewBinding(final DouYinTaskFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted description is only used to name the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTabGongZhongHao = Utils.findRequiredViewAsType(source, R.id.tvTabGongZhongHao, "field 'tvTabGongZhongHao'", MediumTextView.class);
        target.indicatorGongZhongHao = Utils.findRequiredView(source, R.id.indicatorGongZhongHao, "field 'indicatorGongZhongHao'");
        target.tvTabMutualFan = Utils.findRequiredViewAsType(source, R.id.tvTabMutualFan, "field 'tvTabMutualFan'", MediumTextView.class);
        target.indicatorMutualFan = Utils.findRequiredView(source, R.id.indicatorMutualFan, "field 'indicatorMutualFan'");
        // One local is reused for every clickable view. Each time it is found once, cast into the
        // field, stored for unbind and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.llTabMutualFan, "field 'llTabMutualFan' and method 'onViewClicked'");
        target.llTabMutualFan = Utils.castView(view, R.id.llTabMutualFan, "field 'llTabMutualFan'", LinearLayout.class);
        viewLlTabMutualFan = view;
        // DebouncingOnClickListener ignores a click that arrives before its re-enable, which is
        // posted to the main thread, has run. A burst of taps therefore reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same method, so the fragment has to tell them
                // apart by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTabZhangFenCar, "field 'tvTabZhangFenCar' and method 'onViewClicked'");
        target.tvTabZhangFenCar = Utils.castView(view, R.id.tvTabZhangFenCar, "field 'tvTabZhangFenCar'", MediumTextView.class);
        viewTvTabZhangFenCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.indicatorMyCar = Utils.findRequiredView(source, R.id.indicatorMyCar, "field 'indicatorMyCar'");
        target.llTabLeadFlow = Utils.findRequiredViewAsType(source, R.id.llTabLeadFlow, "field 'llTabLeadFlow'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvTabLeadFlow, "field 'tvTabLeadFlow' and method 'onViewClicked'");
        target.tvTabLeadFlow = Utils.castView(view, R.id.tvTabLeadFlow, "field 'tvTabLeadFlow'", MediumTextView.class);
        viewTvTabLeadFlow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.indicatorLeadFlow = Utils.findRequiredView(source, R.id.indicatorLeadFlow, "field 'indicatorLeadFlow'");
        target.llTabMyCar = Utils.findRequiredViewAsType(source, R.id.llTabMyCar, "field 'llTabMyCar'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", DrawableTextView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivMiandan, "field 'ivMiandan' and method 'onViewClicked'");
        target.ivMiandan = Utils.castView(view, R.id.ivMiandan, "field 'ivMiandan'", ImageView.class);
        viewIvMiandan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFache, "field 'ivFache' and method 'onViewClicked'");
        target.ivFache = Utils.castView(view, R.id.ivFache, "field 'ivFache'", ImageView.class);
        viewIvFache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMyCar, "field 'ivMyCar' and method 'onViewClicked'");
        target.ivMyCar = Utils.castView(view, R.id.ivMyCar, "field 'ivMyCar'", ImageView.class);
        viewIvMyCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This layout is wired for clicks only. No fragment field receives it, which is why the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.llTabGongZhongHao, "method 'onViewClicked'");
        viewLlTabGongZhongHao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local first so the field can be cleared before the views are
        // released.
        DouYinTaskFragment target = this.target;
        // A second unbind fails fast instead of calling into views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTabGongZhongHao = null;
        target.indicatorGongZhongHao = null;
        target.tvTabMutualFan = null;
        target.indicatorMutualFan = null;
        target.llTabMutualFan = null;
        target.tvTabZhangFenCar = null;
        target.indicatorMyCar = null;
        target.llTabLeadFlow = null;
        target.tvTabLeadFlow = null;
        target.indicatorLeadFlow = null;
        target.llTabMyCar = null;
        target.recyclerView = null;
        target.ivEmpty = null;
        target.ivBanner = null;
        target.ivMiandan = null;
        target.ivFache = null;
        target.ivMyCar = null;

        // The listeners are removed so that a view outliving the binding no longer calls
        // onViewClicked on the fragment after unbind.
        viewLlTabMutualFan.setOnClickListener(null);
        viewLlTabMutualFan = null;
        viewTvTabZhangFenCar.setOnClickListener(null);
        viewTvTabZhangFenCar = null;
        viewTvTabLeadFlow.setOnClickListener(null);
        viewTvTabLeadFlow = null;
        viewIvMiandan.setOnClickListener(null);
        viewIvMiandan = null;
        viewIvFache.setOnClickListener(null);
        viewIvFache = null;
        viewIvMyCar.setOnClickListener(null);
        viewIvMyCar = null;
        viewLlTabGongZhongHao.setOnClickListener(null);
        viewLlTabGongZhongHao = null;
    }
}
