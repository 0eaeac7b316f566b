/*
 * Carries a list of CashDrawerShift messages as the single repeated field of an immutable Wire
 * message. The constructor fixes the list as an unmodifiable copy, newBuilder hands out a mutable
 * copy, and build passes the builder's list back through the constructor, so a message's list does
 * not change after creation. The nested adapter writes each shift as its own tag-1 record, reads
 * records back one by one, and redacts each shift with CashDrawerShift's adapter.
 */
package com.squareup.protos.client.cashdrawers;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * The shifts that a request asked for.
 */
public final class GetCashDrawerShiftsResponse extends AndroidMessage<GetCashDrawerShiftsResponse, GetCashDrawerShiftsResponse.Builder> {
  public static final ProtoAdapter<GetCashDrawerShiftsResponse> ADAPTER = new ProtoAdapter_GetCashDrawerShiftsResponse();

  public static final Parcelable.Creator<GetCashDrawerShiftsResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.cashdrawers.CashDrawerShift#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CashDrawerShift> cash_drawer_shifts;

  public GetCashDrawerShiftsResponse(List<CashDrawerShift> cash_drawer_shifts) {
    this(cash_drawer_shifts, ByteString.EMPTY);
  }

  public GetCashDrawerShiftsResponse(List<CashDrawerShift> cash_drawer_shifts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is non-null, which equals, hashCode and toString below rely on without
    // checks. A response with no shifts holds an empty list.
    this.cash_drawer_shifts = Internal.immutableCopyOf("cash_drawer_shifts", cash_drawer_shifts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cash_drawer_shifts = Internal.copyOf(cash_drawer_shifts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCashDrawerShiftsResponse)) return false;
    GetCashDrawerShiftsResponse o = (GetCashDrawerShiftsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && cash_drawer_shifts.equals(o.cash_drawer_shifts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + cash_drawer_shifts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so with no shifts the text is GetCashDrawerShiftsResponse{}.
    if (!cash_drawer_shifts.isEmpty()) builder.append(", cash_drawer_shifts=").append(cash_drawer_shifts);
    return builder.replace(0, 2, "GetCashDrawerShiftsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCashDrawerShiftsResponse, Builder> {
    public List<CashDrawerShift> cash_drawer_shifts;

    public Builder() {
      // A builder starts with an empty mutable list, so decode can add to it directly and building
      // with nothing set yields zero shifts.
      cash_drawer_shifts = Internal.newMutableList();
    }

    public Builder cash_drawer_shifts(List<CashDrawerShift> cash_drawer_shifts) {
      // Rejects a list holding null before storing it. The caller's list itself is kept until
      // build makes the message's own copy.
      Internal.checkElementsNotNull(cash_drawer_shifts);
      this.cash_drawer_shifts = cash_drawer_shifts;
      return this;
    }

    @Override
    public GetCashDrawerShiftsResponse build() {
      return new GetCashDrawerShiftsResponse(cash_drawer_shifts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCashDrawerShiftsResponse extends ProtoAdapter<GetCashDrawerShiftsResponse> {
    public ProtoAdapter_GetCashDrawerShiftsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCashDrawerShiftsResponse.class, "type.googleapis.com/squareup.client.cashdrawers.GetCashDrawerShiftsResponse", Syntax.PROTO_2, null, "squareup/client/cashdrawers/cashdrawers.proto");
    }

    @Override
    public int encodedSize(GetCashDrawerShiftsResponse value) {
      int size = 0;
      // asRepeated sizes every shift as a separate tag-1 record with its own length prefix, and an
      // empty list adds nothing.
      size += CashDrawerShift.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cash_drawer_shifts);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetCashDrawerShiftsResponse value) throws IOException {
      CashDrawerShift.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cash_drawer_shifts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCashDrawerShiftsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one shift in arrival order, so three records decode to a
          // three-element list.
          case 1: builder.cash_drawer_shifts.add(CashDrawerShift.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetCashDrawerShiftsResponse redact(GetCashDrawerShiftsResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each shift in the builder's list with its redacted form. The builder holds its
      // own copy, so the original response is left as it was.
      Internal.redactElements(builder.cash_drawer_shifts, CashDrawerShift.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
