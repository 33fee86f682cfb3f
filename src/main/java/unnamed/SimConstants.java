package unnamed;

/** The phone's SIM lines ({@link UimType}) under the name its callers use. */
public class SimConstants extends UimType {
}
