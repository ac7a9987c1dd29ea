/*
 * Lets the user pick one of their personal scripts and returns its content to the caller.
 * onActivityCreate sets up the list, then requests the first page; later pages are requested from
 * onLoadMore. An IRecyclerHelper, bound to the list, its adapter and the empty-state layout,
 * supplies the current page number. It receives each response as an IRecyclerPage, or the
 * throwable on failure. Tapping an item sets RESULT_OK with that item's bindContent under the
 * "content" extra and closes the screen.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.PersonalScriptPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.SelectPersonalScriptAdapter;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class Words2AudioScriptActivity extends BaseActivity implements OnLoadMoreListener {
    private SelectPersonalScriptAdapter adapter;

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.recyclerView_fragment_my_script)
    IRecyclerView recyclerView;

    @BindView(R.id.no_script_layout)
    LinearLayout no_script_layout;

    /**
     * Paging state for the list; it is created in initView, so loadScripts must not run before
     * that.
     */
    private IRecyclerHelper helper;

    @Override
    public void onLoadMore() {
        // A request is sent only when the helper reports that another page may be loaded.
        if(helper.tryLoadMore()) {
            loadScripts();
        }
    }

    /**
     * The page number is read from the helper on each call, so the same method serves the first
     * load and every later page.
     */
    private synchronized void loadScripts() {

        //加载剧本列表
        Map<String, String> requestBody = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + helper.getCurrentPage())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class).getPersonalScript(requestBody)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<PersonalScriptPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PersonalScriptPage> data) {
                        IRecyclerPage page = new IRecyclerPage();
                        // A null payload becomes a null list, which is passed on together with the
                        // success flag and the server message.
                        page.setDataList(data.getData() != null ? data.getData().getData() : null);
                        page.setSuccess(data.isSuccess());
                        page.setMessage(data.getMsg());
                        helper.handlePage(null, page);
                    }
                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // On failure only the throwable is handed over, with no page.
                        helper.handlePage(throwable, null);
                    }
                });
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        // initView must come first, because loadScripts reads helper.
        initView();
        loadScripts();
    }

    private void initView(){
        // These lookups reassign the fields that @BindView also targets, using the same ids.
        title = (TextView) findViewById(R.id.tv_title);
        title.setText("选择剧本");
        no_script_layout = (LinearLayout)findViewById(R.id.no_script_layout);
        recyclerView = ((IRecyclerView) findViewById(R.id.recyclerView_fragment_my_script));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnLoadMoreListener(this);
        adapter = new SelectPersonalScriptAdapter();
        recyclerView.setIAdapter(adapter);
        helper = new IRecyclerHelper();
        // The helper links the adapter to no_script_layout as the empty-state view.
        helper.bindWithEmptyView(recyclerView,adapter,no_script_layout);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PersonalScriptBean>() {
            @Override
            public void onItemClick(PersonalScriptBean bean, int position) {
                // The chosen script's bindContent goes back to the calling activity under
                // "content", with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("content",bean.getBindContent());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_words2audio_script;
    }

}
