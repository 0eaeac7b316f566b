package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only the type is used here: a number with no constant is kept in the message's unknown fields.
 */
public enum CatalogItemProductType implements WireEnum {
;

  public static final ProtoAdapter<CatalogItemProductType> ADAPTER = new ProtoAdapter_CatalogItemProductType();

  private final int value;

  CatalogItemProductType(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static CatalogItemProductType fromValue(int value) {
    switch (value) {
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CatalogItemProductType extends EnumAdapter<CatalogItemProductType> {
    ProtoAdapter_CatalogItemProductType() {
      super(CatalogItemProductType.class, Syntax.PROTO_2, null);
    }

    @Override
    protected CatalogItemProductType fromValue(int value) {
      return CatalogItemProductType.fromValue(value);
    }
  }
}
