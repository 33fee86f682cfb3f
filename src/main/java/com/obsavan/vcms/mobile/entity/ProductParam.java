package com.obsavan.vcms.mobile.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 상품정보에 대한 속성을 관리한다.
 */
public class ProductParam {

    private Map<String, String> params = new HashMap<>();

    /**
     * 파라미터를 추가한다.
     *
     * @param key   상품관련 파라미터 명
     * @param value 상품관련 파라미터 값
     *
     */
    public void add(String key, String value) {
        // Adding an existing key replaces its old value.
        params.put(key, value);
    }

    /**
     * 파라미터를 조회한다.
     *
     * @param key 상품관련 파라미터 명
     * @return 키에 맵핑된 값을 반환한다.
     */
    public String get(String key) {
        return params.get(key);
    }

    /**
     * 파라미터 집합을 반환한다.
     *
     * @return 상품관련 파라미터 전체 집합
     */
    public Map<String, String> getParams() {
        // Returns the live map, so changes made through it alter this object.
        return params;
    }
}
