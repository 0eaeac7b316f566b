package com.squareup.featureflags

import kotlinx.coroutines.flow.Flow

/** This class enables for developers inspection of the state of feature flags. */
interface FeatureFlagsInspector {

  /** Provide all fetched flags. */
  val allObservedFlags: List<ObservedFlag>

  /** Observe flag values as they come in. */
  val observedFlags: Flow<ObservedFlag>
}
