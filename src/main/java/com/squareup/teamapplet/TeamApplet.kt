/*
 * Declares TeamApplet as an Applet subtype that adds no members.
 */
package com.squareup.teamapplet

import com.squareup.applet.Applet

public interface TeamApplet : Applet
