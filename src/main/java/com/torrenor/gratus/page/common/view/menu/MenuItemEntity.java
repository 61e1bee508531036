/*
 * Holds one menu row: icon, text, clickability and text styling. textSizeUnit says how textSize is
 * read, with 14 sp as the default.
 */
package com.torrenor.gratus.page.common.view.menu;

import android.graphics.Color;
import android.util.TypedValue;

public class MenuItemEntity {
    public int icon;
    public String text;
    public boolean clickable = true;
    public int textColor = Color.BLACK;
    public float textSize = 14;
    public int textSizeUnit = TypedValue.COMPLEX_UNIT_SP;


    public MenuItemEntity(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    /**
     * color may be an Integer ARGB value or a color String such as "#FF0000". Any other type falls
     * back to black.
     */
    public MenuItemEntity(int icon, String text, Object color) {
        this.icon = icon;
        this.text = text;
        try {
            if (color instanceof Integer) {
                this.textColor = (int) color;
            } else if (color instanceof String) {
                this.textColor = Color.parseColor((String) color);
            } else {
                this.textColor = Color.BLACK;
            }
        } catch (Exception e) {
            // Color.parseColor throws on an unknown or malformed string, and that case also ends
            // in black.
            this.textColor = Color.BLACK;
        }
    }
}
