/*
 * Combines a topic search box with two lists: the user's own AI scripts in a header above the
 * list, and script templates in the main adapter. A non-empty topic entered through the keyboard
 * action or the search button opens CreateAiScriptActivity. On lazy load both lists are requested
 * independently. After that, event-bus messages keep the header list current: it is reloaded after
 * an add or delete, and one entry is patched in place after an update. The fragment is registered
 * on the bus from initView until onDestroyView.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.AiScriptBean;
import com.app.remind.words.bean.AiScriptPage;
import com.app.remind.words.bean.AiScriptTemplate;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.CreateAiScriptActivity;
import com.app.remind.words.ui.adapter.AiScriptAdapter;
import com.app.remind.words.ui.header.AiScriptHeader;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiScriptFragment extends LazyFragment {

    EditText searchEdit;
    ShapeMediumTextView searchButton;
    IRecyclerView recyclerView;
    /**
     * Holds the personal scripts list and its no-data image. It is filled only by loadScripts and
     * changed in place by update events.
     */
    private AiScriptHeader header;
    /**
     * Main list adapter for templates, filled only by loadTemplates.
     */
    private AiScriptAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_aiscript;
    }

    @Override
    public void initView() {
        EventBusUtils.register(this);

        searchEdit = (EditText) findView(R.id.edtSearch);
        searchButton = (ShapeMediumTextView) findView(R.id.tvSearch);
        recyclerView = (IRecyclerView) findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new AiScriptAdapter();
        recyclerView.setIAdapter(adapter);
        header = new AiScriptHeader(getContext(), R.layout.header_myaiscript);
        recyclerView.addHeaderView(header.getView());

        // The keyboard search action and the button both go through submitSearch, so the empty
        // check and the field clearing apply to either path.
        EditTextUtils.setSearchAction(searchEdit, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                submitSearch();
            }
        });

        findView(R.id.tvSearch).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitSearch();
            }
        });

    }

    private void submitSearch() {
        // An empty field shows a toast and opens nothing.
        if (EmptyUtils.isEmpty(searchEdit)) {
            ToastUtils.show("请输入剧本主题");
            return;
        }

        Intent intent = new Intent(getContext(), CreateAiScriptActivity.class);
        // The subject is read before the field is cleared below, so the started screen still gets
        // the typed text. A second tap then hits the empty check instead of sending the same topic
        // again.
        intent.putExtra("extraSubject", searchEdit.getText().toString());
        startActivity(intent);

        searchEdit.setText("");
    }

    @Override
    public void onLazyLoad() {
        // The two requests are independent, so either list can fill or fail without affecting the
        // other.
        loadScripts();
        loadTemplates();
    }

    private void loadScripts() {
        // Only the first page is ever requested, so the header shows at most one page of scripts.
        Map<String,String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "1")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .getPersonalAiScript(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<AiScriptPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<AiScriptPage> entity) {
                        if (entity.isSuccess()) {
                            // The no-data image is shown when the response has no data object or
                            // its list is empty, and hidden otherwise.
                            if (entity.getData() == null ||  EmptyUtils.isEmpty(entity.getData().getData())) {
                                header.getIvNoData().setVisibility(View.VISIBLE);
                            } else {
                                header.getIvNoData().setVisibility(View.GONE);
                            }
                            // The header is bound with the page's rows when the page passes the
                            // emptiness check. Otherwise its adapter is emptied.
                            if (EmptyUtils.isNotEmpty(entity.getData())) {
                                header.bindData(entity.getData().getData());
                            } else {
                                header.getAdapter().bind(null);
                            }
                        } else {
                            // A failed response only shows its message, and the header keeps
                            // whatever it displayed before.
                            ToastUtils.show(entity.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handleThrowable(e);
                    }
                });
    }

    private void loadTemplates() {
        Map<String,String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .getSmartTemplate(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<AiScriptTemplate>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<AiScriptTemplate>> entity) {
                        if (entity.isSuccess()) {
                            // A successful response is bound directly with no emptiness check,
                            // while a failure shows the server message instead.
                            adapter.bind(entity.getData());
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handleThrowable(e);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // This pairs with the register call in initView. EventBus rejects registering the same
        // subscriber twice, so a recreated view needs this call first.
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle event) {
        String action = event.getAction();

        switch (action) {
            // Adding and deleting both reload the first page of scripts from the server instead of
            // editing the header list locally.
            case "actionAddAiScript":
                loadScripts();
                break;

            case "actionUpdateAiScript":
                // Updates edit the matching entry without a request. For an event with id 12, the
                // loop finds the script whose id is 12, replaces its content and title with the
                // event's values and redraws the list. With no match, nothing changes.
                int id = event.getInt("id");
                // Without a header adapter there is no list to patch, so the event is ignored.
                if (header.getAdapter() == null) {
                    return;
                }

                for (AiScriptBean bean : header.getAdapter().getDataList()) {
                    if (id == bean.getId()) {
                        bean.setContent(event.getString("content"));
                        bean.setTitle(event.getString("title"));
                        header.getAdapter().notifyDataSetChanged();
                        // Only the first entry with a matching id is changed, since the loop stops
                        // right after it.
                        break;
                    }
                }
                break;

            case "actionDeleteAiScript":
                loadScripts();
                break;
        }
    }
}
