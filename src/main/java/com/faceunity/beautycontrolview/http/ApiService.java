package com.faceunity.beautycontrolview.http;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit API for the effect catalogue: each method posts to the path of its own name. */
public interface ApiService {
    /** Effect categories; the reply's "list" holds EffectType.ListBean rows. */
    @POST("getEffectTypeList")
    Observable<String> getEffectTypeList(@Body RequestBody body);

    /** Effects of the category in obj.classId; the reply's "list" holds EffectList.ListBean rows. */
    @POST("getEffectsList")
    Observable<String> getEffectsList(@Body RequestBody body);
}
