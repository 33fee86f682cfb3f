package unnamed;

/** The SIM line kinds of {@link EsimType} under another name. */
public class EsimTypes extends EsimType {

    protected EsimTypes(android.content.Context context) {
        super(context);
    }
}
