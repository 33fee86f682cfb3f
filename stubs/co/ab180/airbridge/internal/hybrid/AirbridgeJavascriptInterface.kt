// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the object injected into web views as "AirbridgeNative"; it exposes no calls to pages.
package co.ab180.airbridge.internal.hybrid

import co.ab180.airbridge.internal.d0.b.a_2
import co.ab180.airbridge.internal.v_2

class AirbridgeJavascriptInterface(val webToken: String, val store: a_2, val events: v_2)
