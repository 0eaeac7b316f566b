/*
 * Holds a protobuf message with no declared fields, so everything decode reads is kept as unknown
 * fields and encode writes those bytes back in the same order. A Builder is the only path from
 * decoded bytes to an instance: decode fills it, build wraps its unknown fields, and newBuilder
 * starts one from an existing message. Equality and the cached hash rest on those bytes alone.
 * NamingMethod maps wire number 0 to AUTOMATIC, the constant also given as DEFAULT_NAMING_METHOD.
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
public final class TicketGroup extends AndroidMessage<TicketGroup, TicketGroup.Builder> {
  public static final ProtoAdapter<TicketGroup> ADAPTER = new ProtoAdapter_TicketGroup();

  /**
   * Parcel round trips go through ADAPTER, which is why ADAPTER must be initialized first.
   */
  public static final Parcelable.Creator<TicketGroup> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public TicketGroup() {
    this(ByteString.EMPTY);
  }

  public TicketGroup(ByteString unknownFields) {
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
    if (!(other instanceof TicketGroup)) return false;
    TicketGroup o = (TicketGroup) other;
    // Two instances are equal exactly when their unknown field bytes match, so two messages
    // decoded from the same input compare equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field; a stored value of 0 makes the hash be computed again.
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
    // Nothing is appended, so the output is always TicketGroup{}.
    return builder.replace(0, 2, "TicketGroup{").append('}').toString();
  }

  public static final NamingMethod DEFAULT_NAMING_METHOD = NamingMethod.AUTOMATIC;

  public enum NamingMethod implements WireEnum {
    AUTOMATIC(0);

    private final int value;

    NamingMethod(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static NamingMethod fromValue(int value) {
      // Only 0 maps to a constant; every other number yields null.
      switch (value) {
        case 0: return AUTOMATIC;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<TicketGroup, Builder> {
    public Builder() {
    }

    @Override
    public TicketGroup build() {
      return new TicketGroup(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketGroup extends ProtoAdapter<TicketGroup> {
    public ProtoAdapter_TicketGroup() {
      // Length-delimited because a message is written as a run of bytes prefixed by its size; the
      // type URL and proto path name the schema this adapter reads and writes.
      super(FieldEncoding.LENGTH_DELIMITED, TicketGroup.class, "type.googleapis.com/squareup.api.items.TicketGroup", Syntax.PROTO_2, null, "squareup/api/items/ticket_group.proto");
    }

    @Override
    public int encodedSize(TicketGroup value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, TicketGroup value) throws IOException {
      // Writes the stored bytes unchanged, which keeps fields this class does not declare intact
      // across decode and encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketGroup decode(ProtoReader reader) throws IOException {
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
    public TicketGroup redact(TicketGroup value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, since the class has no declared fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
