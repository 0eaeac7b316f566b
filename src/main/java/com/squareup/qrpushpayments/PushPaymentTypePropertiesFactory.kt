package com.squareup.qrpushpayments

import android.content.res.Resources
import com.squareup.settings.server.Features

/** Makes the [PushPaymentTypeProperties] of each push payment type; holds what it is given. */
class PushPaymentTypePropertiesFactory(
  val features: Features,
  val resources: Resources
)
