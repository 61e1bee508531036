// Stand-in for the payment SDK's 3-D Secure LabelCustomization interface: the look of the labels' headings.
package com.ralvolix.sdk.integration.xecure3ds.spec;

public interface LabelCustomization {
    String getHeadingTextColor();

    String getHeadingTextFontName();

    int getHeadingTextFontSize();

    void setHeadingTextColor(String color);

    void setHeadingTextFontName(String fontName);

    void setHeadingTextFontSize(int fontSize);
}
