package unnamed;

/** Use-limit and payment-type codes, under the name their callers give them; they stand in ServiceCodes. */
public interface UsrUseLtnCode extends ServiceCodes {
}
