package com.squareup.crm.profile.legacy.dialogs

/** What the field help dialog's scope asks of the activity component; nothing is asked yet. */
interface FieldHelpDialogScopeComponent
