package com.squareup.applet

/** A pill shown on an applet's entry in the More menu. */
interface MoreMenuPill
