/*
 * Request body that declares no fields, so it carries only PayBaseRequest's inherited fields.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC7102Request  extends PayBaseRequest{
}
