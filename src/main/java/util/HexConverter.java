package util;

import codec.HexCodec;

/**
 * The hex conversions of HexCodec (hexToBytes, bytesToHex) under the name the extended advertisers call.
 */
public abstract class HexConverter extends HexCodec {
}
