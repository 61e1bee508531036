/*
 * Binds an MstManager and an MstPaymentListener to a RequestExecutor; when the request is handled,
 * both go to MstManager.access$253600 with the service interface and the request.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class j_2 implements PartnerRequest.RequestExecutor {
  private final MstManager a;
  private final MstPaymentListener b;

  private j_2(MstManager manager, MstPaymentListener listener) {
      this.a = manager;
      this.b = listener;
  }

  /**
   * Creates a new executor each call so every request keeps its own listener.
   */
  public static PartnerRequest.RequestExecutor a(MstManager manager, MstPaymentListener listener) {
      return new j_2(manager, listener);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      MstManager.access$253600(this.a, this.b, service, request);
  }
}
