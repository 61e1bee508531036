/*
 * Binds a PaymentInfo.Amount to a RequestExecutor, so when the partner request reaches its
 * service, the stored amount, the service interface and the request are handed to
 * PaymentManager.access$276300.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class a0_2 implements PartnerRequest.RequestExecutor {
  private final PaymentInfo.Amount a;

  private a0_2(PaymentInfo.Amount amount) {
      this.a = amount;
  }

  public static PartnerRequest.RequestExecutor a(PaymentInfo.Amount amount) {
      return new a0_2(amount);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      PaymentManager.access$276300(this.a, service, request);
  }
}
