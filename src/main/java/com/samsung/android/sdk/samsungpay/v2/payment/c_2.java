/*
 * Binds a CustomSheet to a RequestExecutor, so the sheet given at creation reaches
 * PaymentManager.access$253600 together with the bound service interface and the partner request.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

final class c_2 implements PartnerRequest.RequestExecutor {
  private final CustomSheet a;

  private c_2(CustomSheet sheet) {
      // Stores the reference itself, so later changes to the sheet are what the handler sees.
      this.a = sheet;
  }

  public static PartnerRequest.RequestExecutor a(CustomSheet sheet) {
      return new c_2(sheet);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      PaymentManager.access$253600(this.a, service, request);
  }
}
