package unnamed;

/** Server addresses under the name their callers use; the addresses are ServiceUrls'. */
public abstract class ApiHosts extends ServerUrls {
}
