package com.squareup.radiography;

public final class R {
  private R() {
  }
}
