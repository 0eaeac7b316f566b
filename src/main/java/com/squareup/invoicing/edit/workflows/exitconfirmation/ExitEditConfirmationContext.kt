package com.squareup.invoicing.edit.workflows.exitconfirmation

/** What is being left when the exit is confirmed. No file reads a member of it. */
interface ExitEditConfirmationContext
