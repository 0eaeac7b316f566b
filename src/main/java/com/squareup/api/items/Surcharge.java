/*
 * Wraps a protobuf message that has no declared fields: ProtoAdapter_Surcharge.decode files every
 * tag it reads as unknown fields, the Builder carries those bytes into a new Surcharge, and encode
 * writes them out again as they came. equals and hashCode look only at those bytes, and hashCode
 * keeps its result in the inherited hashCode field. Each of the three nested enums maps wire
 * number 0 to its single constant and gives null for any other number. CREATOR makes the message
 * Parcelable by going through ADAPTER.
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
public final class Surcharge extends AndroidMessage<Surcharge, Surcharge.Builder> {
  public static final ProtoAdapter<Surcharge> ADAPTER = new ProtoAdapter_Surcharge();

  /**
   * Declared after ADAPTER because static fields initialize in order; placed before it, this line
   * would hand newCreator a null adapter.
   */
  public static final Parcelable.Creator<Surcharge> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Surcharge() {
    this(ByteString.EMPTY);
  }

  public Surcharge(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the unknown fields so that build() on an untouched builder gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Surcharge)) return false;
    Surcharge o = (Surcharge) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that really is zero is worked out again on each call.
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
    // Nothing is appended, so replace on the empty builder only inserts the prefix and the result
    // is always Surcharge{}.
    return builder.replace(0, 2, "Surcharge{").append('}').toString();
  }

  public enum Type implements WireEnum {
    UNKNOWN(0);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Any number but 0, for example 1, yields null, so callers must handle a null result.
      switch (value) {
        case 0: return UNKNOWN;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public enum CalculationType implements WireEnum {
    FIXED(0);

    private final int value;

    CalculationType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CalculationType fromValue(int value) {
      switch (value) {
        case 0: return FIXED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public enum TreatmentType implements WireEnum {
    LINE_ITEM(0);

    private final int value;

    TreatmentType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static TreatmentType fromValue(int value) {
      switch (value) {
        case 0: return LINE_ITEM;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<Surcharge, Builder> {
    public Builder() {
    }

    @Override
    public Surcharge build() {
      return new Surcharge(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Surcharge extends ProtoAdapter<Surcharge> {
    public ProtoAdapter_Surcharge() {
      super(FieldEncoding.LENGTH_DELIMITED, Surcharge.class, "type.googleapis.com/squareup.api.items.Surcharge", Syntax.PROTO_2, null, "squareup/api/items/surcharge.proto");
    }

    @Override
    public int encodedSize(Surcharge value) {
      // Must match what encode writes, which is only the unknown bytes, so an empty message sizes
      // to 0.
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Surcharge value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Surcharge decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; every tag falls to default and is buffered
      // by the reader.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this message and hands back the buffered fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Surcharge redact(Surcharge value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves nothing, so a redacted Surcharge encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
