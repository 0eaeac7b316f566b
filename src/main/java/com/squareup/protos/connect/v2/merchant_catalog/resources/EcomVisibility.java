package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only the type is used here: a number with no constant is kept in the message's unknown fields.
 */
public enum EcomVisibility implements WireEnum {
;

  public static final ProtoAdapter<EcomVisibility> ADAPTER = new ProtoAdapter_EcomVisibility();

  private final int value;

  EcomVisibility(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static EcomVisibility fromValue(int value) {
    switch (value) {
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_EcomVisibility extends EnumAdapter<EcomVisibility> {
    ProtoAdapter_EcomVisibility() {
      super(EcomVisibility.class, Syntax.PROTO_2, null);
    }

    @Override
    protected EcomVisibility fromValue(int value) {
      return EcomVisibility.fromValue(value);
    }
  }
}
