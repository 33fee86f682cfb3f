package com.fenlera.v3.internal.manage.agent;

/**
 * 문자열의 해시코드를 이전 해시 값과 결합하는 함수를 정의하는 추상 객체입니다.
 */

public abstract class HashCombiner  {

    // 문자열의 해시코드에 이전 해시 값을 더한 뒤 곱수를 곱해 결과를 반환합니다.

    public static int mixHash( String string , int previousHash, int prime) {

        return (string.hashCode() + previousHash) * prime;
    }
}
