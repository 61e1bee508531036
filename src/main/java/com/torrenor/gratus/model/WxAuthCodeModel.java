/*
 * Receives a Gson-parsed token response carrying access and refresh tokens, a lifetime, openid,
 * scope and unionid under their JSON keys.
 */
package com.torrenor.gratus.model;

import com.google.gson.annotations.SerializedName;

public class WxAuthCodeModel {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("expires_in")
    public Integer expiresIn;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("openid")
    public String openid;

    @SerializedName("scope")
    public String scope;

    @SerializedName("unionid")
    public String unionid;
}
