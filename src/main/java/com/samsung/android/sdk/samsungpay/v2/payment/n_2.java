/*
 * Binds a CustomSheet, an int code and a String tag to a RequestExecutor; when handled, the three
 * values, then the service interface and the request, are passed in that order to
 * PaymentManager.access$251500.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

final class n_2 implements PartnerRequest.RequestExecutor {
  private final CustomSheet a;
  private final int b;
  private final String c;

  private n_2(CustomSheet sheet, int code, String tag) {
      this.a = sheet;
      this.b = code;
      this.c = tag;
  }

  /**
   * Each call builds a new executor, so the sheet, code and tag stay fixed for that one request.
   */
  public static PartnerRequest.RequestExecutor a(CustomSheet sheet, int code, String tag) {
      return new n_2(sheet, code, tag);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      PaymentManager.access$251500(this.a, this.b, this.c, service, request);
  }
}
