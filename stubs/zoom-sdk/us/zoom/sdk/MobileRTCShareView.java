// Stand-in for the Zoom meeting SDK's share view: what this device shares (an image or a white board) is shown
// here and sent nowhere; nobody else shares a screen.
package us.zoom.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MobileRTCShareView extends FrameLayout {
    public MobileRTCShareView(Context context) {
        super(context);
    }

    public MobileRTCShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShareImageBitmap(Bitmap bitmap) {
        stopShare();
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(bitmap);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setShareWhiteboard() {
        stopShare();
        setBackgroundColor(Color.WHITE);
    }

    public void stopShare() {
        removeAllViews();
        setBackground(null);
    }
}
