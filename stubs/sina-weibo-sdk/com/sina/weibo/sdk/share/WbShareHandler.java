// Stand-in for the Sina Weibo SDK 4.x's WbShareHandler: hands the message (text, and the picture through the
// media store) on to the Weibo app, or any app taking a share, with a plain send intent. When that app returns,
// doResultIntent reports success; when no app could take it, nothing is reported.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private static final int REQUEST_CODE = 0x3b1;
    private static final String[] WEIBO_APPS = {"com.sina.weibo", "com.weico.international"};

    private final Activity activity;
    private boolean pending;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (message.textObject != null) intent.putExtra(Intent.EXTRA_TEXT, message.textObject.text);
        if (message.imageObject != null && message.imageObject.bitmap != null) {
            try {
                String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), message.imageObject.bitmap, "weibo", null);
                if (uri != null) intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
            } catch (RuntimeException e) {
                // no picture storage: the text is shared alone
            }
        }
        PackageManager pm = activity.getPackageManager();
        for (String app : WEIBO_APPS) {
            if (pm.getLaunchIntentForPackage(app) != null) {
                intent.setPackage(app);
                break;
            }
        }
        try {
            activity.startActivityForResult(intent.getPackage() != null ? intent : Intent.createChooser(intent, null), REQUEST_CODE);
            pending = true;
        } catch (ActivityNotFoundException e) {
            pending = false;
        }
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (!pending || callback == null) return;
        pending = false;
        callback.onWbShareSuccess();
    }
}
