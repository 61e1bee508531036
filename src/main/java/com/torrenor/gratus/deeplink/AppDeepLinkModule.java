/*
 * Public class with no fields, methods or declared constructors.
 */
package com.torrenor.gratus.deeplink;

public class AppDeepLinkModule {
}
