package com.beldetro.pro.uikit;

public class BR {
  public static final int _all = 0;

  public static final int ItemClicklistener = 1;

  public static final int call = 2;

  public static final int userList = 3;

  public static final int writeBoardMessage = 4;
}
