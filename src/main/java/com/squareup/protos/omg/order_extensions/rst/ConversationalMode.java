/*
 * An immutable Wire message wrapping one optional enum field under tag 1; the nested Type enum
 * maps each constant to a wire number from 0 to 6. The message adapter delegates that field to
 * Type.ADAPTER, which turns numbers into constants through Type.fromValue. On decode, a number
 * with no matching constant is not lost: it is stored as a raw unknown varint under tag 1, so
 * re-encoding reproduces it, while the type field is left as it was.
 */
package com.squareup.protos.omg.order_extensions.rst;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import okio.ByteString;

public final class ConversationalMode extends AndroidMessage<ConversationalMode, ConversationalMode.Builder> {
  public static final ProtoAdapter<ConversationalMode> ADAPTER = new ProtoAdapter_ConversationalMode();

  public static final Parcelable.Creator<ConversationalMode> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * A reference value only: an absent type stays null in the message.
   */
  public static final Type DEFAULT_TYPE = Type.DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.omg.order_extensions.rst.ConversationalMode$Type#ADAPTER"
  )
  public final Type type;

  public ConversationalMode(Type type) {
    this(type, ByteString.EMPTY);
  }

  public ConversationalMode(Type type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConversationalMode)) return false;
    ConversationalMode o = (ConversationalMode) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An enum's hashCode is Object's identity hash, so this value can differ between runs of the
      // program. It fits in-memory maps but should not be persisted.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints the constant's name, e.g. "ConversationalMode{type=SIDE}"; with type null the result
    // is "ConversationalMode{}".
    if (type != null) builder.append(", type=").append(type);
    return builder.replace(0, 2, "ConversationalMode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ConversationalMode, Builder> {
    public Type type;

    public Builder() {
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    @Override
    public ConversationalMode build() {
      return new ConversationalMode(type, super.buildUnknownFields());
    }
  }

  public enum Type implements WireEnum {
    DO_NOT_USE(0),

    ADD(1),

    EXTRA(2),

    SIDE(3),

    SUB(4),

    NO(5),

    ALLERGY(6);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    /**
     * The number written on the wire for this constant; getValue hands it to the adapter.
     */
    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return ADD;
        case 2: return EXTRA;
        case 3: return SIDE;
        case 4: return SUB;
        case 5: return NO;
        case 6: return ALLERGY;
        // Any number outside 0 to 6, negatives included, maps to null. During decode, the enum
        // adapter reports that as the EnumConstantNotFoundException caught below.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class, Syntax.PROTO_2, Type.DO_NOT_USE);
      }

      @Override
      protected Type fromValue(int value) {
        // Delegates to the static lookup, so a new constant needs a new case there as well.
        return Type.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_ConversationalMode extends ProtoAdapter<ConversationalMode> {
    public ProtoAdapter_ConversationalMode() {
      super(FieldEncoding.LENGTH_DELIMITED, ConversationalMode.class, "type.googleapis.com/squareup.omg.order_extensions.rst.ConversationalMode", Syntax.PROTO_2, null, "squareup/omg/order_extensions/rst/rst.proto");
    }

    @Override
    public int encodedSize(ConversationalMode value) {
      int result = 0;
      // A null type adds nothing. A set type costs the key byte plus the varint of its number;
      // ALLERGY (6), for example, takes 2 bytes.
      result += Type.ADAPTER.encodedSizeWithTag(1, value.type);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, ConversationalMode value) throws IOException {
      Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ConversationalMode value) throws IOException {
      writer.writeBytes(value.unknownFields());
      Type.ADAPTER.encodeWithTag(writer, 1, value.type);
    }

    @Override
    public ConversationalMode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A tag-1 record that arrives length-delimited cannot be an enum varint, so it is skipped
        // into the unknown fields instead.
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 1:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          case 1: {
            try {
              // If tag 1 appears more than once, each recognised value overwrites type, so the
              // last one wins.
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised number, e.g. 9, is saved as tag 1 with varint 9 among the unknown
              // fields. encode then writes it back even though type keeps its earlier value, which
              // may be null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ConversationalMode redact(ConversationalMode value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed, which also drops any unrecognised enum numbers saved
      // during decode; a known type is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
