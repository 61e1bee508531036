// Stand-in for the payment SDK's ToolbarCustomizationImpl: the payment page toolbar's colours, texts and font;
// unset ones keep the page's own.
package com.ralvolix.sdk.integration.xecure3ds;

import com.ralvolix.sdk.integration.xecure3ds.spec.ToolbarCustomization;

public class ToolbarCustomizationImpl implements ToolbarCustomization {
    private String backgroundColor;
    private String headerText;
    private String buttonText;
    private String textColor;
    private int textFontSize;
    private String textFontName;

    @Override
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public int getTextFontSize() {
        return textFontSize;
    }

    public void setTextFontSize(int textFontSize) {
        this.textFontSize = textFontSize;
    }

    @Override
    public String getTextFontName() {
        return textFontName;
    }

    public void setTextFontName(String textFontName) {
        this.textFontName = textFontName;
    }
}
