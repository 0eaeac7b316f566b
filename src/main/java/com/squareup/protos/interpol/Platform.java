package com.squareup.protos.interpol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only the type is used here: a number with no constant is kept in the message's unknown fields.
 */
public enum Platform implements WireEnum {
  UNKNOWN(0);

  public static final ProtoAdapter<Platform> ADAPTER = new ProtoAdapter_Platform();

  private final int value;

  Platform(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static Platform fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Platform extends EnumAdapter<Platform> {
    ProtoAdapter_Platform() {
      super(Platform.class, Syntax.PROTO_2, UNKNOWN);
    }

    @Override
    protected Platform fromValue(int value) {
      return Platform.fromValue(value);
    }
  }
}
