/*
 * Holds a merchant tax id as an immutable Wire protocol-buffer message, with a name, a number and
 * a repeated list of tax types. ADAPTER encodes it by its field tags and CREATOR parcels it
 * through that adapter. Changes go through a Builder whose build makes a new message from the
 * builder's fields and unknown fields.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** A tax id of the merchant (a VAT or GST number): its name, number and the tax types it covers. */
public final class TaxId extends AndroidMessage<TaxId, TaxId.Builder> {
  public static final ProtoAdapter<TaxId> ADAPTER = ProtoAdapter.newMessageAdapter(TaxId.class,
      "type.googleapis.com/squareup.server.account.status.TaxId", Syntax.PROTO_2);

  public static final Parcelable.Creator<TaxId> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String name;
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String number;
  /**
   * REPEATED: each type is written as its own tag-3 entry, and a tax id without any decodes to an
   * empty list.
   */
  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  public final List<String> types;

  public TaxId(String name, String number, List<String> types, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.number = number;
    // Copies the list into one that can't be changed, so later edits to the builder's list never
    // reach the built message.
    this.types = Internal.immutableCopyOf("types", types);
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.number = number;
    // A fresh mutable list that gets every type, so editing the builder's types leaves this
    // message's list as it is.
    builder.types = Internal.newMutableList();
    builder.types.addAll(types);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<TaxId, Builder> {
    public String name;
    public String number;
    /**
     * Starts empty, so a builder that never sets types builds a tax id with no types.
     */
    public List<String> types = Internal.newMutableList();

    public Builder name(String name) { this.name = name; return this; }
    public Builder number(String number) { this.number = number; return this; }
    public Builder types(List<String> types) { this.types = types; return this; }

    @Override public TaxId build() {
      return new TaxId(name, number, types, buildUnknownFields());
    }
  }
}
