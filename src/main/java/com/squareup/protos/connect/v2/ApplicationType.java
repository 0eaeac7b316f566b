package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only the type is used here: a number with no constant is kept in the message's unknown fields.
 */
public enum ApplicationType implements WireEnum {
;

  public static final ProtoAdapter<ApplicationType> ADAPTER = new ProtoAdapter_ApplicationType();

  private final int value;

  ApplicationType(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static ApplicationType fromValue(int value) {
    switch (value) {
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ApplicationType extends EnumAdapter<ApplicationType> {
    ProtoAdapter_ApplicationType() {
      super(ApplicationType.class, Syntax.PROTO_2, null);
    }

    @Override
    protected ApplicationType fromValue(int value) {
      return ApplicationType.fromValue(value);
    }
  }
}
