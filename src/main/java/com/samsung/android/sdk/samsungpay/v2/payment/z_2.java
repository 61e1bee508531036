/*
 * Binds a PaymentManager.CardInfoListener to an ErrorCatcher, forwarding that listener together
 * with each error's ErrorType, code and data Bundle to PaymentManager.access$278300.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class z_2 implements PartnerRequest.ErrorCatcher {
  private final PaymentManager.CardInfoListener a;

  private z_2(PaymentManager.CardInfoListener listener) {
      this.a = listener;
  }

  /**
   * Returns a fresh catcher per listener because each holds its own CardInfoListener.
   */
  public static PartnerRequest.ErrorCatcher a(PaymentManager.CardInfoListener listener) {
      return new z_2(listener);
  }

  @Override
  public void onError(ErrorType errorType, int errorCode, Bundle data) {
      PaymentManager.access$278300(this.a, errorType, errorCode, data);
  }
}
