/*
 * Binds a PaymentManager.CustomSheetTransactionInfoListener to an ErrorCatcher, forwarding that
 * listener together with each error's ErrorType, code and data Bundle to
 * PaymentManager.access$279300.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class u_2 implements PartnerRequest.ErrorCatcher {
  private final PaymentManager.CustomSheetTransactionInfoListener a;

  private u_2(PaymentManager.CustomSheetTransactionInfoListener listener) {
      this.a = listener;
  }

  /**
   * Returns a new catcher per listener because each one holds the listener as state.
   */
  public static PartnerRequest.ErrorCatcher a(PaymentManager.CustomSheetTransactionInfoListener listener) {
      return new u_2(listener);
  }

  @Override
  public void onError(ErrorType errorType, int errorCode, Bundle data) {
      PaymentManager.access$279300(this.a, errorType, errorCode, data);
  }
}
