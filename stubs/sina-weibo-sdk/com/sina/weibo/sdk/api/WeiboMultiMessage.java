// Stand-in for the Sina Weibo SDK 4.x's WeiboMultiMessage: a share's text and picture.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
