/*
 * Abstract base screen for paginated template lists that requests one page of templates of a given
 * template type from RestService3.getOtherPagTemplate. The page number comes from the shared
 * recyclerHelper, so a subclass must create that helper before its first request. Subclasses also
 * supply onLoadMore, which is declared through OnLoadMoreListener but not implemented here. The
 * layout is fixed, and only the title, list and empty-state views are looked up.
 */
package com.evrelia.livestudio.module.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.CommonPagTemplatePage;
import com.evrelia.livestudio.http.RestService3;

import java.util.Map;

public abstract class CommonPagTemplateActivity extends BaseActivity implements OnLoadMoreListener {

    /**
     * Protected template_type values that subclasses can hand to loadTemplatePage as templateType.
     */
    protected String openingCreditsType = "opening_credits";//开箱卡
    protected String posterType = "poster";//海报
    protected String emsCoverType = "ems_cover";//物流包裹贴
    protected String emsFigureType = "ems_figure";//物流人形图


    /**
     * Merges the common params with page and template_type, signs the map, and subscribes the
     * caller's observer on the schedulers from RxHelper. The page value is read from
     * recyclerHelper at call time, so this throws if no subclass has assigned recyclerHelper yet.
     */
    protected void loadTemplatePage(String templateType, RespObserver<CommonPagTemplatePage> observer) {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("page", String.valueOf(recyclerHelper.getCurrentPage()))
                .put("template_type", templateType)
                .buildSigned();

        RestApi.create(RestService3.class).getOtherPagTemplate(params)
                .compose(RxHelper.applySchedulers()).subscribe(observer);
    }

    TextView titleView;
    IRecyclerView recyclerView;
    LinearLayout noDataLayout;

    /**
     * Left null here; the subclass that owns the adapter must assign it.
     */
    protected IRecyclerHelper recyclerHelper;

    /**
     * Only binds views; it does not create an adapter or helper or start a load.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        noDataLayout = (LinearLayout) findViewById(R.id.llNoData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commonpage_template;
    }
}
