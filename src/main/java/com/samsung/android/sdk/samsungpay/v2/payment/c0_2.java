/*
 * Captures an int value in a RequestExecutor; when the request is handled, that value, the service
 * interface and the request go to PaymentManager.access$270400.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class c0_2 implements PartnerRequest.RequestExecutor {
  private final int a;

  private c0_2(int value) {
      this.a = value;
  }

  public static PartnerRequest.RequestExecutor a(int value) {
      return new c0_2(value);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      PaymentManager.access$270400(this.a, service, request);
  }
}
