package com.squareup.cardreaders.reverse

import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentInteraction
import com.squareup.cardreader.lcr.CrsTmnBrandId

internal fun TmnPaymentInteraction.RequestType.toTmnRequestType() = TmnInteraction.TmnRequestType.valueOf(name)

internal fun CrsTmnBrandId.toTmnBrandId() = TmnInteraction.TmnBrandId.valueOf(name.removePrefix("TMN_BRAND_ID_"))
