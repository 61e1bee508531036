/*
 * Binds a PaymentManager and a PaymentManager.d_2 value to a RequestExecutor; handleRequest passes
 * both, followed by the service interface and the request, to PaymentManager.access$248800.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class y_2 implements PartnerRequest.RequestExecutor {
  private final PaymentManager a;
  private final PaymentManager.d_2 b;

  private y_2(PaymentManager manager, PaymentManager.d_2 callback) {
      this.a = manager;
      this.b = callback;
  }

  /**
   * Each call builds a new executor, so every request keeps its own manager and value.
   */
  public static PartnerRequest.RequestExecutor a(PaymentManager manager, PaymentManager.d_2 callback) {
      return new y_2(manager, callback);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      PaymentManager.access$248800(this.a, this.b, service, request);
  }
}
