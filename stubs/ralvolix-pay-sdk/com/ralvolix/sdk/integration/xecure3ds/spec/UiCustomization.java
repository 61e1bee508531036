// Stand-in for the payment SDK's 3-D Secure UiCustomization interface: the look of the payment screens.
package com.ralvolix.sdk.integration.xecure3ds.spec;

public interface UiCustomization {
    ToolbarCustomization getToolbarCustomization();
}
