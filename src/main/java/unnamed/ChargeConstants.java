package unnamed;

/** Charge and identity-check codes ({@link ChargeCodes}) under another name. */
public class ChargeConstants extends ChargeCodes {
}
