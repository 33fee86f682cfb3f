package appiron;

import com.fenlera.service.AidlService;

/**
 * The AIDL service's tertiary SE manager connection, for the issue of the transit applet (when it was not found
 * issued): its answer goes to the partner apps as the secondary connection's does, as the enable result.
 */
public class TertiarySeConnection extends SecondarySeConnection {

    public TertiarySeConnection(AidlService service) {
        super(service);
    }
}
