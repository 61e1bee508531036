// Stand-in for the payment SDK's Data: an error report, with its message and error text.
package com.ralvolix.sdk.integration;

public class Data {
    private String message;
    private String error;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
