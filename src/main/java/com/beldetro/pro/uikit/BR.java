/*
 * Integer ids naming bindable variables; each setVariable compares against these, and the mapper's
 * BrIdNames table maps the same numbers back to names.
 */
package com.beldetro.pro.uikit;

public class BR {
  public static final int _all = 0;

  public static final int ItemClicklistener = 1;

  public static final int call = 2;

  public static final int conversation = 3;

  public static final int conversationList = 4;

  public static final int customMessage = 5;

  public static final int user = 6;

  public static final int userList = 7;

  public static final int whiteBoardMessage = 8;

  public static final int whiteBoardMessages = 9;

  public static final int writeBoardMessage = 10;
}
