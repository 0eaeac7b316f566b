package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only the type is used here: a number with no constant is kept in the message's unknown fields.
 */
public enum InlineTypes implements WireEnum {
  INLINE_ALL(0);

  public static final ProtoAdapter<InlineTypes> ADAPTER = new ProtoAdapter_InlineTypes();

  private final int value;

  InlineTypes(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static InlineTypes fromValue(int value) {
    switch (value) {
      case 0: return INLINE_ALL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_InlineTypes extends EnumAdapter<InlineTypes> {
    ProtoAdapter_InlineTypes() {
      super(InlineTypes.class, Syntax.PROTO_2, INLINE_ALL);
    }

    @Override
    protected InlineTypes fromValue(int value) {
      return InlineTypes.fromValue(value);
    }
  }
}
