package com.lordavia.valentinefingerprintlove;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
