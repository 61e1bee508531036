// Stand-in for the payment SDK's 3-D Secure RuntimeErrorEvent interface: an error of the 3-D Secure check.
package com.ralvolix.sdk.integration.xecure3ds.spec;

public interface RuntimeErrorEvent {
    String getErrorCode();

    String getErrorMessage();
}
