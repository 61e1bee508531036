// Stand-in for the payment SDK's RuntimeErrorEvent: an error of the 3-D Secure check, with its code and message.
package com.ralvolix.sdk.integration.xecure3ds;

public class RuntimeErrorEvent implements com.ralvolix.sdk.integration.xecure3ds.spec.RuntimeErrorEvent {
    private final String errorCode;
    private final String errorMessage;

    public RuntimeErrorEvent(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
