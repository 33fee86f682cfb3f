package unnamed;

/** The phone's SIM lines ({@link UimType}) under the name its callers use. */
public class EsimTypeHolder extends UimType {
}
