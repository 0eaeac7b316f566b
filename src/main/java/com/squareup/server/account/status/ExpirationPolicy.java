/*
 * Carries an optional whole number of months as a single INT32 field. The Wire runtime builds the
 * message's adapter by reflection from the @WireField annotation and the Builder, so there is no
 * hand-written encode or decode code. CREATOR routes Android parcelling through that adapter, and
 * Builder.build carries over any unknown fields added to it.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** When earned points expire. */
public final class ExpirationPolicy extends AndroidMessage<ExpirationPolicy, ExpirationPolicy.Builder> {
  public static final ProtoAdapter<ExpirationPolicy> ADAPTER = ProtoAdapter.newMessageAdapter(ExpirationPolicy.class,
      "type.googleapis.com/squareup.server.account.status.ExpirationPolicy", Syntax.PROTO_2);

  public static final Parcelable.Creator<ExpirationPolicy> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  /**
   * Stays null when absent and has no default constant, so callers have to handle null rather than
   * assume 0 months.
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer expiration_period_months;

  public ExpirationPolicy(Integer expiration_period_months, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.expiration_period_months = expiration_period_months;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.expiration_period_months = expiration_period_months;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ExpirationPolicy, Builder> {
    public Integer expiration_period_months;
    public Builder expiration_period_months(Integer expiration_period_months) { this.expiration_period_months = expiration_period_months; return this; }

    @Override public ExpirationPolicy build() {
      return new ExpirationPolicy(expiration_period_months, buildUnknownFields());
    }
  }
}
