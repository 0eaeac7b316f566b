package com.squareup.protos.interpol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only the type is used here: a number with no constant is kept in the message's unknown fields.
 */
public enum GoogleIntegrityErrorCode implements WireEnum {
  NoError(0);

  public static final ProtoAdapter<GoogleIntegrityErrorCode> ADAPTER = new ProtoAdapter_GoogleIntegrityErrorCode();

  private final int value;

  GoogleIntegrityErrorCode(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static GoogleIntegrityErrorCode fromValue(int value) {
    switch (value) {
      case 0: return NoError;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_GoogleIntegrityErrorCode extends EnumAdapter<GoogleIntegrityErrorCode> {
    ProtoAdapter_GoogleIntegrityErrorCode() {
      super(GoogleIntegrityErrorCode.class, Syntax.PROTO_2, NoError);
    }

    @Override
    protected GoogleIntegrityErrorCode fromValue(int value) {
      return GoogleIntegrityErrorCode.fromValue(value);
    }
  }
}
