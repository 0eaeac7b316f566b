package com.squareup.protos.onboarding.underwriting;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only the type is used here: a number with no constant is kept in the message's unknown fields.
 */
public enum Decision implements WireEnum {
;

  public static final ProtoAdapter<Decision> ADAPTER = new ProtoAdapter_Decision();

  private final int value;

  Decision(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static Decision fromValue(int value) {
    switch (value) {
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Decision extends EnumAdapter<Decision> {
    ProtoAdapter_Decision() {
      super(Decision.class, Syntax.PROTO_2, null);
    }

    @Override
    protected Decision fromValue(int value) {
      return Decision.fromValue(value);
    }
  }
}
