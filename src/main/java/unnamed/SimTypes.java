package unnamed;

/** SIM line kinds under the name their callers use; the lines are UimType's. */
public class SimTypes extends UimType {
}
