/*
 * Binds a TransactionResultListener to an ErrorCatcher, forwarding that listener together with
 * each error's type, code and data Bundle to MstManager.access$263500.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class m implements PartnerRequest.ErrorCatcher {
  private final TransactionResultListener a;

  private m(TransactionResultListener listener) {
      this.a = listener;
  }

  /**
   * Returns a separate catcher per listener, since each one stores the listener it was given.
   */
  public static PartnerRequest.ErrorCatcher a(TransactionResultListener listener) {
      return new m(listener);
  }

  @Override
  public void onError(ErrorType errorType, int errorCode, Bundle data) {
    MstManager.access$263500(this.a, errorType, errorCode, data);
  }
}
