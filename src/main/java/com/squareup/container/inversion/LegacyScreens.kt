package com.squareup.container.inversion

/**
 * What the legacy (Mortar and Flow) container renders: the screens of its layers.
 */
class LegacyScreens
