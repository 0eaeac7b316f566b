package com.squareup.cdx.cardreaders

/** What the card readers' contexts ask of the app component; nothing is asked yet. */
interface AnvilCardReaderContextParent
