/*
 * Holds a token set under the JSON keys access_token, refresh_token, expires_in and token_type, so
 * Gson can read or write it through the public fields. Each from overload builds a fresh instance
 * and copies the same four values. The overloads differ only in where the token sits in the
 * source: on the argument itself, under getToken(), or under
 * getResponseResult().getGetAccessTokenForLogin().getToken().
 */
package com.torrenor.gratus.model;

import com.google.gson.annotations.SerializedName;
import com.torrenor.gratus.api.model.response.GetAccessTokenForLoginResponseModel;
import com.torrenor.gratus.api.model.response.SaveLoginForRegistrationResponseModel;
import com.torrenor.gratus.api.model.response.SaveSkinSnapForReportRequestWithLoginRegisterResponseModel;
import com.torrenor.gratus.api.model.response.TokenResponseModel;

public class TokenModel {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    /**
     * Primitive long, so when Gson parses JSON without an expires_in key this stays 0 rather than
     * null.
     */
    @SerializedName("expires_in")
    public long expiresIn;

    @SerializedName("token_type")
    public String tokenType;

    /**
     * Builds from raw values. expiresIn is a Long unboxed into the long field, so passing null
     * throws NullPointerException, while null strings are stored as given.
     */
    public static TokenModel from(String accessToken, String refreshToken, Long expiresIn, String tokenType) {
        TokenModel tokenModel = new TokenModel();
        tokenModel.accessToken = accessToken;
        tokenModel.refreshToken = refreshToken;
        tokenModel.expiresIn = expiresIn;
        tokenModel.tokenType = tokenType;
        return tokenModel;
    }

    /**
     * Copies the four values from the token nested in the response, calling getToken() once per
     * field; if it returns null, the first read throws NullPointerException.
     */
    public static TokenModel from(SaveSkinSnapForReportRequestWithLoginRegisterResponseModel saveSkinSnapForReportRequestWithLoginRegisterResponseModel) {
        TokenModel tokenModel = new TokenModel();
        tokenModel.accessToken = saveSkinSnapForReportRequestWithLoginRegisterResponseModel.getToken().getAccessToken();
        tokenModel.refreshToken = saveSkinSnapForReportRequestWithLoginRegisterResponseModel.getToken().getRefreshToken();
        tokenModel.expiresIn = saveSkinSnapForReportRequestWithLoginRegisterResponseModel.getToken().getExpiresIn();
        tokenModel.tokenType = saveSkinSnapForReportRequestWithLoginRegisterResponseModel.getToken().getTokenType();
        return tokenModel;
    }

    /**
     * Takes the nested Token type directly, so the caller has already unwrapped it from its
     * response.
     */
    public static TokenModel from(SaveMemberForRegistrationAndTreatmentBookingResponse.Token token) {
        TokenModel tokenModel = new TokenModel();
        tokenModel.accessToken = token.getAccessToken();
        tokenModel.refreshToken = token.getRefreshToken();
        tokenModel.expiresIn = token.getExpiresIn();
        tokenModel.tokenType = token.getTokenType();
        return tokenModel;
    }

    /**
     * Same four-field copy as the other response overloads, reading each value through getToken().
     */
    public static TokenModel from(GetAccessTokenForLoginResponseModel getAccessTokenForLoginResponseModel) {
        TokenModel tokenModel = new TokenModel();
        tokenModel.accessToken = getAccessTokenForLoginResponseModel.getToken().getAccessToken();
        tokenModel.refreshToken = getAccessTokenForLoginResponseModel.getToken().getRefreshToken();
        tokenModel.expiresIn = getAccessTokenForLoginResponseModel.getToken().getExpiresIn();
        tokenModel.tokenType = getAccessTokenForLoginResponseModel.getToken().getTokenType();
        return tokenModel;
    }

    public static TokenModel from(SaveLoginForRegistrationResponseModel saveLoginForRegistrationResponseModel) {
        TokenModel tokenModel = new TokenModel();
        tokenModel.accessToken = saveLoginForRegistrationResponseModel.getToken().getAccessToken();
        tokenModel.refreshToken = saveLoginForRegistrationResponseModel.getToken().getRefreshToken();
        tokenModel.expiresIn = saveLoginForRegistrationResponseModel.getToken().getExpiresIn();
        tokenModel.tokenType = saveLoginForRegistrationResponseModel.getToken().getTokenType();
        return tokenModel;
    }

    /**
     * The token values sit directly on this model, so no unwrapping is needed.
     */
    public static TokenModel from(TokenResponseModel tokenResponseModel) {
        TokenModel tokenModel = new TokenModel();
        tokenModel.accessToken = tokenResponseModel.getAccessToken();
        tokenModel.refreshToken = tokenResponseModel.getRefreshToken();
        tokenModel.expiresIn = tokenResponseModel.getExpiresIn();
        tokenModel.tokenType = tokenResponseModel.getTokenType();
        return tokenModel;
    }

    /**
     * Unwraps two levels, responseResult and then getAccessTokenForLogin, before reaching the
     * token; a null anywhere on that path throws NullPointerException before any field is set.
     */
    public static TokenModel from(GetAccessTokenForLoginResponse getAccessTokenForLoginResponse) {
        TokenModel tokenModel = new TokenModel();

        // Kept in a local so the two outer getters run once rather than four times.
        GetAccessTokenForLoginResponse.GetAccessTokenForLogin getAccessTokenForLogin = getAccessTokenForLoginResponse.getResponseResult().getGetAccessTokenForLogin();
        tokenModel.accessToken = getAccessTokenForLogin.getToken().getAccessToken();
        tokenModel.refreshToken = getAccessTokenForLogin.getToken().getRefreshToken();
        tokenModel.expiresIn = getAccessTokenForLogin.getToken().getExpiresIn();
        tokenModel.tokenType = getAccessTokenForLogin.getToken().getTokenType();
        return tokenModel;
    }
}
