/*
 * Lists an account's upcoming point deadlines, each an optional point count paired with an
 * optional expiry string. The outer message and the nested Deadline are immutable and use
 * reflective adapters, each with a Parcel creator built from that adapter. The outer message keeps
 * the deadlines in a frozen list, while its Builder holds a mutable list until build copies it.
 * Deadline follows the same newBuilder and build round trip for its two scalar fields.
 */
package com.squareup.protos.client.loyalty;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The points of an account that expire, by deadline. */
public final class GetExpiringPointsStatusResponse extends AndroidMessage<GetExpiringPointsStatusResponse, GetExpiringPointsStatusResponse.Builder> {
  /**
   * The adapter is built by reflection, so it reads the repeated tag 1 through Deadline's own
   * ADAPTER, as the annotation below names it.
   */
  public static final ProtoAdapter<GetExpiringPointsStatusResponse> ADAPTER = ProtoAdapter.newMessageAdapter(GetExpiringPointsStatusResponse.class,
      "type.googleapis.com/squareup.client.loyalty.GetExpiringPointsStatusResponse", Syntax.PROTO_2);

  public static final Parcelable.Creator<GetExpiringPointsStatusResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse$Deadline#ADAPTER", label = WireField.Label.REPEATED)
  public final List<GetExpiringPointsStatusResponse.Deadline> upcoming_deadlines;

  public GetExpiringPointsStatusResponse(List<GetExpiringPointsStatusResponse.Deadline> upcoming_deadlines, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezes the list in its given order; a null element makes construction fail with an error
    // naming upcoming_deadlines.
    this.upcoming_deadlines = Internal.immutableCopyOf("upcoming_deadlines", upcoming_deadlines);
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies into a mutable list, so a Builder can add or remove deadlines without touching this
    // message.
    builder.upcoming_deadlines = Internal.copyOf(upcoming_deadlines);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetExpiringPointsStatusResponse, Builder> {
    public List<GetExpiringPointsStatusResponse.Deadline> upcoming_deadlines = Internal.newMutableList();
    /**
     * Checks only for null elements; the list is kept as passed until build freezes a copy.
     */
    public Builder upcoming_deadlines(List<GetExpiringPointsStatusResponse.Deadline> upcoming_deadlines) { Internal.checkElementsNotNull(upcoming_deadlines); this.upcoming_deadlines = upcoming_deadlines; return this; }

    @Override public GetExpiringPointsStatusResponse build() {
      return new GetExpiringPointsStatusResponse(upcoming_deadlines, buildUnknownFields());
    }
  }

  /** Points that expire at one time. */
  public static final class Deadline extends AndroidMessage<Deadline, Deadline.Builder> {
    /**
     * A separate reflective adapter for the nested message, which the outer message's repeated
     * field refers to by name.
     */
    public static final ProtoAdapter<Deadline> ADAPTER = ProtoAdapter.newMessageAdapter(Deadline.class,
        "type.googleapis.com/squareup.client.loyalty.GetExpiringPointsStatusResponse.Deadline", Syntax.PROTO_2);

    public static final Parcelable.Creator<Deadline> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;
    /**
     * A boxed Long, so an absent count is null, not 0; readers must check for null before
     * unboxing.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long points;
    /**
     * Kept as a string; nothing here parses or checks its format.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String expires_at;

    public Deadline(Long points, String expires_at, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.points = points;
      this.expires_at = expires_at;
    }

    @Override public Builder newBuilder() {
      Builder builder = new Builder();
      builder.points = points;
      builder.expires_at = expires_at;
      // Carries the unknown bytes across, so rebuilding a Deadline keeps fields it does not
      // declare.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<Deadline, Builder> {
      public Long points;
      public String expires_at;
      public Builder points(Long points) { this.points = points; return this; }
      public Builder expires_at(String expires_at) { this.expires_at = expires_at; return this; }

      @Override public Deadline build() {
        // Both fields may be null; build does not check for required values.
        return new Deadline(points, expires_at, buildUnknownFields());
      }
    }
  }

}
