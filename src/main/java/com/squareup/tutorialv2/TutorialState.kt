package com.squareup.tutorialv2

/** What the running tutorial shows. */
interface TutorialState
