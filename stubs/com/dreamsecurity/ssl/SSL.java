// Stand-in for Dreamsecurity's MagicNet SSL library (not served on any public registry). Its own protocol is not
// public: the stand-in speaks standard TLS through the JDK's SSLEngine, in the same steps (handshake messages in and
// out, records encrypted and decrypted one at a time). `result` tells what the last call needs next or gave: for
// handshake() 0 done, 1 send, 2 send then receive, 3 receive; for encrypt()/decrypt() the plaintext's length; below
// 0 an error.
package com.dreamsecurity.ssl;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;

public class SSL {
    public static final int DONE = 0;
    public static final int SEND = 1;
    public static final int SEND_RECV = 2;
    public static final int RECV = 3;
    public static final int ERROR = -1;

    public int result;

    private SSLEngine engine;
    private ByteBuffer received = ByteBuffer.allocate(0);
    private boolean started;

    public void init() throws Exception {
        engine = SSLContext.getDefault().createSSLEngine();
        engine.setUseClientMode(true);
    }

    /** The length of the record body that follows the 5-byte record header. */
    public int getRecordLength(byte[] header) {
        return ((header[3] & 0xff) << 8) | (header[4] & 0xff);
    }

    /** One step of the handshake with the first `length` bytes received; gives the bytes to send. */
    public byte[] handshake(byte[] input, int length) {
        try {
            if (!started) {
                engine.beginHandshake();
                started = true;
            } else if (length > 0) {
                append(input, 0, length);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            boolean needInput = false;
            while (!needInput) {
                SSLEngineResult.HandshakeStatus status = engine.getHandshakeStatus();
                if (status == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                    ByteBuffer net = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
                    engine.wrap(ByteBuffer.allocate(0), net);
                    out.write(net.array(), 0, net.position());
                } else if (status == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                    for (Runnable task; (task = engine.getDelegatedTask()) != null; ) task.run();
                } else if (status == SSLEngineResult.HandshakeStatus.NEED_UNWRAP
                        || status == SSLEngineResult.HandshakeStatus.NEED_UNWRAP_AGAIN) {
                    needInput = unwrap(ByteBuffer.allocate(engine.getSession().getApplicationBufferSize()))
                            == SSLEngineResult.Status.BUFFER_UNDERFLOW;
                } else {
                    break;
                }
            }
            result = out.size() > 0 ? (needInput ? SEND_RECV : SEND) : (needInput ? RECV : DONE);
            return out.toByteArray();
        } catch (SSLException e) {
            result = ERROR;
            return null;
        }
    }

    public byte[] encrypt(byte[] data) {
        try {
            ByteBuffer net = ByteBuffer.allocate(engine.getSession().getPacketBufferSize() + data.length);
            engine.wrap(ByteBuffer.wrap(data), net);
            result = data.length;
            byte[] record = new byte[net.position()];
            net.flip();
            net.get(record);
            return record;
        } catch (SSLException e) {
            result = ERROR;
            return null;
        }
    }

    /** Decrypts one record (its header included). */
    public byte[] decrypt(byte[] record) throws SSLException {
        append(record, 0, record.length);
        ByteBuffer plain = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
        if (unwrap(plain) == SSLEngineResult.Status.BUFFER_UNDERFLOW) {
            result = ERROR;
            return null;
        }
        byte[] data = new byte[plain.position()];
        plain.flip();
        plain.get(data);
        result = data.length;
        return data;
    }

    public void close() {
        if (engine != null) engine.closeOutbound();
    }

    private SSLEngineResult.Status unwrap(ByteBuffer plain) throws SSLException {
        SSLEngineResult.Status status = engine.unwrap(received, plain).getStatus();
        received = received.slice();
        return status;
    }

    private void append(byte[] data, int offset, int length) {
        ByteBuffer joined = ByteBuffer.allocate(received.remaining() + length);
        joined.put(received).put(data, offset, length).flip();
        received = joined;
    }
}
