/*
 * Adds heading text styling (color, font name and size) to the label settings inherited from
 * LabelCustomizationBase. Setters overwrite plain fields and getters return them as stored.
 */
package com.ralvolix.sdk.integration.xecure3ds;

public class LabelCustomization extends LabelCustomizationBase
        implements com.ralvolix.sdk.integration.xecure3ds.spec.LabelCustomization
{
    private String headingTextColor;
    private String headingTextFontName;
    /**
     * Reads 0 until its setter runs. The heading strings start as null.
     */
    private int headingTextFontSize;

    @Override
    public String getHeadingTextColor() {
        return headingTextColor;
    }

    @Override
    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    @Override
    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    @Override
    public void setHeadingTextColor(String arg) {
        headingTextColor = arg;
    }

    @Override
    public void setHeadingTextFontName(String arg) {
        headingTextFontName = arg;
    }

    /**
     * No range check is made, so zero or negative sizes are stored as given.
     */
    @Override
    public void setHeadingTextFontSize(int arg) {
        headingTextFontSize = arg;
    }
}
