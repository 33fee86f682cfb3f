/*
 * Maps integer codes to direct calls on Android views, app entity getters and setters, work and
 * job scheduling, preferences and a few static configuration setters, so a caller can name an
 * operation with one int instead of a typed method call. A caller passes a target object, a code
 * and an argument array to dispatchByCode, or to one of three wrappers that forward unchanged. The
 * switch casts obj and each args slot to the types the chosen call needs, invokes it and returns
 * the result boxed, or null. The named int fields give many codes a symbolic form. The two hundred
 * lookupConstant fields are parsed from StringDecoder output once, while the class initializes. No
 * state is kept between calls.
 */
package unnamed;

/**
 * Holds only static members and no instance state, so concurrent dispatches share nothing inside
 * this class. Thread rules come from the targets: Android views are normally touched only from the
 * main thread, so codes aimed at widgets should be dispatched from that thread.
 */
public class CallDispatch {
    // Integer constants decoded from their obfuscated form when the class is loaded.
    public static final int lookupConstant1 = java.lang.Integer.parseInt(StringDecoder.decode(-1370804305, 952919936, -208806100, new byte[] {  }, 94257467, false));
    /**
     * Every lookupConstant field follows one pattern: StringDecoder.decode gets a varying mix of
     * int keys, an empty byte array and false, and its String result goes to Integer.parseInt. If
     * any result is null or not a valid decimal int, NumberFormatException escapes the static
     * initializer as ExceptionInInitializerError. Every later use of CallDispatch then fails with
     * NoClassDefFoundError, so one bad entry disables all dispatch, not just that field.
     */
    public static final int lookupConstant2 = java.lang.Integer.parseInt(StringDecoder.decode(963052008, 127551763, new byte[] {  }, 315732936, 1002415370, false));
    /**
     * Static initializers run in textual order, so all two hundred decodes finish before the first
     * call to any static method of this class returns. Calling dispatchByCode is what triggers
     * them. Reading one of the literal-valued code fields further down from another class does
     * not, because those are compile-time constants copied into the reading class.
     */
    public static final int lookupConstant3 = java.lang.Integer.parseInt(StringDecoder.decode(-606525107, -1827329353, new byte[] {  }, false));
    public static final int lookupConstant4 = java.lang.Integer.parseInt(StringDecoder.decode(540439251, -2068434710, 242537783, new byte[] {  }, false));
    public static final int lookupConstant5 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 370194839, 1970953203, false));
    public static final int lookupConstant6 = java.lang.Integer.parseInt(StringDecoder.decode(959139269, 1879852451, new byte[] {  }, -1256618298, -1263456816, false));
    public static final int lookupConstant7 = java.lang.Integer.parseInt(StringDecoder.decode(-1973711953, new byte[] {  }, -293246716, 531505819, false));
    public static final int lookupConstant8 = java.lang.Integer.parseInt(StringDecoder.decode(-1314923518, -876662342, 284291672, -755372967, new byte[] {  }, false));
    public static final int lookupConstant9 = java.lang.Integer.parseInt(StringDecoder.decode(2144633443, -719413231, 1817219958, new byte[] {  }, -2066345786, false));
    public static final int lookupConstant10 = java.lang.Integer.parseInt(StringDecoder.decode(218538761, -990903620, -1568111444, new byte[] {  }, 2117906232, false));
    public static final int lookupConstant11 = java.lang.Integer.parseInt(StringDecoder.decode(2138801156, new byte[] {  }, -193038163, 803416149, false));
    public static final int lookupConstant12 = java.lang.Integer.parseInt(StringDecoder.decode(1626310236, new byte[] {  }, -1127001124, 951915044, 1330298514, false));
    public static final int lookupConstant13 = java.lang.Integer.parseInt(StringDecoder.decode(156710248, 361940731, new byte[] {  }, 670723027, false));
    public static final int lookupConstant14 = java.lang.Integer.parseInt(StringDecoder.decode(-1309806155, -1135062859, -1641514146, new byte[] {  }, false));
    public static final int lookupConstant15 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 675237101, 1548185286, false));
    public static final int lookupConstant16 = java.lang.Integer.parseInt(StringDecoder.decode(-1034900203, new byte[] {  }, 1693063347, false));
    public static final int lookupConstant17 = java.lang.Integer.parseInt(StringDecoder.decode(1229838198, new byte[] {  }, -609196868, false));
    public static final int lookupConstant18 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1885515642, 208372615, -773823601, 2041528437, false));
    public static final int lookupConstant19 = java.lang.Integer.parseInt(StringDecoder.decode(-1835816841, 1794520829, new byte[] {  }, -27420369, false));
    public static final int lookupConstant20 = java.lang.Integer.parseInt(StringDecoder.decode(1316765757, 1999723268, new byte[] {  }, -869340212, -336164315, false));
    public static final int lookupConstant21 = java.lang.Integer.parseInt(StringDecoder.decode(426321961, -941323036, -300742086, 1635342918, new byte[] {  }, false));
    public static final int lookupConstant22 = java.lang.Integer.parseInt(StringDecoder.decode(-2024152580, 838875036, new byte[] {  }, -2090777089, 1851944822, false));
    public static final int lookupConstant23 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 951615876, -132918006, -1960703055, false));
    public static final int lookupConstant24 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 1572434442, 873619417, -1524330907, false));
    public static final int lookupConstant25 = java.lang.Integer.parseInt(StringDecoder.decode(324083378, 1652578737, new byte[] {  }, -621769488, 602657509, false));
    public static final int lookupConstant26 = java.lang.Integer.parseInt(StringDecoder.decode(370248395, 923265070, new byte[] {  }, -267707102, 1881506055, false));
    public static final int lookupConstant27 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1863569236, 934665154, false));
    public static final int lookupConstant28 = java.lang.Integer.parseInt(StringDecoder.decode(-910041032, -2123247445, new byte[] {  }, false));
    public static final int lookupConstant29 = java.lang.Integer.parseInt(StringDecoder.decode(-1468743394, -15046945, -834387113, new byte[] {  }, false));
    public static final int lookupConstant30 = java.lang.Integer.parseInt(StringDecoder.decode(-1220228071, -1798754811, -1091059524, new byte[] {  }, 254584153, false));
    public static final int lookupConstant31 = java.lang.Integer.parseInt(StringDecoder.decode(-884267858, new byte[] {  }, 190145080, false));
    public static final int lookupConstant32 = java.lang.Integer.parseInt(StringDecoder.decode(1674939014, -1517865692, new byte[] {  }, 651545006, false));
    public static final int lookupConstant33 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 1438606947, 1884948018, 1417677145, false));
    public static final int lookupConstant34 = java.lang.Integer.parseInt(StringDecoder.decode(1339766397, new byte[] {  }, -1688499900, 242185994, false));
    public static final int lookupConstant35 = java.lang.Integer.parseInt(StringDecoder.decode(1757093550, -1732513545, new byte[] {  }, 1439811688, false));
    public static final int lookupConstant36 = java.lang.Integer.parseInt(StringDecoder.decode(616719727, 979484974, new byte[] {  }, false));
    public static final int lookupConstant37 = java.lang.Integer.parseInt(StringDecoder.decode(-1215749624, 1779492452, 326449739, 790194551, new byte[] {  }, false));
    public static final int lookupConstant38 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1065130900, 1875193661, false));
    public static final int lookupConstant39 = java.lang.Integer.parseInt(StringDecoder.decode(-2145915479, new byte[] {  }, 11916847, false));
    public static final int lookupConstant40 = java.lang.Integer.parseInt(StringDecoder.decode(436111607, -890518722, new byte[] {  }, -208330390, 1616155754, false));
    public static final int lookupConstant41 = java.lang.Integer.parseInt(StringDecoder.decode(-1650368977, 173196747, new byte[] {  }, -1070597307, false));
    public static final int lookupConstant42 = java.lang.Integer.parseInt(StringDecoder.decode(331195078, new byte[] {  }, 238519102, 396267935, 692237453, false));
    public static final int lookupConstant43 = java.lang.Integer.parseInt(StringDecoder.decode(-843919694, -165427001, 119336524, -1132127712, new byte[] {  }, false));
    public static final int lookupConstant44 = java.lang.Integer.parseInt(StringDecoder.decode(-1655489761, 675530342, new byte[] {  }, false));
    /**
     * Being computed at run time, these fields are not constant expressions and cannot appear as
     * switch case labels. The switch in dispatchByCode is written with literals, so none of these
     * parsed values takes part in choosing a call, and changing one leaves dispatch as it is.
     */
    public static final int lookupConstant45 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 1891495885, 141905806, 1033463225, false));
    public static final int lookupConstant46 = java.lang.Integer.parseInt(StringDecoder.decode(1349568686, 399476613, -1194234363, new byte[] {  }, 1873938464, false));
    public static final int lookupConstant47 = java.lang.Integer.parseInt(StringDecoder.decode(446326925, new byte[] {  }, -284191635, -1301813522, 1107152088, false));
    public static final int lookupConstant48 = java.lang.Integer.parseInt(StringDecoder.decode(-1778853955, 687377971, new byte[] {  }, 1894902101, 316208151, false));
    public static final int lookupConstant49 = java.lang.Integer.parseInt(StringDecoder.decode(678774197, 770421837, new byte[] {  }, -571895056, -119100819, false));
    public static final int lookupConstant50 = java.lang.Integer.parseInt(StringDecoder.decode(-859574464, new byte[] {  }, -1328778683, -1640155640, 127409900, false));
    public static final int lookupConstant51 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -15770215, -1344874178, -1798515324, 484525544, false));
    public static final int lookupConstant52 = java.lang.Integer.parseInt(StringDecoder.decode(-1462064372, -1257712731, new byte[] {  }, false));
    public static final int lookupConstant53 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 1832553772, 333438061, 1489345760, false));
    public static final int lookupConstant54 = java.lang.Integer.parseInt(StringDecoder.decode(-230613748, -177817996, new byte[] {  }, -1965528583, false));
    public static final int lookupConstant55 = java.lang.Integer.parseInt(StringDecoder.decode(-1240363895, 890633451, 725339804, new byte[] {  }, 953287056, false));
    public static final int lookupConstant56 = java.lang.Integer.parseInt(StringDecoder.decode(828036552, -1619102347, new byte[] {  }, 682196238, 946587601, false));
    public static final int lookupConstant57 = java.lang.Integer.parseInt(StringDecoder.decode(2059213829, new byte[] {  }, 230857156, 384518691, false));
    public static final int lookupConstant58 = java.lang.Integer.parseInt(StringDecoder.decode(-1923570922, -34452235, new byte[] {  }, false));
    public static final int lookupConstant59 = java.lang.Integer.parseInt(StringDecoder.decode(542137826, -1762580656, 632750806, new byte[] {  }, false));
    public static final int lookupConstant60 = java.lang.Integer.parseInt(StringDecoder.decode(-16306999, 1026816566, new byte[] {  }, 1403550408, false));
    public static final int lookupConstant61 = java.lang.Integer.parseInt(StringDecoder.decode(289022662, 1781022265, new byte[] {  }, 1009869123, 1860988174, false));
    public static final int lookupConstant62 = java.lang.Integer.parseInt(StringDecoder.decode(1684158953, new byte[] {  }, -611437817, -1225203643, -1238249635, false));
    public static final int lookupConstant63 = java.lang.Integer.parseInt(StringDecoder.decode(55850376, 1567733455, 1485422319, -1884844348, new byte[] {  }, false));
    public static final int lookupConstant64 = java.lang.Integer.parseInt(StringDecoder.decode(1067807135, new byte[] {  }, 1539902303, -262237594, 147723529, false));
    public static final int lookupConstant65 = java.lang.Integer.parseInt(StringDecoder.decode(1873944814, -1181596183, new byte[] {  }, 96057424, false));
    public static final int lookupConstant66 = java.lang.Integer.parseInt(StringDecoder.decode(-493695411, -679063604, new byte[] {  }, false));
    public static final int lookupConstant67 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 1659939654, -833448338, 1002645856, false));
    public static final int lookupConstant68 = java.lang.Integer.parseInt(StringDecoder.decode(354076450, new byte[] {  }, 1895738294, false));
    public static final int lookupConstant69 = java.lang.Integer.parseInt(StringDecoder.decode(-1921264774, new byte[] {  }, -506869406, -1527883497, -1888572813, false));
    public static final int lookupConstant70 = java.lang.Integer.parseInt(StringDecoder.decode(2084795147, -861428555, 1341717605, new byte[] {  }, false));
    public static final int lookupConstant71 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 971206900, 2050880620, 827471427, false));
    public static final int lookupConstant72 = java.lang.Integer.parseInt(StringDecoder.decode(23638389, 1399313944, 1030674328, new byte[] {  }, -1297411226, false));
    public static final int lookupConstant73 = java.lang.Integer.parseInt(StringDecoder.decode(-1234055895, 236801077, -622126770, new byte[] {  }, false));
    public static final int lookupConstant74 = java.lang.Integer.parseInt(StringDecoder.decode(-265428590, 1557240721, -825438515, -534737635, new byte[] {  }, false));
    public static final int lookupConstant75 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 1618759267, 1037109012, -508205740, false));
    public static final int lookupConstant76 = java.lang.Integer.parseInt(StringDecoder.decode(-1152867644, 299078052, new byte[] {  }, -1669213542, false));
    public static final int lookupConstant77 = java.lang.Integer.parseInt(StringDecoder.decode(-1438662214, 1044825601, -1047368552, new byte[] {  }, -2102303365, false));
    public static final int lookupConstant78 = java.lang.Integer.parseInt(StringDecoder.decode(-1707149345, new byte[] {  }, 57991816, 1874201290, false));
    public static final int lookupConstant79 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 360151525, 1806535247, 2099897912, -2141779727, false));
    public static final int lookupConstant80 = java.lang.Integer.parseInt(StringDecoder.decode(2044483390, -652745232, new byte[] {  }, 1578238608, 59626984, false));
    public static final int lookupConstant81 = java.lang.Integer.parseInt(StringDecoder.decode(-296254233, new byte[] {  }, -1259209370, 2129317763, false));
    public static final int lookupConstant82 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -914515024, 683948547, 1790141302, -1425800157, false));
    public static final int lookupConstant83 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1442779404, -1074083419, -360581947, 1355583242, false));
    public static final int lookupConstant84 = java.lang.Integer.parseInt(StringDecoder.decode(567435877, -691763281, -1571886028, -689732952, new byte[] {  }, false));
    public static final int lookupConstant85 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -703264519, -1870149377, -1070777246, -573404520, false));
    public static final int lookupConstant86 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -152466604, -1886893835, 1813387870, 1040867909, false));
    public static final int lookupConstant87 = java.lang.Integer.parseInt(StringDecoder.decode(953642933, 913803162, new byte[] {  }, 1573868197, -185094862, false));
    public static final int lookupConstant88 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -530068317, -306874265, -286273914, false));
    public static final int lookupConstant89 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 699570546, -110390471, 479958774, -1141191998, false));
    public static final int lookupConstant90 = java.lang.Integer.parseInt(StringDecoder.decode(161563847, -1024799855, new byte[] {  }, false));
    public static final int lookupConstant91 = java.lang.Integer.parseInt(StringDecoder.decode(-1144770228, -402538666, new byte[] {  }, -305755834, false));
    public static final int lookupConstant92 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 1438204204, 712878409, 2057781767, false));
    public static final int lookupConstant93 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 521547547, -256582863, 1095606938, -1820743027, false));
    public static final int lookupConstant94 = java.lang.Integer.parseInt(StringDecoder.decode(-212032828, -1270182345, new byte[] {  }, false));
    /**
     * Parsing happens once per class load, so the values stay fixed for the life of the process.
     * Because the fields are final, a value the decoder produced while loading cannot be corrected
     * later without reloading the class.
     */
    public static final int lookupConstant95 = java.lang.Integer.parseInt(StringDecoder.decode(280386377, 1970539115, -358817899, -2004928808, new byte[] {  }, false));
    public static final int lookupConstant96 = java.lang.Integer.parseInt(StringDecoder.decode(1475016325, new byte[] {  }, -1669542726, false));
    public static final int lookupConstant97 = java.lang.Integer.parseInt(StringDecoder.decode(-144053180, -1553418355, new byte[] {  }, 925538761, false));
    public static final int lookupConstant98 = java.lang.Integer.parseInt(StringDecoder.decode(50911841, new byte[] {  }, -1455429962, false));
    public static final int lookupConstant99 = java.lang.Integer.parseInt(StringDecoder.decode(1884241225, 350127039, 99789290, 292877248, new byte[] {  }, false));
    public static final int lookupConstant100 = java.lang.Integer.parseInt(StringDecoder.decode(-1339621905, -1405515403, -858755724, -681126586, new byte[] {  }, false));
    public static final int lookupConstant101 = java.lang.Integer.parseInt(StringDecoder.decode(-1805350909, -1539013707, new byte[] {  }, 719992010, -1411056934, false));
    public static final int lookupConstant102 = java.lang.Integer.parseInt(StringDecoder.decode(1833191042, -499818676, 542544045, new byte[] {  }, -1151779291, false));
    public static final int lookupConstant103 = java.lang.Integer.parseInt(StringDecoder.decode(-1589098749, 44605810, 329770625, 1006262209, new byte[] {  }, false));
    public static final int lookupConstant104 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -81169780, 1460490074, 1336338637, 141945746, false));
    public static final int lookupConstant105 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1804406259, 123905597, -351080040, -702194707, false));
    public static final int lookupConstant106 = java.lang.Integer.parseInt(StringDecoder.decode(1020908186, new byte[] {  }, 2005298782, false));
    public static final int lookupConstant107 = java.lang.Integer.parseInt(StringDecoder.decode(-378849158, 240688245, new byte[] {  }, -58541583, false));
    public static final int lookupConstant108 = java.lang.Integer.parseInt(StringDecoder.decode(-1263650877, 1908634314, 393151728, new byte[] {  }, false));
    public static final int lookupConstant109 = java.lang.Integer.parseInt(StringDecoder.decode(504236924, -1735637739, new byte[] {  }, 802761388, -1793204283, false));
    public static final int lookupConstant110 = java.lang.Integer.parseInt(StringDecoder.decode(-2141719703, -141393714, new byte[] {  }, -1669391180, -682625469, false));
    public static final int lookupConstant111 = java.lang.Integer.parseInt(StringDecoder.decode(930974222, 862546066, new byte[] {  }, -683090250, false));
    public static final int lookupConstant112 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1748944634, 1841752589, 721901573, 2120613997, false));
    public static final int lookupConstant113 = java.lang.Integer.parseInt(StringDecoder.decode(-1607939261, -1918782010, new byte[] {  }, -1058778329, false));
    public static final int lookupConstant114 = java.lang.Integer.parseInt(StringDecoder.decode(1572873623, 468855004, new byte[] {  }, false));
    public static final int lookupConstant115 = java.lang.Integer.parseInt(StringDecoder.decode(-1677501208, -1578493390, -1121876667, new byte[] {  }, -250951547, false));
    public static final int lookupConstant116 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 568350564, -280845169, 1846731296, -197994912, false));
    public static final int lookupConstant117 = java.lang.Integer.parseInt(StringDecoder.decode(-1260317885, -21323079, 204526805, -1405419883, new byte[] {  }, false));
    public static final int lookupConstant118 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -520479421, 1608770475, -1771993937, false));
    public static final int lookupConstant119 = java.lang.Integer.parseInt(StringDecoder.decode(-1876862297, 281316996, new byte[] {  }, false));
    public static final int lookupConstant120 = java.lang.Integer.parseInt(StringDecoder.decode(-1414290769, -456887710, new byte[] {  }, 721198445, -117419367, false));
    public static final int lookupConstant121 = java.lang.Integer.parseInt(StringDecoder.decode(1904353571, new byte[] {  }, 2032253386, -2061394256, false));
    public static final int lookupConstant122 = java.lang.Integer.parseInt(StringDecoder.decode(-1852614870, 1607816058, new byte[] {  }, false));
    public static final int lookupConstant123 = java.lang.Integer.parseInt(StringDecoder.decode(-1553075913, 1850597532, new byte[] {  }, -958103844, -1268054024, false));
    public static final int lookupConstant124 = java.lang.Integer.parseInt(StringDecoder.decode(-1305845526, 385336755, new byte[] {  }, -599823352, false));
    public static final int lookupConstant125 = java.lang.Integer.parseInt(StringDecoder.decode(1798080112, 1409457626, -1131891095, new byte[] {  }, -1004484404, false));
    public static final int lookupConstant126 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1736213987, -1867009211, false));
    public static final int lookupConstant127 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1555654808, -1946591118, 644592336, 1958806024, false));
    public static final int lookupConstant128 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1841187577, 1029413406, -2038691782, false));
    public static final int lookupConstant129 = java.lang.Integer.parseInt(StringDecoder.decode(-300994808, new byte[] {  }, 2094200648, false));
    public static final int lookupConstant130 = java.lang.Integer.parseInt(StringDecoder.decode(2042117143, 1156981120, 1347033583, new byte[] {  }, false));
    public static final int lookupConstant131 = java.lang.Integer.parseInt(StringDecoder.decode(-647536331, -19211318, -1621772137, 1273440350, new byte[] {  }, false));
    public static final int lookupConstant132 = java.lang.Integer.parseInt(StringDecoder.decode(-1284309735, new byte[] {  }, -1681087974, false));
    public static final int lookupConstant133 = java.lang.Integer.parseInt(StringDecoder.decode(146883888, 355255435, -1766786982, 1250411230, new byte[] {  }, false));
    public static final int lookupConstant134 = java.lang.Integer.parseInt(StringDecoder.decode(433041014, 1887277892, new byte[] {  }, -1580903528, 1039504541, false));
    public static final int lookupConstant135 = java.lang.Integer.parseInt(StringDecoder.decode(1264835765, -2055845369, new byte[] {  }, -263786924, 1804997184, false));
    public static final int lookupConstant136 = java.lang.Integer.parseInt(StringDecoder.decode(1458907139, 1345621242, new byte[] {  }, false));
    public static final int lookupConstant137 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -332531553, 1760030716, 352621558, -1913288573, false));
    public static final int lookupConstant138 = java.lang.Integer.parseInt(StringDecoder.decode(405267729, -657934746, 933195046, -427432331, new byte[] {  }, false));
    public static final int lookupConstant139 = java.lang.Integer.parseInt(StringDecoder.decode(-1212307609, 2036597475, 1586762415, new byte[] {  }, -1921025896, false));
    public static final int lookupConstant140 = java.lang.Integer.parseInt(StringDecoder.decode(484736142, 1832505165, -747840218, new byte[] {  }, false));
    public static final int lookupConstant141 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 266461739, 1787519690, false));
    public static final int lookupConstant142 = java.lang.Integer.parseInt(StringDecoder.decode(-188956365, new byte[] {  }, -1195812931, -903952555, -1075066490, false));
    public static final int lookupConstant143 = java.lang.Integer.parseInt(StringDecoder.decode(651621444, new byte[] {  }, 2044320399, -692789269, false));
    public static final int lookupConstant144 = java.lang.Integer.parseInt(StringDecoder.decode(772081547, -1372259578, new byte[] {  }, false));
    public static final int lookupConstant145 = java.lang.Integer.parseInt(StringDecoder.decode(320845274, -153221029, 1004880288, new byte[] {  }, -1355845417, false));
    public static final int lookupConstant146 = java.lang.Integer.parseInt(StringDecoder.decode(499503648, 1580177001, 330727427, new byte[] {  }, 839884194, false));
    public static final int lookupConstant147 = java.lang.Integer.parseInt(StringDecoder.decode(-770383817, -1705925315, -1420155457, new byte[] {  }, false));
    public static final int lookupConstant148 = java.lang.Integer.parseInt(StringDecoder.decode(1919593826, -1148802535, new byte[] {  }, false));
    public static final int lookupConstant149 = java.lang.Integer.parseInt(StringDecoder.decode(-178535858, -1622569755, new byte[] {  }, false));
    public static final int lookupConstant150 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 290026978, -47543584, 1715031280, false));
    public static final int lookupConstant151 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 460905277, -1525085567, 1989940725, -1625278172, false));
    public static final int lookupConstant152 = java.lang.Integer.parseInt(StringDecoder.decode(696707795, new byte[] {  }, -304141800, 1583993462, false));
    public static final int lookupConstant153 = java.lang.Integer.parseInt(StringDecoder.decode(1412702004, 1578890650, new byte[] {  }, false));
    public static final int lookupConstant154 = java.lang.Integer.parseInt(StringDecoder.decode(121880427, -717667431, 1316455906, new byte[] {  }, 1152904040, false));
    public static final int lookupConstant155 = java.lang.Integer.parseInt(StringDecoder.decode(2028943597, 451630702, 1828257061, -1571115832, new byte[] {  }, false));
    public static final int lookupConstant156 = java.lang.Integer.parseInt(StringDecoder.decode(923342340, -984895033, new byte[] {  }, -814412669, 953214183, false));
    public static final int lookupConstant157 = java.lang.Integer.parseInt(StringDecoder.decode(1414723180, new byte[] {  }, -944081694, false));
    public static final int lookupConstant158 = java.lang.Integer.parseInt(StringDecoder.decode(1089527729, new byte[] {  }, -1404991955, -1037249113, false));
    public static final int lookupConstant159 = java.lang.Integer.parseInt(StringDecoder.decode(1631092979, -324458948, -713117638, new byte[] {  }, false));
    public static final int lookupConstant160 = java.lang.Integer.parseInt(StringDecoder.decode(-876752595, new byte[] {  }, -1957359068, false));
    public static final int lookupConstant161 = java.lang.Integer.parseInt(StringDecoder.decode(971055187, -1797838933, -945697327, 1221435814, new byte[] {  }, false));
    public static final int lookupConstant162 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 553748091, -1314898745, -1175818115, -2058229045, false));
    public static final int lookupConstant163 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 1690632863, -262842030, false));
    public static final int lookupConstant164 = java.lang.Integer.parseInt(StringDecoder.decode(533828929, 1554240253, -1442348341, -1626033234, new byte[] {  }, false));
    public static final int lookupConstant165 = java.lang.Integer.parseInt(StringDecoder.decode(-1449390978, -459782221, new byte[] {  }, -928996408, false));
    public static final int lookupConstant166 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -488444794, 1939099639, false));
    public static final int lookupConstant167 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 816557466, -1150486222, false));
    public static final int lookupConstant168 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 918914468, 1104317811, false));
    public static final int lookupConstant169 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 1604446891, 1234659034, -835567501, false));
    public static final int lookupConstant170 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -170522250, 1882150031, 267934670, -1309808797, false));
    public static final int lookupConstant171 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -2060828608, -1835689102, 1840665790, false));
    public static final int lookupConstant172 = java.lang.Integer.parseInt(StringDecoder.decode(1265024454, 1503571216, 174780006, new byte[] {  }, -1401035586, false));
    public static final int lookupConstant173 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -681391678, -1887730053, 267292016, -510704436, false));
    public static final int lookupConstant174 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -406325536, -398180875, -936363555, -1752152810, false));
    public static final int lookupConstant175 = java.lang.Integer.parseInt(StringDecoder.decode(794917422, new byte[] {  }, -819156498, false));
    public static final int lookupConstant176 = java.lang.Integer.parseInt(StringDecoder.decode(1180564048, new byte[] {  }, 309906619, -1998544403, false));
    public static final int lookupConstant177 = java.lang.Integer.parseInt(StringDecoder.decode(1251417259, new byte[] {  }, -773380015, 1883750351, false));
    public static final int lookupConstant178 = java.lang.Integer.parseInt(StringDecoder.decode(-571800247, -1773166168, new byte[] {  }, -438388990, 1919557168, false));
    public static final int lookupConstant179 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -2136094538, 504971225, false));
    public static final int lookupConstant180 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 1692030946, 912832115, -1512874150, 1170594859, false));
    public static final int lookupConstant181 = java.lang.Integer.parseInt(StringDecoder.decode(1145222242, new byte[] {  }, -1815146466, -1211122563, false));
    public static final int lookupConstant182 = java.lang.Integer.parseInt(StringDecoder.decode(1513332412, -1186334660, new byte[] {  }, -1615911444, false));
    public static final int lookupConstant183 = java.lang.Integer.parseInt(StringDecoder.decode(-16164121, -622536568, -474246276, new byte[] {  }, false));
    public static final int lookupConstant184 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1257852388, -1260274444, 854828320, 178014185, false));
    public static final int lookupConstant185 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, 2137628596, -1662090004, false));
    public static final int lookupConstant186 = java.lang.Integer.parseInt(StringDecoder.decode(-247264430, new byte[] {  }, -2017012989, false));
    public static final int lookupConstant187 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1199175473, -212678754, false));
    public static final int lookupConstant188 = java.lang.Integer.parseInt(StringDecoder.decode(1350920856, new byte[] {  }, 2105518321, -1850927884, 527776652, false));
    public static final int lookupConstant189 = java.lang.Integer.parseInt(StringDecoder.decode(-1086082774, -1206470798, 1813828192, new byte[] {  }, false));
    public static final int lookupConstant190 = java.lang.Integer.parseInt(StringDecoder.decode(-1739470272, 1174808014, 2017497837, -758670162, new byte[] {  }, false));
    public static final int lookupConstant191 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1061983819, -827556712, 743194392, -1254848502, false));
    public static final int lookupConstant192 = java.lang.Integer.parseInt(StringDecoder.decode(-1983440634, new byte[] {  }, -1423043756, 1002325088, false));
    public static final int lookupConstant193 = java.lang.Integer.parseInt(StringDecoder.decode(-1233243503, 1888751170, new byte[] {  }, -1619791100, 1977307178, false));
    public static final int lookupConstant194 = java.lang.Integer.parseInt(StringDecoder.decode(-389801860, new byte[] {  }, 1692855714, -141471555, 1043977133, false));
    public static final int lookupConstant195 = java.lang.Integer.parseInt(StringDecoder.decode(-2038001725, new byte[] {  }, -994111422, false));
    public static final int lookupConstant196 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -1328609008, 1361342554, 183117375, false));
    public static final int lookupConstant197 = java.lang.Integer.parseInt(StringDecoder.decode(784089795, new byte[] {  }, 1715332887, 774403800, 2144124607, false));
    public static final int lookupConstant198 = java.lang.Integer.parseInt(StringDecoder.decode(new byte[] {  }, -179955593, 1388280400, -439981657, false));
    public static final int lookupConstant199 = java.lang.Integer.parseInt(StringDecoder.decode(1814174160, 626870570, 1249958876, new byte[] {  }, 2087790551, false));
    /**
     * Last of the decoded fields. Each field added to this run adds another decode and parse to
     * class initialization, and another point at which that initialization can fail for every
     * caller.
     */
    public static final int lookupConstant200 = java.lang.Integer.parseInt(StringDecoder.decode(-1821567670, 500821191, 1287818748, new byte[] {  }, 85938049, false));
    /**
     * The fields from here on are compile-time constants, and each value equals a case label in
     * dispatchByCode, so passing the field as code selects that case. Several names describe
     * something other than what their case calls, so check the case body before relying on a name.
     * 1680647076 casts obj to AppCompatEditText and adds args[0] as a TextWatcher.
     */
    public static final int ADD_TEXT_CHANGED_LISTENER_METHOD_ID = 1680647076;
    /**
     * 1680647256 casts obj to Boolean and returns Boolean.equals(args[0]) boxed. A null obj passes
     * the cast but throws NullPointerException at equals. A non-Boolean args[0] only yields false;
     * it does not throw.
     */
    public static final int EQUALS_ID = 1680647256;
    /**
     * 1680650000 lies outside the run 1680647070 to 1680647269 that holds most cases. Its case
     * casts obj to Context, reads args[0] as the preferences name and unboxes args[1] as the int
     * mode.
     */
    public static final int GET_SHARED_PREFERENCES_METHOD_ID = 1680650000;
    /**
     * 1680647080 returns whatever AppCompatEditText.getText gives, typed as Object. Callers cast
     * the result back to Editable, or call toString on it, to read the text.
     */
    public static final int GET_TEXT_METHOD_ID = 1680647080;
    /**
     * INTERRUPT and INTERRUPT_METHOD_ID both hold 1680647197, so either one selects the single
     * Thread.interrupt case. A switch cannot carry two labels with one value, so the pair must
     * stay equal for both names to keep working.
     */
    public static final int INTERRUPT = 1680647197;
    public static final int INTERRUPT_METHOD_ID = 1680647197;
    /**
     * 1680650001 returns Boolean.FALSE without reading obj or args. Any target and any args array,
     * null included, is accepted, and the answer is the same on every call.
     */
    public static final int IS_PLATE_USER = 1680650001;
    /**
     * 1680647081 is a static case: obj and args are ignored, and a fresh random UUID object is
     * returned on each call.
     */
    public static final int RANDOM_UUID_METHOD_ID = 1680647081;
    /**
     * 1680647198 casts obj to Transportation and calls its finalize method directly, then returns
     * null. Nothing in this class prevents the same object from being dispatched with this code
     * more than once.
     */
    public static final int RELEASE = 1680647198;
    /**
     * 1680647074 returns the boolean from requestFocus boxed as Boolean, so a caller must cast the
     * result to Boolean, not Integer.
     */
    public static final int REQUEST_FOCUS_METHOD_ID = 1680647074;
    /**
     * 1680647199 passes args[0], cast to String, to Transportation.requestIssueTransportation. A
     * non-String argument fails with ClassCastException before the call is made.
     */
    public static final int REQUEST_ISSUE_TRANSPORTATION = 1680647199;
    /**
     * 1680647238 returns the boolean from LocalBroadcastManager.sendBroadcast, boxed. That value
     * is false when no registered receiver matched the Intent.
     */
    public static final int SEND_BROADCAST_METHOD_ID = 1680647238;
    /**
     * 1680647078 sets the click listener on an AppCompatEditText. A view keeps one such listener,
     * so dispatching this code again replaces the previous one.
     */
    public static final int SET_CLICK_LISTENER_METHOD_ID = 1680647078;
    /**
     * 1680647077 calls setFocusableInTouchMode on an AppCompatEditText, taking args[0] as a
     * Boolean that is unboxed. A null args[0] throws NullPointerException during unboxing, before
     * the view is touched.
     */
    public static final int SET_FLAG_METHOD_ID = 1680647077;
    public static final int SET_TEXT_METHOD_ID = 1680647075;
    /**
     * 1680647079 targets a TextInputLayout, not a TextView. Passing a plain TextView with this
     * code fails with ClassCastException; 1680647071 is the one-argument TextView variant.
     */
    public static final int SET_TYPEFACE_METHOD_ID = 1680647079;
    /**
     * 1680647210 casts obj to TerminatedAffiliateDto before calling toString. MotionEvent.toString
     * has its own code, 1680647201, and no field in this class holds that value.
     */
    public static final int TO_STRING_METHOD_ID = 1680647210;
    /**
     * These two select getSamId (1680647153) and getSamNt (1680647154) on a
     * TransactionAdditionalData object.
     */
    public static final int additionalDataOneGetter = 1680647153;
    public static final int additionalDataTwoGetter = 1680647154;
    /**
     * AppInfo setters are 1680647097 to 1680647100 and getters 1680647101 to 1680647104, both in
     * the order SpId, AppInstanceId, AppVersion, AppPackageName. A getter's code is therefore its
     * setter's code plus 4: appInfoTwoSetter is 1680647098 and appInfoTwoGetter is 1680647102.
     */
    public static final int appInfoFourGetter = 1680647104;
    public static final int appInfoFourSetter = 1680647100;
    public static final int appInfoOneGetter = 1680647101;
    public static final int appInfoOneSetter = 1680647097;
    public static final int appInfoThreeGetter = 1680647103;
    public static final int appInfoThreeSetter = 1680647099;
    public static final int appInfoTwoGetter = 1680647102;
    public static final int appInfoTwoSetter = 1680647098;
    /**
     * CardInfo getters run from 1680647121 to 1680647139 without a gap. cardStateGetter,
     * productTypeGetter, paymentModeGetter, paymentRecordsGetter and passInfoGetter fill the
     * positions between the numbered names; for example, 1680647123 calls getCardState and sits
     * between cardInfoTwoGetter and cardInfoFourGetter.
     */
    public static final int cardInfoEightGetter = 1680647128;
    public static final int cardInfoElevenGetter = 1680647131;
    /**
     * cardInfoFifteenGetter, 1680647135, calls isDefaultPaymentCard, and cardInfoNineteenGetter,
     * 1680647139, calls isClimateCard. Both return the result boxed.
     */
    public static final int cardInfoFifteenGetter = 1680647135;
    public static final int cardInfoFiveGetter = 1680647125;
    public static final int cardInfoFourGetter = 1680647124;
    public static final int cardInfoNineGetter = 1680647129;
    public static final int cardInfoNineteenGetter = 1680647139;
    public static final int cardInfoOneGetter = 1680647121;
    public static final int cardInfoSevenGetter = 1680647127;
    public static final int cardInfoSeventeenGetter = 1680647137;
    public static final int cardInfoSixGetter = 1680647126;
    public static final int cardInfoTenGetter = 1680647130;
    public static final int cardInfoTwelveGetter = 1680647132;
    public static final int cardInfoTwoGetter = 1680647122;
    public static final int cardStateGetter = 1680647123;
    /**
     * 1680647233 returns DragEvent.getAction boxed as an Integer, to be compared against the
     * DragEvent action values.
     */
    public static final int getActionKey = 1680647233;
    /**
     * 1680647234 returns DragEvent.getLocalState, the same object that was passed as args[2] when
     * the drag was started through 1680647194.
     */
    public static final int getLocalStateKey = 1680647234;
    /**
     * IssuePassCardResponseData getters run from 1680647165 to 1680647175 in the order of the
     * numbered names, One through Eleven. issuePassAdditionalDataGetter follows at 1680647176 and
     * calls getAdditionalData.
     */
    public static final int issuePassAdditionalDataGetter = 1680647176;
    public static final int issuePassEightGetter = 1680647172;
    public static final int issuePassElevenGetter = 1680647175;
    public static final int issuePassFiveGetter = 1680647169;
    public static final int issuePassFourGetter = 1680647168;
    public static final int issuePassNineGetter = 1680647173;
    public static final int issuePassOneGetter = 1680647165;
    public static final int issuePassSevenGetter = 1680647171;
    public static final int issuePassSixGetter = 1680647170;
    public static final int issuePassTenGetter = 1680647174;
    public static final int issuePassThreeGetter = 1680647167;
    public static final int issuePassTwoGetter = 1680647166;
    /**
     * The nine fields from 1680647257 to 1680647265 select static configuration calls. None of
     * those cases reads obj, so null is accepted as the target. Each one unboxes its Boolean or
     * Integer arguments, so a null there throws NullPointerException.
     */
    public static final int lookupConstantDeviceType = 1680647261;
    /**
     * 1680647258 calls the static LibraryFeatures.setREAL_SERVER with args[0] unboxed from
     * Boolean.
     */
    public static final int lookupConstantSlotFlag = 1680647258;
    /**
     * 1680647257 is the only one of these configuration codes that returns a value: it returns
     * what SEUtility.setServerType yields for the Context in args[0] and the Boolean in args[1].
     */
    public static final int lookupContextFlag = 1680647257;
    /**
     * 1680647259 calls LibraryFeatures.setRELEASE. The next code, 1680647260, instead sets
     * LOG.setReleaseMode, so the two flags are set by separate dispatches.
     */
    public static final int lookupModeFlag = 1680647259;
    public static final int lookupReleaseFlag = 1680647260;
    /**
     * 1680647264 and 1680647265 set the LibraryFeatures counterparts of the UCPLibraryFeatures
     * calls selected by 1680647262 and 1680647263. Setting one family does not set the other.
     */
    public static final int lookupSecondaryServiceEnabled = 1680647264;
    public static final int lookupSecondarySubscriptionId = 1680647265;
    public static final int lookupServiceEnabled = 1680647262;
    public static final int lookupSubscriptionId = 1680647263;
    /**
     * 1680647073 is a static regex test on args[0] as the pattern and args[1] as the input; obj is
     * ignored.
     */
    public static final int matchesOp = 1680647073;
    /**
     * MpaInfo getters run from 1680647082 to 1680647086: getSdkInstanceId, getSdkVersion,
     * getState, getUpdateDateTime and getEnvironment.
     */
    public static final int mpaInfoFiveGetter = 1680647086;
    public static final int mpaInfoFourGetter = 1680647085;
    public static final int mpaInfoOneGetter = 1680647082;
    public static final int mpaInfoSdkStateGetter = 1680647084;
    public static final int mpaInfoTwoGetter = 1680647083;
    /**
     * PassInfo getters run from 1680647114 to 1680647120, One through Seven. passInfoGetter shares
     * the prefix but is 1680647138, which casts obj to CardInfo and calls getPassInfo.
     */
    public static final int passInfoFiveGetter = 1680647118;
    public static final int passInfoFourGetter = 1680647117;
    public static final int passInfoGetter = 1680647138;
    public static final int passInfoOneGetter = 1680647114;
    public static final int passInfoSevenGetter = 1680647120;
    public static final int passInfoSixGetter = 1680647119;
    public static final int passInfoThreeGetter = 1680647116;
    public static final int passInfoTwoGetter = 1680647115;
    /**
     * 1680647134 casts obj to CardInfo and calls getNfcPaymentMode.
     */
    public static final int paymentModeGetter = 1680647134;
    /**
     * PaymentRecord getters run from 1680647105 to 1680647113 in the order TransactionType,
     * TransactionCode, TransactionDateTime, TransactionCounter, Amount, Balance, Trqc, Trpc, Stan.
     * paymentRecordField5 is therefore getAmount.
     */
    public static final int paymentRecordField1 = 1680647105;
    public static final int paymentRecordField2 = 1680647106;
    public static final int paymentRecordField3 = 1680647107;
    public static final int paymentRecordField4 = 1680647108;
    public static final int paymentRecordField5 = 1680647109;
    public static final int paymentRecordField6 = 1680647110;
    public static final int paymentRecordField7 = 1680647111;
    public static final int paymentRecordField8 = 1680647112;
    public static final int paymentRecordField9 = 1680647113;
    /**
     * 1680647136 returns CardInfo.getPaymentRecordList as it comes. 1680647137,
     * cardInfoSeventeenGetter, returns getTransRecordList in the same way.
     */
    public static final int paymentRecordsGetter = 1680647136;
    public static final int productTypeGetter = 1680647133;
    /**
     * RecentTransactionHistory getters run from 1680647140 to 1680647152, numbered One through
     * Thirteen in code order.
     */
    public static final int recentHistoryEightGetter = 1680647147;
    public static final int recentHistoryElevenGetter = 1680647150;
    public static final int recentHistoryFiveGetter = 1680647144;
    public static final int recentHistoryFourGetter = 1680647143;
    public static final int recentHistoryNineGetter = 1680647148;
    public static final int recentHistoryOneGetter = 1680647140;
    public static final int recentHistorySevenGetter = 1680647146;
    public static final int recentHistorySixGetter = 1680647145;
    public static final int recentHistoryTenGetter = 1680647149;
    public static final int recentHistoryThirteenGetter = 1680647152;
    public static final int recentHistoryThreeGetter = 1680647142;
    public static final int recentHistoryTwelveGetter = 1680647151;
    public static final int recentHistoryTwoGetter = 1680647141;
    /**
     * TransactionResponseData getters run from 1680647155 to 1680647163, One through Nine, and
     * responseAdditionalDataGetter at 1680647164 calls getAdditionalData.
     */
    public static final int responseAdditionalDataGetter = 1680647164;
    public static final int responseEightGetter = 1680647162;
    public static final int responseFiveGetter = 1680647159;
    public static final int responseFourGetter = 1680647158;
    public static final int responseNineGetter = 1680647163;
    public static final int responseOneGetter = 1680647155;
    public static final int responseSevenGetter = 1680647161;
    public static final int responseSixGetter = 1680647160;
    public static final int responseThreeGetter = 1680647157;
    public static final int responseTwoGetter = 1680647156;
    /**
     * 1680647072 calls setIncludeFontPadding on a TextView, with args[0] unboxed from Boolean.
     */
    public static final int setFlagOp = 1680647072;
    /**
     * 1680647195 and 1680647196 cast obj to LinearLayout, so other View types fail here with
     * ClassCastException even though they also have setScaleX and setScaleY.
     */
    public static final int setScaleXKey = 1680647195;
    public static final int setScaleYKey = 1680647196;
    /**
     * 1680647071 calls the one-argument setTypeface and 1680647070 the two-argument form that also
     * takes a style. Both cast obj to TextView.
     */
    public static final int setTypefaceOp = 1680647071;
    public static final int setTypefaceStyleOp = 1680647070;
    /**
     * 1680647194 starts a drag on any View and returns the boxed boolean result of startDrag.
     */
    public static final int startDragKey = 1680647194;
    /**
     * TransactionHistory getters run from 1680647177 to 1680647193, One through Seventeen. The
     * first thirteen call the same methods, in the same order, as the RecentTransactionHistory
     * codes.
     */
    public static final int transactionHistoryEightGetter = 1680647184;
    public static final int transactionHistoryElevenGetter = 1680647187;
    public static final int transactionHistoryFifteenGetter = 1680647191;
    public static final int transactionHistoryFiveGetter = 1680647181;
    public static final int transactionHistoryFourGetter = 1680647180;
    public static final int transactionHistoryFourteenGetter = 1680647190;
    public static final int transactionHistoryNineGetter = 1680647185;
    public static final int transactionHistoryOneGetter = 1680647177;
    public static final int transactionHistorySevenGetter = 1680647183;
    public static final int transactionHistorySeventeenGetter = 1680647193;
    public static final int transactionHistorySixGetter = 1680647182;
    public static final int transactionHistorySixteenGetter = 1680647192;
    public static final int transactionHistoryTenGetter = 1680647186;
    public static final int transactionHistoryThirteenGetter = 1680647189;
    public static final int transactionHistoryThreeGetter = 1680647179;
    public static final int transactionHistoryTwelveGetter = 1680647188;
    public static final int transactionHistoryTwoGetter = 1680647178;
    /**
     * UserInfo getters run from 1680647087 to 1680647091 and setters from 1680647092 to
     * 1680647096, both in the order UserId, Msisdn, Email, Birthday, Gender. A setter's code is
     * its getter's plus 5; userInfoOneMethod, 1680647092, is the setUserId case.
     */
    public static final int userInfoFiveGetter = 1680647091;
    public static final int userInfoFiveSetter = 1680647096;
    public static final int userInfoFourGetter = 1680647090;
    public static final int userInfoFourSetter = 1680647095;
    public static final int userInfoOneGetter = 1680647087;
    public static final int userInfoOneMethod = 1680647092;
    public static final int userInfoThreeGetter = 1680647089;
    public static final int userInfoThreeSetter = 1680647094;
    public static final int userInfoTwoGetter = 1680647088;
    public static final int userInfoTwoSetter = 1680647093;
    // Runs the call selected by code on obj with args; returns null for void calls and unknown codes.
    public static Object dispatchByCode(Object obj, int code, Object[] args) throws java.lang.Throwable {
        // Each instance case casts obj before using it. A target of the wrong class fails with
        // ClassCastException, and a null target passes the cast but throws NullPointerException at
        // the call. Static cases never read obj. args is indexed without a length check, so a
        // short array throws ArrayIndexOutOfBoundsException, and a null array throws
        // NullPointerException in any case that reads it. Nothing here catches, so the called
        // method's own exceptions reach the caller unwrapped, unlike those from reflective
        // Method.invoke.
        switch(code) {
            // Two-argument setTypeface: args[0] is the Typeface and args[1] the style, cast to
            // Integer and unboxed to int. With args of length one this throws
            // ArrayIndexOutOfBoundsException, and a null style throws NullPointerException.
            case 1680647070: {
            android.widget.TextView tv = (android.widget.TextView) obj;
            tv.setTypeface((android.graphics.Typeface) args[0], (java.lang.Integer) args[1]);
                return null;
            }
            // The cast of args[0] to Typeface accepts null. Only the casts and the view's own
            // setTypeface can reject the argument.
            case 1680647071: {
            android.widget.TextView tv = (android.widget.TextView) obj;
            tv.setTypeface((android.graphics.Typeface) args[0]);
                return null;
            }
            // The Boolean in args[0] is unboxed for setIncludeFontPadding, so Boolean.TRUE and
            // true autoboxed both work, while a String such as "true" fails with
            // ClassCastException.
            case 1680647072: {
            android.widget.TextView tv = (android.widget.TextView) obj;
            tv.setIncludeFontPadding((java.lang.Boolean) args[0]);
                return null;
            }
            // The whole input must match the pattern, not a substring: args {"[0-9]+", "123"}
            // gives true and {"[0-9]+", "12a"} gives false. The pattern is compiled on every call,
            // and an invalid one throws PatternSyntaxException to the caller. The result is a
            // boxed Boolean.
            case 1680647073: {
            return java.util.regex.Pattern.matches((java.lang.String) args[0], (java.lang.CharSequence) args[1]);
            }
            // The boolean from requestFocus is autoboxed, so the caller receives a Boolean rather
            // than null even though obj is only a view.
            case 1680647074: {
            androidx.appcompat.widget.AppCompatEditText tv = (androidx.appcompat.widget.AppCompatEditText) obj;
            return tv.requestFocus();
            }
            // args[0] is cast to CharSequence, so a String, an Editable or any other CharSequence
            // is accepted as the new text.
            case 1680647075: {
            androidx.appcompat.widget.AppCompatEditText tv = (androidx.appcompat.widget.AppCompatEditText) obj;
            tv.setText((java.lang.CharSequence) args[0]);
                return null;
            }
            // TextView keeps a list of watchers, so each dispatch with this code adds one more.
            // Dispatching it twice with the same watcher registers it twice, and it is then
            // notified twice per edit.
            case 1680647076: {
            androidx.appcompat.widget.AppCompatEditText tv = (androidx.appcompat.widget.AppCompatEditText) obj;
            tv.addTextChangedListener((android.text.TextWatcher) args[0]);
                return null;
            }
            case 1680647077: {
            androidx.appcompat.widget.AppCompatEditText tv = (androidx.appcompat.widget.AppCompatEditText) obj;
            tv.setFocusableInTouchMode((java.lang.Boolean) args[0]);
                return null;
            }
            // Unlike the watcher case above, this replaces any click listener the view already
            // had.
            case 1680647078: {
            androidx.appcompat.widget.AppCompatEditText tv = (androidx.appcompat.widget.AppCompatEditText) obj;
            tv.setOnClickListener((android.view.View.OnClickListener) args[0]);
                return null;
            }
            case 1680647079: {
            com.google.android.material.textfield.TextInputLayout tv = (com.google.android.material.textfield.TextInputLayout) obj;
            tv.setTypeface((android.graphics.Typeface) args[0]);
                return null;
            }
            // getText is returned without conversion, so the caller receives the view's text
            // object, not a String copy made here.
            case 1680647080: {
            androidx.appcompat.widget.AppCompatEditText tv = (androidx.appcompat.widget.AppCompatEditText) obj;
            return tv.getText();
            }
            // No argument is read: a caller may pass a null or empty args array with this code.
            case 1680647081: {
            return java.util.UUID.randomUUID();
            }
            // Entity getter cases all follow this shape: cast obj, call the getter, and return the
            // value, boxed if primitive. A getter that returns null is indistinguishable from an
            // unknown code, since both give null.
            case 1680647082: {
            com.fenlera.v3.omf.vcms.entity.MpaInfo tv = (com.fenlera.v3.omf.vcms.entity.MpaInfo) obj;
            return tv.getSdkInstanceId();
            }
            case 1680647083: {
            com.fenlera.v3.omf.vcms.entity.MpaInfo tv = (com.fenlera.v3.omf.vcms.entity.MpaInfo) obj;
            return tv.getSdkVersion();
            }
            case 1680647084: {
            com.fenlera.v3.omf.vcms.entity.MpaInfo tv = (com.fenlera.v3.omf.vcms.entity.MpaInfo) obj;
            return tv.getState();
            }
            case 1680647085: {
            com.fenlera.v3.omf.vcms.entity.MpaInfo tv = (com.fenlera.v3.omf.vcms.entity.MpaInfo) obj;
            return tv.getUpdateDateTime();
            }
            case 1680647086: {
            com.fenlera.v3.omf.vcms.entity.MpaInfo tv = (com.fenlera.v3.omf.vcms.entity.MpaInfo) obj;
            return tv.getEnvironment();
            }
            // UserInfo getters; the matching setters start at 1680647092, five codes further on.
            case 1680647087: {
            com.fenlera.v3.omf.vcms.entity.UserInfo tv = (com.fenlera.v3.omf.vcms.entity.UserInfo) obj;
            return tv.getUserId();
            }
            case 1680647088: {
            com.fenlera.v3.omf.vcms.entity.UserInfo tv = (com.fenlera.v3.omf.vcms.entity.UserInfo) obj;
            return tv.getMsisdn();
            }
            case 1680647089: {
            com.fenlera.v3.omf.vcms.entity.UserInfo tv = (com.fenlera.v3.omf.vcms.entity.UserInfo) obj;
            return tv.getEmail();
            }
            case 1680647090: {
            com.fenlera.v3.omf.vcms.entity.UserInfo tv = (com.fenlera.v3.omf.vcms.entity.UserInfo) obj;
            return tv.getBirthday();
            }
            case 1680647091: {
            com.fenlera.v3.omf.vcms.entity.UserInfo tv = (com.fenlera.v3.omf.vcms.entity.UserInfo) obj;
            return tv.getGender();
            }
            // Setter cases return null after the call, so the caller cannot tell from the result
            // whether the value changed. Reading it back needs the matching getter code.
            case 1680647092: {
            com.fenlera.v3.omf.vcms.entity.UserInfo tv = (com.fenlera.v3.omf.vcms.entity.UserInfo) obj;
            tv.setUserId((java.lang.String) args[0]);
                return null;
            }
            case 1680647093: {
            com.fenlera.v3.omf.vcms.entity.UserInfo tv = (com.fenlera.v3.omf.vcms.entity.UserInfo) obj;
            tv.setMsisdn((java.lang.String) args[0]);
                return null;
            }
            case 1680647094: {
            com.fenlera.v3.omf.vcms.entity.UserInfo tv = (com.fenlera.v3.omf.vcms.entity.UserInfo) obj;
            tv.setEmail((java.lang.String) args[0]);
                return null;
            }
            case 1680647095: {
            com.fenlera.v3.omf.vcms.entity.UserInfo tv = (com.fenlera.v3.omf.vcms.entity.UserInfo) obj;
            tv.setBirthday((java.lang.String) args[0]);
                return null;
            }
            case 1680647096: {
            com.fenlera.v3.omf.vcms.entity.UserInfo tv = (com.fenlera.v3.omf.vcms.entity.UserInfo) obj;
            tv.setGender((java.lang.String) args[0]);
                return null;
            }
            // AppInfo setters come before their getters here, the reverse of the UserInfo block
            // above.
            case 1680647097: {
            com.fenlera.v3.omf.vcms.entity.AppInfo tv = (com.fenlera.v3.omf.vcms.entity.AppInfo) obj;
            tv.setSpId((java.lang.String) args[0]);
                return null;
            }
            case 1680647098: {
            com.fenlera.v3.omf.vcms.entity.AppInfo tv = (com.fenlera.v3.omf.vcms.entity.AppInfo) obj;
            tv.setAppInstanceId((java.lang.String) args[0]);
                return null;
            }
            case 1680647099: {
            com.fenlera.v3.omf.vcms.entity.AppInfo tv = (com.fenlera.v3.omf.vcms.entity.AppInfo) obj;
            tv.setAppVersion((java.lang.String) args[0]);
                return null;
            }
            case 1680647100: {
            com.fenlera.v3.omf.vcms.entity.AppInfo tv = (com.fenlera.v3.omf.vcms.entity.AppInfo) obj;
            tv.setAppPackageName((java.lang.String) args[0]);
                return null;
            }
            case 1680647101: {
            com.fenlera.v3.omf.vcms.entity.AppInfo tv = (com.fenlera.v3.omf.vcms.entity.AppInfo) obj;
            return tv.getSpId();
            }
            case 1680647102: {
            com.fenlera.v3.omf.vcms.entity.AppInfo tv = (com.fenlera.v3.omf.vcms.entity.AppInfo) obj;
            return tv.getAppInstanceId();
            }
            case 1680647103: {
            com.fenlera.v3.omf.vcms.entity.AppInfo tv = (com.fenlera.v3.omf.vcms.entity.AppInfo) obj;
            return tv.getAppVersion();
            }
            case 1680647104: {
            com.fenlera.v3.omf.vcms.entity.AppInfo tv = (com.fenlera.v3.omf.vcms.entity.AppInfo) obj;
            return tv.getAppPackageName();
            }
            // PaymentRecord getters; obj must be a PaymentRecord, such as an element of the list
            // returned by code 1680647136.
            case 1680647105: {
            com.fenlera.v3.omf.vcms.entity.PaymentRecord tv = (com.fenlera.v3.omf.vcms.entity.PaymentRecord) obj;
            return tv.getTransactionType();
            }
            case 1680647106: {
            com.fenlera.v3.omf.vcms.entity.PaymentRecord tv = (com.fenlera.v3.omf.vcms.entity.PaymentRecord) obj;
            return tv.getTransactionCode();
            }
            case 1680647107: {
            com.fenlera.v3.omf.vcms.entity.PaymentRecord tv = (com.fenlera.v3.omf.vcms.entity.PaymentRecord) obj;
            return tv.getTransactionDateTime();
            }
            case 1680647108: {
            com.fenlera.v3.omf.vcms.entity.PaymentRecord tv = (com.fenlera.v3.omf.vcms.entity.PaymentRecord) obj;
            return tv.getTransactionCounter();
            }
            case 1680647109: {
            com.fenlera.v3.omf.vcms.entity.PaymentRecord tv = (com.fenlera.v3.omf.vcms.entity.PaymentRecord) obj;
            return tv.getAmount();
            }
            case 1680647110: {
            com.fenlera.v3.omf.vcms.entity.PaymentRecord tv = (com.fenlera.v3.omf.vcms.entity.PaymentRecord) obj;
            return tv.getBalance();
            }
            case 1680647111: {
            com.fenlera.v3.omf.vcms.entity.PaymentRecord tv = (com.fenlera.v3.omf.vcms.entity.PaymentRecord) obj;
            return tv.getTrqc();
            }
            case 1680647112: {
            com.fenlera.v3.omf.vcms.entity.PaymentRecord tv = (com.fenlera.v3.omf.vcms.entity.PaymentRecord) obj;
            return tv.getTrpc();
            }
            case 1680647113: {
            com.fenlera.v3.omf.vcms.entity.PaymentRecord tv = (com.fenlera.v3.omf.vcms.entity.PaymentRecord) obj;
            return tv.getStan();
            }
            // PassInfo getters; obj must be a PassInfo object, not the CardInfo that holds it.
            case 1680647114: {
            com.fenlera.v3.omf.vcms.entity.PassInfo tv = (com.fenlera.v3.omf.vcms.entity.PassInfo) obj;
            return tv.getCardType();
            }
            case 1680647115: {
            com.fenlera.v3.omf.vcms.entity.PassInfo tv = (com.fenlera.v3.omf.vcms.entity.PassInfo) obj;
            return tv.getStartDate();
            }
            case 1680647116: {
            com.fenlera.v3.omf.vcms.entity.PassInfo tv = (com.fenlera.v3.omf.vcms.entity.PassInfo) obj;
            return tv.getExpiryDate();
            }
            case 1680647117: {
            com.fenlera.v3.omf.vcms.entity.PassInfo tv = (com.fenlera.v3.omf.vcms.entity.PassInfo) obj;
            return tv.getRemainingPassCount();
            }
            case 1680647118: {
            com.fenlera.v3.omf.vcms.entity.PassInfo tv = (com.fenlera.v3.omf.vcms.entity.PassInfo) obj;
            return tv.getMaxPassCount();
            }
            case 1680647119: {
            com.fenlera.v3.omf.vcms.entity.PassInfo tv = (com.fenlera.v3.omf.vcms.entity.PassInfo) obj;
            return tv.getDiscountPass();
            }
            case 1680647120: {
            com.fenlera.v3.omf.vcms.entity.PassInfo tv = (com.fenlera.v3.omf.vcms.entity.PassInfo) obj;
            return tv.getServiceCodePass();
            }
            // CardInfo getters; this block covers nineteen consecutive codes, the largest group
            // for one entity type in this switch.
            case 1680647121: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getCardReferenceId();
            }
            case 1680647122: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getCardId();
            }
            case 1680647123: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getCardState();
            }
            case 1680647124: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getUpdateDateTime();
            }
            case 1680647125: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getBalance();
            }
            case 1680647126: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getCardType();
            }
            case 1680647127: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getUserCode();
            }
            case 1680647128: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getDisrate();
            }
            case 1680647129: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getCardCvc();
            }
            case 1680647130: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getCenterId();
            }
            case 1680647131: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getCardAlias();
            }
            case 1680647132: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getProductId();
            }
            case 1680647133: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getProductType();
            }
            case 1680647134: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getNfcPaymentMode();
            }
            case 1680647135: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            // The result of isDefaultPaymentCard is returned boxed, so a caller must unbox it with
            // a cast to its wrapper type.
            return tv.isDefaultPaymentCard();
            }
            case 1680647136: {
            // The lists from getPaymentRecordList and getTransRecordList are handed back as
            // returned by CardInfo, without copying or wrapping here.
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getPaymentRecordList();
            }
            case 1680647137: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getTransRecordList();
            }
            case 1680647138: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.getPassInfo();
            }
            case 1680647139: {
            com.fenlera.v3.omf.vcms.entity.CardInfo tv = (com.fenlera.v3.omf.vcms.entity.CardInfo) obj;
            return tv.isClimateCard();
            }
            // RecentTransactionHistory getters, which call the same thirteen methods as the first
            // thirteen TransactionHistory codes further down, but on a different class.
            case 1680647140: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getCardReferenceId();
            }
            case 1680647141: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getTransactionType();
            }
            case 1680647142: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getTransactionCode();
            }
            case 1680647143: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getTransferType();
            }
            case 1680647144: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getTransferVehicleCode();
            }
            case 1680647145: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getStationCode();
            }
            case 1680647146: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getAmount();
            }
            case 1680647147: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getBalance();
            }
            case 1680647148: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getTransactionCounter();
            }
            case 1680647149: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getTransactionDateTime();
            }
            case 1680647150: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getStan();
            }
            case 1680647151: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getTrqc();
            }
            case 1680647152: {
            com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory) obj;
            return tv.getTrpc();
            }
            // TransactionAdditionalData has two codes here, 1680647153 and 1680647154.
            case 1680647153: {
            com.fenlera.v3.omf.vcms.entity.TransactionAdditionalData tv = (com.fenlera.v3.omf.vcms.entity.TransactionAdditionalData) obj;
            return tv.getSamId();
            }
            case 1680647154: {
            com.fenlera.v3.omf.vcms.entity.TransactionAdditionalData tv = (com.fenlera.v3.omf.vcms.entity.TransactionAdditionalData) obj;
            return tv.getSamNt();
            }
            // TransactionResponseData getters; getAdditionalData at 1680647164 ends the block.
            case 1680647155: {
            com.fenlera.v3.omf.vcms.entity.TransactionResponseData tv = (com.fenlera.v3.omf.vcms.entity.TransactionResponseData) obj;
            return tv.getTransactionType();
            }
            case 1680647156: {
            com.fenlera.v3.omf.vcms.entity.TransactionResponseData tv = (com.fenlera.v3.omf.vcms.entity.TransactionResponseData) obj;
            return tv.getTransactionCode();
            }
            case 1680647157: {
            com.fenlera.v3.omf.vcms.entity.TransactionResponseData tv = (com.fenlera.v3.omf.vcms.entity.TransactionResponseData) obj;
            return tv.getAmount();
            }
            case 1680647158: {
            com.fenlera.v3.omf.vcms.entity.TransactionResponseData tv = (com.fenlera.v3.omf.vcms.entity.TransactionResponseData) obj;
            return tv.getRequestDateTime();
            }
            case 1680647159: {
            com.fenlera.v3.omf.vcms.entity.TransactionResponseData tv = (com.fenlera.v3.omf.vcms.entity.TransactionResponseData) obj;
            return tv.getStan();
            }
            case 1680647160: {
            com.fenlera.v3.omf.vcms.entity.TransactionResponseData tv = (com.fenlera.v3.omf.vcms.entity.TransactionResponseData) obj;
            return tv.getPreviousBalance();
            }
            case 1680647161: {
            com.fenlera.v3.omf.vcms.entity.TransactionResponseData tv = (com.fenlera.v3.omf.vcms.entity.TransactionResponseData) obj;
            return tv.getBalance();
            }
            case 1680647162: {
            com.fenlera.v3.omf.vcms.entity.TransactionResponseData tv = (com.fenlera.v3.omf.vcms.entity.TransactionResponseData) obj;
            return tv.getTransactionCounter();
            }
            case 1680647163: {
            com.fenlera.v3.omf.vcms.entity.TransactionResponseData tv = (com.fenlera.v3.omf.vcms.entity.TransactionResponseData) obj;
            return tv.getTrpc();
            }
            case 1680647164: {
            com.fenlera.v3.omf.vcms.entity.TransactionResponseData tv = (com.fenlera.v3.omf.vcms.entity.TransactionResponseData) obj;
            return tv.getAdditionalData();
            }
            // IssuePassCardResponseData getters; the block ends with getAdditionalData at
            // 1680647176.
            case 1680647165: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getTransactionType();
            }
            case 1680647166: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getTransactionCode();
            }
            case 1680647167: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getRequestDateTime();
            }
            case 1680647168: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getPreviousCount();
            }
            case 1680647169: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getCount();
            }
            case 1680647170: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getCardType();
            }
            case 1680647171: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getDissPass();
            }
            case 1680647172: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getDexpPass();
            }
            case 1680647173: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getTransactionCounter();
            }
            case 1680647174: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getStan();
            }
            case 1680647175: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getTrpc();
            }
            case 1680647176: {
            com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData tv = (com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData) obj;
            return tv.getAdditionalData();
            }
            // TransactionHistory getters; beyond the thirteen shared with
            // RecentTransactionHistory, codes 1680647190 to 1680647193 add getTransferVehicleType,
            // getTransferVehicleName, getMerchantName and getStationName.
            case 1680647177: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getCardReferenceId();
            }
            case 1680647178: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getTransactionType();
            }
            case 1680647179: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getTransactionCode();
            }
            case 1680647180: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getTransferType();
            }
            case 1680647181: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getTransferVehicleCode();
            }
            case 1680647182: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getStationCode();
            }
            case 1680647183: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getAmount();
            }
            case 1680647184: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getBalance();
            }
            case 1680647185: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getTransactionCounter();
            }
            case 1680647186: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getTransactionDateTime();
            }
            case 1680647187: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getStan();
            }
            case 1680647188: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getTrqc();
            }
            case 1680647189: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getTrpc();
            }
            case 1680647190: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getTransferVehicleType();
            }
            case 1680647191: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getTransferVehicleName();
            }
            case 1680647192: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getMerchantName();
            }
            case 1680647193: {
            com.fenlera.v3.omf.vcms.entity.TransactionHistory tv = (com.fenlera.v3.omf.vcms.entity.TransactionHistory) obj;
            return tv.getStationName();
            }
            // Four arguments in order: ClipData, DragShadowBuilder, local state and flags. The
            // local state is not cast to anything narrower, so any object is accepted; it is
            // returned later by code 1680647234. The flags Integer is unboxed, so null there
            // throws NullPointerException.
            case 1680647194: {
            android.view.View tv = (android.view.View) obj;
            return tv.startDrag((android.content.ClipData) args[0], (android.view.View.DragShadowBuilder) args[1], (java.lang.Object) args[2], (java.lang.Integer) args[3]);
            }
            // args[0] must be a Float object. A float literal such as 1f autoboxes correctly, but
            // 1 autoboxed as Integer or 1.0 as Double fails with ClassCastException.
            case 1680647195: {
            android.widget.LinearLayout tv = (android.widget.LinearLayout) obj;
            tv.setScaleX((java.lang.Float) args[0]);
                return null;
            }
            // Same Float rule as setScaleX; the two axes need separate dispatches.
            case 1680647196: {
            android.widget.LinearLayout tv = (android.widget.LinearLayout) obj;
            tv.setScaleY((java.lang.Float) args[0]);
                return null;
            }
            // Calls interrupt on the Thread passed as obj and ignores args, so null args is fine
            // here.
            case 1680647197: {
            java.lang.Thread tv = (java.lang.Thread) obj;
            tv.interrupt();
                return null;
            }
            // The Transportation object is cast and its finalize method is called here directly,
            // independent of garbage collection.
            case 1680647198: {
            com.skp.smarttouch.sem.std.Transportation tv = (com.skp.smarttouch.sem.std.Transportation) obj;
            tv.finalize();
                return null;
            }
            // args[0] is cast to String, so a null String passes the cast and reaches
            // requestIssueTransportation as null.
            case 1680647199: {
            com.skp.smarttouch.sem.std.Transportation tv = (com.skp.smarttouch.sem.std.Transportation) obj;
            tv.requestIssueTransportation((java.lang.String) args[0]);
                return null;
            }
            // 1680647200 rotates an ImageView, with args[0] as a Float object, under the same
            // boxing rule as the scale cases. No field in this class holds this code.
            case 1680647200: {
            android.widget.ImageView tv = (android.widget.ImageView) obj;
            tv.setRotation((java.lang.Float) args[0]);
                return null;
            }
            // toString on a MotionEvent; the result is a String, typed here as Object.
            case 1680647201: {
            android.view.MotionEvent tv = (android.view.MotionEvent) obj;
            return tv.toString();
            }
            // The Integer id is unboxed and findViewById searches the LinearLayout and its
            // descendants; null is returned when no view has that id.
            case 1680647202: {
            android.widget.LinearLayout tv = (android.widget.LinearLayout) obj;
            return tv.findViewById((java.lang.Integer) args[0]);
            }
            // ViewPager2 codes run from 1680647203 to 1680647209: transformer, offscreen limit,
            // page callback, adapter, padding, current item set and get. None of them has a named
            // field here.
            case 1680647203: {
            androidx.viewpager2.widget.ViewPager2 tv = (androidx.viewpager2.widget.ViewPager2) obj;
            tv.setPageTransformer((androidx.viewpager2.widget.ViewPager2.PageTransformer) args[0]);
                return null;
            }
            // args[0] is unboxed, so the limit must be an Integer object; a Long fails with
            // ClassCastException.
            case 1680647204: {
            androidx.viewpager2.widget.ViewPager2 tv = (androidx.viewpager2.widget.ViewPager2) obj;
            tv.setOffscreenPageLimit((java.lang.Integer) args[0]);
                return null;
            }
            // registerOnPageChangeCallback adds a callback without removing earlier ones, so
            // repeated dispatch with the same callback stacks registrations.
            case 1680647205: {
            androidx.viewpager2.widget.ViewPager2 tv = (androidx.viewpager2.widget.ViewPager2) obj;
            tv.registerOnPageChangeCallback((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) args[0]);
                return null;
            }
            case 1680647206: {
            androidx.viewpager2.widget.ViewPager2 tv = (androidx.viewpager2.widget.ViewPager2) obj;
            tv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) args[0]);
                return null;
            }
            // Four Integers in View.setPadding order: left, top, right, bottom. args {0, 0, 40, 0}
            // sets only the right padding to 40 pixels.
            case 1680647207: {
            androidx.viewpager2.widget.ViewPager2 tv = (androidx.viewpager2.widget.ViewPager2) obj;
            tv.setPadding((java.lang.Integer) args[0], (java.lang.Integer) args[1], (java.lang.Integer) args[2], (java.lang.Integer) args[3]);
                return null;
            }
            // Uses the one-argument setCurrentItem; the Integer is unboxed.
            case 1680647208: {
            androidx.viewpager2.widget.ViewPager2 tv = (androidx.viewpager2.widget.ViewPager2) obj;
            tv.setCurrentItem((java.lang.Integer) args[0]);
                return null;
            }
            // Returns the current page index boxed as Integer.
            case 1680647209: {
            androidx.viewpager2.widget.ViewPager2 tv = (androidx.viewpager2.widget.ViewPager2) obj;
            return tv.getCurrentItem();
            }
            case 1680647210: {
            com.fenlera.v3.suf.TerminatedAffiliateDto tv = (com.fenlera.v3.suf.TerminatedAffiliateDto) obj;
            return tv.toString();
            }
            // args[0] is unboxed to the int resource id passed to setImageResource.
            case 1680647211: {
            android.widget.ImageButton tv = (android.widget.ImageButton) obj;
            tv.setImageResource((java.lang.Integer) args[0]);
                return null;
            }
            // DragSortListView codes start at 1680647212. Codes 1680647220 to 1680647225 in the
            // middle act on a DragSortController, and 1680647229 acts on a SimpleFloatViewManager,
            // so obj's type changes within the run.
            case 1680647212: {
            com.mobeta.android.dslv.DragSortListView tv = (com.mobeta.android.dslv.DragSortListView) obj;
            tv.setAdapter((android.widget.ListAdapter) args[0]);
                return null;
            }
            case 1680647213: {
            com.mobeta.android.dslv.DragSortListView tv = (com.mobeta.android.dslv.DragSortListView) obj;
            tv.setItemsCanFocus((java.lang.Boolean) args[0]);
                return null;
            }
            case 1680647214: {
            com.mobeta.android.dslv.DragSortListView tv = (com.mobeta.android.dslv.DragSortListView) obj;
            tv.setChoiceMode((java.lang.Integer) args[0]);
                return null;
            }
            // The SparseBooleanArray returned here is the obj that code 1680647216 expects.
            case 1680647215: {
            com.mobeta.android.dslv.DragSortListView tv = (com.mobeta.android.dslv.DragSortListView) obj;
            return tv.getCheckedItemPositions();
            }
            // The Integer position is unboxed, and SparseBooleanArray.get returns false for a
            // position that was never set, so an unchecked and an unknown position both yield
            // false.
            case 1680647216: {
            android.util.SparseBooleanArray tv = (android.util.SparseBooleanArray) obj;
            return tv.get((java.lang.Integer) args[0]);
            }
            // obj here is a RemoveListener, not the list view, and args[0] is the position,
            // unboxed from Integer.
            case 1680647217: {
            com.mobeta.android.dslv.DragSortListView.RemoveListener tv = (com.mobeta.android.dslv.DragSortListView.RemoveListener) obj;
            tv.remove((java.lang.Integer) args[0]);
                return null;
            }
            // Drop and remove listeners are set through separate codes, 1680647218 and 1680647219.
            case 1680647218: {
            com.mobeta.android.dslv.DragSortListView tv = (com.mobeta.android.dslv.DragSortListView) obj;
            tv.setDropListener((com.mobeta.android.dslv.DragSortListView.DropListener) args[0]);
                return null;
            }
            case 1680647219: {
            com.mobeta.android.dslv.DragSortListView tv = (com.mobeta.android.dslv.DragSortListView) obj;
            tv.setRemoveListener((com.mobeta.android.dslv.DragSortListView.RemoveListener) args[0]);
                return null;
            }
            // DragSortController setters take Integer ids or modes, or Boolean switches, each
            // unboxed, so null arguments throw NullPointerException.
            case 1680647220: {
            com.mobeta.android.dslv.DragSortController tv = (com.mobeta.android.dslv.DragSortController) obj;
            tv.setDragHandleId((java.lang.Integer) args[0]);
                return null;
            }
            case 1680647221: {
            com.mobeta.android.dslv.DragSortController tv = (com.mobeta.android.dslv.DragSortController) obj;
            tv.setClickRemoveId((java.lang.Integer) args[0]);
                return null;
            }
            case 1680647222: {
            com.mobeta.android.dslv.DragSortController tv = (com.mobeta.android.dslv.DragSortController) obj;
            tv.setRemoveEnabled((java.lang.Boolean) args[0]);
                return null;
            }
            case 1680647223: {
            com.mobeta.android.dslv.DragSortController tv = (com.mobeta.android.dslv.DragSortController) obj;
            tv.setSortEnabled((java.lang.Boolean) args[0]);
                return null;
            }
            case 1680647224: {
            com.mobeta.android.dslv.DragSortController tv = (com.mobeta.android.dslv.DragSortController) obj;
            tv.setDragInitMode((java.lang.Integer) args[0]);
                return null;
            }
            case 1680647225: {
            com.mobeta.android.dslv.DragSortController tv = (com.mobeta.android.dslv.DragSortController) obj;
            tv.setRemoveMode((java.lang.Integer) args[0]);
                return null;
            }
            // Sets the float view manager on the list; a DragSortController can be passed here,
            // and also as the touch listener through code 1680647227.
            case 1680647226: {
            com.mobeta.android.dslv.DragSortListView tv = (com.mobeta.android.dslv.DragSortListView) obj;
            tv.setFloatViewManager((com.mobeta.android.dslv.DragSortListView.FloatViewManager) args[0]);
                return null;
            }
            case 1680647227: {
            com.mobeta.android.dslv.DragSortListView tv = (com.mobeta.android.dslv.DragSortListView) obj;
            tv.setOnTouchListener((android.view.View.OnTouchListener) args[0]);
                return null;
            }
            // The Boolean is unboxed before setDragEnabled is called.
            case 1680647228: {
            com.mobeta.android.dslv.DragSortListView tv = (com.mobeta.android.dslv.DragSortListView) obj;
            tv.setDragEnabled((java.lang.Boolean) args[0]);
                return null;
            }
            // args[0] is the color int, unboxed from Integer, applied to the
            // SimpleFloatViewManager rather than to a view.
            case 1680647229: {
            com.mobeta.android.dslv.SimpleFloatViewManager tv = (com.mobeta.android.dslv.SimpleFloatViewManager) obj;
            tv.setBackgroundColor((java.lang.Integer) args[0]);
                return null;
            }
            // Static join; obj is ignored. args {", ", a list of "a" and "b"} gives "a, b". Each
            // element is turned into text with its toString.
            case 1680647230: {
            return android.text.TextUtils.join((java.lang.CharSequence) args[0], (java.lang.Iterable) args[1]);
            }
            // getData returns the message's data payload as a Map, which can be passed as obj to
            // code 1680647232.
            case 1680647231: {
            com.google.firebase.messaging.RemoteMessage tv = (com.google.firebase.messaging.RemoteMessage) obj;
            return tv.getData();
            }
            // Checks key presence only; a key mapped to a null value still yields true for a map
            // that allows null values.
            case 1680647232: {
            java.util.Map tv = (java.util.Map) obj;
            return tv.containsKey((java.lang.Object) args[0]);
            }
            // Same call as getActionKey; the boxed action is returned.
            case 1680647233: {
            android.view.DragEvent tv = (android.view.DragEvent) obj;
            return tv.getAction();
            }
            case 1680647234: {
            android.view.DragEvent tv = (android.view.DragEvent) obj;
            return tv.getLocalState();
            }
            // Same setBackgroundColor idea as 1680647229 but on an ImageView; the color is unboxed
            // from Integer.
            case 1680647235: {
            android.widget.ImageView tv = (android.widget.ImageView) obj;
            tv.setBackgroundColor((java.lang.Integer) args[0]);
                return null;
            }
            // showNext and showPrevious wrap around the ViewFlipper's children: past the last
            // child showNext returns to the first.
            case 1680647236: {
            android.widget.ViewFlipper tv = (android.widget.ViewFlipper) obj;
            tv.showNext();
                return null;
            }
            case 1680647237: {
            android.widget.ViewFlipper tv = (android.widget.ViewFlipper) obj;
            tv.showPrevious();
                return null;
            }
            // The Intent in args[0] goes only to receivers registered with this
            // LocalBroadcastManager.
            case 1680647238: {
            androidx.localbroadcastmanager.content.LocalBroadcastManager tv = (androidx.localbroadcastmanager.content.LocalBroadcastManager) obj;
            return tv.sendBroadcast((android.content.Intent) args[0]);
            }
            // WorkManager codes run from 1680647239 to 1680647247. 1680647239 is static and
            // returns the instance for the Context in args[0]; that instance is the obj for
            // 1680647240, 1680647244, 1680647245 and 1680647247. Builder codes 1680647241,
            // 1680647242 and 1680647246 return the builder so calls can chain, and 1680647243
            // builds the request.
            case 1680647239: {
            return androidx.work.WorkManager.getInstance((android.content.Context) args[0]);
            }
            case 1680647240: {
            androidx.work.WorkManager tv = (androidx.work.WorkManager) obj;
            return tv.cancelAllWorkByTag((java.lang.String) args[0]);
            }
            // addTag returns the same builder, so the result can be used as obj for the next
            // builder code.
            case 1680647241: {
            androidx.work.OneTimeWorkRequest.Builder tv = (androidx.work.OneTimeWorkRequest.Builder) obj;
            return tv.addTag((java.lang.String) args[0]);
            }
            case 1680647242: {
            androidx.work.OneTimeWorkRequest.Builder tv = (androidx.work.OneTimeWorkRequest.Builder) obj;
            return tv.setInputData((androidx.work.Data) args[0]);
            }
            // Build only after tag, input data and delay are set, since changes to the builder
            // after build do not alter the request already returned.
            case 1680647243: {
            androidx.work.OneTimeWorkRequest.Builder tv = (androidx.work.OneTimeWorkRequest.Builder) obj;
            return tv.build();
            }
            case 1680647244: {
            androidx.work.WorkManager tv = (androidx.work.WorkManager) obj;
            return tv.enqueue((androidx.work.WorkRequest) args[0]);
            }
            case 1680647245: {
            androidx.work.WorkManager tv = (androidx.work.WorkManager) obj;
            return tv.cancelUniqueWork((java.lang.String) args[0]);
            }
            // (long) args[0] casts the Object to Long and then unboxes it, so the delay must be a
            // Long: 5000L works, while 5000 autoboxed as Integer fails with ClassCastException.
            // args[1] is the TimeUnit.
            case 1680647246: {
            androidx.work.OneTimeWorkRequest.Builder tv = (androidx.work.OneTimeWorkRequest.Builder) obj;
            return tv.setInitialDelay((long) args[0], (java.util.concurrent.TimeUnit) args[1]);
            }
            // args are the unique name, an ExistingWorkPolicy and a OneTimeWorkRequest, such as
            // one built through 1680647243. The policy decides what happens to pending work
            // already under that name.
            case 1680647247: {
            androidx.work.WorkManager tv = (androidx.work.WorkManager) obj;
            return tv.enqueueUniqueWork((java.lang.String) args[0], (androidx.work.ExistingWorkPolicy) args[1], (androidx.work.OneTimeWorkRequest) args[2]);
            }
            // Converts with the TimeUnit in obj: obj TimeUnit.SECONDS with args {5L} returns 5000L
            // boxed. The same Long rule as setInitialDelay applies to args[0].
            case 1680647248: {
            java.util.concurrent.TimeUnit tv = (java.util.concurrent.TimeUnit) obj;
            return tv.toMillis((long) args[0]);
            }
            // JobInfo.Builder codes 1680647249 to 1680647251 each take a Long where they take an
            // argument, and return the builder or, for build, the JobInfo passed to schedule at
            // 1680647252.
            case 1680647249: {
            android.app.job.JobInfo.Builder tv = (android.app.job.JobInfo.Builder) obj;
            return tv.setMinimumLatency((long) args[0]);
            }
            case 1680647250: {
            android.app.job.JobInfo.Builder tv = (android.app.job.JobInfo.Builder) obj;
            return tv.setOverrideDeadline((long) args[0]);
            }
            case 1680647251: {
            android.app.job.JobInfo.Builder tv = (android.app.job.JobInfo.Builder) obj;
            return tv.build();
            }
            // schedule returns an int result code, boxed, rather than throwing when the job is
            // rejected.
            case 1680647252: {
            android.app.job.JobScheduler tv = (android.app.job.JobScheduler) obj;
            return tv.schedule((android.app.job.JobInfo) args[0]);
            }
            // getAllPendingJobs returns the list of JobInfo objects; each one's id comes from
            // 1680647254 and can be cancelled through 1680647255.
            case 1680647253: {
            android.app.job.JobScheduler tv = (android.app.job.JobScheduler) obj;
            return tv.getAllPendingJobs();
            }
            case 1680647254: {
            android.app.job.JobInfo tv = (android.app.job.JobInfo) obj;
            return tv.getId();
            }
            // cancel returns void, so this case returns null whether or not a job with that id
            // existed.
            case 1680647255: {
            android.app.job.JobScheduler tv = (android.app.job.JobScheduler) obj;
            tv.cancel((java.lang.Integer) args[0]);
                return null;
            }
            // obj TRUE with args {Boolean.TRUE} returns true; args {"true"} returns false because
            // a String is never equal to a Boolean.
            case 1680647256: {
            java.lang.Boolean tv = (java.lang.Boolean) obj;
            return tv.equals((java.lang.Object) args[0]);
            }
            // Static, obj ignored: args[0] is the Context and args[1] the Boolean, and the call's
            // result is returned rather than null.
            case 1680647257: {
            return com.skp.smarttouch.sem.telco.SEUtility.setServerType((android.content.Context) args[0], (java.lang.Boolean) args[1]);
            }
            // Static setters from here to 1680647265 ignore obj and return null after the call.
            case 1680647258: {
            com.skp.smarttouch.sem.tools.LibraryFeatures.setREAL_SERVER((java.lang.Boolean) args[0]);
                return null;
            }
            case 1680647259: {
            com.skp.smarttouch.sem.tools.LibraryFeatures.setRELEASE((java.lang.Boolean) args[0]);
                return null;
            }
            case 1680647260: {
            kr.co.skplanet.utils.LOG.setReleaseMode((java.lang.Boolean) args[0]);
                return null;
            }
            // args[0] is a Context and args[1] the level, unboxed from Integer.
            case 1680647261: {
            com.skt.usp.tools.UCPLibraryFeatures.setUcpLogLevel((android.content.Context) args[0], (java.lang.Integer) args[1]);
                return null;
            }
            // UCPLibraryFeatures and LibraryFeatures each get their own setMultiUiccAvailableYn
            // dispatch, 1680647262 and 1680647264.
            case 1680647262: {
            com.skt.usp.tools.UCPLibraryFeatures.setMultiUiccAvailableYn((java.lang.Boolean) args[0]);
                return null;
            }
            case 1680647263: {
            com.skt.usp.tools.UCPLibraryFeatures.setUcpSubscriptionId((java.lang.Integer) args[0]);
                return null;
            }
            case 1680647264: {
            com.skp.smarttouch.sem.tools.LibraryFeatures.setMultiUiccAvailableYn((java.lang.Boolean) args[0]);
                return null;
            }
            case 1680647265: {
            com.skp.smarttouch.sem.tools.LibraryFeatures.setSemSubscriptionId((java.lang.Integer) args[0]);
                return null;
            }
            // Casting args[0] to Integer and unboxing selects the int overload of setAnimation.
            case 1680647266: {
            com.airbnb.lottie.LottieAnimationView tv = (com.airbnb.lottie.LottieAnimationView) obj;
            tv.setAnimation((java.lang.Integer) args[0]);
                return null;
            }
            // followRedirects returns the builder, so the result can be used as obj for further
            // builder calls.
            case 1680647267: {
            okhttp3.OkHttpClient.Builder tv = (okhttp3.OkHttpClient.Builder) obj;
            return tv.followRedirects((java.lang.Boolean) args[0]);
            }
            // The default in args[1] must be a Long object; 0 autoboxed as Integer fails with
            // ClassCastException, while 0L works. The returned long is boxed.
            case 1680647268: {
            android.content.SharedPreferences tv = (android.content.SharedPreferences) obj;
            return tv.getLong((java.lang.String) args[0], (java.lang.Long) args[1]);
            }
            // Returns the stored String, or args[1] when the key is absent; args[1] may be null.
            case 1680647269: {
            android.content.SharedPreferences tv = (android.content.SharedPreferences) obj;
            return tv.getString((java.lang.String) args[0], (java.lang.String) args[1]);
            }
            // Not in a named run with the other preference reads; the returned SharedPreferences
            // can be used as obj for 1680647268 and 1680647269.
            case 1680650000:
            { return ((android.content.Context) obj).getSharedPreferences((java.lang.String) args[0], (java.lang.Integer) args[1]); }
            // Returns the shared Boolean.FALSE constant on every call, with no cast or argument
            // read.
            case 1680650001:
            { return java.lang.Boolean.FALSE; }
        }
        // Reached only when no case matched, because every case returns. The caller gets null
        // here, the same value the void cases return.
        return null;
    }

    /**
     * Forwards to dispatchByCode with the same three arguments, so its result and any exception
     * are those of dispatchByCode.
     */
    public static Object dispatch(Object obj, int code, Object[] args) throws Throwable {
      return dispatchByCode(obj, code, args);
    }

    /**
     * Same forwarding as dispatch: obj, code and args are passed on unchanged.
     */
    public static Object invoke(Object obj, int code, Object[] args) throws Throwable {
      return dispatchByCode(obj, code, args);
    }

    /**
     * Another forwarding entry; a code handled by dispatchByCode behaves the same through any of
     * these three names.
     */
    public static Object invokeByCode(Object obj, int code, Object[] args) throws Throwable {
      return dispatchByCode(obj, code, args);
    }
    // Second dispatch entry point; it handles no codes and always returns null.
    public static Object dispatchNoOp(Object obj, int code, Object[] args) throws java.lang.Throwable {
        // Neither obj, code nor args is read, so a null args array or a code that dispatchByCode
        // would fail on completes here without error.
        return null;
    }
}
