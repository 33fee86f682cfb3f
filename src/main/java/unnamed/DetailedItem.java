package unnamed;

/**
 * 상세 설명을 포함하는 아이템 인터페이스
 */
public interface DetailedItem extends CodedItem {
    String getDetail();
}
