// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the SDK settings the device info is built with.
package co.ab180.airbridge.internal

class b_2
