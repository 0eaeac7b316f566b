/*
 * Maps each currency constant to the number written on the wire, and back: getValue gives the
 * number the adapter encodes, and fromValue, which the adapter calls on decode, turns a number
 * back into a constant.
 */
package com.squareup.protos.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * ISO 4217 currencies, each numbered by its ISO numeric code.
 */
public enum CurrencyCode implements WireEnum {
  AUD(36),

  CAD(124),

  JPY(392),

  GBP(826),

  USD(840),

  EUR(978);

  public static final ProtoAdapter<CurrencyCode> ADAPTER = new ProtoAdapter_CurrencyCode();

  private final int value;

  CurrencyCode(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static CurrencyCode fromValue(int value) {
    // Must list every constant's number, or that number decodes as no currency; e.g. 840 gives
    // USD, while 999 gives null.
    switch (value) {
      case 36: return AUD;
      case 124: return CAD;
      case 392: return JPY;
      case 826: return GBP;
      case 840: return USD;
      case 978: return EUR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CurrencyCode extends EnumAdapter<CurrencyCode> {
    ProtoAdapter_CurrencyCode() {
      // AUD, the first constant, is handed to the adapter as its identity value.
      super(CurrencyCode.class, Syntax.PROTO_2, AUD);
    }

    @Override
    protected CurrencyCode fromValue(int value) {
      return CurrencyCode.fromValue(value);
    }
  }
}
