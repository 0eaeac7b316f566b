package com.squareup.settings.server

/** The product whose features the feature service is asked for. */
sealed class FeatureServiceVertical {
  object ReaderSdk : FeatureServiceVertical()
}
