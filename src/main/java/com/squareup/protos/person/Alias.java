/*
 * Models a contact alias as a protobuf message with one optional enum field, type, under tag 1.
 * ADAPTER does all the wire work. decode reads tags into a Builder and builds the immutable
 * message. encode writes type and then any unknown fields kept from decoding. redact drops those
 * unknown fields. Builder and newBuilder convert both ways and carry unknown fields along, so a
 * message that is read and written back keeps tags this class does not name. AliasType maps the
 * numbers 0 to 2 to constants and back through getValue and fromValue.
 */
package com.squareup.protos.person;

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

/**
 * A verified way to reach a person.
 */
public final class Alias extends Message<Alias, Alias.Builder> {
  public static final ProtoAdapter<Alias> ADAPTER = new ProtoAdapter_Alias();

  private static final long serialVersionUID = 0L;

  /**
   * This is the value a reader should assume when type is null. The field itself stays null when
   * tag 1 is absent, so equals tells an absent type apart from an explicit ALIAS_TYPE_DO_NOT_USE.
   */
  public static final AliasType DEFAULT_TYPE = AliasType.ALIAS_TYPE_DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.person.Alias$AliasType#ADAPTER"
  )
  public final AliasType type;

  public Alias(AliasType type) {
    this(type, ByteString.EMPTY);
  }

  public Alias(AliasType type, ByteString unknownFields) {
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
    if (!(other instanceof Alias)) return false;
    Alias o = (Alias) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A message
    // whose hash really is 0 is recomputed on each call, and it gives the same answer each time
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    // Each field is appended with a leading comma and space, and replace swaps those first two
    // characters for the class prefix. Type EMAIL gives ", type=EMAIL" and then Alias{type=EMAIL}.
    // With type null the builder is empty, replace clamps its end to length 0, and the result is
    // Alias{}.
    return builder.replace(0, 2, "Alias{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Alias, Builder> {
    public AliasType type;

    public Builder() {
    }

    public Builder type(AliasType type) {
      this.type = type;
      return this;
    }

    @Override
    public Alias build() {
      return new Alias(type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Alias extends ProtoAdapter<Alias> {
    public ProtoAdapter_Alias() {
      super(FieldEncoding.LENGTH_DELIMITED, Alias.class, "type.googleapis.com/squareup.person.Alias", Syntax.PROTO_2, null, "squareup/person/person.proto");
    }

    @Override
    public int encodedSize(Alias value) {
      // This must equal the byte count that encode writes. A null type adds nothing for tag 1, so
      // an empty message with no unknown fields has size 0.
      return AliasType.ADAPTER.encodedSizeWithTag(1, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Alias value) throws IOException {
      AliasType.ADAPTER.encodeWithTag(writer, 1, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Alias value) throws IOException {
      // A reverse writer fills its buffer from the end, so the fields go in the opposite order to
      // the forward encode and the bytes come out the same: tag 1 first, unknown fields after.
      writer.writeBytes(value.unknownFields());
      AliasType.ADAPTER.encodeWithTag(writer, 1, value.type);
    }

    @Override
    public Alias decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number that fromValue does not map makes the enum adapter throw. The raw number
              // is then kept as a varint unknown field under tag 1. Decoding 7 and encoding again
              // therefore still emits tag 1 with 7, while type stays null.
              builder.type(AliasType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Unknown fields that the reader collected for skipped tags are merged only after the loop,
      // once endMessage has closed the message that beginMessage opened with this token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Alias redact(Alias value) {
      Builder builder = value.newBuilder();
      // Redaction keeps type as it is and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum AliasType implements WireEnum {
    ALIAS_TYPE_DO_NOT_USE(0),

    EMAIL(1),

    PHONE(2);

    public static final ProtoAdapter<AliasType> ADAPTER = new ProtoAdapter_AliasType();

    private final int value;

    AliasType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static AliasType fromValue(int value) {
      switch (value) {
        case 0: return ALIAS_TYPE_DO_NOT_USE;
        case 1: return EMAIL;
        case 2: return PHONE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_AliasType extends EnumAdapter<AliasType> {
      ProtoAdapter_AliasType() {
        // ALIAS_TYPE_DO_NOT_USE, numbered 0, is passed as the enum's default value.
        super(AliasType.class, Syntax.PROTO_2, AliasType.ALIAS_TYPE_DO_NOT_USE);
      }

      @Override
      protected AliasType fromValue(int value) {
        return AliasType.fromValue(value);
      }
    }
  }
}
