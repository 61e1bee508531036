/*
 * Fixes BaseDeepLinkDelegate's parser list to two loaders, app first and library second, so app
 * templates are consulted before library ones.
 */
package com.torrenor.gratus.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    public DeepLinkDelegate(AppDeepLinkModuleLoader appDeepLinkModuleLoader, LibraryDeepLinkModuleLoader libraryDeepLinkModuleLoader) {
        super(Arrays.<Parser>asList(appDeepLinkModuleLoader, libraryDeepLinkModuleLoader));
    }
}
