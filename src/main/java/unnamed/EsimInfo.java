package unnamed;

/** SIM line kinds and lines under the name their callers use; the lines are UimType's. */
public class EsimInfo extends UimType {
}
