// Stand-in for the payment SDK's WebviewResponse: the payment page's address and the form fields posted to it.
package com.ralvolix.sdk.integration;

import java.util.Map;

class WebviewResponse {
    private String url;
    private Map<String, String> param;

    String getUrl() {
        return url;
    }

    Map<String, String> getParam() {
        return param;
    }
}
