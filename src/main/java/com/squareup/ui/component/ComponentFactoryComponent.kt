package com.squareup.ui.component

/** What the component factories ask of the app component; nothing is asked yet. */
interface ComponentFactoryComponent
