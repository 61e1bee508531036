package com.torrenor.gratus.api;

public final class R {
  private R() { }
}
