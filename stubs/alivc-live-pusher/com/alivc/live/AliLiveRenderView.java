// Stand-in for the Alivc live pusher SDK's preview view: no camera stream is pushed from this machine, so it
// stays an empty frame.
package com.alivc.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliLiveRenderView extends FrameLayout {
    public AliLiveRenderView(Context context) {
        super(context);
    }

    public AliLiveRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
