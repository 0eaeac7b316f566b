package com.squareup.featureflags

/** The reason the stored value isn't present when loading a flag. */
enum class DefaultValueUsedReason {
  /** The flag is not configured correctly on the client. */
  MisconfiguredOnClient,

  /**
   * Separate from MisconfiguredOnClient, so callers can branch on which reason applied.
   */
  NotInProject,

  ServiceError,

  /**
   * Tried to read the value with a type that doesn't match what's stored in preferences. Caller
   * should supply a different default/fallback value.
   */
  StoredForAnotherType,

  /** The flag hasn't been loaded yet. */
  FlagNotLoaded
}
