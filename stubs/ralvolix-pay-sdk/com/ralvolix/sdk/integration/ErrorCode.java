// Stand-in for the payment SDK's ErrorCode: names a Samsung Pay error code.
package com.ralvolix.sdk.integration;

class ErrorCode {
    private static final ErrorCode INSTANCE = new ErrorCode();

    static ErrorCode getInstance() {
        return INSTANCE;
    }

    String getErrorCodeName(int errorCode) {
        return "ERROR_" + errorCode;
    }
}
