/*
 * Receives a Gson-parsed user profile keyed by openid and unionid, with nickname, sex, province,
 * city, country, headimgurl and a privilege list.
 */
package com.torrenor.gratus.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WxUserInfoModel {

    @SerializedName("openid")
    public String openid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("sex")
    public Integer sex;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    @SerializedName("country")
    public String country;

    @SerializedName("headimgurl")
    public String headimgurl;

    /**
     * Stays null, not empty, when the JSON has no privilege key.
     */
    @SerializedName("privilege")
    public List<String> privilege;

    @SerializedName("unionid")
    public String unionid;
}
