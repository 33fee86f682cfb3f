package unnamed;

/** Codes of the TPO (location marketing) agreement: agreed, not agreed, or under 14 (can't agree). */
public final class TpoCodes {

    public enum TpoStatus {
        AGREE, DISAGREE, UNDER14;

        public String get() {
            return name();
        }
    }

    private TpoCodes() {
    }
}
