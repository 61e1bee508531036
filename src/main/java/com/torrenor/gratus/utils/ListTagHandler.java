/*
 * Renders list tags for the older Html.fromHtml path by appending text markers: a bullet for each
 * ul item and a running number for each ol item. The list type, toggle and counter live in fields
 * and carry over between tag callbacks.
 */
package com.torrenor.gratus.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {

    /**
     * Html calls handleTag for both the opening and the closing li. This flag flips on each call,
     * so only one of the two appends a marker.
     */
    private boolean alternate = true;
    private String listType = null;
    private int itemNumber = 1;

    public ListTagHandler() {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Closing tags also set listType, and only an opening ol resets the count. An li therefore
        // relies on a ul or ol tag having been seen first.
        if (tag.equals("ul")) {
            listType = "ul";
        } else if (tag.equals("ol")) {
            listType = "ol";
            if (opening) {
                itemNumber = 1;
            }
        }

        if (tag.equals("li")) {
            if (listType.equals("ul")) { // unordered list
                if (alternate) {
                    output.append("\n\t" + "\u2022"); // add newline plus Unicode Character 'BULLET'
                    alternate = false;
                } else {
                    alternate = true;
                }
            } else { // ordered list
                if (alternate) {
                    // For example, the second ol item gets a newline, a tab and "2. ".
                    output.append("\n\t")
                            .append(String.valueOf(itemNumber))
                            .append(". ");

                    alternate = false;
                    itemNumber += 1;
                } else {
                    alternate = true;
                }
            }
        }
    }
}
