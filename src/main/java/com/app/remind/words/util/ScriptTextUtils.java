/*
 * Checks a script paragraph for sensitive words, grammar errors, long sentences and sentiment,
 * then reports highlight spans and a summary text through CallBack. checkText stores the paragraph
 * and splits its content into 230-character chunks for grammar correction and 1000-character
 * chunks for sentiment analysis. It then shows a loading dialog and fetches an access token. On a
 * worker thread it posts each chunk with postJson and passes the results to requestSensitiveCheck,
 * which calls the app's sensitive-word endpoint. deliverResult then merges everything with
 * highlightLongSentences, dismisses the dialog and calls back. The paragraph, loadingHelper and
 * chunk lists are instance state shared by these steps, so an instance should run one check at a
 * time.
 */
package com.app.remind.words.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.BaseApi;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.bean.BaiduAccessToken;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.SensitiveCheckResult;
import com.app.remind.words.bean.TextCorrectResult;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.http.thirdauth.BaiduRestService;
import com.valrivio.library.exception.ELog;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.google.gson.Gson;

import io.reactivex.observers.ResourceObserver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 屏蔽词检测工具类
 */
public class ScriptTextUtils {
    /**
     * Sent as the client id and client secret of the client_credentials token request in
     * fetchAccessToken.
     */
    private static final String APP_ID = "YOUR_BAIDU_API_KEY";
    private static final String APP_SECRET = "YOUR_BAIDU_SECRET_KEY";
    public static String sentimentPessimistic = "pessimistic";
    public static String sentimentNeutral = "neutral";
    public static String sentimentOptimistic = "optimistic";

    /**
     * Set by checkText and read later by deliverResult, so it must be assigned before
     * requestSensitiveCheck runs.
     */
    private Paragraph paragraph;

    /**
     * Created in checkText only when a top activity exists, so it can be null; deliverResult
     * dismisses it before calling back.
     */
    private LoadingHelper loadingHelper;

