package com.squareup.register.widgets

/** Shows the picker of a duration. */
interface NohoDurationPickerRunner
