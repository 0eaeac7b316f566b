package com.squareup.cardreader.dipper

import javax.inject.Inject

/**
 * The card reader that the current payment runs on. No member is called yet: the presenters and
 * the logged-in runner only hold it.
 */
class ActiveCardReader @Inject constructor()
