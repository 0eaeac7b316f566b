// Stands in for the shaded copy of LeakCanary (leakcanary), relocated under shadow: the served
// LeakCanary 2.14 types, under the shadow names.
package shadow.leakcanary

typealias AndroidLeakFixes = leakcanary.AndroidLeakFixes
typealias AppWatcher = leakcanary.AppWatcher
typealias InstallableWatcher = leakcanary.InstallableWatcher
typealias RootViewWatcher = leakcanary.RootViewWatcher
typealias ServiceWatcher = leakcanary.ServiceWatcher
