package com.squareup.readersdkflutterplugin;

public final class R {
  private R() {
  }
}
