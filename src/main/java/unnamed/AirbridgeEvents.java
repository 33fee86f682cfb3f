package unnamed;

import com.lorvito.tmoney.R;

import co.ab180.airbridge.event.StandardEventCategory;

/**
 * The app's Airbridge events: each one's category is the string (resource) of its event name; the pay sign-up's end
 * is also the library's standard sign-up event.
 */
public interface AirbridgeEvents {

    enum AIRBRIDGE_LIST {
        AB_ETC001(R.string.airbridge_ab_etc001, null),
        AB_ETC002(R.string.airbridge_ab_etc002, null),
        AB_MC001(R.string.airbridge_ab_mc001, null),
        AB_MC002(R.string.airbridge_ab_mc002, null),
        AB_MC003(R.string.airbridge_ab_mc003, null),
        AB_MC004(R.string.airbridge_ab_mc004, null),
        AB_MC005(R.string.airbridge_ab_mc005, null),
        AB_MC006(R.string.airbridge_ab_mc006, null),
        AB_MC007(R.string.airbridge_ab_mc007, null),
        AB_MC008(R.string.airbridge_ab_mc008, null),
        AB_MC009(R.string.airbridge_ab_mc009, null),
        AB_MC010(R.string.airbridge_ab_mc010, null),
        AB_MT001(R.string.airbridge_ab_mt001, null),
        AB_MT003(R.string.airbridge_ab_mt003, null),
        AB_MT004(R.string.airbridge_ab_mt004, StandardEventCategory.SIGN_UP),
        AB_MT006(R.string.airbridge_ab_mt006, null),
        AB_MT007(R.string.airbridge_ab_mt007, null),
        AB_MT008(R.string.airbridge_ab_mt008, null),
        AB_MT009(R.string.airbridge_ab_mt009, null),
        AB_MT010(R.string.airbridge_ab_mt010, null),
        AB_MT011(R.string.airbridge_ab_mt011, null),
        AB_MT012(R.string.airbridge_ab_mt012, null),
        AB_MT013(R.string.mt_service_prepaid_started, null),
        AB_MT014(R.string.airbridge_ab_mt014, null),
        AB_MT015(R.string.airbridge_ab_mt015, null),
        AB_MT016(R.string.airbridge_ab_mt016, null),
        AB_MT017(R.string.airbridge_ab_mt017, null),
        AB_MT018(R.string.airbridge_ab_mt018, null),
        AB_MT019(R.string.airbridge_ab_mt019, null),
        AB_MT020(R.string.airbridge_ab_mt020, null),
        AB_MT021(R.string.airbridge_ab_mt021, null),
        AB_MT023(R.string.airbridge_ab_mt023, null),
        AB_MT024(R.string.airbridge_ab_mt024, null),
        AB_MT025(R.string.airbridge_ab_mt025, null),
        AB_PG001(R.string.airbridge_ab_pg001, null),
        AB_PG002(R.string.airbridge_ab_pg002, null),
        AB_TC001(R.string.airbridge_ab_tc001, null),
        AB_TC002(R.string.airbridge_ab_tc002, null),
        AB_TC003(R.string.airbridge_ab_tc003, null),
        AB_TC004(R.string.airbridge_ab_tc004, null),
        AB_TC005(R.string.airbridge_ab_tc005, null),
        AB_TC006(R.string.airbridge_ab_tc006, null),
        AB_TP003(R.string.airbridge_ab_tp003, null),
        AB_TP004(R.string.airbridge_ab_tp004, null),
        AB_TP005(R.string.airbridge_ab_tp005, null);

        private final int category;
        private final StandardEventCategory standardEventCategory;

        AIRBRIDGE_LIST(int category, StandardEventCategory standardEventCategory) {
            this.category = category;
            this.standardEventCategory = standardEventCategory;
        }

        /** The string resource of the event's name. */
        public int getCategory() {
            return category;
        }

        /** The library's standard category of the event, or null for the app's own events. */
        public StandardEventCategory getStandardEventCategory() {
            return standardEventCategory;
        }
    }
}
