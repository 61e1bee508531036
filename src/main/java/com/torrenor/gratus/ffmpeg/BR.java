/*
 * Binding id constants; only _all, value zero, is defined.
 */
package com.torrenor.gratus.ffmpeg;

public class BR {
  public static final int _all = 0;
}
