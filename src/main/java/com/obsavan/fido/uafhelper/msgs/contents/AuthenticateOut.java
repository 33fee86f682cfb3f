package com.obsavan.fido.uafhelper.msgs.contents;

import com.obsavan.fido.uafhelper.msgs.contents.base.BaseOut;

/**
 * Authenticate Out
 */
public class AuthenticateOut extends BaseOut {

}
