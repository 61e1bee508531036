/*
 * Binds a PaymentManager.TransactionInfoListener to an ErrorCatcher that hands that listener plus
 * each error's type, code and data Bundle to PaymentManager.access$280900.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class s_2 implements PartnerRequest.ErrorCatcher {
  private final PaymentManager.TransactionInfoListener a;

  private s_2(PaymentManager.TransactionInfoListener listener) {
      this.a = listener;
  }

  /**
   * A fresh catcher is created for each listener, since the listener is stored in it.
   */
  public static PartnerRequest.ErrorCatcher a(PaymentManager.TransactionInfoListener listener) {
      return new s_2(listener);
  }

  @Override
  public void onError(ErrorType errorType, int errorCode, Bundle data) {
      PaymentManager.access$280900(this.a, errorType, errorCode, data);
  }
}
