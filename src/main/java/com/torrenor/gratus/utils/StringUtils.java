/*
 * Converts HTML markup into styled text and rewrites one script flag in web content.
 */
package com.torrenor.gratus.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class StringUtils {

    /**
     * Null input yields null. Below API 24, ListTagHandler supplies the list markers.
     */
    public static Spanned fromHtml(String html) {
        Spanned result = null;
        if (html != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            } else {
                result = Html.fromHtml(html, null, new ListTagHandler());
            }
        }
        return result;
    }

    //web content 处理遇到var isMobile = false;这个字段改为true;
    public static String changeToAppHtml(String content) {
        // Only an exact match of this text changes, and every occurrence is replaced.
        content = content.replace("var isMobile = false;", "var isMobile = true;");
        return content;
    }
}
