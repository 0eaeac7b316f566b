package com.squareup.cogs;

/** Tasks against the catalog. */
public final class CogsTasks {
  private CogsTasks() {
  }

  /** A write to the local catalog, to gather and then perform. */
  public static WriteBuilder write() {
    return new WriteBuilder();
  }
}
