package com.dordevio.cashzoo;

public final class BuildConfig {
  public BuildConfig() {
  }
}
