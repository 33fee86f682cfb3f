package com.fenlera.dto;

import java.io.Serializable;

/**
 * Result of a GS-POP join; its listeners only learn that the join succeeded.
 */
public class GspopResponse implements Serializable {
}
