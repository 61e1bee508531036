// Stand-in for the Aliyun player SDK's player factory: the players hand the work on to ExoPlayer.
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new ExoAliPlayer(context);
    }
}
