/*
 * An immutable Wire message carrying one optional boolean under tag 1, plus any unknown fields.
 * Decoding fills a Builder tag by tag and builds once the reader reports the end. Encoding writes
 * the boolean, when set, and then the raw unknown bytes; the reverse-writer overload produces the
 * same bytes by writing in mirror order. equals, hashCode and toString all treat a null flag as
 * absent, which is distinct from false.
 */
package com.squareup.protos.omg.order_extensions.pos;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import okio.ByteString;

public final class PosModifierExtension extends AndroidMessage<PosModifierExtension, PosModifierExtension.Builder> {
  public static final ProtoAdapter<PosModifierExtension> ADAPTER = new ProtoAdapter_PosModifierExtension();

  public static final Parcelable.Creator<PosModifierExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * A reference value only: a missing hide_from_customer stays null in the message and does not
   * take this false.
   */
  public static final Boolean DEFAULT_HIDE_FROM_CUSTOMER = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hide_from_customer;

  public PosModifierExtension(Boolean hide_from_customer) {
    this(hide_from_customer, ByteString.EMPTY);
  }

  public PosModifierExtension(Boolean hide_from_customer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hide_from_customer = hide_from_customer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hide_from_customer = hide_from_customer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PosModifierExtension)) return false;
    PosModifierExtension o = (PosModifierExtension) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hide_from_customer, o.hide_from_customer);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result * 37 + its hash, with null adding 0. For example, an
      // unknown-field hash h with the flag true gives h * 37 + 1231, since Boolean.TRUE.hashCode()
      // is 1231.
      result = result * 37 + (hide_from_customer != null ? hide_from_customer.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended behind ", ", and replace(0, 2, ...) then swaps that first ",
    // " for the class name. For example, ", hide_from_customer=true" becomes
    // "PosModifierExtension{hide_from_customer=true}".
    if (hide_from_customer != null) builder.append(", hide_from_customer=").append(hide_from_customer);
    return builder.replace(0, 2, "PosModifierExtension{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PosModifierExtension, Builder> {
    public Boolean hide_from_customer;

    public Builder() {
    }

    public Builder hide_from_customer(Boolean hide_from_customer) {
      this.hide_from_customer = hide_from_customer;
      return this;
    }

    @Override
    public PosModifierExtension build() {
      return new PosModifierExtension(hide_from_customer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PosModifierExtension extends ProtoAdapter<PosModifierExtension> {
    public ProtoAdapter_PosModifierExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, PosModifierExtension.class, "type.googleapis.com/squareup.omg.order_extensions.pos.PosModifierExtension", Syntax.PROTO_2, null, "squareup/omg/order_extensions/pos/pos.proto");
    }

    @Override
    public int encodedSize(PosModifierExtension value) {
      int result = 0;
      // A null flag adds nothing. A set flag costs one key byte plus one value byte, 2 bytes in
      // all.
      result += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hide_from_customer);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, PosModifierExtension value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hide_from_customer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PosModifierExtension value) throws IOException {
      // The reverse writer fills its buffer from the end, so writing the unknown bytes first
      // places them last, matching the forward encode byte for byte.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hide_from_customer);
    }

    @Override
    public PosModifierExtension decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A tag-1 record that arrives length-delimited cannot be this boolean, so it is kept as an
        // unknown field instead of being read as a varint.
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 1:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          // If tag 1 appears more than once, each read overwrites the flag, so the last value
          // wins.
          case 1: builder.hide_from_customer(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PosModifierExtension redact(PosModifierExtension value) {
      Builder builder = value.newBuilder();
      // The flag survives redaction; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
