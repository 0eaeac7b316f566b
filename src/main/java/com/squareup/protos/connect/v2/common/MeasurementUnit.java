/*
 * Protobuf message with one optional nested message, Custom, which holds two optional strings.
 * Each level has its own Builder and private ProtoAdapter. The outer adapter hands tag 1 to
 * Custom.ADAPTER for sizing, encoding, decoding and redaction. Unrecognized fields are kept as raw
 * bytes at both levels and take part in equality, hashing and encoding. Hash codes are computed on
 * first use and cached in the base class.
 */
package com.squareup.protos.connect.v2.common;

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

public final class MeasurementUnit extends Message<MeasurementUnit, MeasurementUnit.Builder> {
  public static final ProtoAdapter<MeasurementUnit> ADAPTER = new ProtoAdapter_MeasurementUnit();

  private static final long serialVersionUID = 0L;

  /**
   * Stays null when tag 1 is absent from the decoded input.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit$Custom#ADAPTER"
  )
  public final Custom custom_unit;

  public MeasurementUnit(Custom custom_unit) {
    this(custom_unit, ByteString.EMPTY);
  }

  public MeasurementUnit(Custom custom_unit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.custom_unit = custom_unit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.custom_unit = custom_unit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MeasurementUnit)) return false;
    MeasurementUnit o = (MeasurementUnit) other;
    // Internal.equals treats two nulls as equal. A present custom_unit is compared with
    // Custom.equals, which includes the nested unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(custom_unit, o.custom_unit);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The nested message's own cached hash is folded in after multiplying by 37, and null counts
      // as 0.
      result = result * 37 + (custom_unit != null ? custom_unit.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and replace(0, 2, …) swaps that first
    // separator for the type name. A unit with name "kg" prints
    // MeasurementUnit{custom_unit=Custom{name=kg}}; with no field set, the builder is empty and
    // the result is MeasurementUnit{}.
    if (custom_unit != null) builder.append(", custom_unit=").append(custom_unit);
    return builder.replace(0, 2, "MeasurementUnit{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MeasurementUnit, Builder> {
    public Custom custom_unit;

    public Builder() {
    }

    public Builder custom_unit(Custom custom_unit) {
      this.custom_unit = custom_unit;
      return this;
    }

    @Override
    public MeasurementUnit build() {
      return new MeasurementUnit(custom_unit, super.buildUnknownFields());
    }
  }

  /**
   * Nested message with name at tag 1 and abbreviation at tag 2. It has its own adapter, which the
   * outer adapter uses for tag 1.
   */
  public static final class Custom extends Message<Custom, Custom.Builder> {
    public static final ProtoAdapter<Custom> ADAPTER = new ProtoAdapter_Custom();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_ABBREVIATION = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String abbreviation;

    /**
     * The short constructor starts with no unknown bytes.
     */
    public Custom(String name, String abbreviation) {
      this(name, abbreviation, ByteString.EMPTY);
    }

    public Custom(String name, String abbreviation, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.abbreviation = abbreviation;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.abbreviation = abbreviation;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Custom)) return false;
      Custom o = (Custom) other;
      // Both strings and the unknown bytes must match, with null equal only to null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(abbreviation, o.abbreviation);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (abbreviation != null ? abbreviation.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Strings go through sanitize, which escapes separators and braces so that a value can't
      // break the comma-separated layout.
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      if (abbreviation != null) builder.append(", abbreviation=").append(Internal.sanitize(abbreviation));
      return builder.replace(0, 2, "Custom{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Custom, Builder> {
      public String name;

      public String abbreviation;

      public Builder() {
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder abbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
        return this;
      }

      @Override
      public Custom build() {
        return new Custom(name, abbreviation, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Custom extends ProtoAdapter<Custom> {
      public ProtoAdapter_Custom() {
        super(FieldEncoding.LENGTH_DELIMITED, Custom.class, "type.googleapis.com/squareup.connect.v2.common.MeasurementUnit.Custom", Syntax.PROTO_2, null, "squareup/connect/v2/common/measurement_unit.proto");
      }

      @Override
      public int encodedSize(Custom value) {
        int result = 0;
        // Each set string costs one key byte, a length varint and its UTF-8 bytes, so name "kg"
        // adds 1 + 1 + 2 = 4 bytes. A null field adds nothing.
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
        result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.abbreviation);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, Custom value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.abbreviation);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Custom value) throws IOException {
        // Reverse order, with unknown bytes first and tag 1 last, because ReverseProtoWriter
        // builds the output from the end toward the start.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.abbreviation);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      }

      @Override
      public Custom decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Loops until nextTag returns -1. A repeated string tag overwrites the earlier value, and
        // other tags are kept as unknown bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.abbreviation(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Custom redact(Custom value) {
        // Neither string is marked as redacted, so only the unknown bytes are cleared.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_MeasurementUnit extends ProtoAdapter<MeasurementUnit> {
    public ProtoAdapter_MeasurementUnit() {
      super(FieldEncoding.LENGTH_DELIMITED, MeasurementUnit.class, "type.googleapis.com/squareup.connect.v2.common.MeasurementUnit", Syntax.PROTO_2, null, "squareup/connect/v2/common/measurement_unit.proto");
    }

    @Override
    public int encodedSize(MeasurementUnit value) {
      int result = 0;
      // A set custom_unit costs one key byte, a length varint and Custom's own encoded size, while
      // null adds nothing.
      result += Custom.ADAPTER.encodedSizeWithTag(1, value.custom_unit);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, MeasurementUnit value) throws IOException {
      // The nested message is written under tag 1 as a length-delimited field, and then the outer
      // unknown bytes follow.
      Custom.ADAPTER.encodeWithTag(writer, 1, value.custom_unit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, MeasurementUnit value) throws IOException {
      // Reverse order, with unknown bytes first, matches the forward layout once
      // ReverseProtoWriter's back-to-front output is read normally.
      writer.writeBytes(value.unknownFields());
      Custom.ADAPTER.encodeWithTag(writer, 1, value.custom_unit);
    }

    @Override
    public MeasurementUnit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The Custom read so far is handed over, so a later tag-1 field is merged into it rather
          // than decoded from scratch.
          case 1: builder.custom_unit(Internal.decodeMessageOrMerge(Custom.ADAPTER, reader, builder.custom_unit)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MeasurementUnit redact(MeasurementUnit value) {
      Builder builder = value.newBuilder();
      // Redaction also goes down into the nested message, so unknown bytes are dropped at both
      // levels.
      if (builder.custom_unit != null) builder.custom_unit = Custom.ADAPTER.redact(builder.custom_unit);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
