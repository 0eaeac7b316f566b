package com.squareup.cardreaders.reverse

import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentInteraction
import com.squareup.cardreader.lcr.CrsTmnBrandId

internal fun TmnPaymentInteraction.RequestType.toTmnRequestType() = TmnInteraction.TmnRequestType.valueOf(name)

internal fun CrsTmnBrandId.toTmnBrandId() = TmnInteraction.TmnBrandId.valueOf(name.removePrefix("TMN_BRAND_ID_"))

/** A legacy call that the V2 readers take care of themselves, which must not reach them. */
internal fun throwDontUseInV2(): Nothing =
  throw UnsupportedOperationException("Not used with V2 card readers: they do this themselves.")
