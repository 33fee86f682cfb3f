package unnamed;

/**
 * One row of the point history (MyPointContentActivity): date, amount, kind, place and the page mark in
 * value1, value3 .. value6, as PointContentAdapter shows them.
 */
public class ItemInfo extends TransactionDetails {
    public void setValue1(String value) { value1 = value; }
    public void setValue2(String value) { value2 = value; }
    public void setValue3(String value) { value3 = value; }
    public void setValue4(String value) { value4 = value; }
    public void setValue5(String value) { value5 = value; }
    public void setValue6(String value) { value6 = value; }
}
