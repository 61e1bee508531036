/*
 * Holds string key constants and the package-visible baseUrl. baseUrl has no default, so it must
 * be assigned before PayMethodRequester builds a request URL from it.
 */
package com.ralvolix.sdk.integration;

public class SdkConstants {
    public static final String KEY_BOCPAY = "bocpay_key";
    public static final String KEY_BOCPAY_BUNDLE_ID = "bocpay_bundle_id";
    public static final String KEY_BOCPAY_DEEPLINK = "bocpay_deeplink";
    public static final String KEY_BOCPAY_WEBVIEW_DOMAIN = "bocpay_webview_domain_key";
    public static final String KEY_BOCPAY_DOMAIN = "bocpay_domain_key";
    public static final String KEY_BOCHK_DOMAIN = "bochk_domain_key";
    static String baseUrl;
}
