package com.squareup.featuresets

/** The set of features that the app shows. */
enum class FeatureSet {
  Classic,
}
