package com.tencent.qcloud.uikit.http;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server calls of the red envelope screen; both take the RequestUtil envelope as a JSON body and
 * answer the raw JSON that Fbao reads.
 */
public interface ApiService {

    /** Sends a group red envelope paid in peas; a "200" reply carries the new redId. */
    @POST("sendGroupRed")
    Observable<String> sendGroupRed(@Body RequestBody body);

    /** The user's pea balance, in peas. */
    @POST("findUserPeas")
    Observable<String> findUserPeas(@Body RequestBody body);
}
