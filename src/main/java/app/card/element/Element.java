package app.card.element;

import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;

/**
 * Base for one card file field. The tag is fixed at construction, raw holds the field's bytes, and
 * value holds the decoded form whose type each subclass chooses.
 */
public abstract class Element {

    public final int tag;
    public byte[] raw;
    public Object value;

    public Element(int tag) {
        this.tag = tag;
    }

    /**
     * raw:: byte[] 형태의 EF file 을 Element 객체의 value 필드로 변환
     */
    public abstract void refreshValue();

    /** value:: Element 객체의 value 필드를 byte[] 형태인 EF file 변환
     *
     * @param length Value 의 Byte 길이. length 길이 만큼 char 를 채워 준다.
     * @return 지정된 길이를 값으로 채운 byte[]
     * @throws EfFormatException 유효하지 않은 지정된 길이
     */
    public abstract byte[] toBytes(int length) throws EfFormatException;

    /**
     * @return Element 의 value 객체
     */
    public final Object getValue() {
        return this.value;
    }

}
