/*
 * Wraps an Activity and a boolean flag in a Runnable, so the pair can be queued and passed to
 * MstManager.access$248800 when the Runnable runs.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.app.Activity;

final class b implements Runnable {
  private final Activity r;
  private final boolean s;

  private b(Activity activity, boolean enabled) {
      this.r = activity;
      this.s = enabled;
  }

  public static Runnable a(Activity activity, boolean enabled) {
      return new b(activity, enabled);
  }

  @Override
  public void run() {
    MstManager.access$248800(this.r, this.s);
  }
}
