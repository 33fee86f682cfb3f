// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the app part of the device info.
package co.ab180.airbridge.internal.c0

class e_2