    /**
     * Merges every check into one report: the highlights list gets long, super-long and
     * sensitive-word spans, and the summary counts each category. Callers pass null for result
     * when the sensitive check was skipped or failed.
     */
    private void deliverResult(boolean isNeedAudit, SensitiveCheckResult result, List<TextCorrectResult> correctResults, String sentiment, CallBack callBack) {
        List<SpannableStringUtils.HighLight> highLights = new ArrayList<>();
        //计算语法错误数量
        int grammarError = 0;
        // Each fragment counts as one error, so two results with 3 and 1 fragments give 4; results
        // with a null item or an empty fragment list add nothing.
        for (TextCorrectResult correctResult : correctResults) {
            TextCorrectResult.Item item = correctResult.getItem();
            if (item == null || !EmptyUtils.isNotEmpty(item.getVec_fragment())) {
                continue;
            }
            grammarError += item.getVec_fragment().size();
        }

        //标记长句
        List<SpannableStringUtils.HighLight> longTextKeyWords = new ArrayList<>();
        //标记超长句
        List<SpannableStringUtils.HighLight> superLongTextKeyWords = new ArrayList<>();

        // Without auditing both lists stay empty, so the summary reports zero long and zero
        // super-long sentences.
        if (isNeedAudit) {
            // Index 0 holds long sentences and index 1 super-long ones; checkText returns early on
            // empty content, so both lists exist here.
            List<List<SpannableStringUtils.HighLight>> HighLights = highlightLongSentences(paragraph);
            longTextKeyWords = HighLights.get(0);
            superLongTextKeyWords = HighLights.get(1);
            highLights.addAll(longTextKeyWords);
            highLights.addAll(superLongTextKeyWords);

            Logger.debug("longTextKeyWords.size()=" + longTextKeyWords.size() + " superLongTextKeyWords.size()=" + superLongTextKeyWords.size());
        }

        String tips;
        // A null result shows 0 sensitive words in the summary and adds no sensitive-word
        // highlights.
        if (result != null) {
            tips = "本次剧本检测共" + paragraph.getContent().length() + "字数,其中包含：" + "\n"
                    + result.getWords_num() + "个敏感词；" + grammarError + "个语法错误；" + longTextKeyWords.size() + "个长句；" + superLongTextKeyWords.size() + "个超长句；" + sentiment;
            // requestSensitiveCheck sends a one-paragraph list, so only the first paragraph's
            // matched words are read.
            List<String> samples = result.getParagraph().get(0).getContent();
            //敏感词标记
            if (EmptyUtils.isNotEmpty(samples)) {
                for (String sampleWord : samples) {
                    SpannableStringUtils.HighLight highLight = new SpannableStringUtils.HighLight();
                    highLight.setText(sampleWord);
                    // Sensitive words are red, unlike the blue long and super-long sentence spans.
                    highLight.setColor(Color.parseColor("#FC5C5C"));
                    highLights.add(highLight);
                }
            }
        } else {
            tips = "本次剧本检测共" + paragraph.getContent().length() + "字数,其中包含：" + "\n"
                    + 0 + "个敏感词；" + grammarError + "个语法错误；" + longTextKeyWords.size() + "个长句；" + superLongTextKeyWords.size() + "个超长句；" + sentiment;
        }

        //各项检测结果均为空时，不生成提示文本
        if ((result != null && result.getException_num() != 0)
                || (grammarError != 0)
                || !EmptyUtils.isEmpty(longTextKeyWords)
                || !EmptyUtils.isEmpty(superLongTextKeyWords)
                || !EmptyUtils.isEmpty(sentiment)) {
            // A non-empty sentiment alone is enough to build the summary, so any run with
            // sentiment analysis gets summary text even when every count is zero.
            if (callBack != null) {
                if (loadingHelper != null) {
                    loadingHelper.dismiss();
                }
                // These label words appear in the tips text; they are passed with a red color to
                // colorMatchesInList.
                List<String> match = new ArrayList<>();
                match.add("敏感词");
                match.add("语法错误");
                match.add("长句");
                match.add("超长句");
                int color = Color.parseColor("#FFE2140C");
                SpannableStringBuilder builder = SpannableStringUtils.colorMatchesInList(tips, match, color);
                callBack.onResult(highLights, correctResults, sentiment, builder);
            }
        } else {
            if (callBack != null) {
                if (loadingHelper != null) {
                    loadingHelper.dismiss();
                }
                // A null summary tells the caller nothing was found, while any highlights and
                // correction results are still passed.
                callBack.onResult(highLights, correctResults, sentiment, null);
            }
        }

    }

