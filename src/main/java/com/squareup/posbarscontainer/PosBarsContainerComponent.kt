package com.squareup.posbarscontainer

/** What the pos bars container asks of the activity component; nothing is asked yet. */
interface PosBarsContainerComponent
