/*
 * Supplies one shared PartnerRequest.ErrorCatcher; each reported error, with its ErrorType, code
 * and data Bundle, is forwarded unchanged to PaymentManager.access$261400.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class a_2 implements PartnerRequest.ErrorCatcher {
  /**
   * Holds no state, so this single eager instance is returned by every call to a().
   */
  private static final a_2 a = new a_2();

  private a_2() {
  }

  public static PartnerRequest.ErrorCatcher a() {
      return a;
  }

  @Override
  public void onError(ErrorType errorType, int errorCode, Bundle data) {
      PaymentManager.access$261400(errorType, errorCode, data);
      throw null;
  }
}
