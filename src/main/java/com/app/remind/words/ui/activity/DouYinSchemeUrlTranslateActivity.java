/*
 * Turns an incoming deep link into app navigation, then closes at once without showing anything.
 * It reads the path and the type query parameter of the intent data. Every link with data posts an
 * actionSwitchTabTask event whose tabIndex, when set, picks the task tab, and detail links may
 * also open a screen directly. For an increasefans detail link it fetches the car detail from the
 * server, then opens MyZhangFenCarTaskDetailActivity when isIs_mine is true and
 * BaomingZhangFenTaskDetailActivity otherwise.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.bean.ZhangFenCarDetail;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;

import java.util.Map;

/**
 * scheme链接跳转
 */
public class DouYinSchemeUrlTranslateActivity extends Activity {

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    translateSchemeUrl();

    // finish runs right after the translation starts, so any network request it launched answers
    // after this activity has finished.
    finish();
  }

  private void translateSchemeUrl() {
    Uri uri = getIntent().getData();
    // With no data URI, nothing is posted and no screen opens.
    if (uri != null) {
      EventBundle bundle = new EventBundle("actionSwitchTabTask");
      String type = uri.getQueryParameter("type");
      // Any path containing /detail counts, so both /detail and /task/detail take this branch; a
      // detail link whose type is neither known value posts the event without a tabIndex.
      if (uri.getPath() != null && uri.getPath().contains("/detail")) {
        String carId = uri.getQueryParameter("carID");
        if ("mutualfanscar".equals(type)) {
          // getQueryParameter returns null when carID is absent, in which case the carNo extra is
          // null.
          startActivity(new Intent(this, DouYinMutualFansActivity.class).putExtra("carNo", carId));
          bundle.putInt("tabIndex", 1);
        } else if ("increasefans".equals(type)) {
          bundle.putInt("tabIndex", 2);
          // Taken before the request is sent; a reply arriving, say, 2500 ms later exceeds the
          // 2000 ms limit in onSuccess and opens nothing.
          final long startTime = System.currentTimeMillis();
          Map<String, String> params =
              ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                  .md5Hex("car_id", carId)
                  .withMap(ParamsUtils.buildCommonParams())
                  .build();
          RestApi.create(RestService2.class)
              .getIncreaseFansCarDetail(params)
          .compose(RxHelper.applySchedulers())
          .subscribe(new RespObserver<ZhangFenCarDetail>(null) {
            @Override protected void onSuccess(ResponseData<ZhangFenCarDetail> response) {
              // ignore responses that arrive too late
              if (System.currentTimeMillis() - startTime > 2000) {
                return;
              }
              if (response.isSuccess()) {
                if (response.getData() == null) {
                  return;
                }

                if (response.getData() != null && response.getData().isIs_mine()) {
                  startActivity(new Intent(DouYinSchemeUrlTranslateActivity.this, MyZhangFenCarTaskDetailActivity.class)
                      .putExtra(ZhangFenCarDetail.class.getSimpleName(),response.getData()));
                }else{
                  startActivity(new Intent(DouYinSchemeUrlTranslateActivity.this, BaomingZhangFenTaskDetailActivity.class)
                      .putExtra(ZhangFenCarDetail.class.getSimpleName(),response.getData()));
                }
              } else {
                Logger.debug(response.getMsg());
              }
            }
            @Override protected void onThrowable(Throwable e) {
              ThrowableUtils.handle(e);
            }
          });
        }
      } else {
        // Outside detail paths, a missing or empty type behaves like mutualfanscar and selects tab
        // 1; any other value, for example increasefans, selects tab 2.
        if ("mutualfanscar".equals(type) || EmptyUtils.isEmpty(type)) {
          bundle.putInt("tabIndex", 1);
        } else {
          bundle.putInt("tabIndex", 2);
        }
      }
      // Posted synchronously, before any detail request returns, so the tab switch does not wait
      // on the network.
      EventBusUtils.post(bundle);
    }
  }
}
