package com.squareup.applet

/**
 * Applets returned as favorites and/or other applets.
 */
data class Applets(
  val favoriteApplets: List<Applet>,
  val otherApplets: List<Applet>
) {
  /**
   * favoriteApplets must not be empty. Otherwise first() throws NoSuchElementException when the
   * object is constructed.
   */
  val defaultApplet: Applet = favoriteApplets.first()

  val allApplets: List<Applet>
    get() = favoriteApplets + otherApplets
}
