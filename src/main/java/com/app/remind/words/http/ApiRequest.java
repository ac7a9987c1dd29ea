/*
 * Sends script, idea, video-link and account requests to the server and turns each reply into
 * on-screen feedback. Each call reads the current token or user ids from the UserManager singleton
 * and builds a string map of common parameters plus its own fields. It hands that map to a service
 * interface and subscribes an observer. On success the observer shows a toast, posts an event
 * bundle for other screens, and may close the calling activity or run a callback. The two edit
 * methods change the caller's bean before sending and put the old text back if the request fails.
 * A private helper appends entries to JSON lists kept in AppSpManager, and the account calls pass
 * the caller's observer straight through.
 */
package com.app.remind.words.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.Global;
import com.app.remind.words.MainApplication;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.TeamScriptDetail;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.listener.ResponseDataCallBack;
import com.app.remind.words.oldbean.ChatBean;
import com.app.remind.words.oldbean.CourseBean;
import com.app.remind.words.oldbean.LiveScriptBean;
import com.app.remind.words.oldbean.OldPersonalScriptBean;
import com.app.remind.words.oldbean.ScriptModel;
import com.app.remind.words.oldbean.VideoRemoveWatermarkBean;
import com.app.remind.words.ui.activity.CreateScriptActivity;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.CommonCallBack;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Static entry points for server calls. Most requests build a ParamMapBuilder map and go through
 * RestApi.create with RxHelper.transformer(). The older calls build a TreeMap and send it through
 * RetrofitFactory. Results are reported by toasts, event bus posts and optional callbacks.
 */
public class ApiRequest {

