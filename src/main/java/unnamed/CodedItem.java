package unnamed;

/**
 * 코드와 설명을 가지고 있는 기본 정보 아이템
 */
public interface CodedItem extends ResultHolder {
    int getCode();
    String getDescription();
}
