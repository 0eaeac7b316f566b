// Stands in for flow.Flow (Flow, the screen history library), relocated under shadow: it holds the
// served flow 1.0.0-alpha3 instance that it stands for.
package shadow.flow

class Flow(val delegate: flow.Flow)