    /**
     * Posts a new idea with its link and source for the signed-in user, identified by
     * getTiCiBaoUId and the token. The observer is bound to whatever activity ActivityManager
     * reports on top when the call starts, so no caller activity is needed. A successful reply
     * posts ACTION_UPDATE_AFFLATUS, and a reply with isSuccess false shows the server's own
     * message instead of the fixed toast.
     */
    public static void addAfflatus(String content, String url, String source) {
        Map<String, String> params = ParamMapBuilder.with("user_id", UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("content", content)
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("url", url)
                .md5Hex("source", source)
                .putAll(ParamsUtils.buildCommonParams()).takeParams();
        // This is the only call here that goes through RestService1; every other RestApi call in
        // this class uses RestService2.
        RestApi.create(RestService1.class).addAfflatus(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(ActivityManager.getInstance().getTopActivity()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        if (response.isSuccess()) {
                            EventBusUtils.post(new EventBundle("ACTION_UPDATE_AFFLATUS"));
                            ToastUtils.show("添加成功");
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    // Failures go to ThrowableUtils rather than a fixed toast, so what the user
                    // sees depends on the throwable.
                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Passes a null callback, so success only triggers the toast, the event and the optional
     * close.
     */
    public static void savePersonalScript(Activity context, boolean isClose, String title, String content, String paragraph, String tag, String msg) {
        savePersonalScript(context, isClose, title, content, paragraph, tag, msg, null);
    }

    /**
     * Saves a new personal script from the given title, text, paragraph and tag strings. On
     * success it posts actionAddPersonalScript, shows msg when it is non-empty or a default text
     * otherwise, closes the screen if isClose is set, and runs back last. A failed reply only
     * shows the server message: the screen stays open and back is not called, so callers must not
     * rely on back for anything that has to happen after a failure.
     */
    public static void savePersonalScript(Activity context, boolean isClose,
                                          String title, String content, String paragraph, String tag, String msg, CommonCallBack back) {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("title", title)
                .md5Hex("content", content)
                .md5Hex("paragraph", paragraph)
                .md5Hex("tag", tag)
                .takeParams();
        RestApi.create(RestService2.class).addPersonalScript(params).compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(context) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        if (response.isSuccess()) {
                            EventBusUtils.post(new EventBundle("actionAddPersonalScript"));
                            ToastUtils.show(EmptyUtils.isNotEmpty(msg) ? msg : "保存成功");
                            // A CreateScriptActivity is closed through its own exitActivity. Any
                            // other activity gets onBackPressed, and only when it is non-null and
                            // not already finishing, which skips the call if the screen was closed
                            // before the reply arrived.
                            if (isClose) {
                                if (context instanceof CreateScriptActivity) {
                                    ((CreateScriptActivity) context).exitActivity();
                                } else {
                                    if (null != context && !context.isFinishing()) {
                                        context.onBackPressed();
                                    }
                                }
                            }
                            // back runs after the toast and any close, so the activity may already
                            // be finishing when it fires.
                            if (null != back) {
                                back.onCallBack();
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * 新增个人剧本
     */
    public static void addPersonalScript(String title, String content) {
        // A TreeMap keeps its entries sorted by key, so computeSign walks them in the same order
        // on every call whatever order they were put in.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("cmd", "AddjbPost");
        map.put("jbtype", "1");
        map.put("type", "1");
        map.put("istate", "1");
        map.put("creat_wx_uid", UserManager.getInstance().getWxUid());
        map.put("isyce", "0");
        map.put("title", title);
        map.put("content", content);
        // team_id is sent as "0", the same value updateTeamScript treats as having no team.
        map.put("team_id", "0");
        // Common parameters go in before cs, and cs is the last entry added, so computeSign
        // receives every other key. A key put into the map after this line would not be part of
        // its input.
        ParamsUtils.fillCommonParams(MainApplication.getInstance2(), map);
        map.put("cs", ParamsUtils.computeSign(map));
        // RetrofitFactory needs a Context, so the application instance is used here. The request
        // runs on the io scheduler and onNext runs on the Android main thread, where toasts and
        // event posts happen.
        RetrofitFactory.getInstance(MainApplication.getInstance2())
                .getApi().addScript(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OldPersonalScriptBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OldPersonalScriptBean base) {

                        // On success it shows a fixed toast and posts MessageEventBean with code
                        // 1012. On failure the toast depends on login state: a signed-out user
                        // gets a longer toast asking to sign in, anyone else a plain failure
                        // toast, and the server message is never shown.
                        if (base.isSuccess()) {
                            ToastUtils.show("已添加至个人剧本");
                            EventBus.getDefault().post(new MessageEventBean(1012));
                        } else {
                            if (!UserManager.getInstance().hasLogin()) {
                                ToastUtils.showLong("添加失败,请先登录");
                            } else {
                                ToastUtils.show("添加失败");
                            }
                        }

                    }

                    // Errors are passed to ThrowableUtils, so a failed request shows a message.
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtils.handle(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes a null callback; otherwise identical to the full overload.
     */
    public static void saveTeamScript(Activity context, boolean isClose, String title, String content, String paragraph, String tag, int team_id, boolean isCooperate, String msg) {
        saveTeamScript(context, isClose, title, content, paragraph, tag, team_id, isCooperate, msg, null);
    }

    /**
     * Saves a new script into team team_id, sending isCooperate as "1" or "0"; for example team_id
     * 7 with isCooperate true sends team_id "7" and cooperate "1". Success follows the
     * savePersonalScript flow but posts actionAddTeamScript with the team id as a string.
     */
    public static void saveTeamScript(Activity context, boolean isClose,
                                      String title, String content, String paragraph, String tag, int team_id, boolean isCooperate, String msg, CommonCallBack back) {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("title", title)
                .md5Hex("content", content)
                .md5Hex("paragraph", paragraph)
                .md5Hex("tag", tag)
                .md5Hex("team_id", "" + team_id)
                .md5Hex("cooperate", isCooperate ? "1" : "0")
                .takeParams();
        RestApi.create(RestService2.class).addTeamScript(params).compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(context) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        if (response.isSuccess()) {
                            EventBundle bundle = new EventBundle("actionAddTeamScript");
                            bundle.putString("teamId", team_id + "");
                            EventBusUtils.post(bundle);
                            ToastUtils.show(EmptyUtils.isNotEmpty(msg) ? msg : "保存成功");
                            // Here onBackPressed is called on context with no null or finishing
                            // check, so with isClose set the caller must pass a non-null activity.
                            if (isClose) {
                                if (context instanceof CreateScriptActivity) {
                                    ((CreateScriptActivity) context).exitActivity();
                                } else {
                                    context.onBackPressed();
                                }
                            }
                            if (null != back) {
                                back.onCallBack();
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * 删除个人剧本
     */
    public static void deletePersonalScript(Activity context, TreeMap<String, String> map, boolean finish) {
        // The caller's map is filled in place: common parameters first, then cmd, then cs computed
        // over everything already present. The map passed in therefore comes back changed, and
        // reusing it for another call would carry these keys along.
        ParamsUtils.fillCommonParams(context, map);
        map.put("cmd", "deletejb");
        map.put("cs", ParamsUtils.computeSign(map));
        RetrofitFactory.getInstance(context)
                .getApi().deleteScript(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OldPersonalScriptBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OldPersonalScriptBean base) {

                        // With finish set, the activity closes on any reply, successful or not,
                        // and again in onError, so the screen closes however the request ends.
                        // Only a failed reply shows the server message; + "" turns a null message
                        // into the text "null" rather than handing null to the toast.
                        if (finish) {
                            context.finish();
                        }
                        if (!base.isSuccess()) {
                            ToastUtils.show(base.getMsg() + "");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtils.handle(e);
                        if (finish) {
                            context.finish();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 更新团队剧本
     */
    public static void updateTeamScript(Activity context, TreeMap<String, String> map, boolean finish) {

        // The map is sent exactly as the caller built it and nothing is added here. It must
        // already hold everything the request needs, including the team_id and script_id read
        // after success.
        RetrofitFactory.getInstance(context)
                .getApi().updateScript(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OldPersonalScriptBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OldPersonalScriptBean base) {

                        if (!base.isSuccess()) {
                            ToastUtils.show(base.getMsg() + "");
                        } else {
                            // Without finish, a successful update does nothing visible: no event,
                            // no toast, and the screen stays. With finish, it posts
                            // MessageEventBean 1012 and, for a real team, actionModifyTeamScript,
                            // then returns RESULT_OK to the opener and closes.
                            if (finish) {
                                try {
                                    EventBus.getDefault().post(new MessageEventBean(1012));
                                    String teamId = map.get("team_id");
                                    // A missing, empty or "0" team_id skips the team event. For
                                    // example team_id "12" with script_id "40" posts a bundle
                                    // carrying teamId "12" and scriptId "40". The surrounding try
                                    // keeps an exception from these posts or from finishing the
                                    // activity from escaping onNext; it is only printed.
                                    if (EmptyUtils.isNotEmpty(teamId) && !"0".equals(teamId)) {
                                        EventBundle bundle = new EventBundle("actionModifyTeamScript");
                                        bundle.putString("teamId", teamId);
                                        bundle.putString("scriptId", map.get("script_id"));
                                        EventBusUtils.post(bundle);
                                    }
                                    context.setResult(Activity.RESULT_OK);
                                    context.finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtils.handle(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改团队剧本
     */
    public static void modifyTeamScript(Activity activity, TeamScriptPage.TeamScript teamScript,
                                        String newContent, com.app.remind.words.listener.CommonCallBack callBack) {

        // Only scripts with at most one paragraph are edited this way, and a script with two or
        // more returns silently without calling callBack. Paragraph 0 is read next, so the list
        // must hold at least one entry.
        if (teamScript.getParagraph().size() > 1) {
            return;
        }
        // The new text goes into paragraph 0 before the request, so the paragraph JSON built below
        // already carries it. oldContent holds the previous text so it can be put back if the save
        // fails.
        String oldContent = teamScript.getParagraph().get(0).getContent();
        teamScript.getParagraph().get(0).setContent(newContent);
        // The title comes from paragraph 0, while the paragraph list and tags are sent as Gson
        // JSON. cooperate is whatever getCooperate returns, turned into text.
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("script_id", String.valueOf(teamScript.getId()))
                .md5Hex("title", teamScript.getParagraph().get(0).getTitle())
                .md5Hex("content", newContent)
                .md5Hex("paragraph", new Gson().toJson(teamScript.getParagraph()))
                .md5Hex("tag", new Gson().toJson(teamScript.getTag()))
                .md5Hex("team_id", "" + teamScript.getTeam_id())
                .md5Hex("cooperate", teamScript.getCooperate() + "")
                .takeParams();
        RestApi.create(RestService2.class).editTeamScript(params).compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        // Only now is the bean's own content field set to the new text, since
                        // paragraph 0 was changed up front. The event carries the team and script
                        // ids as strings.
                        if (response.isSuccess()) {
                            EventBundle bundle = new EventBundle("actionModifyTeamScript");
                            bundle.putString("teamId", teamScript.getTeam_id() + "");
                            bundle.putString("scriptId", teamScript.getId() + "");
                            EventBusUtils.post(bundle);
                            ToastUtils.show("修改成功");
                            teamScript.setContent(newContent);
                            if (null != callBack) {
                                callBack.onSuccess();
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                            // Failure restores only paragraph 0's text, because the bean's content
                            // field is set only on success and so still holds its earlier value.
                            teamScript.getParagraph().get(0).setContent(oldContent);
                            if (null != callBack) {
                                callBack.onFailure();
                            }
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                        // Same rollback as a failed reply, so a throwable also leaves paragraph 0
                        // at its pre-edit text before onFailure runs.
                        teamScript.getParagraph().get(0).setContent(oldContent);
                        if (null != callBack) {
                            callBack.onFailure();
                        }
                    }
                });
    }

    /**
     * 修改个人剧本
     */
    public static void modifyPersonalScript(Activity activity, PersonalScriptBean scriptBean,
                                            String newContent, com.app.remind.words.listener.CommonCallBack callBack) {
        // Same one-paragraph rule as modifyTeamScript: two or more paragraphs return with no
        // request and no callback, and the list must not be empty because get(0) follows.
        if (scriptBean.getParagraph().size() > 1) {
            return;
        }
        // The pre-edit first-paragraph text, written back into the first paragraph and the bean's
        // content field on failure.
        String oldContent = scriptBean.getParagraph().get(0).getContent();
        scriptBean.getParagraph().get(0).setContent(newContent);
        // content is read back from paragraph 0 after the overwrite above, so it equals
        // newContent. No team or cooperate fields are sent for a personal script.
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("script_id", String.valueOf(scriptBean.getId()))
                .md5Hex("title", scriptBean.getParagraph().get(0).getTitle())
                .md5Hex("content", scriptBean.getParagraph().get(0).getContent())
                .md5Hex("paragraph", new Gson().toJson(scriptBean.getParagraph()))
                .md5Hex("tag", new Gson().toJson(scriptBean.getTag()))
                .takeParams();
        RestApi.create(RestService2.class).editPersonalScript(params).compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        if (response.isSuccess()) {
                            // The bean's flat fields are refreshed from paragraph 0 and its update
                            // time is set to now. The whole bean then travels in
                            // actionModifyPersonalScript with its id, so listeners receive the
                            // edited object itself.
                            scriptBean.setContent(scriptBean.getParagraph().get(0).getContent());
                            scriptBean.setTitle(scriptBean.getParagraph().get(0).getTitle());
                            scriptBean.setTag(scriptBean.getTag());
                            scriptBean.setParagraph(scriptBean.getParagraph());
                            scriptBean.setUpdate_time(DateUtils.getCurrentTime());
                            EventBundle bundle = new EventBundle("actionModifyPersonalScript");
                            bundle.putInt("script_id", scriptBean.getId());
                            bundle.setData(scriptBean);
                            EventBusUtils.post(bundle);

                            if (null != callBack) {
                                callBack.onSuccess();
                            }
                        } else {
                            // Both the flat content field and paragraph 0 go back to oldContent
                            // before onFailure runs, so the bean shows its pre-edit text when the
                            // caller hears about the failure.
                            scriptBean.setContent(oldContent);
                            scriptBean.getParagraph().get(0).setContent(oldContent);
                            ToastUtils.show(response.getMsg());

                            if (null != callBack) {
                                callBack.onFailure();
                            }
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // A throwable gets the same rollback as a failed reply, done before
                        // ThrowableUtils and the callback.
                        scriptBean.setContent(oldContent);
                        scriptBean.getParagraph().get(0).setContent(oldContent);
                        ThrowableUtils.handle(throwable);
                        if (null != callBack) {
                            callBack.onFailure();
                        }
                    }
                });
    }

    /**
     * Receives the parsed video once the server returns one whose video url is non-empty.
     */
    public interface ObtainRemoveWaterCallBack {
        void onRemoved(VideoRemoveWatermarkBean removeWatermarkBean);
    }

    /**
     * Asks the server to parse a video link. The reply is judged by its content rather than
     * isSuccess: the callback runs only when the response, its data and the data's video url are
     * all present and non-empty, and any other reply shows the retry toast. Failures show a fixed
     * toast instead of going to ThrowableUtils.
     */
    public static void removeWatermark(Context mContext, String url, ObtainRemoveWaterCallBack callBack) {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("url", url)
                .putAll(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).parseVideo(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<VideoRemoveWatermarkBean>(mContext) {
                    @Override
                    protected void onSuccess(ResponseData<VideoRemoveWatermarkBean> response) {
                        if (null != response && null != response.getData() && !EmptyUtils.isEmpty(response.getData().getVideo_url())) {
                            if (null != callBack) {
                                callBack.onRemoved(response.getData());
                            }
                        } else {
                            ToastUtils.show("未识别到去水印的视频,请重试");
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ToastUtils.show("去除水印失败，请确认视频地址并点击重试");
                    }
                });
    }

    /**
     * Loads one team script's detail for a signed-in user. When getTiCiBaoUId is empty it returns
     * at once without calling callBack, so a caller waiting on the callback gets nothing. Only
     * successful replies reach callBack; failed replies and throwables end in a toast or
     * ThrowableUtils with no callback.
     */
    public static void loadTeamScriptDetail(String scriptId, ResponseDataCallBack<TeamScriptDetail> callBack) {
        if (EmptyUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
            return;
        }
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("script_id", scriptId + "")
                .putAll(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).getTeamScriptDetail(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<TeamScriptDetail>(ActivityManager.getInstance().getTopActivity()) {
                    @Override
                    protected void onSuccess(ResponseData<TeamScriptDetail> response) {
                        if (response.isSuccess()) {
                            if (null != callBack) {
                                callBack.onResponse(response);
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Formats the current moment in the device's default time zone as year-month-day and 24-hour
     * hour:minute, so two entries saved within the same minute get the same time text. A new
     * SimpleDateFormat is built on each call, so no instance of that class, which is not
     * thread-safe, is ever shared.
     */
    private static String getNowTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);
    }

    /**
     * Appends one local entry to a JSON list kept in AppSpManager. type picks the class and key
     * family: 1 for ScriptModel, 2 for ChatBean, 3 for CourseBean and 4 for LiveScriptBean.
     * isDraft picks the plain key or its "_ok" twin. Each branch reads the stored list, adds one
     * entry stamped by getNowTime and writes the whole list back; any other type value does
     * nothing.
     */
    private static void cacheScriptByType(int type, TreeMap<String, String> map, boolean isDraft) {
        switch (type) {
            case 1:
                List<ScriptModel> mDataList = new ArrayList<>();
                String json = "";
                // For example type 1 with isDraft true reads and writes script_list, while isDraft
                // false uses script_list_ok, so drafts and finished entries never share a list.
                if (isDraft) {
                    json = AppSpManager.getString("script_list", null);
                } else {
                    json = AppSpManager.getString("script_list_ok", null);
                }
                // TextUtils.isEmpty treats a missing value, returned as the null default, and an
                // empty stored string alike, so both cases keep the fresh empty list.
                if (!TextUtils.isEmpty(json)) {
                    mDataList = Global.getGson().fromJson(json, new TypeToken<List<ScriptModel>>() {
                    }.getType());
                }

                // The list only grows: each call appends and never replaces an entry with the same
                // title, so saving the same script twice stores it twice.
                ScriptModel scriptModel = new ScriptModel();
                String time = getNowTime();
                scriptModel.time = time;
                scriptModel.title = map.get("title");
                scriptModel.content = map.get("content");
                mDataList.add(scriptModel);
                String content = Global.getGson().toJson(mDataList);
                if (isDraft) {
                    AppSpManager.putString("script_list", content);
                } else {
                    AppSpManager.putString("script_list_ok", content);
                }
                break;
            case 2:
                List<ChatBean> chatBeanList = new ArrayList<>();
                String chatJson = "";
                if (isDraft) {
                    chatJson = AppSpManager.getString("chat_list", null);
                } else {
                    chatJson = AppSpManager.getString("chat_list_ok", null);
                }
                if (!TextUtils.isEmpty(chatJson)) {
                    chatBeanList = Global.getGson().fromJson(chatJson, new TypeToken<List<ChatBean>>() {
                    }.getType());
                }
                // The map's background key fills the introduce field and summary fills conclusion;
                // a key the map lacks leaves that field null.
                ChatBean chatBean = new ChatBean();
                String chatTime = getNowTime();
                chatBean.setTime(chatTime);
                chatBean.setTitle(map.get("title"));
                chatBean.setIntroduce(map.get("background"));
                chatBean.setContent(map.get("content"));
                chatBean.setConclusion(map.get("summary"));
                chatBeanList.add(chatBean);
                String chatContent = Global.getGson().toJson(chatBeanList);
                if (isDraft) {
                    AppSpManager.putString("chat_list", chatContent);
                } else {
                    AppSpManager.putString("chat_list_ok", chatContent);
                }
                break;
            case 3:

                List<CourseBean> courseData = new ArrayList<>();
                String courseJson = "";
                if (isDraft) {
                    courseJson = AppSpManager.getString("course_list", null);
                } else {
                    courseJson = AppSpManager.getString("course_list_ok", null);
                }
                if (!TextUtils.isEmpty(courseJson)) {
                    courseData = Global.getGson().fromJson(courseJson, new TypeToken<List<CourseBean>>() {
                    }.getType());
                }

                // content becomes the cases field, kc_jiexi the parsing, summary the little
                // conclusion and kc_end the conclusion.
                CourseBean courseBean = new CourseBean();
                String courseTime = getNowTime();
                courseBean.setTime(courseTime);
                courseBean.setTitle(map.get("title"));
                courseBean.setCases(map.get("content"));
                courseBean.setParsing(map.get("kc_jiexi"));
                courseBean.setLittleConclusion(map.get("summary"));
                courseBean.setConclusion(map.get("kc_end"));
                courseData.add(courseBean);
                String coursesContent = Global.getGson().toJson(courseData);
                if (isDraft) {
                    AppSpManager.putString("course_list", coursesContent);
                } else {
                    AppSpManager.putString("course_list_ok", coursesContent);
                }
                break;
            case 4:
                List<LiveScriptBean> liveData = new ArrayList<>();
                String liveJson = "";
                if (isDraft) {
                    liveJson = AppSpManager.getString("live_list", null);
                } else {
                    liveJson = AppSpManager.getString("live_list_ok", null);
                }
                if (!TextUtils.isEmpty(liveJson)) {
                    liveData = Global.getGson().fromJson(liveJson, new TypeToken<List<LiveScriptBean>>() {
                    }.getType());
                }

                // content fills the welcome field, and each remaining map key goes into the setter
                // it is paired with here; absent keys stay null.
                LiveScriptBean liveScriptBean = new LiveScriptBean();
                String liveTime = getNowTime();
                liveScriptBean.setTime(liveTime);
                liveScriptBean.setTitle(map.get("title"));
                liveScriptBean.setWelcome(map.get("content"));
                liveScriptBean.setAdvertise(map.get("xuanchuan"));
                liveScriptBean.setSale(map.get("daihuo"));
                liveScriptBean.setActive(map.get("huodong"));
                liveScriptBean.setReminader(map.get("cuidan"));
                liveScriptBean.setGuide(map.get("yindao"));
                liveScriptBean.setThanks(map.get("ganxie"));
                liveData.add(liveScriptBean);
                String liveContent = Global.getGson().toJson(liveData);
                if (isDraft) {
                    AppSpManager.putString("live_list", liveContent);
                } else {
                    AppSpManager.putString("live_list_ok", liveContent);

                }
                break;
        }
    }

    /**
     * Fetches the user profile and subscribes the caller's observer directly, so all success and
     * error handling lives in that observer.
     */
    public static void getUserInfo(RespObserver<UserInfo> callBack) {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).findUserInfo(params)
                .compose(RxHelper.transformer())
                .subscribe(callBack);
    }

    /**
     * businessType goes out as decimal text, for example 2 becomes "2", and the caller's observer
     * handles the reply entirely.
     */
    public static void fetchByType(int businessType, RespObserver<Object> callBack) {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", businessType + "")
                .putAll(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).queryBuyVipApplyStatus(params)
                .compose(RxHelper.transformer())
                .subscribe(callBack);
    }

    /**
     * trialOrVip is sent under the key type, and + "" turns a null value into the text "null". The
     * phone, verification code and WeChat id are sent under their own keys, and the caller's
     * observer handles the reply.
     */
    public static void bindPhone(String phone, String verifyCode, String wechatId, String trialOrVip, RespObserver<Object> callBack) {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", trialOrVip + "")
                .md5Hex("phone_number", phone)
                .md5Hex("verify_code", verifyCode)
                .md5Hex("wechat_id", wechatId)
                .putAll(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).applyBuyVipVerify(params)
                .compose(RxHelper.transformer())
                .subscribe(callBack);
    }

    /**
     * Requests a verification code for phone; type is sent as text, so 1 becomes "1". The reply
     * goes straight to the caller's observer.
     */
    public static void sendVerifyCode(String phone, int type, RespObserver<Object> callBack) {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", type + "")
                .md5Hex("phone_number", phone)
                .putAll(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).sendMessage(params)
                .compose(RxHelper.transformer())
                .subscribe(callBack);
    }
}
