package com.obsavan.fido.fidouafclient.uafs;

/**
 * The UAF client screen that the FIDO core drives: the core processes the request it is handed and answers
 * through the finish methods of FidoBaseClientActivity.
 */
public class FidoClientProcessorActivity extends FidoBaseClientActivity {
}
