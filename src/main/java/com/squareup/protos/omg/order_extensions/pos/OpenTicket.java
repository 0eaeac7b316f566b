/*
 * Models a ticket as a protobuf message with two optional strings, a name under tag 1 and a note
 * under tag 2, plus any unknown-field bytes kept from decoding. Values flow through the Builder
 * into the constructor, and newBuilder copies them back along with the unknown bytes. The adapter
 * writes the two strings in tag order and then the unknown bytes, and decodes them back through a
 * Builder. equals, hashCode and toString all consider the same two fields, and redaction removes
 * only the unknown bytes.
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

public final class OpenTicket extends AndroidMessage<OpenTicket, OpenTicket.Builder> {
  /**
   * Static initialization runs in order, so this adapter must exist before CREATOR is built from
   * it.
   */
  public static final ProtoAdapter<OpenTicket> ADAPTER = new ProtoAdapter_OpenTicket();

  public static final Parcelable.Creator<OpenTicket> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is filled in by build or the constructors. A missing string stays null and is
   * omitted from the encoding, not written as empty.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_NOTE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note;

  /**
   * Both strings may be null, and an empty string differs from null: "" is encoded with tag and
   * length, while null writes nothing.
   */
  public OpenTicket(String name, String note) {
    this(name, note, ByteString.EMPTY);
  }

  public OpenTicket(String name, String note, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.note = note;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.note = note;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpenTicket)) return false;
    OpenTicket o = (OpenTicket) other;
    // Unknown bytes take part in the comparison, so otherwise identical tickets decoded from
    // different inputs may be unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(note, o.note);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited field, with 0 meaning not yet
    // computed. It starts from the unknown-bytes hash, then applies result * 37 + hash for name
    // and then for note, with null contributing 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (note != null) builder.append(", note=").append(Internal.sanitize(note));
    // The replace removes the leading ", " from the first appended part. For example, a name of
    // "A" with no note gives "OpenTicket{name=A}", and neither field set gives "OpenTicket{}".
    return builder.replace(0, 2, "OpenTicket{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OpenTicket, Builder> {
    public String name;

    public String note;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    @Override
    public OpenTicket build() {
      // No check is made here: null strings pass straight through, along with any unknown bytes
      // added to the builder.
      return new OpenTicket(name, note, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpenTicket extends ProtoAdapter<OpenTicket> {
    public ProtoAdapter_OpenTicket() {
      // The type URL identifies this message when it is packed as a protobuf Any, and the path
      // names its proto source.
      super(FieldEncoding.LENGTH_DELIMITED, OpenTicket.class, "type.googleapis.com/squareup.omg.order_extensions.pos.OpenTicket", Syntax.PROTO_2, null, "squareup/omg/order_extensions/pos/pos.proto");
    }

    @Override
    public int encodedSize(OpenTicket value) {
      int result = 0;
      // This must equal the bytes encode writes, since an enclosing message uses it as the length
      // prefix. Each null string counts as 0.
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.note);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, OpenTicket value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.note);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OpenTicket value) throws IOException {
      // The writer prepends, so unknown bytes, then tag 2, then tag 1 produce the same byte order
      // as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.note);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public OpenTicket decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later string overwrites the earlier one in the
          // builder.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OpenTicket redact(OpenTicket value) {
      // Name and note are kept as they are, and only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
