// Stands in for com.bugsnag.android.Severity (Bugsnag), relocated under shadow: the served
// bugsnag-android 6.26.0 type.
package shadow.com.bugsnag.android

typealias Severity = com.bugsnag.android.Severity
