package unnamed;

/**
 * Codes of the pushes and links that open a charge or point screen: PARAM_CODE names the link's code parameter (and
 * the extra that carries it on); a charge code is its EPUSH_CHARGE's number. The names of the charge codes other than
 * 06 and 09 are not in the tree, so they stand by number only.
 */
public interface PushCodes extends PointConstants {

    String PARAM_CODE = "PARAM_CODE";

    enum EPUSH_CHARGE {
        EPUSH_CHARGE_00, EPUSH_CHARGE_01, EPUSH_CHARGE_02, EPUSH_CHARGE_03, EPUSH_CHARGE_04, EPUSH_CHARGE_05,
        EPUSH_CHARGE_06_TMILEAGE, EPUSH_CHARGE_07, EPUSH_CHARGE_08, EPUSH_CHARGE_09_POINT_TO_TMONEY
    }
}