    /**
     * Requests a token with the client_credentials grant and hands only the access_token string to
     * the callback. Any error goes to onFailure, so the callback gets exactly one of the two
     * calls.
     */
    public static void fetchAccessToken(final GetAccessTokenCallBack callBack) {
        createRetrofit().create(BaiduRestService.class).getBaiduAccessToken("client_credentials", APP_ID, APP_SECRET)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ResourceObserver<BaiduAccessToken>() {
                    @Override
                    public void onNext(BaiduAccessToken accessToken) {
                        if (callBack != null) {
                            callBack.onToken(accessToken.getAccess_token());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onFailure();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a Retrofit for the token endpoint, reusing BaseApi's Gson and HTTP client but with
     * its own fixed base URL.
     */
    public static Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(BaseApi.createGson()))
                .baseUrl("https://aip.baidubce.com/")
                .client(BaseApi.createHttpClient())
                .build();
    }

    /**
     * 长句检测和超长句检测
     *
     * @param paragraph
     */
    public static List<List<SpannableStringUtils.HighLight>> highlightLongSentences(Paragraph paragraph) {
        // Splits content at ASCII commas, periods and semicolons and at full-width commas and full
        // stops, then sorts each piece by length. Empty content returns an empty list rather than
        // the two-list pair.
        String content = paragraph.getContent();
        if (EmptyUtils.isEmpty(content))
            return Collections.emptyList();

        List<List<SpannableStringUtils.HighLight>> lists = new ArrayList<>();

        //标记长句
        List<SpannableStringUtils.HighLight> longTextKeyWords = new ArrayList<>();

        //标记超长句
        List<SpannableStringUtils.HighLight> superLongTextKeyWords = new ArrayList<>();

        //start 和 stop 之间的字符数
        int keyWordsLength = 0;
        //start index
        int start = 0;
        int stop;

        // start marks the first character of the current piece; each delimiter closes it, and the
        // delimiter itself stays out of the piece.
        for (int i = 0; i < content.length(); i++) {
            char ch = content.charAt(i);
            // A piece ends at a delimiter, or at the last character of the text.
            boolean isDelimiter = ch == ',' || ch == '。' || ch == '，' || ch == '.' || ch == ';';
            // The last character also closes a piece, so a text without a trailing delimiter still
            // has its final piece measured.
            if (isDelimiter || i == content.length() - 1) {
                //标记结束
                stop = isDelimiter ? i : i + 1;
                //分句
                keyWordsLength = stop - start;
                // Consecutive delimiters give a zero-length piece, which matches neither length
                // range and is skipped.
                start = i + 1;

                // Pieces of 17 to 30 characters are long sentences; for example, 20 characters
                // before a comma fall in this range.
                if (keyWordsLength > 16 && keyWordsLength < 31) {
                    SpannableStringUtils.HighLight highLight = new SpannableStringUtils.HighLight();
                    String text = content.substring(
                            stop - keyWordsLength,
                            stop
                    );
                    highLight.setText(text);
                    highLight.setColor(Color.parseColor("#FF2B97EA"));
                    longTextKeyWords.add(highLight);
                } else if (keyWordsLength >= 31) {
                    // Pieces of 31 or more characters are super-long sentences and are also
                    // underlined; stop - keyWordsLength equals the piece's start.
                    String text = content.substring(
                            stop - keyWordsLength,
                            stop
                    );
                    SpannableStringUtils.HighLight highLight = new SpannableStringUtils.HighLight();
                    highLight.setText(text);
                    highLight.setColor(Color.parseColor("#FF005CBB"));
                    highLight.setStyle(new UnderlineSpan());
                    superLongTextKeyWords.add(highLight);
                }
            }
        }

        lists.add(longTextKeyWords);
        lists.add(superLongTextKeyWords);

        return lists;
    }

    /**
     * Sends a blocking POST of UTF-8 JSON to the URL that BaseApi.baiduUrl derives. It returns the
     * response body with its lines joined without separators, or an empty string on a non-200
     * status or any exception, so callers test for emptiness rather than catch errors.
     */
    final String postJson(String url, String json) {
        HttpURLConnection conn = null;
        BufferedReader in = null;
        String responseLine = "";
        String res = "";
        try {
            URL realUrl = new URL(BaseApi.baiduUrl(url));
            conn = (HttpURLConnection) realUrl.openConnection();
            conn.setRequestMethod("POST");
            // Only the connect timeout is set, at 5000 ms.
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            conn.connect();

            OutputStream out = conn.getOutputStream();
            byte[] data = json.getBytes(StandardCharsets.UTF_8);
            out.write(data);
            out.flush();
            // The request body must be written and closed before getResponseCode, which sends the
            // request and waits for the status.
            out.close();

            if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                while (((responseLine = in.readLine()) != null)) {
                    sb.append(responseLine);
                }
                res = sb.toString();
            }
        } catch (Exception e) {
            ELog.print(e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return res;
    }

    /**
     * The last stage of the pipeline: with the flag off it goes straight to deliverResult;
     * otherwise it posts the paragraph to the app's own endpoint.
     */
    final void requestSensitiveCheck(boolean isNeedSensitiveCheck, boolean isNeedAudit, List<TextCorrectResult> correctResults, String sentiment, CallBack callBack) {
        //不需要敏感词检测
        if (!isNeedSensitiveCheck) {
            // This path calls deliverResult on the main thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    deliverResult(isNeedAudit, null, correctResults, sentiment, callBack);
                }
            });
            return;
        }

        // The endpoint takes a JSON array of paragraphs, so the one paragraph is wrapped in a list
        // and serialized with Gson.
        List<Paragraph> paragraphs = new ArrayList<>();
        paragraphs.add(paragraph);
        // Common parameters plus the user token and the paragraph JSON are combined and then
        // signed by buildSigned.
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("token", UserManager.getInstance().getToken()).put("paragraph"
                        , new Gson().toJson(paragraphs)).buildSigned();

        RestApi.create(RestService2.class).checkScriptSensitiveWords(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<SensitiveCheckResult>(null) {

                    @Override
                    protected void onSuccess(ResponseData<SensitiveCheckResult> respData) {
                        // getData may be null, which deliverResult treats as no sensitive-check
                        // result.
                        deliverResult(isNeedAudit, respData.getData(), correctResults, sentiment, callBack);
                    }

                    @Override
                    protected void onThrowable(Throwable ex) {
                        // On failure the report is still delivered, with the sensitive-word count
                        // shown as 0.
                        deliverResult(isNeedAudit, null, correctResults, sentiment, callBack);
                    }
                });
    }

