// Stand-in for the payment SDK's 3-D Secure Factory interface: makes the 3-D Secure objects.
package com.ralvolix.sdk.integration.xecure3ds.spec;

public interface Factory {
    ChallengeParameters newChallengeParameters();

    ConfigParameters newConfigParameters();

    RuntimeErrorEvent newRuntimeErrorEvent(String errorCode, String errorMessage);

    ThreeDS2Service newThreeDS2Service();

    ToolbarCustomization newToolbarCustomization();

    UiCustomization newUiCustomization();
}
