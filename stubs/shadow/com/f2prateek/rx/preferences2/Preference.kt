// Stands in for the shaded copy of rx-preferences (com.f2prateek.rx.preferences2), relocated under
// shadow: a preference of the served rx-preferences 2.0.1, under the shadow name.
package shadow.com.f2prateek.rx.preferences2

interface Preference<T> : com.f2prateek.rx.preferences2.Preference<T>
