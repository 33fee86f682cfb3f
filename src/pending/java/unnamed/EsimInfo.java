package unnamed;

/** The SIM line kinds of {@link EsimType} under another name. */
public class EsimInfo extends EsimType {

    protected EsimInfo(android.content.Context context) {
        super(context);
    }
}
