package com.squareup.orders.fulfillment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import java.io.IOException;
import okio.ByteString;

public final class Fulfillment extends Message<Fulfillment, Fulfillment.Builder> {
  public static final ProtoAdapter<Fulfillment> ADAPTER = new ProtoAdapter_Fulfillment();

  private static final long serialVersionUID = 0L;

  public Fulfillment() {
    this(ByteString.EMPTY);
  }

  public Fulfillment(ByteString unknownFields) {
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
    if (!(other instanceof Fulfillment)) return false;
    Fulfillment o = (Fulfillment) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "Fulfillment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Fulfillment, Builder> {
    public Builder() {
    }

    @Override
    public Fulfillment build() {
      return new Fulfillment(super.buildUnknownFields());
    }
  }

  public enum State implements WireEnum {
    FULFILLMENT_STATE_DO_NOT_USE(0),

    PROPOSED(1),

    RESERVED(2),

    PREPARED(3),

    COMPLETED(4),

    CANCELED(5),

    FAILED(6);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static State fromValue(int value) {
      switch (value) {
        case 0: return FULFILLMENT_STATE_DO_NOT_USE;
        case 1: return PROPOSED;
        case 2: return RESERVED;
        case 3: return PREPARED;
        case 4: return COMPLETED;
        case 5: return CANCELED;
        case 6: return FAILED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(State.class, Syntax.PROTO_2, State.FULFILLMENT_STATE_DO_NOT_USE);
      }

      @Override
      protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_Fulfillment extends ProtoAdapter<Fulfillment> {
    public ProtoAdapter_Fulfillment() {
      super(FieldEncoding.LENGTH_DELIMITED, Fulfillment.class, "type.googleapis.com/squareup.connect.v2.orders.fulfillment.Fulfillment", Syntax.PROTO_2, null, "squareup/connect/v2/orders/fulfillment/fulfillment.proto");
    }

    @Override
    public int encodedSize(Fulfillment value) {
      int result = 0;
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, Fulfillment value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Fulfillment value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Fulfillment decode(ProtoReader reader) throws IOException {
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
    public Fulfillment redact(Fulfillment value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
