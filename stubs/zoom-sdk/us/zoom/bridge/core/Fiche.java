// Stand-in for the Zoom meeting SDK's router: one navigation request, its path, an optional redirect, the context it starts from and its extras.
package us.zoom.bridge.core;

import android.content.Context;
import android.os.Bundle;

public class Fiche {
    private final Context context;
    private final String path;
    private final String redirectPath;
    private final Bundle extras;

    public Fiche(Context context, String path, String redirectPath, Bundle extras) {
        this.context = context;
        this.path = path;
        this.redirectPath = redirectPath;
        this.extras = extras != null ? extras : new Bundle();
    }

    public Context getContext() {
        return context;
    }

    public String getPath() {
        return path;
    }

    public String getRedirectPath() {
        return redirectPath;
    }

    public Bundle getExtras() {
        return extras;
    }
}
