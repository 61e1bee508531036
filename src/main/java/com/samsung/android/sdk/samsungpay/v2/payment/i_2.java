/*
 * Binds an MstPaymentListener to an ErrorCatcher, forwarding each error's type, code and data
 * Bundle, together with that listener, to MstManager.access$261400.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class i_2 implements PartnerRequest.ErrorCatcher {
  private final MstPaymentListener a;

  private i_2(MstPaymentListener listener) {
      this.a = listener;
  }

  /**
   * One catcher per listener, since the listener is stored in it.
   */
  public static PartnerRequest.ErrorCatcher a(MstPaymentListener listener) {
      return new i_2(listener);
  }

  @Override
  public void onError(ErrorType errorType, int errorCode, Bundle data) {
      MstManager.access$261400(this.a, errorType, errorCode, data);
  }
}
