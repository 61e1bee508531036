// Stand-in for the payment SDK's 3-D Secure ToolbarCustomization interface: the look of the payment page's toolbar.
package com.ralvolix.sdk.integration.xecure3ds.spec;

public interface ToolbarCustomization {
    String getBackgroundColor();

    String getHeaderText();

    String getButtonText();

    String getTextColor();

    int getTextFontSize();

    String getTextFontName();
}
