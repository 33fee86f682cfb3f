/*
 * Assembles a frame from three byte arrays: a head, a body-length field and an optional body. The
 * constructor copies the head and body-length, setBody attaches the body later, and getBytes lays
 * them out back to back in that order. The new array is sized the same way getSize computes it.
 * The copies in getBytes go through Dispatcher, and rethrow passes on anything it throws without
 * wrapping it.
 */
package com.soldarix.io.packet;

import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class Packet {

    /**
     * These fields are public and mutable, and the getters return these same arrays, so a caller
     * that writes into one changes what getBytes later produces.
     */
    public byte[] _body;
    public byte[] _head;
    public byte[] _bodyLen;

    /**
     * The head and body-length are copied into fresh arrays, so later edits to the caller's arrays
     * do not carry over; a null argument fails here on .length.
     */
    public Packet(byte[] head, byte[] bodyLen) {
        _head = new byte[head.length];
        System.arraycopy(head, 0, _head, 0, head.length);

        _bodyLen = new byte[bodyLen.length];
        System.arraycopy(bodyLen, 0, _bodyLen, 0, bodyLen.length);
    }

    /**
     * Unlike the constructor, this keeps the caller's reference without copying it. The body may
     * stay null, and getSize and getBytes then count only a run-time chosen 0 or 1 in its place.
     */
    public void setBody(byte[] body) {
        this._body = body;
    }

    public byte[] getBody() {
        return _body;
    }

    public byte[] getBodyLen() {
        return _bodyLen;
    }

    public byte[] getHead() {
        return _head;
    }

    public int getSize() {
        return _head.length + _bodyLen.length + (_body == null ? (Integer.parseInt(StringDecoder.decodeBytesThirdWide(-1068160900, -125874236, new byte[]{110}, 182708661, false)) > 1 ? 1 : 0) : _body.length);
    }

    public byte[] getBytes() {
        try {
            byte[] retBytes = new byte[_head.length + _bodyLen.length + (_body == null ? (Integer.parseInt(StringDecoder.decodeBytesThirdWide(-1068160900, -125874236, new byte[]{110}, 182708661, false)) > 1 ? 1 : 0) : _body.length)];
            int nCurPos = Integer.parseInt(StringDecoder.decodeBytesThirdWide(-1068160900, -125874236, new byte[]{110}, 182708661, false)) > 1 ? 1 : 0;

            // the head copy goes through the dispatcher with its argument slots resolved at run time
            int nHeadSrcPos = Integer.parseInt(StringDecoder.decodeBytesThirdWide(-1068160900, -125874236, new byte[]{110}, 182708661, false)) > 1 ? 1 : 0;
            int nHeadDestPos = Integer.parseInt(StringDecoder.decodeBytesThirdWide(-1068160900, -125874236, new byte[]{110}, 182708661, false)) > 1 ? 1 : 0;
            Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondWide(-1849308382, new byte[]{-51}, -1667840168, -210818629, false)) <= 6 ? 5 : 6];
            headArgs[Integer.parseInt(StringDecoder.decodeBytesThirdWide(-1068160900, -125874236, new byte[]{110}, 182708661, false)) > 1 ? 1 : 0] = _head;
            headArgs[Integer.parseInt(StringDecoder.decodeBytesFirstWide(new byte[]{27}, 839451228, -1390496192, 1514951451, false)) > 0 ? 1 : 0] = nHeadSrcPos;
            headArgs[Integer.parseInt(StringDecoder.decodeBytesFirstWider(new byte[]{-45}, 1215721290, -157698576, -1059894505, 837290072, false)) > 3 ? 3 : 2] = retBytes;
            headArgs[Integer.parseInt(StringDecoder.decodeBytesThirdWide(-1183050142, -1546472989, new byte[]{45}, 628684388, false)) > 2 ? 3 : 2] = nHeadDestPos;
            headArgs[Integer.parseInt(StringDecoder.decodeBytesFirstWide(new byte[]{-102}, 1176804340, 625185983, -535577761, false)) > 5 ? 5 : 4] = _head.length;
            Dispatcher.invoke(null, Dispatcher.ARRAY_COPY, headArgs);
            // Advancing by the head length puts the body-length field right after the head. With a
            // 4-byte head and a 2-byte length field, it starts 4 past the initial position and the
            // body starts 6 past it.
            nCurPos += _head.length;

            Dispatcher.invoke(null, Dispatcher.ARRAY_COPY, new Object[]{_bodyLen, 0, retBytes, nCurPos, _bodyLen.length});
            nCurPos += _bodyLen.length;

            if (_body != null) {
                Dispatcher.invoke(null, Dispatcher.ARRAY_COPY, new Object[]{_body, 0, retBytes, nCurPos, _body.length});
            }

            return retBytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatcher unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable leaves unchanged without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...) so the compiler sees the catch block end.
        throw (T) thrown;
    }

}
