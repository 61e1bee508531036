/*
 * Builds a delegate over the app and library loaders, dispatches this activity's launching intent
 * through it, then finishes, so it shows nothing itself.
 */
package com.torrenor.gratus.deeplink;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DeepLinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DeepLinkDelegate delegate = new DeepLinkDelegate(new AppDeepLinkModuleLoader(), new LibraryDeepLinkModuleLoader());
        delegate.dispatchFrom(this);
        finish();
    }
}
