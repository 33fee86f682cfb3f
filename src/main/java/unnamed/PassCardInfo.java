package unnamed;

import com.lorvito.tmoney.R;

/**
 * Pass card kinds as the T-money card's pass card history shows them. B0 is a card whose service is
 * suspended; the kinds' codes are not in the tree, so each code is the constant's own name. The kinds'
 * own names are not among the strings either, so every kind shows the pass card title.
 */
public interface PassCardInfo {

    enum PASSCARD_TYPE {
        B0, B1, B2, B3, B4, B5, B6, B7, NONE;

        public String getType() {
            return name();
        }

        /** String resource of the kind's name. */
        public int getIntInfo() {
            return R.string.main_home_card_title_passcard;
        }

        public static PASSCARD_TYPE getPassCardType(String type) {
            for (PASSCARD_TYPE kind : values()) {
                if (kind != NONE && kind.getType().equals(type)) {
                    return kind;
                }
            }
            return NONE;
        }
    }
}
