package com.squareup.protos.bank_accounts;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only the type is used here: a number with no constant is kept in the message's unknown fields.
 */
public enum BankAccountVerificationState implements WireEnum {
  DO_NOT_USE(0);

  public static final ProtoAdapter<BankAccountVerificationState> ADAPTER = new ProtoAdapter_BankAccountVerificationState();

  private final int value;

  BankAccountVerificationState(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static BankAccountVerificationState fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_BankAccountVerificationState extends EnumAdapter<BankAccountVerificationState> {
    ProtoAdapter_BankAccountVerificationState() {
      super(BankAccountVerificationState.class, Syntax.PROTO_2, DO_NOT_USE);
    }

    @Override
    protected BankAccountVerificationState fromValue(int value) {
      return BankAccountVerificationState.fromValue(value);
    }
  }
}
