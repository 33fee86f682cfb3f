package com.obsavan.fido.uafhelper.msgs.contents;

import java.io.Serializable;

/**
 * Base Null In Out
 */
public class BaseNullInOuts implements Serializable {
}
