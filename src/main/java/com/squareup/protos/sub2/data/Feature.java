package com.squareup.protos.sub2.data;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only the type is used here: a number with no constant is kept in the message's unknown fields.
 */
public enum Feature implements WireEnum {
;

  public static final ProtoAdapter<Feature> ADAPTER = new ProtoAdapter_Feature();

  private final int value;

  Feature(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static Feature fromValue(int value) {
    switch (value) {
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Feature extends EnumAdapter<Feature> {
    ProtoAdapter_Feature() {
      super(Feature.class, Syntax.PROTO_2, null);
    }

    @Override
    protected Feature fromValue(int value) {
      return Feature.fromValue(value);
    }
  }
}
