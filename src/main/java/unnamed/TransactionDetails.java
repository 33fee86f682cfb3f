/*
 * Holds thirteen public string fields, each initialised from the same StringDecoder.decodeValue4
 * call. setValues overwrites value1 through value9 in one call. value10 through value13 keep their
 * initial value unless assigned directly, and getters exist only for value1 through value6.
 */
package unnamed;

/**
 * 문자열 값 13개를 보유하는 클래스입니다.
 */
public class TransactionDetails {

    /**
     * Field initialisers run on every construction, so each new instance makes thirteen decoder
     * calls, one per field.
     */
    public String value1 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value2 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value3 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value4 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value5 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value6 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value7 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value8 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value9 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value10 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value11 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    public String value12 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);
    /**
     * setValues never touches value10 through value13, and no getter reads them. They can only be
     * changed or read through the public fields.
     */
    public String value13 = StringDecoder.decodeValue4(-1539560680,-1363873941,new byte[]{}, 1676351315, 1953786280, false);

    /**
     * value1~value9 필드 값을 한 번에 설정하는 메서드입니다.
     */
    public void setValues(String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9) {
        // Arguments are assigned in parameter order, v1 to value1 and so on. A null argument
        // replaces the initial value with null because nothing checks it.
        this.value1 = v1;
        this.value2 = v2;
        this.value3 = v3;
        this.value4 = v4;
        this.value5 = v5;
        this.value6 = v6;
        this.value7 = v7;
        this.value8 = v8;
        this.value9 = v9;
    }

    /**
     * Each getter returns the field's current value. Because the fields are public, that may come
     * from a direct write as well as from setValues.
     */
    public String getValue1() { return value1; }
    public String getValue2() { return value2; }
    public String getValue3() { return value3; }
    public String getValue4() { return value4; }
    public String getValue5() { return value5; }
    public String getValue6() { return value6; }
}
