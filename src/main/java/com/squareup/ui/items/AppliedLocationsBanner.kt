package com.squareup.ui.items

/** The banner that tells at which locations the catalog object being edited applies. */
class AppliedLocationsBanner {
  interface Component
}
