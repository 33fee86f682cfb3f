package unnamed;

public class IdNumberUtils  {

    public static final String TAG = "UserUtils";

    /**
     * Splits the digit codes "1".."8" into the odd and the even group; every group yields an empty text.
     */
    public static String getGenderText(String yId)  {

        if (yId != null && yId.length() != 0) {
            switch (yId) {
                case "1":
                case "3":
                case "5":
                case "7":
                    return "";
                case "2":
                case "4":
                case "6":
                case "8":
                    return "";
                default:
                    return "";
            }
        }
        return "";
    }

    /**
     * Maps a digit code to its century prefix: "19" for 1, 2, 5 and 6, "20" for 3, 4, 7 and 8, otherwise "".
     */
    public static String getCentuVyId(String yId)  {

        String centuVyId = "";
        switch (yId) {
            case "1":
            case "2":
            case "5":
            case "6":
                centuVyId = "19";
                break;
            case "3":
            case "4":
            case "7":
            case "8":
                centuVyId = "20";
                break;
            default:
                centuVyId = "";
                break;
        }
        return centuVyId;
    }
}