    /**
     * onResult gets the highlight spans, the raw correction results, the sentiment phrase
     * (possibly empty) and the summary text, or null when nothing was found.
     */
    public interface CallBack {
        void onResult(List<SpannableStringUtils.HighLight> highLights, List<TextCorrectResult> correctResults, String sentiment, SpannableStringBuilder spannedResponse);
    }

    /**
     * Exactly one of these is called for each fetchAccessToken request.
     */
    public interface GetAccessTokenCallBack {
        void onToken(String token);

        void onFailure();
    }

    /**
     * Filled by checkText and read later by the worker thread, so they must not change until that
     * run has finished.
     */
    List<String> shortChunks = new ArrayList<>();
    List<String> longChunks = new ArrayList<>();

    /**
     * Empty content returns before any dialog or request, so the callback is never called in that
     * case.
     */
    public void checkText(Paragraph paragraph, final boolean isNeedSensitiveCheck, final boolean isNeedGrammarCheck, final boolean isNeedAudit, boolean isNeedSentimentCheck, final CallBack callBack) {
        shortChunks.clear();
        this.paragraph = paragraph;
        String content = paragraph.getContent();
        if (EmptyUtils.isEmpty(content))
            return;

        //按230字切分文本，用于文本纠错
        if (content.length() > 0 && content.length() <= 230) {
            shortChunks.add(content);
        } else {
            // Example: 500 characters gives group = 2, chunks [0,230) and [230,460), and since 500
            // % 230 = 40 a last chunk [460,500); with 460 characters there is no remainder chunk.
            int group = content.length() / 230;
            int start = 0, end;
            for (int i = 0; i < group; i++) {
                end = i * 230 + 230;
                shortChunks.add(content.substring(start, end));
                start = end;
            }
            if (content.length() % 230 != 0) {
                shortChunks.add(content.substring(230 * group));
            }
        }

        //按1000字切分文本，用于情绪分析
        longChunks.clear();
        if (content.length() > 0 && content.length() <= 1000) {
            longChunks.add(content);
        } else {
            // Same split at 1000 characters; 2500 gives [0,1000), [1000,2000) and [2000,2500).
            int group = content.length() / 1000;
            int start = 0, end;
            for (int i = 0; i < group; i++) {
                end = i * 1000 + 1000;
                longChunks.add(content.substring(start, end));
                start = end;
            }
            if (content.length() % 1000 != 0) {
                longChunks.add(content.substring(1000 * group));
            }
        }

        Activity topActivity = ActivityManager.getInstance().getTopActivity();
        if (topActivity != null) {
            this.loadingHelper = new LoadingHelper(topActivity);
            loadingHelper.setCancelable(false);
            // The dialog cannot be cancelled, so it stays up until deliverResult dismisses it.
            loadingHelper.show("检测中...");
        }

        // Sentiment runs only for content of 1000 characters or fewer, so longChunks holds a
        // single chunk whenever it is used.
        final boolean isNeedSentimentAnalysis = content.length() <= 1000 && isNeedSentimentCheck;

        fetchAccessToken(new GetAccessTokenCallBack() {
            @Override
            public void onToken(final String token) {
                // postJson blocks on network I/O, so the grammar and sentiment requests run one
                // after another on a new thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<TextCorrectResult> results = new ArrayList<>();
                        //文本纠错
                        if (isNeedGrammarCheck) {
                            // Each 230-character chunk is a separate request, and its result is
                            // added in chunk order.
                            for (String text : shortChunks) {
                                Map<String, String> params = new HashMap<>();
                                params.put("text", text);
                                String content = new Gson().toJson(params);
                                String textGross = postJson("https://aip.baidubce.com/rpc/2.0/nlp/v1/ecnet?charset=UTF-8&access_token=" + token, content);
                                Logger.debug("文本纠错=" + textGross);
                                if (EmptyUtils.isNotEmpty(textGross)) {
                                    try {
                                        JSONObject object = new JSONObject(textGross);
                                        // Only responses with an item key are parsed; error
                                        // responses without it are skipped.
                                        if (object.has("item")) {
                                            TextCorrectResult result = new Gson().fromJson(object.toString(), TextCorrectResult.class);
                                            if (result == null) {
                                                return;
                                            }
                                            results.add(result);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        Logger.debug(results);
                        String sentiment = "";
                        //情绪分析
                        if (isNeedSentimentAnalysis) {
                            for (String text : longChunks) {
                                Map<String, String> params = new HashMap<>();
                                params.put("text", text);
                                String content = new Gson().toJson(params);
                                String textSentiment = postJson("https://aip.baidubce.com/rpc/2.0/nlp/v1/sentiment_classify?charset=UTF-8&access_token=" + token, content);
                                Logger.debug("情感分析=" + textSentiment);
                                if (EmptyUtils.isNotEmpty(textSentiment)) {
                                    try {
                                        JSONObject object = new JSONObject(textSentiment);
                                        // If there are several items, the last one sets the
                                        // sentiment phrase.
                                        if (object.has("items")) {
                                            JSONArray array = object.optJSONArray("items");
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject subItem = array.optJSONObject(i);
                                                // optInt returns 0 when the key is missing, so such
                                                // an item maps to the negative-leaning phrase; 1 is
                                                // neutral and any other value is positive.
                                                int sentimentType = subItem.optInt("sentiment");
                                                if (sentimentType == 0) {
                                                    sentiment = "情绪偏消极";
                                                } else if (sentimentType == 1) {
                                                    sentiment = "情绪偏中性";
                                                } else {
                                                    sentiment = "情绪偏积极";
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // Called on the worker thread; the skip path inside requestSensitiveCheck
                        // moves deliverResult to the main thread.
                        requestSensitiveCheck(isNeedSensitiveCheck, isNeedAudit, results, sentiment, callBack);
                    }
                }).start();
            }

            @Override
            public void onFailure() {
                // Without a token, grammar and sentiment are skipped: an empty result list and an
                // empty sentiment go straight to the sensitive-word stage.
                requestSensitiveCheck(isNeedSensitiveCheck, isNeedAudit, new ArrayList<>(), "", callBack);
            }
        });
    }
}
