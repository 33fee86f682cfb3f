package unnamed;

/** The SIM line kinds of {@link EsimType} under another name. */
public class EsimConstants extends EsimType {

    protected EsimConstants(android.content.Context context) {
        super(context);
    }
}
