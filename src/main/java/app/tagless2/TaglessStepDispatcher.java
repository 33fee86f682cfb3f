/*
 * Maps step numbers onto actions on one BusPaymentProcessor. Steps 0 and 5 both switch it to
 * TaglessModeNoneD, step 2 checks the ticketing timeout, and step 3 stops the bus confirm
 * advertiser. Step 4 requests the out action, and step 6 turns tagless activation off with the
 * reason "ticketing". Any other step, including 1, does nothing, and so does handleDone.
 */
package app.tagless2;

import app.opendoor.model.BusAdvertiseManager;
import com.obsavan.vcms.mobile.zeros.MpaSdkManager;

public final class TaglessStepDispatcher implements StepHandler {
    /**
     * Receives every action and also supplies the context used to reach the two manager
     * singletons.
     */
    public final BusPaymentProcessor controller;

    public TaglessStepDispatcher(BusPaymentProcessor controller) {
        this.controller = controller;
    }

    @Override // app.tagless2.StepHandler
    public void handleStep(int step) {
        if (step != 0) {
            if (step != 2) {
                if (step == 3) {
                    BusAdvertiseManager.getInstance(this.controller.getContext()).stopBusConfirmAdvertiser();
                    return;
                }
                if (step != 4) {
                    if (step != 5) {
                        if (step != 6) {
                            return;
                        }
                        MpaSdkManager.getInstance(this.controller.getContext()).setActivateTagless(false, "ticketing");
                        return;
                    } else {
                        this.controller.changeState(TaglessModeNoneD.instance);
                        return;
                    }
                }
                this.controller.onOutActionRequest();
                return;
            }
            this.controller.checkRequestTicketingTimeout();
            return;
        }
        this.controller.changeState(TaglessModeNoneD.instance);
    }

    @Override // app.tagless2.StepHandler
    public void handleDone() {
    }
}
