/*
 * Wraps a single group token as a proto2 message with its own adapter class. The Builder sets the
 * token, build() binds it with the unknown bytes into an immutable instance, and newBuilder()
 * copies it back. ProtoAdapter_Group sizes the message, encodes it in either direction, decodes it
 * and redacts it. equals and the cached hashCode both take the unknown bytes into account.
 */
package com.squareup.protos.client.orders;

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

public final class Group extends Message<Group, Group.Builder> {
  public static final ProtoAdapter<Group> ADAPTER = new ProtoAdapter_Group();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GROUP_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_token;

  public Group(String group_token) {
    // No unknown fields: passes ByteString.EMPTY.
    this(group_token, ByteString.EMPTY);
  }

  public Group(String group_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_token = group_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_token = group_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Group)) return false;
    Group o = (Group) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_token, o.group_token);
  }

  @Override
  public int hashCode() {
    // Cached in super.hashCode, with 0 meaning not computed. For example, result = u*37 + t, where
    // u is the unknown-bytes hash and t is the token's hash, or 0 when the token is null.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_token != null ? group_token.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_token != null) builder.append(", group_token=").append(Internal.sanitize(group_token));
    // With the token null nothing was appended and the output is Group{}; otherwise the leading ",
    // " becomes the type name.
    return builder.replace(0, 2, "Group{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Group, Builder> {
    public String group_token;

    public Builder() {
    }

    public Builder group_token(String group_token) {
      this.group_token = group_token;
      return this;
    }

    @Override
    public Group build() {
      return new Group(group_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Group extends ProtoAdapter<Group> {
    public ProtoAdapter_Group() {
      super(FieldEncoding.LENGTH_DELIMITED, Group.class, "type.googleapis.com/squareup.client.orders.Group", Syntax.PROTO_2, null, "squareup/client/orders/order_customer.proto");
    }

    @Override
    public int encodedSize(Group value) {
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_token);
      // An absent token adds nothing; unknown bytes count at their raw length.
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, Group value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Group value) throws IOException {
      // Back-to-front writer: the unknown bytes go in first so they end up after tag 1 in the
      // output.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_token);
    }

    @Override
    public Group decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value wins.
          case 1: builder.group_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are collected as unknown bytes and restored by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Group redact(Group value) {
      Builder builder = value.newBuilder();
      // The token is kept; redaction only drops the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
