/*
 * Checks that a Pos feature message keeps its fields through the wire adapter and through an
 * Android Parcel, and how populateDefaults and overlay merge values. The sample message sets only
 * three fields, so everything else starts out null.
 */
package com.squareup.server.account.status.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PosTest {
  private final Pos pos = new Pos.Builder()
      .can_use_scales(true)
      .setup_guide(true)
      .feedback_module_char_limit(500L)
      .build();

  @Test public void roundTripsThroughAdapterWithDefaultsAndOverlay() throws Exception {
    // Encoding and decoding must give an equal message, and unset fields stay null rather than
    // taking defaults.
    Pos decoded = Pos.ADAPTER.decode(Pos.ADAPTER.encode(pos));
    assertEquals(pos, decoded);
    assertNull(decoded.checkout_v2_can_skip_review_sale);

    // populateDefaults keeps the values that were set and fills the null fields, here with TRUE
    // for two fields and FALSE for one.
    Pos filled = decoded.populateDefaults();
    assertEquals(Boolean.TRUE, filled.can_use_scales);
    assertEquals(Long.valueOf(500L), filled.feedback_module_char_limit);
    assertEquals(Boolean.TRUE, filled.checkout_v2_can_skip_review_sale);
    assertEquals(Boolean.FALSE, filled.can_use_ble_scales);
    assertEquals(Boolean.TRUE, filled.dpv2_cache_timeout);

    // Fields set on the argument replace this message's values, and fields left null there keep
    // the values from pos.
    Pos overlaid = pos.overlay(new Pos.Builder().can_use_scales(false).can_preauth(true).build());
    assertEquals(Boolean.FALSE, overlaid.can_use_scales);
    assertEquals(Boolean.TRUE, overlaid.can_preauth);
    assertEquals(Boolean.TRUE, overlaid.setup_guide);
    assertEquals(Long.valueOf(500L), overlaid.feedback_module_char_limit);
  }

  @Test public void parcelsThroughCreator() {
    Parcel parcel = Parcel.obtain();
    pos.writeToParcel(parcel, 0);
    // Reading must start from the beginning of the data just written.
    parcel.setDataPosition(0);
    assertEquals(pos, Pos.CREATOR.createFromParcel(parcel));
    parcel.recycle();
  }
}
