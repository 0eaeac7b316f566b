package com.squareup.resource.selection

/** Fetches the resources that are selected for a service. */
interface SelectedResourceFetcher
