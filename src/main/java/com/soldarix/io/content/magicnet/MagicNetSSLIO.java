/*
 * Sends one request over a new SSLContext and returns its reply. read opens the connection, does
 * the handshake, writes and then reads. close releases the context kept in the shared field, so
 * each read should be followed by close.
 */
package com.soldarix.io.content.magicnet;

import com.soldarix.io.content.IOInterface;

/**
 * Description :  SSLContext 객체로 content IO를 수행한다.
 */
public class MagicNetSSLIO implements IOInterface {

    public SSLContext sslContext;

    @Override
    public void close() throws Exception {

        if(sslContext != null){
            sslContext.release();
        }
    }

    @Override
    public byte[] read(String ip, int port, int timeout, byte[] txMessage) throws Exception {

        sslContext = new SSLContext();

        // A timeout of zero or less picks the open overload that takes no timeout.
        if(timeout > 0) {
            sslContext.open(ip, port, timeout);
        } else {
            sslContext.open(ip, port);
        }

        sslContext.startHandshake();
        sslContext.write(txMessage);

        return sslContext.read();
    }

}
