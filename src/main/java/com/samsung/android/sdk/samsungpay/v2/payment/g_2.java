/*
 * Binds an EncryptionKeyListener to an ErrorCatcher, so each error's type, code and data go to
 * MstManager.access$249900 along with that listener.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class g_2 implements PartnerRequest.ErrorCatcher {
  private final EncryptionKeyListener a;

  private g_2(EncryptionKeyListener listener) {
      this.a = listener;
  }

  /**
   * Returns a fresh catcher per listener rather than a shared one, because each holds its own
   * listener.
   */
  public static PartnerRequest.ErrorCatcher a(EncryptionKeyListener listener) {
      return new g_2(listener);
  }

  @Override
  public void onError(ErrorType errorType, int errorCode, Bundle data) {
    MstManager.access$249900(this.a, errorType, errorCode, data);
  }
}
