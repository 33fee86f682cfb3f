/*
 * Adds no fields or methods, so it carries only what PayBaseRequest defines.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC8033Request extends PayBaseRequest {

}
