/*
 * Lets the user check a block of text against sensitive-word categories. On create it fetches the
 * category list and shows it in the recycler. The check button sends the text plus the ids of
 * every category whose isOpen flag is set, then swaps the recycler to a result adapter, colours
 * the matched words inside the editor and fills the summary line. The clear button empties the
 * editor and rebinds the cached category list, so the one recycler alternates between the two
 * adapters, and categories are fetched only once per activity creation.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.oldbean.SensitiveCheckItem;
import com.app.remind.words.oldbean.SensitiveCheckResult;
import com.app.remind.words.ui.adapter.SensitiveCheckItemAdapter;
import com.app.remind.words.ui.adapter.SensitiveCheckResultItemAdapter;
import com.chinalwb.are.AREditText;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewCheckSensitiveWordsActivity extends BaseActivity {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvResultTile)
    TextView tvResultTile;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.edit_check_sensitivewords)
    AREditText editCheckSensitivewords;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled only by a successful category load and kept for the activity's life. The same list
     * object is bound to the category adapter and later scanned by checkText, and the clear button
     * rebinds it without fetching again. Stays null if the load failed or has not returned yet.
     */
    private List<SensitiveCheckItem> sensitiveItems;//敏感词分类item
    private SensitiveCheckItemAdapter itemAdapter;
    /**
     * Recreated on each successful check; the recycler shows either this or itemAdapter, since
     * setAdapter replaces whichever was there.
     */
    private SensitiveCheckResultItemAdapter resultAdapter;

    @Override
    public void onActivityCreate(Bundle bundle) {
        tvTitle.setText("违禁词检测");

        tvResultTile.setText("敏感词库管理");
        tvTips.setText("不同类型敏感词开关，即可查询不同类型的敏感词");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadSensitiveItems();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_check_sensitive_words;
    }

    /**
     * Both buttons share this handler, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.tvCheck, R.id.tvClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheck:
                checkText();
                break;
            case R.id.tvClear:
                editCheckSensitivewords.setText("");
                tvResultTile.setText("敏感词库管理");
                tvTips.setText("不同类型敏感词开关，即可查询不同类型的敏感词");
                // A fresh category adapter is set because a check replaces the recycler's adapter
                // with the result adapter; the texts above restore the header shown on create.
                itemAdapter = new SensitiveCheckItemAdapter();
                recyclerView.setAdapter(itemAdapter);
                itemAdapter.bind(sensitiveItems);
                break;
        }
    }


    //加载敏感词分类items
    private void loadSensitiveItems() {
        // Only the token and the common parameters are sent; the reply carries the whole category
        // list.
        Map<String, String> paramToken = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService1.class)
                .getSensitiveCategories(paramToken).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<SensitiveCheckItem>>(this) {


                    @Override
                    protected void onSuccess(ResponseData<List<SensitiveCheckItem>> respData) {
                        // On a business failure the server message is toasted and sensitiveItems
                        // keeps its previous value.
                        if (respData.isSuccess()) {
                            sensitiveItems = respData.getData();
                            itemAdapter = new SensitiveCheckItemAdapter();
                            recyclerView.setAdapter(itemAdapter);
                            itemAdapter.bind(sensitiveItems);
                        } else {
                            ToastUtils.show(respData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }


    //查询敏感词
    private void checkText() {
        // Stops before any request when the editor has no text.
        if (EmptyUtils.isEmpty(editCheckSensitivewords)) {
            ToastUtils.show("请输入需要检测的文字");
            return;
        }
        List<String> strings = new ArrayList<>();
        // Ids of open categories are collected in list order; with no categories loaded the list
        // stays empty and the request still goes out.
        if (sensitiveItems != null && EmptyUtils.isNotEmpty(sensitiveItems)) {
            for (SensitiveCheckItem item : sensitiveItems) {
                if (item.isOpen()) strings.add(item.getId() + "");
            }
        }
        // Builds a bracketed, comma-separated id list: for open ids 2 and 5 the loop yields
        // "[2,5," and the trim below leaves "[2,5]", while no open ids give "[]".
        StringBuilder lStringBuilder = new StringBuilder();
        lStringBuilder.append("[");
        for (String string : strings) {
            lStringBuilder.append(string);
            lStringBuilder.append(",");
        }
        // drop the trailing comma, but keep the "[" when nothing was appended
        if (!strings.isEmpty()) {
            lStringBuilder.replace(lStringBuilder.length() - 1, lStringBuilder.length(), "");
        }
        lStringBuilder.append("]");
        // The id list and the raw editor text are both added through md5Hex, alongside the token
        // and common parameters.
        Map<String, String> paramToken = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .md5Hex("cate_id_arr", lStringBuilder.toString())
                .md5Hex("text", editCheckSensitivewords.getText().toString()).takeParams();

        RestApi.create(RestService1.class)
                .checkSensitiveWords(paramToken).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<SensitiveCheckResult>(this) {


                    @Override
                    protected void onSuccess(ResponseData<SensitiveCheckResult> respData) {
                        if (respData.isSuccess()) {
                            SensitiveCheckResult result = respData.getData();
                            // A success with no payload leaves the category list and the tips
                            // untouched.
                            if (result == null) return;
                            resultAdapter = new SensitiveCheckResultItemAdapter();
                            recyclerView.setAdapter(resultAdapter);
                            resultAdapter.bind(result.getData_list());
                            // Highlighting runs after the result list is bound and uses the same
                            // data_list.
                            highlightWords(result.getData_list());
                            tvResultTile.setText("检测结果");
                            int words_len = result.getWords_len();
                            int exception_num = result.getException_num();
                            int sensitive_words_num = result.getSensitive_words_num();
                            // The three counts come straight from the result; nothing is computed
                            // locally.
                            tvTips.setText("已检测" + words_len + "字，检测到" + exception_num + "处异常，包含" + sensitive_words_num + "个敏感词");
                        } else {
                            ToastUtils.show(respData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Rebuilds the editor content as HTML, with each reported word wrapped in a red font tag. The
     * whole text is HTML-escaped first and each word is escaped the same way. That way a word
     * containing & or < still matches its escaped form, and the tags added afterwards are not
     * escaped. For text "a<b" and word "<b", both become "&lt;b" and the result is "a<font
     * color=#FC5C5C>&lt;b</font>".
     */
    private void highlightWords(List<SensitiveCheckResult.DataBean> DataBeanList) {
        String string = TextUtils.htmlEncode(editCheckSensitivewords.getText().toString());
        if (EmptyUtils.isNotEmpty(DataBeanList)) {
            for (int i = 0; i < DataBeanList.size(); i++) {
                List<String> words = DataBeanList.get(i).getWords();
                if (EmptyUtils.isNotEmpty(words)) {
                    for (int j = 0; j < words.size(); j++) {
                        String word = TextUtils.htmlEncode(words.get(j));
                        // String.replace wraps every occurrence of the word, not only the first.
                        if (string.contains(word))
                            string = string.replace(word, "<font color=#FC5C5C>" + word + "</font>");
                    }
                }
            }
        }
        // Newlines become <br> because HTML rendering would otherwise collapse the line breaks.
        editCheckSensitivewords.fromHtmltest(string.replace("\n", "<br>"));
    }
}
