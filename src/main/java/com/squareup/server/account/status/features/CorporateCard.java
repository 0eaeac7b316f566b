/*
 * Wraps one optional boolean flag, section_visible_in_spos at tag 1, as an immutable Wire protocol
 * buffer message that can also be passed through Android parcels. The nested adapter decodes bytes
 * into a Builder that builds the message, and newBuilder copies it back for edits.
 * populateDefaults and overlay use requireBuilder so that a copy is made only when the flag
 * changes. Unrecognized tags are kept as raw bytes and written back on encode.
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

public final class CorporateCard extends AndroidMessage<CorporateCard, CorporateCard.Builder> implements
    PopulatesDefaults<CorporateCard>, OverlaysMessage<CorporateCard> {
  public static final ProtoAdapter<CorporateCard> ADAPTER = new ProtoAdapter_CorporateCard();

  /**
   * Must stay below ADAPTER because static fields initialize in declaration order, so newCreator
   * receives an adapter that is already set.
   */
  public static final Parcelable.Creator<CorporateCard> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Used by populateDefaults when the flag is null.
   */
  public static final Boolean DEFAULT_SECTION_VISIBLE_IN_SPOS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean section_visible_in_spos;

  public CorporateCard(Boolean section_visible_in_spos) {
    this(section_visible_in_spos, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags not recognized during decode; the one-argument
   * constructor passes empty bytes.
   */
  public CorporateCard(Boolean section_visible_in_spos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.section_visible_in_spos = section_visible_in_spos;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.section_visible_in_spos = section_visible_in_spos;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes count toward equality, so messages with equal flags but different unread tags
   * compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CorporateCard)) return false;
    CorporateCard o = (CorporateCard) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(section_visible_in_spos, o.section_visible_in_spos);
  }

  /**
   * Computed once and cached in the inherited field, and a null flag adds 0; a result of 0 is
   * simply recomputed.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (section_visible_in_spos != null ? section_visible_in_spos.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With the flag null the text is CorporateCard{}. Otherwise the leading ", " is replaced, giving
   * for example CorporateCard{section_visible_in_spos=false}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (section_visible_in_spos != null) builder.append(", section_visible_in_spos=").append(section_visible_in_spos);
    return builder.replace(0, 2, "CorporateCard{").append('}').toString();
  }

  /**
   * Returns this when the flag is set; otherwise it returns a copy with the flag set to false and
   * the unknown fields kept.
   */
  @Override
  public CorporateCard populateDefaults() {
    Builder builder = null;
    if (section_visible_in_spos == null) {
      builder = requireBuilder(builder).section_visible_in_spos(
          DEFAULT_SECTION_VISIBLE_IN_SPOS);
    }
    return builder == null ? this : builder.build();
  }

  /**
   * A non-null flag in overlay wins, and a null one makes this instance come back unchanged.
   * overlay must be non-null, and its unknown fields are ignored.
   */
  @Override
  public CorporateCard overlay(CorporateCard overlay) {
    Builder builder = null;
    if (overlay.section_visible_in_spos != null) {
      builder = requireBuilder(builder).section_visible_in_spos(
          overlay.section_visible_in_spos);
    }
    return builder == null ? this : builder.build();
  }

  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  public static final class Builder extends Message.Builder<CorporateCard, Builder> {
    public Boolean section_visible_in_spos;

    public Builder() {
    }

    public Builder section_visible_in_spos(Boolean section_visible_in_spos) {
      this.section_visible_in_spos = section_visible_in_spos;
      return this;
    }

    @Override
    public CorporateCard build() {
      return new CorporateCard(section_visible_in_spos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CorporateCard extends ProtoAdapter<CorporateCard> {
    public ProtoAdapter_CorporateCard() {
      super(FieldEncoding.LENGTH_DELIMITED, CorporateCard.class);
    }

    /**
     * A null flag adds zero bytes, which matches encode writing nothing for it, plus the raw size
     * of the unknown bytes.
     */
    @Override
    public int encodedSize(CorporateCard value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.section_visible_in_spos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CorporateCard value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.section_visible_in_spos);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Tag 1 sets the flag and the last occurrence wins; every other tag is kept as unknown bytes.
     */
    @Override
    public CorporateCard decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.section_visible_in_spos(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Clears only the unknown bytes and keeps the flag.
     */
    @Override
    public CorporateCard redact(CorporateCard value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
