package com.fenlera.v3.omf.vcms

/**
 * MPA 카드 상태
 */
enum class CardState {
    /** 활성화*/
    ACTIVE,

    /** 일시 중지 */
    SUSPENDED,

    /** 차단 */
    BLOCKED;

    /**
     * Matching is exact and case-sensitive; an unknown name returns null.
     */
    companion object {
        /** 매개변수 `name`으로 카드 상태를 리턴합니다. */
        fun find(name: String) = entries.firstOrNull { name == it.name }
    }
}
