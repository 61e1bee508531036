/*
 * Binds a PaymentManager, an array of RequestType values and a UserInfoListener to a
 * RequestExecutor; handleRequest passes all three, then the service interface and the request, to
 * PaymentManager.access$250700.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.service.RequestType;
import com.samsung.android.sdk.samsungpay.v2.service.UserInfoListener;

final class t_2 implements PartnerRequest.RequestExecutor {
  private final PaymentManager a;
  private final RequestType[] b;
  private final UserInfoListener c;

  private t_2(PaymentManager manager, RequestType[] types, UserInfoListener listener) {
      this.a = manager;
      // The array reference is kept as given, not copied, so a caller that changes its elements
      // before the request runs changes what is sent.
      this.b = types;
      this.c = listener;
  }

  /**
   * Each call builds a new executor bound to its own types and listener.
   */
  public static PartnerRequest.RequestExecutor a(PaymentManager manager, RequestType[] types, UserInfoListener listener) {
      return new t_2(manager, types, listener);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      PaymentManager.access$250700(this.a, this.b, this.c, service, request);
  }
}
