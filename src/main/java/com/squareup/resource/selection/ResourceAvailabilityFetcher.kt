package com.squareup.resource.selection

/** Fetches when resources are available. */
interface ResourceAvailabilityFetcher
