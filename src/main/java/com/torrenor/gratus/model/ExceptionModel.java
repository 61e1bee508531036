/*
 * Gson fills message from the JSON "message" key, and nothing else is read.
 */
package com.torrenor.gratus.model;

import com.google.gson.annotations.SerializedName;

public class ExceptionModel {

    @SerializedName("message")
    public String message;
}
