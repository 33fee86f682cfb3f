package unnamed;

/** The screens a widget or a push can send the user to, in the order of their numbers. */
public interface MenuGo {

    enum ETMONEY_MENU_GO {
        ETMONEY_MENU_GO_01_CHARGE,
        ETMONEY_MENU_GO_02_POINT,
        ETMONEY_MENU_GO_03_SHOPPING,
        ETMONEY_MENU_GO_04_USE_CONTENTS,
        ETMONEY_MENU_GO_05_EVENT_DETAIL,
        ETMONEY_MENU_GO_06_CHARGE_DETAIL,
        ETMONEY_MENU_GO_07_TMONEY_GIFT,
        ETMONEY_MENU_GO_08_POINT_TO_TMONEY,
        ETMONEY_MENU_GO_90_CALENDAR
    }
}
