/*
 * Wraps one optional boolean, pipeline_enabled, as an immutable Wire protobuf message that can
 * also travel in Android parcels. The private adapter encodes it under tag 1 and keeps every other
 * tag as unknown bytes. populateDefaults turns a null value into false, and overlay takes the
 * value from another instance when that one is set. Each returns this when nothing would change.
 */
package com.squareup.server.account.status.features;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

import java.io.IOException;

import okio.ByteString;

public final class SellerProjects extends AndroidMessage<SellerProjects, SellerProjects.Builder> implements PopulatesDefaults<SellerProjects>, OverlaysMessage<SellerProjects> {
  /**
   * Must be declared before CREATOR, which reads it during static initialization.
   */
  public static final ProtoAdapter<SellerProjects> ADAPTER = new ProtoAdapter_SellerProjects();

  public static final Parcelable.Creator<SellerProjects> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_PIPELINE_ENABLED = false;

  /**
   * Null when tag 1 was absent. Null is skipped on encode, while false is written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean pipeline_enabled;

  public SellerProjects(Boolean pipeline_enabled) {
    this(pipeline_enabled, ByteString.EMPTY);
  }

  public SellerProjects(Boolean pipeline_enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pipeline_enabled = pipeline_enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pipeline_enabled = pipeline_enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes count toward equality, so matching pipeline_enabled alone is not enough for two
   * instances to be equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SellerProjects)) return false;
    SellerProjects o = (SellerProjects) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pipeline_enabled, o.pipeline_enabled);
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed, so a real hash of 0 is
   * recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pipeline_enabled != null ? pipeline_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pipeline_enabled != null) builder.append(", pipeline_enabled=").append(pipeline_enabled);
    // With pipeline_enabled null the result is SellerProjects{}; with true it is
    // SellerProjects{pipeline_enabled=true}.
    return builder.replace(0, 2, "SellerProjects{").append('}').toString();
  }

  /**
   * Returns this when pipeline_enabled is already set. Otherwise it returns a copy with the value
   * false and the same unknown bytes.
   */
  @Override
  public SellerProjects populateDefaults() {
    Builder builder = null;
    if (pipeline_enabled == null) {
      builder = requireBuilder(builder);
      builder.pipeline_enabled(DEFAULT_PIPELINE_ENABLED);
    }
    return builder != null ? builder.build() : this;
  }

  /**
   * A non-null value in data wins. A null in data returns this itself. Unknown bytes always come
   * from this, never from data.
   */
  @Override
  public SellerProjects overlay(SellerProjects data) {
    Builder builder = null;
    if (data.pipeline_enabled != null) {
      builder = requireBuilder(builder);
      builder.pipeline_enabled(data.pipeline_enabled);
    }
    return builder != null ? builder.build() : this;
  }

  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  public static final class Builder extends Message.Builder<SellerProjects, Builder> {
    public Boolean pipeline_enabled;

    public Builder pipeline_enabled(Boolean pipeline_enabled) {
      this.pipeline_enabled = pipeline_enabled;
      return this;
    }

    @Override
    public SellerProjects build() {
      return new SellerProjects(pipeline_enabled, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SellerProjects extends ProtoAdapter<SellerProjects> {
    public ProtoAdapter_SellerProjects() {
      super(FieldEncoding.LENGTH_DELIMITED, SellerProjects.class);
    }

    /**
     * Two bytes (tag and bool) when pipeline_enabled is set, plus the unknown bytes. When it is
     * null, only the unknown bytes count.
     */
    @Override
    public int encodedSize(SellerProjects value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.pipeline_enabled)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SellerProjects value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.pipeline_enabled);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Any tag other than 1 is read as unknown and kept. A repeated tag 1 keeps its last value, and
     * -1 from nextTag ends the message.
     */
    @Override
    public SellerProjects decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pipeline_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Drops only the unknown bytes; pipeline_enabled is kept.
     */
    @Override
    public SellerProjects redact(SellerProjects value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
