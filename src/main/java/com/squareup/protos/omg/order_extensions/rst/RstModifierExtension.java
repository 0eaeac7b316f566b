/*
 * An immutable Wire message holding a repeated list of ConversationalMode messages under tag 1,
 * plus unknown fields. Decoding appends one element per record, each decoded as a nested message
 * by ConversationalMode's adapter. Encoding writes each element as its own tag-1 record and then
 * the raw unknown bytes. The message keeps an immutable copy of the list, and newBuilder hands out
 * a mutable copy. Redaction redacts every element and drops the unknown fields.
 */
package com.squareup.protos.omg.order_extensions.rst;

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
import java.util.List;
import okio.ByteString;

public final class RstModifierExtension extends AndroidMessage<RstModifierExtension, RstModifierExtension.Builder> {
  public static final ProtoAdapter<RstModifierExtension> ADAPTER = new ProtoAdapter_RstModifierExtension();

  public static final Parcelable.Creator<RstModifierExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.omg.order_extensions.rst.ConversationalMode#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ConversationalMode> conversational_mode;

  public RstModifierExtension(List<ConversationalMode> conversational_mode) {
    this(conversational_mode, ByteString.EMPTY);
  }

  public RstModifierExtension(List<ConversationalMode> conversational_mode,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is unmodifiable and separate from the list passed in, so later edits to the
    // builder's list don't alter this message.
    this.conversational_mode = Internal.immutableCopyOf("conversational_mode", conversational_mode);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.conversational_mode = Internal.copyOf(conversational_mode);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RstModifierExtension)) return false;
    RstModifierExtension o = (RstModifierExtension) other;
    // Order matters: the same modes in another order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && conversational_mode.equals(o.conversational_mode);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list's hash follows List.hashCode, combining the element hashes in order; an empty
      // list contributes 1.
      result = result * 37 + conversational_mode.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no modes and no unknown fields prints as
    // "RstModifierExtension{}".
    if (!conversational_mode.isEmpty()) builder.append(", conversational_mode=").append(conversational_mode);
    return builder.replace(0, 2, "RstModifierExtension{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RstModifierExtension, Builder> {
    public List<ConversationalMode> conversational_mode;

    public Builder() {
      conversational_mode = Internal.newMutableList();
    }

    public Builder conversational_mode(List<ConversationalMode> conversational_mode) {
      // Null elements are rejected, but the list object itself is stored without copying, so edits
      // to it before build() still take effect.
      Internal.checkElementsNotNull(conversational_mode);
      this.conversational_mode = conversational_mode;
      return this;
    }

    @Override
    public RstModifierExtension build() {
      return new RstModifierExtension(conversational_mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RstModifierExtension extends ProtoAdapter<RstModifierExtension> {
    public ProtoAdapter_RstModifierExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, RstModifierExtension.class, "type.googleapis.com/squareup.omg.order_extensions.rst.RstModifierExtension", Syntax.PROTO_2, null, "squareup/omg/order_extensions/rst/rst.proto");
    }

    @Override
    public int encodedSize(RstModifierExtension value) {
      int result = 0;
      // Each element counts as a separate tag-1 record (key, length, body), so an empty list adds
      // nothing. For example, one mode with type ADD has a 2-byte body, so its record takes 1 + 1
      // + 2 = 4 bytes.
      result += ConversationalMode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conversational_mode);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, RstModifierExtension value) throws IOException {
      ConversationalMode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversational_mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RstModifierExtension value) throws IOException {
      // The unknown bytes are written first because the reverse writer builds from the end; they
      // therefore land after the elements, as in the forward encode.
      writer.writeBytes(value.unknownFields());
      ConversationalMode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversational_mode);
    }

    @Override
    public RstModifierExtension decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record becomes one appended element, so the list keeps wire order. A record
          // whose type number is unrecognised still decodes, keeping that number in the element's
          // own unknown fields.
          case 1: builder.conversational_mode.add(ConversationalMode.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RstModifierExtension redact(RstModifierExtension value) {
      Builder builder = value.newBuilder();
      // Each element of the builder's copied list is replaced by its redacted form, which clears
      // that element's unknown fields; the original message's list is untouched.
      Internal.redactElements(builder.conversational_mode, ConversationalMode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
