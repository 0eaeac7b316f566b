/*
 * Defines a message with no known fields. Everything decoded into it is kept as unknown bytes and
 * written back out unchanged, so it passes content through as a whole. Its adapter sizes, encodes
 * and decodes only those bytes, and redact() drops them.
 */
package com.squareup.orders.fulfillment;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/**
 * Only its type is used here: the message is carried whole.
 */
public final class FulfillmentRecipient extends Message<FulfillmentRecipient, FulfillmentRecipient.Builder> {
  public static final ProtoAdapter<FulfillmentRecipient> ADAPTER = new ProtoAdapter_FulfillmentRecipient();

  private static final long serialVersionUID = 0L;

  public FulfillmentRecipient() {
    this(ByteString.EMPTY);
  }

  public FulfillmentRecipient(ByteString unknownFields) {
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
    if (!(other instanceof FulfillmentRecipient)) return false;
    FulfillmentRecipient o = (FulfillmentRecipient) other;
    // Equality comes down to comparing the kept bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike the messages that have fields; the kept bytes are hashed on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty, so the result is "FulfillmentRecipient{}" whatever bytes are held.
    return builder.replace(0, 2, "FulfillmentRecipient{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FulfillmentRecipient, Builder> {
    public Builder() {
    }

    @Override
    public FulfillmentRecipient build() {
      return new FulfillmentRecipient(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FulfillmentRecipient extends ProtoAdapter<FulfillmentRecipient> {
    public ProtoAdapter_FulfillmentRecipient() {
      super(FieldEncoding.LENGTH_DELIMITED, FulfillmentRecipient.class, "type.googleapis.com/squareup.connect.v2.orders.fulfillment.FulfillmentRecipient", Syntax.PROTO_2, null, "squareup/connect/v2/orders/fulfillment/fulfillment.proto");
    }

    @Override
    public int encodedSize(FulfillmentRecipient value) {
      int result = 0;
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, FulfillmentRecipient value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, FulfillmentRecipient value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FulfillmentRecipient decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag falls to the default branch, so all content lands in the unknown fields.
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
    public FulfillmentRecipient redact(FulfillmentRecipient value) {
      Builder builder = value.newBuilder();
      // Clearing the only content yields an empty recipient that encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
