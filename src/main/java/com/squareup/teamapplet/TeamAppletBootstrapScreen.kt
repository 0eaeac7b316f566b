package com.squareup.teamapplet

/** The Team applet's first screen, which starts its [TeamAppletWorkflowRunner]. */
class TeamAppletBootstrapScreen
