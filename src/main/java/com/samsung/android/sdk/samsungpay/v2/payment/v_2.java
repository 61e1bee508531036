/*
 * Binds a PaymentManager to a RequestExecutor, so the manager, the service interface and the
 * partner request are handed to PaymentManager.access$246600 when the request is handled.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class v_2 implements PartnerRequest.RequestExecutor {
  private final PaymentManager a;

  private v_2(PaymentManager manager) {
      this.a = manager;
  }

  public static PartnerRequest.RequestExecutor a(PaymentManager manager) {
      return new v_2(manager);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      PaymentManager.access$246600(this.a, service, request);
  }
}
