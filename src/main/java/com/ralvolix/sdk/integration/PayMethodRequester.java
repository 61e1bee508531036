/*
 * Sends one encrypted payment-method request to the server and hands the outcome to a
 * PayMethodCallback. Each call to requestPayMethod builds its own Volley queue. It posts a JSON
 * body with the encrypted data and a timestamp to SdkConstants.baseUrl plus the given path, using
 * a bearer token read from shared preferences. The queue is stopped as soon as the success or
 * error listener fires. The callback's boolean flag is false for a parsed success and true for any
 * error text.
 */
package com.ralvolix.sdk.integration;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class PayMethodRequester {
    /**
     * Receives every result; it is set once by the constructor and called from Volley's listeners,
     * which Volley delivers on the main thread.
     */
    PayMethodCallback callback;

    PayMethodRequester(PayMethodCallback callback) {
        this.callback = callback;
    }

    void requestPayMethod(final Context context, String encryptedData, final String path, final boolean doMpgsCardVerification, String mToken, final String paymentType) {
        final RequestQueue requestQueue = Volley.newRequestQueue(context);
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("data", encryptedData);
        // The current epoch time in milliseconds, as a decimal string.
        stringMap.put("ts", String.valueOf(System.currentTimeMillis()));
        JSONObject jsonObject = new JSONObject(stringMap);
        // The URL is plain concatenation, so baseUrl must already be assigned and path must carry
        // any separating slash.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, SdkConstants.baseUrl + path, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // This queue serves only this request, so stopping it ends its dispatcher threads.
                // It is stopped before parsing, so a parse exception cannot leave it running.
                requestQueue.stop();
                PaymentResp mJSONEncryptedData = new Gson().fromJson(response.toString(), PaymentResp.class);
                // Only the data field of the parsed PaymentResp is forwarded; a response without
                // that field forwards null.
                callback.setPayMethodResp(mJSONEncryptedData.getData(), false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                try {
                    // With no response, as on a timeout or lost connection, networkResponse is
                    // null; the error's description is forwarded instead.
                    if (error.networkResponse == null || error.networkResponse.data == null) {
                        callback.setPayMethodResp(error.toString(), true);
                        return;
                    }
                    // Error bodies are decoded as UTF-8. A failure here or inside the callback is
                    // only printed by the catch below.
                    callback.setPayMethodResp(new String(error.networkResponse.data, "utf-8"), true);
                }  catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley calls getHeaders when it sends the request, so the token is read at send
                // time, not when requestPayMethod is called.
                SharedPreferences settings = context.getSharedPreferences("prefdata", Context.MODE_PRIVATE);
                String jwt = settings.getString("authToken", null);
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json;charset=utf-8");
                headers.put("Authorization", "Bearer " + jwt);
                return headers;
            }
        };
        // Allows 30 seconds per attempt, with Volley's default retry count and backoff multiplier.
        // Caching is off so that every payment call reaches the server.
        int socketTimeout = 30000;
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

}
