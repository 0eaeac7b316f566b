// Stands in for the shaded copy of Shark (shark, LeakCanary's heap analyzer), relocated under
// shadow: the served shark 2.14 types, under the shadow names.
package shadow.shark

typealias ObjectInspector = shark.ObjectInspector
typealias ObjectReporter = shark.ObjectReporter
