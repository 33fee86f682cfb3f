/*
 * Response with no fields of its own beyond PayCommonResponse.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC7101Response extends PayCommonResponse {

}
