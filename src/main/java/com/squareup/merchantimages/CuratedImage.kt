package com.squareup.merchantimages

import javax.inject.Inject

/**
 * The merchant's curated image. No member is called: the logged-in runner only takes it.
 */
class CuratedImage @Inject constructor()
