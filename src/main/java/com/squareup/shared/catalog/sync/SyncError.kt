package com.squareup.shared.catalog.sync

/** An error that a catalog sync ended with. */
class SyncError(val message: String)
