package com.torrenor.gratus.core.network;

import com.torrenor.gratus.api.model.request.GetAccessTokenForLoginRequestModel;
import com.torrenor.gratus.api.model.response.ResponseResultResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service the refresh-token interceptor calls synchronously, on a client without that
 * interceptor, so refreshing never triggers another refresh.
 */
public interface RefreshTokenClient {

    @POST("Login/GetAccessTokenForLogin")
    Call<ResponseResultResponseModel> getAccessTokenForLogin(@Body GetAccessTokenForLoginRequestModel model);
}
