/*
 * Subclasses the push SDK's message receiver without overriding anything, so it keeps the default
 * callbacks.
 */
package com.torrenor.gratus.core.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

public class GratusJPushMessageReceiver extends JPushMessageReceiver {
}
