/*
 * Checks text typed by the user against a sensitive-word list fetched from the server, then
 * highlights each match in the editor and lists the matches grouped by type. onClick hides the
 * keyboard and, for non-empty text, calls checkSensitiveWords. That method signs a request with
 * ParamsUtils, runs it on the io scheduler and handles the reply on the main thread. The reply's
 * words are URL-decoded and matched by plain substring containment. Hits are joined per type with
 * "、" into one entry each, and those entries drive both the HTML highlighting and
 * SensitiveWordsAdapter.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.SensitiveWordsAdapter;
import com.app.remind.words.http.RetrofitFactory;
import com.app.remind.words.oldbean.SensitiveWordsBean;
import com.chinalwb.are.AREditText;
import com.valrivio.library.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class CheckSensitiveWordsActivity extends OldBaseActivity {
    private AREditText wordsInput;
    private TextView titleText, resultTitle;
    /**
     * Holds one entry per type that had any hit, whose words are all hits of that type joined by
     * "、". It is cleared at the start of each check and passed to the adapter.
     */
    private List<SensitiveWordsBean.GetWordsListBean> matchedWords;
    private LinearLayoutManager layoutManager;
    private RecyclerView resultRecycler;
    private SensitiveWordsAdapter wordsAdapter;
    /**
     * Set in onSubscribe to the latest request's subscription so onDestroy can dispose it.
     */
    private Disposable checkDisposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sensitive_words);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps a reply that is still in flight from updating
        // views of a finished screen.
        if (checkDisposable != null) {
            checkDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Only wires views here. The adapter is created after the first check with hits, which is why
     * checkSensitiveWords tests it for null before notifying.
     */
    private void initView() {
        titleText = findViewById(R.id.tv_title);
        titleText.setText("违禁词检测");
        wordsInput = findViewById(R.id.edit_check_sensitivewords);
        resultTitle = findViewById(R.id.check_result_title);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.start_check).setOnClickListener(this);
        matchedWords = new ArrayList<>();
        resultRecycler = findViewById(R.id.recycler_sensitivewords);
        layoutManager = new LinearLayoutManager(this);
        resultRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Clears the previous results right away, so old matches disappear while the new request runs.
     */
    private void checkSensitiveWords(String result) {
        matchedWords.clear();
        if (wordsAdapter != null) {
            wordsAdapter.notifyDataSetChanged();
        }
        // TreeMap keeps the keys sorted. The sign "cs" is put in last, so it is not in the map
        // while computeSign runs over the common parameters and cmd.
        TreeMap<String, String> params = new TreeMap<>();
        ParamsUtils.fillCommonParams(this, params);
        params.put("cmd", "getsensitive_words");
        params.put("cs", ParamsUtils.computeSign(params));
        RetrofitFactory.getInstance(this).getApiService().getSensitiveWords(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SensitiveWordsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        checkDisposable = d;
                    }

                    @Override
                    public void onNext(SensitiveWordsBean bean) {
                        // An unsuccessful reply is ignored: no toast is shown, and the result list
                        // stays empty.
                        if (bean.isSuccess()) {
                            // One buffer per type "1" to "6". List items of any other type fall
                            // through the switch and are never matched.
                            StringBuffer typeOne = new StringBuffer();
                            StringBuffer typeTwo = new StringBuffer();
                            StringBuffer typeThree = new StringBuffer();
                            StringBuffer typeFour = new StringBuffer();
                            StringBuffer typeFive = new StringBuffer();
                            StringBuffer typeSix = new StringBuffer();
                            // Every word in the returned list is tested against the whole text
                            // with String.contains, which is case-sensitive.
                            for (int i = 0; i < bean.getGetWordsList().size(); i++) {
                                SensitiveWordsBean.GetWordsListBean wordsBean = bean.getGetWordsList().get(i);
                                switch (wordsBean.getType()) {
                                    // Each case decodes the word and checks whether the text
                                    // contains it. A hit is appended with a "、" separator unless
                                    // it is the first of its type. For example, type "1" words "a"
                                    // and "c" checked against "abc" build "a、c".
                                    case "1":
                                        if (result.contains(URLDecoder.decode(wordsBean.getWords()))) {
                                            if (typeOne.length() > 0) {
                                                typeOne.append("、" + URLDecoder.decode(wordsBean.getWords()));
                                            } else {
                                                typeOne.append(URLDecoder.decode(wordsBean.getWords()));
                                            }
                                        }
                                        break;
                                    case "2":
                                        if (result.contains(URLDecoder.decode(wordsBean.getWords()))) {
                                            if (typeTwo.length() > 0) {
                                                typeTwo.append("、" + URLDecoder.decode(wordsBean.getWords()));
                                            } else {
                                                typeTwo.append(URLDecoder.decode(wordsBean.getWords()));
                                            }
                                        }
                                        break;
                                    case "3":
                                        if (result.contains(URLDecoder.decode(wordsBean.getWords()))) {
                                            if (typeThree.length() > 0) {
                                                typeThree.append("、" + URLDecoder.decode(wordsBean.getWords()));
                                            } else {
                                                typeThree.append(URLDecoder.decode(wordsBean.getWords()));
                                            }
                                        }
                                        break;
                                    case "4":
                                        if (result.contains(URLDecoder.decode(wordsBean.getWords()))) {
                                            if (typeFour.length() > 0) {
                                                typeFour.append("、" + URLDecoder.decode(wordsBean.getWords()));
                                            } else {
                                                typeFour.append(URLDecoder.decode(wordsBean.getWords()));
                                            }
                                        }
                                        break;
                                    case "5":
                                        if (result.contains(URLDecoder.decode(wordsBean.getWords()))) {
                                            if (typeFive.length() > 0) {
                                                typeFive.append("、" + URLDecoder.decode(wordsBean.getWords()));
                                            } else {
                                                typeFive.append(URLDecoder.decode(wordsBean.getWords()));
                                            }
                                        }
                                        break;
                                    case "6":
                                        if (result.contains(URLDecoder.decode(wordsBean.getWords()))) {
                                            if (typeSix.length() > 0) {
                                                typeSix.append("、" + URLDecoder.decode(wordsBean.getWords()));
                                            } else {
                                                typeSix.append(URLDecoder.decode(wordsBean.getWords()));
                                            }
                                        }
                                        break;
                                }
                            }
                            // Entries are added in type order 1 to 6, and only for types with at
                            // least one hit, so the list and the adapter show types in that order.
                            if (typeOne.length() != 0) {
                                SensitiveWordsBean.GetWordsListBean bean1 = new SensitiveWordsBean.GetWordsListBean();
                                bean1.setType("1");
                                bean1.setWords(typeOne + "");
                                matchedWords.add(bean1);
                            }
                            if (typeTwo.length() != 0) {
                                SensitiveWordsBean.GetWordsListBean bean2 = new SensitiveWordsBean.GetWordsListBean();
                                bean2.setType("2");
                                bean2.setWords(typeTwo + "");
                                matchedWords.add(bean2);
                            }
                            if (typeThree.length() != 0) {
                                SensitiveWordsBean.GetWordsListBean bean3 = new SensitiveWordsBean.GetWordsListBean();
                                bean3.setType("3");
                                bean3.setWords(typeThree + "");
                                matchedWords.add(bean3);
                            }
                            if (typeFour.length() != 0) {
                                SensitiveWordsBean.GetWordsListBean bean4 = new SensitiveWordsBean.GetWordsListBean();
                                bean4.setType("4");
                                bean4.setWords(typeFour + "");
                                matchedWords.add(bean4);
                            }
                            if (typeFive.length() != 0) {
                                SensitiveWordsBean.GetWordsListBean bean5 = new SensitiveWordsBean.GetWordsListBean();
                                bean5.setType("5");
                                bean5.setWords(typeFive + "");
                                matchedWords.add(bean5);
                            }
                            if (typeSix.length() != 0) {
                                SensitiveWordsBean.GetWordsListBean bean6 = new SensitiveWordsBean.GetWordsListBean();
                                bean6.setType("6");
                                bean6.setWords(typeSix + "");
                                matchedWords.add(bean6);
                            }
                            // With no hits in any type, both result views are hidden and a toast
                            // reports that nothing was found. The editor text stays as typed.
                            if (typeOne.length() == 0 && typeTwo.length() == 0 && typeThree.length() == 0 && typeFour.length() == 0 && typeFive.length() == 0 && typeSix.length() == 0) {
                                if (typeOne.length() == 0 && typeTwo.length() == 0 && typeThree.length() == 0 && typeFour.length() == 0 && typeFive.length() == 0 && typeSix.length() == 0) {
                                    resultTitle.setVisibility(View.GONE);
                                    resultRecycler.setVisibility(View.GONE);
                                    ToastUtils.show("没有检测到违禁词");
                                }
                            } else {
                                // Highlight every matched word in the input text
                                String wholeResult = TextUtils.htmlEncode(wordsInput.getText().toString());
                                // The text and each word are HTML-escaped the same way before
                                // comparison, so a word containing < or & still finds its escaped
                                // form in the text. Splitting on "、" recovers the single hits
                                // joined per type, and replace wraps every occurrence of each one
                                // in a red underlined font tag.
                                for (int i = 0; i < matchedWords.size(); i++) {
                                    String[] showResult = matchedWords.get(i).getWords().split("、");
                                    for (int j = 0; j < showResult.length; j++) {
                                        String word = TextUtils.htmlEncode(showResult[j]);
                                        if (wholeResult.contains(word)) {
                                            wholeResult = wholeResult.replace(word, "<font color=#FC5C5C><u>" + word + "</u></font>");
                                        }
                                    }
                                }
                                // Newlines become <br> so that line breaks survive when the editor
                                // renders the marked-up text through fromHtmltest.
                                wordsInput.fromHtmltest(wholeResult.replace("\n", "<br>"));
                                resultTitle.setVisibility(View.VISIBLE);
                                resultRecycler.setVisibility(View.VISIBLE);
                                // A new adapter is built for each check that finds hits, wrapping
                                // the same matchedWords list.
                                wordsAdapter = new SensitiveWordsAdapter(matchedWords,CheckSensitiveWordsActivity.this);
                                resultRecycler.setAdapter(wordsAdapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows a toast. The previous results
                        // were already cleared when the check started.
                        ToastUtils.show("检测失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.start_check:
                // The keyboard is hidden on every press, even when the input is empty and no check
                // runs.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // The empty test uses the raw text, so input made only of spaces still goes on to
                // the request.
                if (TextUtils.isEmpty(wordsInput.getText().toString())) {
                    ToastUtils.show("输入不能为空");
                } else {
                    checkSensitiveWords(wordsInput.getText().toString());
                }
                break;
            default:
                break;
        }
    }
}
