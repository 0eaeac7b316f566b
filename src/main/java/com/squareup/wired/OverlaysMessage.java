package com.squareup.wired;

/**
 * A message that can be laid over another of its kind.
 */
public interface OverlaysMessage<M> {
  /**
   * Returns a copy of this message in which each field that {@code overlay} sets takes that value;
   * the fields it leaves unset keep this message's values.
   */
  M overlay(M overlay);
}
