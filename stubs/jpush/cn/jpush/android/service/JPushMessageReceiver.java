// Stand-in for JPush's JPushMessageReceiver: there is no JPush service on this machine, so no push message
// arrives; a broadcast that reaches the receiver is ignored.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
