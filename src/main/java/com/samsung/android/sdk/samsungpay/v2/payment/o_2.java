/*
 * Supplies one shared PartnerRequest.ErrorCatcher that forwards each error's ErrorType, code and
 * data Bundle unchanged to PaymentManager.access$269900.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class o_2 implements PartnerRequest.ErrorCatcher {
  /**
   * Stateless, so every call to a() returns this instance.
   */
  private static final o_2 a = new o_2();

  private o_2() {
  }

  public static PartnerRequest.ErrorCatcher a() {
      return a;
  }

  @Override
  public void onError(ErrorType errorType, int errorCode, Bundle data) {
      PaymentManager.access$269900(errorType, errorCode, data);
      throw null;
  }
}
