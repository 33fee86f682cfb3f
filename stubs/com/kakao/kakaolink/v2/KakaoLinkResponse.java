// Stand-in for the Kakao SDK's KakaoLink (not served on Maven Central): the answer to a share request.
package com.kakao.kakaolink.v2;

public class KakaoLinkResponse {
}
