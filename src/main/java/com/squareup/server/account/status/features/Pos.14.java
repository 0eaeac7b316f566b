package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {

  private static final class ProtoAdapter_Pos extends ProtoAdapter<Pos> {

    @Override
    public Pos redact(Pos value) {
      Builder builder = value.newBuilder();
      // Redaction removes only unknown fields, since their contents cannot be inspected; known
      // fields stay unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
