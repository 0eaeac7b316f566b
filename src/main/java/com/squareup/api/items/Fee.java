/*
 * Fee holds its whole content as unknown bytes: decode reads each tag as unknown and wraps the
 * collected bytes, encode writes them back unchanged, and equals and hashCode look at those bytes
 * alone.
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
import java.io.IOException;
import okio.ByteString;

/**
 * A tax of the catalog. Carried whole, with what it holds kept in its unknown fields so that it encodes back
 * unchanged.
 */
public final class Fee extends AndroidMessage<Fee, Fee.Builder> {
  public static final ProtoAdapter<Fee> ADAPTER = new ProtoAdapter_Fee();

  public static final Parcelable.Creator<Fee> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Fee() {
    this(ByteString.EMPTY);
  }

  public Fee(ByteString unknownFields) {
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
    if (!(other instanceof Fee)) return false;
    return unknownFields().equals(((Fee) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike Item and DiningOption, the hash is not cached, so each call hashes the unknown bytes
    // again.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Always prints Fee{}, so the carried bytes never appear in a string form.
    return "Fee{}";
  }

  public static final class Builder extends Message.Builder<Fee, Builder> {
    @Override
    public Fee build() {
      return new Fee(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Fee extends ProtoAdapter<Fee> {
    ProtoAdapter_Fee() {
      super(FieldEncoding.LENGTH_DELIMITED, Fee.class, "type.googleapis.com/squareup.api.items.Fee", Syntax.PROTO_2, null, "squareup/api/items/fee.proto");
    }

    @Override
    public int encodedSize(Fee value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Fee value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Fee decode(ProtoReader reader) throws IOException {
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // Builds the message straight from the collected unknown bytes, without the Builder that
      // newBuilder uses.
      return new Fee(reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public Fee redact(Fee value) {
      // Since all content is unknown bytes, redaction drops everything; the result equals new
      // Fee() and encodes to nothing.
      return new Fee();
    }
  }
}
