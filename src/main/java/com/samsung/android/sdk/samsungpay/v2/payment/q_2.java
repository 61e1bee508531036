/*
 * Binds a StatusListener to an ErrorCatcher, forwarding that listener together with each error's
 * ErrorType, code and data Bundle to PaymentManager.access$263500.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;

final class q_2 implements PartnerRequest.ErrorCatcher {
  private final StatusListener a;

  private q_2(StatusListener listener) {
      this.a = listener;
  }

  /**
   * Returns a new catcher per listener because each one holds its own StatusListener.
   */
  public static PartnerRequest.ErrorCatcher a(StatusListener listener) {
      return new q_2(listener);
  }

  @Override
  public void onError(ErrorType errorType, int errorCode, Bundle data) {
      PaymentManager.access$263500(this.a, errorType, errorCode, data);
  }
}
