/*
 * A contact-list filter carried as a proto2 message with one optional string, name, under tag 1.
 * Wire's reflective adapter reads the @WireField annotation to encode and decode it, and Builder
 * is the way to make one. newBuilder hands back the name together with any unknown fields, so a
 * rebuilt copy still carries fields this class does not declare.
 */
package com.squareup.protos.client.rolodex;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A filter of the contact list. */
public final class Filter extends AndroidMessage<Filter, Filter.Builder> {
  public static final ProtoAdapter<Filter> ADAPTER = ProtoAdapter.newMessageAdapter(Filter.class,
      "type.googleapis.com/squareup.client.rolodex.Filter", Syntax.PROTO_2);

  public static final Parcelable.Creator<Filter> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String name;

  /**
   * A null name means tag 1 is absent, and it is left out when the filter is encoded.
   */
  public Filter(String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Filter, Builder> {
    public String name;
    public Builder name(String name) { this.name = name; return this; }

    @Override public Filter build() {
      return new Filter(name, buildUnknownFields());
    }
  }
}
