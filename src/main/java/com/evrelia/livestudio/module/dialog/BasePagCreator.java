/*
 * Shared base for classes that send a PAG's configuration to the server and then post an
 * "ActionUpdatePersonal" event so listeners can refresh. Each method builds the common request
 * parameters, adds the id and a JSON config string through md5Hex, sends the request via
 * RestService3 composed with RxHelper's schedulers, and posts the event only when the response
 * reports success; errors are just printed. updatePagConfig also stores the returned data in
 * pagData. mainHandler, bound to the main looper, is not used here and is left to subclasses.
 */
package com.evrelia.livestudio.module.dialog;

import android.os.Handler;
import android.os.Looper;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.google.gson.Gson;
import com.evrelia.livestudio.bean.PagContentConfig;
import com.evrelia.livestudio.bean.PersonPagPage;
import com.evrelia.livestudio.http.RestService3;

import java.util.Map;

public abstract class BasePagCreator
{
	/**
	 * Written here only by updatePagConfig, from a successful response.
	 */
	protected PersonPagPage.DataBean pagData;
	protected Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Static, so it needs no instance: sends a default-constructed PagContentConfig serialized by
	 * Gson as the config, through the same add endpoint updatePagConfig uses, and leaves pagData
	 * untouched.
	 */
	public static void resetPagConfig(int pagId)
	{
		PagContentConfig pagContentConfig = new PagContentConfig();
		String configInfo = new Gson().toJson(pagContentConfig);
		Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
		                                            .md5Hex("pag_id", String.valueOf(pagId))
		                                            .md5Hex("config_info", configInfo)
		                                            .takeParams();
		RestApi.create(RestService3.class)
		       .addPersonalPagList(params)
		       .compose(RxHelper.applySchedulers())
		       .subscribe(new RespObserver<PersonPagPage.DataBean>(null)
		       {
			       @Override
			       protected void onSuccess(ResponseData<PersonPagPage.DataBean> responseData)
			       {
				       if (responseData.isSuccess())
				       {
					       EventBusUtils.post(new EventBundle("ActionUpdatePersonal"));
				       }
			       }

			       @Override
			       protected void onThrowable(Throwable tr)
			       {
				       ThrowableUtils.printStackTrace(tr);
			       }
		       });
	}

	/**
	 * configInfo is sent as given, so the caller must pass the JSON string the server expects;
	 * pagData is replaced only when a successful response arrives.
	 */
	protected void updatePagConfig(int pagId, String configInfo)
	{
		Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
		                                            .md5Hex("pag_id", String.valueOf(pagId))
		                                            .md5Hex("config_info", configInfo)
		                                            .takeParams();
		RestApi.create(RestService3.class)
		       .addPersonalPagList(params)
		       .compose(RxHelper.applySchedulers())
		       .subscribe(new RespObserver<PersonPagPage.DataBean>(null)
		       {
			       @Override
			       protected void onSuccess(ResponseData<PersonPagPage.DataBean> responseData)
			       {
				       if (responseData.isSuccess())
				       {
					       pagData = responseData.getData();
					       EventBusUtils.post(new EventBundle("ActionUpdatePersonal"));
				       }
			       }

			       @Override
			       protected void onThrowable(Throwable tr)
			       {
				       ThrowableUtils.printStackTrace(tr);
			       }
		       });
	}

	/**
	 * Targets an existing personal entry by person_pag_id through the update endpoint; the
	 * response body is ignored and only success triggers the event.
	 */
	protected void updatePersonPagConfig(int personPagId, String configInfo)
	{
		Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
		                                            .md5Hex("person_pag_id", String.valueOf(personPagId))
		                                            .md5Hex("config_info", configInfo)
		                                            .takeParams();
		RestApi.create(RestService3.class)
		       .updatePersonalPagList(params)
		       .compose(RxHelper.applySchedulers())
		       .subscribe(new RespObserver<Object>(null)
		       {
			       @Override
			       protected void onSuccess(ResponseData<Object> responseData)
			       {
				       if (responseData.isSuccess())
				       {
					       EventBusUtils.post(new EventBundle("ActionUpdatePersonal"));
				       }
			       }

			       @Override
			       protected void onThrowable(Throwable tr)
			       {
				       ThrowableUtils.printStackTrace(tr);
			       }
		       });
	}
}
