/*
 * Holds the result of creating an order as an immutable Wire protobuf message: an optional Order
 * under tag 1 and a repeated list of Error under tag 2, plus any unknown fields read from the
 * wire. Values come in through Builder, whose build() calls the full constructor, and go back out
 * through newBuilder(), which copies them into a fresh Builder. The nested adapter encodes fields
 * in tag order followed by the unknown bytes, decodes by filling a Builder tag by tag, and redacts
 * by rebuilding through newBuilder(). hashCode() caches its result in the hashCode field inherited
 * from Message.
 */
package com.squareup.orders;

import com.squareup.orders.model.Order;
import com.squareup.protos.connect.v2.resources.Error;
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
import java.util.List;

import okio.ByteString;

public final class CreateOrderResponse extends Message<CreateOrderResponse, CreateOrderResponse.Builder> {
  /**
   * Every constructor passes this adapter to Message, so encoding, decoding and redaction of all
   * instances go through ProtoAdapter_CreateOrderResponse.
   */
  public static final ProtoAdapter<CreateOrderResponse> ADAPTER = new ProtoAdapter_CreateOrderResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The Order object for the newly created Order.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.orders.model.Order#ADAPTER"
  )
  public final Order order;

  /**
   * Errors encountered when order cannot be created.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  public CreateOrderResponse(Order order, List<Error> errors) {
    this(order, errors, ByteString.EMPTY);
  }

  public CreateOrderResponse(Order order, List<Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order = order;
    // Stored through Wire's immutableCopyOf so the message's list can't be changed afterwards; the
    // string names the field in any error it raises.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order = order;
    // The list is copied into the builder, so adding to builder.errors leaves this message
    // unchanged, while order is shared as the same reference.
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateOrderResponse)) return false;
    CreateOrderResponse o = (CreateOrderResponse) other;
    // order may be null and goes through Internal.equals; errors is compared with List.equals, so
    // the same Error values in a different order are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order, o.order)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means not yet computed, so a hash that really is zero is recomputed on each call; with
    // order null the second step just multiplies by 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order != null ? order.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order != null) builder.append(", order=").append(order);
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    // Each present field adds a leading ", "; replace(0, 2, ...) turns the first one into the
    // class prefix, and with nothing appended, replace on the empty buffer yields
    // "CreateOrderResponse{}".
    return builder.replace(0, 2, "CreateOrderResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateOrderResponse, Builder> {
    public Order order;

    public List<Error> errors;

    public Builder() {
      // Starts with a mutable list because decode() appends each tag-2 Error straight onto
      // builder.errors.
      errors = Internal.newMutableList();
    }

    /**
     * The Order object for the newly created Order.
     */
    public Builder order(Order order) {
      this.order = order;
      return this;
    }

    /**
     * Errors encountered when order cannot be created.
     */
    public Builder errors(List<Error> errors) {
      Internal.checkElementsNotNull(errors);
      // Keeps the caller's list itself, not a copy, so changes the caller makes before build() are
      // seen; build() takes the immutable copy.
      this.errors = errors;
      return this;
    }

    @Override
    public CreateOrderResponse build() {
      return new CreateOrderResponse(order, errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateOrderResponse extends ProtoAdapter<CreateOrderResponse> {
    public ProtoAdapter_CreateOrderResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateOrderResponse.class, "type.googleapis.com/squareup.omg.CreateOrderResponse", Syntax.PROTO_2, null, "squareup/omg/create_order.proto");
    }

    @Override
    public int encodedSize(CreateOrderResponse value) {
      return Order.ADAPTER.encodedSizeWithTag(1, value.order)
          + Error.ADAPTER.asRepeated().encodedSizeWithTag(2, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateOrderResponse value) throws IOException {
      Order.ADAPTER.encodeWithTag(writer, 1, value.order);
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateOrderResponse value) throws IOException {
      // ReverseProtoWriter fills its output from the end backwards, so fields go in reverse:
      // unknown bytes, then tag 2, then tag 1, giving the same byte order as the forward encode().
      writer.writeBytes(value.unknownFields());
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors);
      Order.ADAPTER.encodeWithTag(writer, 1, value.order);
    }

    @Override
    public CreateOrderResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the message; a second tag 1 replaces the earlier order,
      // while each tag 2 appends one Error.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.order(Order.ADAPTER.decode(reader)); break;
          case 2: builder.errors.add(Error.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateOrderResponse redact(CreateOrderResponse value) {
      Builder builder = value.newBuilder();
      // Redacts the order and each Error in the builder's copied list, then drops unknown fields
      // so none of their bytes survive.
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      Internal.redactElements(builder.errors, Error.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
