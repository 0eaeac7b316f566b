/*
 * One way to look up a loyalty account: a token, a kind and two identifier strings, held as an
 * immutable message with a reflective adapter and Parcel creator. The nested enum lists the three
 * kinds of mapping with their wire numbers, and a lookup turns a number back into a kind or null.
 * newBuilder and build copy all four fields and the unknown bytes in both directions.
 */
package com.squareup.protos.client.loyalty;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A way to find a loyalty account: for a phone, its raw number and its token. */
public final class LoyaltyAccountMapping extends AndroidMessage<LoyaltyAccountMapping, LoyaltyAccountMapping.Builder> {
  /**
   * Built by reflection, so the four tagged fields and the Builder fields of the same names must
   * match.
   */
  public static final ProtoAdapter<LoyaltyAccountMapping> ADAPTER = ProtoAdapter.newMessageAdapter(LoyaltyAccountMapping.class,
      "type.googleapis.com/squareup.client.loyalty.LoyaltyAccountMapping", Syntax.PROTO_2);

  public static final Parcelable.Creator<LoyaltyAccountMapping> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String loyalty_account_mapping_token;
  @WireField(tag = 2, adapter = "com.squareup.protos.client.loyalty.LoyaltyAccountMapping$Type#ADAPTER")
  public final LoyaltyAccountMapping.Type type;
  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String raw_id;
  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String id;

  public LoyaltyAccountMapping(String loyalty_account_mapping_token, LoyaltyAccountMapping.Type type, String raw_id, String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account_mapping_token = loyalty_account_mapping_token;
    this.type = type;
    this.raw_id = raw_id;
    this.id = id;
  }

  /**
   * Copies all four fields and the unknown bytes, so build on an unchanged Builder gives an equal
   * message.
   */
  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account_mapping_token = loyalty_account_mapping_token;
    builder.type = type;
    builder.raw_id = raw_id;
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LoyaltyAccountMapping, Builder> {
    public String loyalty_account_mapping_token;
    public LoyaltyAccountMapping.Type type;
    public String raw_id;
    public String id;
    public Builder loyalty_account_mapping_token(String loyalty_account_mapping_token) { this.loyalty_account_mapping_token = loyalty_account_mapping_token; return this; }
    public Builder type(LoyaltyAccountMapping.Type type) { this.type = type; return this; }
    public Builder raw_id(String raw_id) { this.raw_id = raw_id; return this; }
    public Builder id(String id) { this.id = id; return this; }

    @Override public LoyaltyAccountMapping build() {
      return new LoyaltyAccountMapping(loyalty_account_mapping_token, type, raw_id, id, buildUnknownFields());
    }
  }

  /**
   * Wire numbers are 0, 1 and 2 as passed to the constructors; changing one changes how stored
   * bytes decode.
   */
  public enum Type implements WireEnum {
    TYPE_UNKNOWN(0),
    TYPE_PHONE(1),
    TYPE_EMAIL(2);

    /**
     * An enum adapter built by reflection over these constants and their values.
     */
    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    public static Type fromValue(int value) {
      // Linear search over the three constants; for example, 2 gives TYPE_EMAIL, and 3 gives null.
      for (Type v : values()) if (v.value == value) return v;
      return null;
    }

    /**
     * Supplies the wire number that WireEnum needs when the adapter encodes a constant.
     */
    @Override public int getValue() {
      return value;
    }
  }

}
