// Stand-in for the Sina Weibo SDK 4.x's TextObject: the text of a share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
