/*
 * Discount messages round-trip as raw bytes: decode stores every tag as an unknown field, encode
 * and encodedSize write and count those bytes back, and equals and hashCode compare only them.
 * newBuilder copies the bytes into a Builder whose build wraps them in a new message, and redact
 * returns one without them. DiscountType maps wire ints to its constant.
 */
package com.squareup.api.items;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Carried whole, with what it holds kept in its unknown fields so that it encodes back unchanged;
 * the code reads its enums.
 */
public final class Discount extends AndroidMessage<Discount, Discount.Builder> {
  public static final ProtoAdapter<Discount> ADAPTER = new ProtoAdapter_Discount();

  public static final Parcelable.Creator<Discount> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Discount() {
    this(ByteString.EMPTY);
  }

  public Discount(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Discount)) return false;
    Discount o = (Discount) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode here is the cached field inherited from Message, not this method; 0 means not yet
    // computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty and replace clamps an end past the length, so this always returns
    // Discount{}.
    return builder.replace(0, 2, "Discount{").append('}').toString();
  }

  public enum DiscountType implements WireEnum {
    FIXED(0);

    private final int value;

    DiscountType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static DiscountType fromValue(int value) {
      // fromValue(0) gives FIXED and any other int gives null, so callers must handle a null
      // result.
      switch (value) {
        case 0: return FIXED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<Discount, Builder> {
    public Builder() {
    }

    @Override
    public Discount build() {
      return new Discount(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Discount extends ProtoAdapter<Discount> {
    public ProtoAdapter_Discount() {
      super(FieldEncoding.LENGTH_DELIMITED, Discount.class, "type.googleapis.com/squareup.api.items.Discount", Syntax.PROTO_2, null, "squareup/api/items/discount.proto");
    }

    @Override
    public int encodedSize(Discount value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Discount value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Discount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no named tags, every field goes to readUnknownField, so each one read is kept in the
      // unknown bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Discount redact(Discount value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves a message equal to new Discount(), which encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
