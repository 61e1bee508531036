// Stand-in for Google Analytics' CampaignTrackingReceiver: there is no analytics service on this machine, so the
// install referrer broadcast is taken and not reported anywhere.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
