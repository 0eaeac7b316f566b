/*
 * Holds two optional extension messages for one order modifier, under protobuf tags 1 and 2, and
 * converts them to and from the proto2 wire format through the nested adapter. The message is
 * immutable, the Builder is the mutable side, and newBuilder copies an instance back for edits. A
 * null field means absent and is skipped when sizing, encoding, printing and redacting.
 * Unrecognised tags survive decoding as unknown-field bytes, are written after the known fields
 * and count toward equality and hashing.
 */
package com.squareup.protos.omg.order_extensions;

import com.squareup.protos.omg.order_extensions.pos.PosModifierExtension;
import com.squareup.protos.omg.order_extensions.rst.RstModifierExtension;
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

public final class OrderModifierExtensions extends Message<OrderModifierExtensions, OrderModifierExtensions.Builder> {
  /**
   * The codec that the superclass, encoding, decoding and redaction all use for this type.
   */
  public static final ProtoAdapter<OrderModifierExtensions> ADAPTER = new ProtoAdapter_OrderModifierExtensions();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 and 2 must stay consistent across encodedSize, both encode methods and the decode
   * switch.
   */
  @WireField(adapter = "com.squareup.protos.omg.order_extensions.rst.RstModifierExtension#ADAPTER", tag = 1)
  public final RstModifierExtension rst_modifier_extension;

  @WireField(adapter = "com.squareup.protos.omg.order_extensions.pos.PosModifierExtension#ADAPTER", tag = 2)
  public final PosModifierExtension pos_modifier_extension;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY.
   */
  public OrderModifierExtensions(RstModifierExtension rst_modifier_extension,
      PosModifierExtension pos_modifier_extension) {
    this(rst_modifier_extension, pos_modifier_extension, ByteString.EMPTY);
  }

  public OrderModifierExtensions(RstModifierExtension rst_modifier_extension,
      PosModifierExtension pos_modifier_extension, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rst_modifier_extension = rst_modifier_extension;
    this.pos_modifier_extension = pos_modifier_extension;
  }

  /**
   * Shares the field references and unknown bytes with the new builder, so an unchanged build()
   * returns an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rst_modifier_extension = rst_modifier_extension;
    builder.pos_modifier_extension = pos_modifier_extension;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderModifierExtensions)) return false;
    OrderModifierExtensions o = (OrderModifierExtensions) other;
    // Preserved unknown bytes must match as well as both fields; two nulls compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rst_modifier_extension, o.rst_modifier_extension)
        && Internal.equals(pos_modifier_extension, o.pos_modifier_extension);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning uncomputed. With unknown-field hash
    // h, rst hashing to 2 and pos null, the result is (h*37+2)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rst_modifier_extension != null ? rst_modifier_extension.hashCode() : 0);
      result = result * 37 + (pos_modifier_extension != null ? pos_modifier_extension.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field begins with ", ", and the first one is replaced by the type prefix. With
    // neither field set, the result is "OrderModifierExtensions{}".
    StringBuilder builder = new StringBuilder();
    if (rst_modifier_extension != null) builder.append(", rst_modifier_extension=").append(rst_modifier_extension);
    if (pos_modifier_extension != null) builder.append(", pos_modifier_extension=").append(pos_modifier_extension);
    return builder.replace(0, 2, "OrderModifierExtensions{").append('}').toString();
  }

  /**
   * Setters overwrite and return the builder for chaining; null clears a field.
   */
  public static final class Builder extends Message.Builder<OrderModifierExtensions, Builder> {
    public RstModifierExtension rst_modifier_extension;

    public PosModifierExtension pos_modifier_extension;

    public Builder() {
    }

    public Builder rst_modifier_extension(RstModifierExtension rst_modifier_extension) {
      this.rst_modifier_extension = rst_modifier_extension;
      return this;
    }

    public Builder pos_modifier_extension(PosModifierExtension pos_modifier_extension) {
      this.pos_modifier_extension = pos_modifier_extension;
      return this;
    }

    /**
     * Produces a new immutable message each time, carrying the unknown bytes the builder
     * collected.
     */
    @Override
    public OrderModifierExtensions build() {
      return new OrderModifierExtensions(rst_modifier_extension, pos_modifier_extension, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderModifierExtensions extends ProtoAdapter<OrderModifierExtensions> {
    public ProtoAdapter_OrderModifierExtensions() {
      // Declares a length-delimited proto2 message with its type URL and source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, OrderModifierExtensions.class, "type.googleapis.com/squareup.omg.OrderModifierExtensions", Syntax.PROTO_2, null, "squareup/omg/order_extensions.proto");
    }

    @Override
    public int encodedSize(OrderModifierExtensions value) {
      // A null field adds 0 bytes, so only present fields and raw unknown bytes are counted,
      // matching what encode writes.
      return RstModifierExtension.ADAPTER.encodedSizeWithTag(1, value.rst_modifier_extension)
          + PosModifierExtension.ADAPTER.encodedSizeWithTag(2, value.pos_modifier_extension)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderModifierExtensions value) throws IOException {
      // Tag order is ascending, and unknown bytes go last.
      RstModifierExtension.ADAPTER.encodeWithTag(writer, 1, value.rst_modifier_extension);
      PosModifierExtension.ADAPTER.encodeWithTag(writer, 2, value.pos_modifier_extension);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OrderModifierExtensions value) throws IOException {
      // The reverse writer builds from the end, so it writes in mirror order to produce the same
      // bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      PosModifierExtension.ADAPTER.encodeWithTag(writer, 2, value.pos_modifier_extension);
      RstModifierExtension.ADAPTER.encodeWithTag(writer, 1, value.rst_modifier_extension);
    }

    @Override
    public OrderModifierExtensions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs beginMessage with endMessageAndGetUnknownFields. A repeated tag leaves its
      // last value, and any other tag is kept as an unknown field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rst_modifier_extension(RstModifierExtension.ADAPTER.decode(reader)); break;
          case 2: builder.pos_modifier_extension(PosModifierExtension.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderModifierExtensions redact(OrderModifierExtensions value) {
      // Redacts each present field through its own adapter on a copy, and drops all unknown
      // fields.
      Builder builder = value.newBuilder();
      if (builder.rst_modifier_extension != null) builder.rst_modifier_extension = RstModifierExtension.ADAPTER.redact(builder.rst_modifier_extension);
      if (builder.pos_modifier_extension != null) builder.pos_modifier_extension = PosModifierExtension.ADAPTER.redact(builder.pos_modifier_extension);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
