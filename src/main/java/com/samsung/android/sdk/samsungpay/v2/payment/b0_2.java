/*
 * Supplies one shared PartnerRequest.ErrorCatcher that forwards each error's ErrorType, code and
 * data Bundle unchanged to PaymentManager.access$271200.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class b0_2 implements PartnerRequest.ErrorCatcher {
  /**
   * Holds no state, so every call to a() returns this one instance.
   */
  private static final b0_2 a = new b0_2();

  private b0_2() {
  }

  public static PartnerRequest.ErrorCatcher a() {
      return a;
  }

  @Override
  public void onError(ErrorType errorType, int errorCode, Bundle data) {
      PaymentManager.access$271200(errorType, errorCode, data);
      throw null;
  }
}
