package com.squareup.protos.client.orders;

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
public final class OrderCustomer extends Message<OrderCustomer, OrderCustomer.Builder> {
  public static final ProtoAdapter<OrderCustomer> ADAPTER = new ProtoAdapter_OrderCustomer();

  private static final long serialVersionUID = 0L;

  public OrderCustomer() {
    this(ByteString.EMPTY);
  }

  public OrderCustomer(ByteString unknownFields) {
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
    if (!(other instanceof OrderCustomer)) return false;
    OrderCustomer o = (OrderCustomer) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "OrderCustomer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderCustomer, Builder> {
    public Builder() {
    }

    @Override
    public OrderCustomer build() {
      return new OrderCustomer(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderCustomer extends ProtoAdapter<OrderCustomer> {
    public ProtoAdapter_OrderCustomer() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderCustomer.class, "type.googleapis.com/squareup.client.orders.OrderCustomer", Syntax.PROTO_2, null, "squareup/client/orders/order_customer.proto");
    }

    @Override
    public int encodedSize(OrderCustomer value) {
      int result = 0;
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, OrderCustomer value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OrderCustomer value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderCustomer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public OrderCustomer redact(OrderCustomer value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
