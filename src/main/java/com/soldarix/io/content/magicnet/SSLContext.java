/*
 * Wraps a plain TCP socket and an SSL engine object so a client can connect, run a handshake and
 * then exchange encrypted records. open creates the socket and its two streams, startHandshake
 * calls the engine repeatedly and uses ssl.result to decide whether to send, receive one record or
 * stop, and afterwards write encrypts and sends while read receives one record and decrypts it.
 * Records are read header first: the engine reports the body length from the header, and the body
 * is read into the same array right after it. The socket, streams and engine sit in shared fields,
 * so calls are expected in the order open, startHandshake, then write and read, ending with close
 * or release.
 */
package com.soldarix.io.content.magicnet;

import com.dreamsecurity.ssl.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import unnamed.LogWriter;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.MethodDispatcher1;
import unnamed.InvocationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;

/**
 * Holds one connection plus its engine state; getInstance lazily creates a shared instance, but
 * the public constructor also allows separate ones.
 */
public class SSLContext {
	/**
	 * Size of the buffer handed to the engine during the handshake; recvHandShakeMessage refuses
	 * any record that would not fit in it.
	 */
	public final int HANDSHAKE_MAX_LENGTH = 4096;
	/**
	 * The five handshake codes are matched against ssl.result in the switch of startHandshake.
	 */
	public final int HANDSHAKE_SUCCESS = 0; 		//Handshake successful
	public final int HANDSHAKE_SEND = 1; 			//Send Handshake message		
	public final int HANDSHAKE_SEND_RECV = 2; 		//Send Handshake message, Recv Handshake message		
	public final int HANDSHAKE_RECV = 3; 			//Recv Handshake message		
	public final int HANDSHAKE_CONTINUE = 4; 		//Continue Handshake
	/**
	 * A record header is five bytes here, which is why body reads start at offset 5 in readRecord
	 * and recvHandShakeMessage.
	 */
	public final int RECORD_HEADER_LEN = 5; 		//Record Header Length
	/**
	 * Non-null from open until close; open refuses to run while it is set.
	 */
	public Socket sslsoc = null;
	public SSL ssl = null;
	/**
	 * Set on each open to the host and port last connected.
	 */
	public SocketAddress socketAddress;
	public final boolean DEBUG = false;
	/**
	 * Both streams come from the socket in open and are cleared by close.
	 */
	public InputStream in = null;
	public OutputStream out = null;
	public long start = 0;
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully built object to
	 * other threads.
	 */
	public static volatile SSLContext _theInstance;

	/**
	 * The engine is created and initialised here, before any socket exists, so a failing init
	 * stops construction.
	 */
	public SSLContext() throws Exception { ssl = new SSL(); ssl.init(); }

	/**
	 * Writes a log entry in several parts through LogWriter: a tag and header line, then a line
	 * built from a label, prefix, size label, the size and a suffix, gathered in a StringBuffer.
	 * It then repeats the first tag and line and adds a line made of the current thread, a
	 * separator and the prefix. Any failure is rethrown unchanged through sneakyThrow.
	 */
	private void Trace(String prefix, byte[] buf, int size) {
		try {
			StringBuffer sb = new StringBuffer();
			LogWriter.log(StringDecoder.decode(-2142626281, new byte[]{}, -789078468, 938656885, 2036927277, false),
					StringDecoder.decode(467816666, 893901205, 141910365, new byte[]{}, -1069983574, false));

			StringBuilder builder = new StringBuilder();
			String label = StringDecoder.decode(1011067094, new byte[]{}, -1366087641, false);
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = label;
			StringBuilder builder1 = (StringBuilder) InvocationDispatcher.invoke(builder, InvocationDispatcher.APPEND_STRING, labelArgs);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder builder2 = (StringBuilder) InvocationDispatcher.invoke(builder1, InvocationDispatcher.APPEND_STRING, prefixArgs);
			String sizeLabel = StringDecoder.decode(-1155274931, 1844607733, -1983120590, -1350404745, new byte[]{}, false);
			Object[] sizeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
			sizeLabelArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = sizeLabel;
			StringBuilder builder3 = (StringBuilder) InvocationDispatcher.invoke(builder2, InvocationDispatcher.APPEND_STRING, sizeLabelArgs);
			Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
			sizeArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = size;
			StringBuilder builder4 = (StringBuilder) InvocationDispatcher.invoke(builder3, InvocationDispatcher.APPEND_INT, sizeArgs);
			String suffix = StringDecoder.decode(-1299351648, -763878819, 1582091823, new byte[]{}, 1558244415, false);
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = suffix;
			Object[] lineArgs = {(String) InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke(builder4, InvocationDispatcher.APPEND_STRING, suffixArgs),
					InvocationDispatcher.TO_STRING, new Object[0])};
			ApiCallDispatcher2.invoke(sb, ApiCallDispatcher2.STRING_BUFFER_APPEND, lineArgs);

			String tag = StringDecoder.decode(-2142626281, new byte[]{}, -789078468, 938656885, 2036927277, false);
			StringBuilder bufferText = new StringBuilder();
			LogWriter.log(tag,
					(String) InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke(bufferText,
					InvocationDispatcher.APPEND_STRING, new Object[]{}), InvocationDispatcher.APPEND_OBJECT, new Object[]{sb}), InvocationDispatcher.TO_STRING, new Object[0]));

			LogWriter.log(StringDecoder.decode(-2142626281, new byte[]{}, -789078468, 938656885, 2036927277, false),
					StringDecoder.decode(467816666, 893901205, 141910365, new byte[]{}, -1069983574, false));

			String threadTag = StringDecoder.decode(-2142626281, new byte[]{}, -789078468, 938656885, 2036927277, false);
			StringBuilder threadText = new StringBuilder();
			StringBuilder threadText1 = (StringBuilder) InvocationDispatcher.invoke(threadText, InvocationDispatcher.APPEND_STRING, new Object[]{});
			Object[] threadArgs = {(Thread) BridgeDispatcher.invoke(null, BridgeDispatcher.THREAD_CURRENT_THREAD, new Object[0])};
			StringBuilder threadText2 = (StringBuilder) InvocationDispatcher.invoke(threadText1, InvocationDispatcher.APPEND_OBJECT, threadArgs);
			Object[] separatorArgs = {StringDecoder.decode(980414676, 257430418, new byte[]{72}, -446738003, false)};
			StringBuilder threadText3 = (StringBuilder) InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke(threadText2,
					InvocationDispatcher.APPEND_STRING, separatorArgs), InvocationDispatcher.APPEND_STRING, new Object[]{prefix});
			LogWriter.log(threadTag,
					(String) InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke(threadText3, InvocationDispatcher.APPEND_STRING, new Object[]{}),
					InvocationDispatcher.TO_STRING, new Object[0]));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * The second null check inside the lock keeps two threads that both saw null from each
	 * creating an instance.
	 */
	public static SSLContext getInstance() throws Exception {
		if (_theInstance == null) {
			synchronized (SSLContext.class) {
				if (_theInstance == null) {
					_theInstance = new SSLContext();
				}
			}
		}
		return _theInstance;
	}

	// Reads from the stream until buf is filled from base on; fails on end of stream.
	private int read(InputStream in, byte[] buf, int base) throws Exception {
		try {
			int r = Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0;
			Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false));
			// count is how many bytes the loop must place, from base to the end of buf.
			int count = buf.length - base;
			int ret;
			// Each pass asks for the bytes still missing, so short reads are joined up; e.g. with
			// base 0, a 5-byte buf and r starting at 0, a first read of 3 bytes leaves r at 3 and
			// the next read targets offset 3 for 2 bytes.
			for (; r < count; r += ret) {
				int offset = base + r;
				int remaining = count - r;
				int argCount = Integer.parseInt(StringDecoder.decode(-1814582359, new byte[]{}, 204233827, false));
				int remainingIndex = 3;
				Object[] readArgs = new Object[argCount > 2 ? 3 : 2];
				readArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = buf;
				readArgs[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0] = offset;
				// The slot for the remaining count is chosen from a decoded value, so the argument
				// order is fixed at run time, not by the literal 3.
				if (Integer.parseInt(StringDecoder.decode(-1045307058, -2109484588, 1794952455, new byte[]{}, 1684171428, false)) <= 3) {
					remainingIndex = 2;
				}
				readArgs[remainingIndex] = remaining;
				// ret is the count returned by the dispatched INPUT_STREAM_READ call and is added
				// to r at the end of each pass.
				ret = (Integer) BridgeDispatcher.invoke(in, BridgeDispatcher.INPUT_STREAM_READ, readArgs);
				int eofBound = Integer.parseInt(StringDecoder.decode(-921353553, 656288300, -283192420, new byte[]{}, false));
				int eof = -2;
				if (eofBound > -2) {
					eof = -1;
				}
				// A return equal to the end-of-stream value means the peer stopped before buf was
				// full, so an IOException carrying ret is raised instead of looping forever.
				if (ret == eof) {
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decode(-1861091631, -1126128140, 840244078, new byte[]{}, false);
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder builder1 = (StringBuilder) InvocationDispatcher.invoke(builder, InvocationDispatcher.APPEND_STRING, prefixArgs);
					Object[] retArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
					retArgs[0] = ret;
					StringBuilder builder2 = (StringBuilder) InvocationDispatcher.invoke(builder1, InvocationDispatcher.APPEND_INT, retArgs);
					Object[] suffixArgs = {StringDecoder.decode(2082926811, -854510046, new byte[]{-83}, -2142395655, false)};
					String message = (String) InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke(builder2, InvocationDispatcher.APPEND_STRING, suffixArgs),
							InvocationDispatcher.TO_STRING, new Object[0]);
					throw new IOException(message);
				}
			}
			// Returns the final position r, which equals count once the loop finishes.
			return r;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Reads one complete record for read(): the header first, then the body whose length the
	 * engine takes from that header.
	 */
	private byte[] readRecord() throws Exception {
		try {
			byte[] head = new byte[Integer.parseInt(StringDecoder.decode(-135846942, 1509558459, new byte[]{-56}, 643663359, false)) > 4 ? 5 : 4];
			read(in, head, Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0);
			Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
			lengthArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = head;
			// The engine parses the length out of the header bytes; the body size is not read from
			// the header here.
			int len = ((Integer) BridgeDispatcher.invoke(ssl, BridgeDispatcher.SSL_GET_RECORD_LENGTH, lengthArgs)).intValue();
			// The array holds header and body together; e.g. a length of 32 with a 5-byte header
			// gives a 37-byte record.
			byte[] record = new byte[len + (Integer.parseInt(StringDecoder.decode(-135846942, 1509558459, new byte[]{-56}, 643663359, false)) > 6 ? 6 : 5)];
			int srcPos = Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0;
			int destPos = Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0;
			int headLength = Integer.parseInt(StringDecoder.decode(-135846942, 1509558459, new byte[]{-56}, 643663359, false)) > 6 ? 6 : 5;
			// the record keeps its header in front of the body
			Object[] copyArgs = new Object[Integer.parseInt(StringDecoder.decode(-135846942, 1509558459, new byte[]{-56}, 643663359, false)) <= 6 ? 5 : 6];
			copyArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = head;
			copyArgs[1] = srcPos;
			copyArgs[2] = record;
			copyArgs[3] = destPos;
			copyArgs[4] = headLength;
			MethodDispatcher1.invoke(null, MethodDispatcher1.ARRAYCOPY, copyArgs);
			// The body is read from offset 5, so it lands right after the copied header and fills
			// the array to its end.
			read(in, record, 5);
			return record;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Receives one handshake record into buf for startHandshake and returns its total length,
	 * header included, which becomes the length passed on the next engine call.
	 */
	private int recvHandShakeMessage(byte[] buf) throws Exception {
		try {
			Integer base = 0;
			byte[] head = new byte[Integer.parseInt(StringDecoder.decode(-135846942, 1509558459, new byte[]{-56}, 643663359, false)) > 4 ? 5 : 4];
			read(in, head, Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0);
			Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
			lengthArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = head;
			int len = (Integer) BridgeDispatcher.invoke(ssl, BridgeDispatcher.SSL_GET_RECORD_LENGTH, lengthArgs);
			// Keeps header plus body within buf; with the 4096-byte handshake buffer the largest
			// accepted length is 4091, and a negative length is refused as well.
			if (len < 0 || len > buf.length - 5) {
				throw new IOException("handshake record length " + len + " out of range");
			}
			byte[] record = new byte[(Integer.parseInt(StringDecoder.decode(-135846942, 1509558459, new byte[]{-56}, 643663359, false)) > 4 ? 5 : 4) + len];
			int srcPos = Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0;
			int destPos = Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0;
			int headLength = Integer.parseInt(StringDecoder.decode(-135846942, 1509558459, new byte[]{-56}, 643663359, false)) <= 6 ? 5 : 6;
			Object[] copyArgs = new Object[Integer.parseInt(StringDecoder.decode(-135846942, 1509558459, new byte[]{-56}, 643663359, false)) > 4 ? 5 : 4];
			copyArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = head;
			copyArgs[1] = srcPos;
			copyArgs[2] = record;
			copyArgs[3] = destPos;
			copyArgs[4] = headLength;
			MethodDispatcher1.invoke(null, MethodDispatcher1.ARRAYCOPY, copyArgs);
			// As in readRecord, the body is read after the header so record holds the full record.
			read(in, record, 5);
			// hand the whole record, header included, back in buf
			Object[] copyBackArgs = new Object[5];
			copyBackArgs[0] = record;
			copyBackArgs[1] = base;
			copyBackArgs[2] = buf;
			copyBackArgs[3] = base;
			// Example: a body length of 100 gives 105, and bytes 0 to 104 of buf then hold the
			// record.
			int recordLength = len + 5;
			copyBackArgs[4] = recordLength;
			MethodDispatcher1.invoke(null, MethodDispatcher1.ARRAYCOPY, copyBackArgs);
			return recordLength;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Sends length bytes of sndData and flushes at once, so a handshake message has left before
	 * the code waits for the reply.
	 */
	private void write(byte[] sndData, int length) throws Exception {
		try {
			int offset = Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0;
			Object[] writeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1814582359, new byte[]{}, 204233827, false)) > 2 ? 3 : 2];
			writeArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = sndData;
			writeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0] = offset;
			writeArgs[Integer.parseInt(StringDecoder.decode(-1045307058, -2109484588, 1794952455, new byte[]{}, 1684171428, false)) <= 3 ? 2 : 3] = length;
			BridgeDispatcher.invoke(out, BridgeDispatcher.OUTPUT_STREAM_WRITE, writeArgs);
			BridgeDispatcher.invoke(out, BridgeDispatcher.OUTPUT_STREAM_FLUSH,
					new Object[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) <= 1 ? 0 : 1]);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Each stream and the socket are closed in their own try block, so a failure closing one does
	 * not stop the others being closed; the engine is left alone, see release.
	 */
	public void close() {
		try {
			if(in != null) in.close();
			in = null;
		} catch(Exception e) {}
		try {
			if(out != null) out.close();
			out = null;
		} catch(Exception e) {}
		try {
			if(sslsoc != null) sslsoc.close();
			sslsoc = null;
		} catch(Exception e) {}
	}

	/**
	 * Both timeout choices here are -1 or -2, neither positive, so this overload always takes the
	 * plain connect branch of open.
	 */
	public void open(String host, int port) throws Exception {
		open(host,  port, Integer.parseInt(StringDecoder.decode(-921353553, 656288300, -283192420, new byte[]{}, false)) > -2 ? -1 : -2);
	}

	/**
	 * Refuses to open a second connection over an existing one; close must run first to clear
	 * sslsoc.
	 */
	public void open(String host, int port, int timeout) throws Exception {
		try {
			if (sslsoc != null) {
				throw new Exception(StringDecoder.decode(-2074599995, new byte[]{}, 76103736, -1751499139, false));
			} else {
				socketAddress = new InetSocketAddress(host, port);
				Socket socket = new Socket();
				// The socket is stored before connecting, so if connect fails sslsoc is still set
				// and a later open is refused until close runs.
				sslsoc = socket;

				// A positive timeout picks the connect call that takes a timeout; zero or less
				// picks the one without.
				if (timeout > 0) {
					Object[] connectArgs = new Object[Integer.parseInt(StringDecoder.decode(-1045307058, -2109484588, 1794952455, new byte[]{}, 1684171428, false)) > 1 ? 2 : 1];
					connectArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = socketAddress;
					connectArgs[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0] = timeout;
					BridgeDispatcher.invoke(socket, BridgeDispatcher.SOCKET_CONNECT_WITH_TIMEOUT, connectArgs);
				} else {
					Object[] connectArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
					connectArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = socketAddress;
					BridgeDispatcher.invoke(socket, BridgeDispatcher.SOCKET_CONNECT, connectArgs);
				}
				Object[] timeoutArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
				timeoutArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = timeout;
				// The same timeout value is then passed to SOCKET_SET_SO_TIMEOUT for later reads,
				// whichever connect branch ran.
				BridgeDispatcher.invoke(sslsoc, BridgeDispatcher.SOCKET_SET_SO_TIMEOUT, timeoutArgs);
				in = (InputStream) BridgeDispatcher.invoke(sslsoc, BridgeDispatcher.SOCKET_GET_INPUT_STREAM,
						new Object[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0]);
				out = (OutputStream) BridgeDispatcher.invoke(sslsoc, BridgeDispatcher.SOCKET_GET_OUTPUT_STREAM,
						new Object[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0]);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Receives exactly one record and returns its decrypted content; needs open and a finished
	 * handshake first.
	 */
	public byte[] read() throws Exception {
		try {
			byte[] rcvData = readRecord();
			byte[] result = null;
			try {
				// Any throwable from decrypt is turned into a plain Exception carrying only its
				// message.
				result = ssl.decrypt(rcvData);
			} catch (Throwable e) {
				String message = (String) MethodDispatcher2.invoke(e, MethodDispatcher2.GET_MESSAGE,
						new Object[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) <= 1 ? 0 : 1]);
				throw new Exception(message);
			}
			// A result of zero or less after decryption is treated as failure, and the code is
			// appended to the error text.
			if (ssl.result <= 0) {
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decode(1651595060, -223701590, 784590912, new byte[]{}, false);
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
				StringBuilder builder1 = (StringBuilder) InvocationDispatcher.invoke(builder, InvocationDispatcher.APPEND_STRING, prefixArgs);
				int code = ssl.result;
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = code;
				String message = (String) InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke(builder1, InvocationDispatcher.APPEND_INT, codeArgs),
						InvocationDispatcher.TO_STRING,
						new Object[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) <= 1 ? 0 : 1]);
				throw new Exception(message);
			}
			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Closes the socket and streams, then the engine; afterwards ssl is null, so this object
	 * cannot run another handshake.
	 */
	public void release() {
		close();
		try {
			if(ssl != null) ssl.close();
			ssl = null;
		} catch(Exception e) {}
	}

	/**
	 * Loops until the engine reports success or an error. Each pass hands the engine the last
	 * received record and its length, then acts on ssl.result.
	 */
	public void startHandshake() throws Exception {
		try {
			byte[] recvBuffer = new byte[HANDSHAKE_MAX_LENGTH];
			// The first pass gets a new buffer with the full length.
			int recvLen = HANDSHAKE_MAX_LENGTH;
			byte[] sndBuffer = null; 
			do {
				Object[] handshakeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1045307058, -2109484588, 1794952455, new byte[]{}, 1684171428, false)) > 1 ? 2 : 1];
				handshakeArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = recvBuffer;
				handshakeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0] = recvLen;
				sndBuffer = (byte[]) BridgeDispatcher.invoke(ssl, BridgeDispatcher.SSL_HANDSHAKE, handshakeArgs);
				// ssl.result is read after the handshake call; the case taken decides what the
				// next pass will receive.
				switch (ssl.result) {
					case HANDSHAKE_SUCCESS:
						return;
					// After sending, the next pass gets a new buffer and a length chosen from a
					// decoded value, so the engine runs with no received record.
					case HANDSHAKE_SEND:
						write(sndBuffer, sndBuffer.length);
						recvBuffer = new byte[HANDSHAKE_MAX_LENGTH];
						recvLen = Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0;
						break;
					// No break on purpose: after sending, control falls into the receive case so
					// one record is read before the next engine call.
					case HANDSHAKE_SEND_RECV:
						write(sndBuffer, sndBuffer.length);
					case HANDSHAKE_RECV:
						// The record length returned here, e.g. 105, is what the engine gets with
						// the buffer on the next pass.
						recvLen = recvHandShakeMessage(recvBuffer);
						break;
					// Like the send case but with nothing written, so the engine is simply called
					// again with an empty buffer.
					case HANDSHAKE_CONTINUE:
						recvBuffer = new byte[HANDSHAKE_MAX_LENGTH];
						recvLen = Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0;
						break;
					default: 
						StringDecoder.decode(-1434003489, new byte[0], -372587575, 745584845, 1291127596, false);
						Object reason;
						// Negative codes pick how the error text is built; -119 alone does not
						// fail.
						switch (ssl.result) {
							case -119:
								// continue restarts the do-while, calling the engine again with
								// the same buffer and length.
								continue;
							case -118:
							case -117:
							case -116:
							case -115:
							// Codes -118 to -114 share one message made from the code number with
							// empty text around it.
							case -114: {
								StringBuilder builder = new StringBuilder();
								StringBuilder builder1 = (StringBuilder) InvocationDispatcher.invoke(builder, InvocationDispatcher.APPEND_STRING, new Object[]{});
								Object[] codeArgs = new Object[1];
								codeArgs[0] = ssl.result;
								StringBuilder builder2 = (StringBuilder) InvocationDispatcher.invoke(builder1, InvocationDispatcher.APPEND_INT, codeArgs);
								reason = InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke(builder2, InvocationDispatcher.APPEND_STRING, new Object[]{}),
										InvocationDispatcher.TO_STRING, new Object[0]);
								break;
							}
							// Code -113 gets its own prefix and suffix around the number.
							case -113: {
								StringBuilder builder = new StringBuilder();
								String prefix = StringDecoder.decode(-1198057911, 446198198, new byte[]{}, 273291679, 48912861, false);
								Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
								prefixArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
								StringBuilder builder1 = (StringBuilder) InvocationDispatcher.invoke(builder, InvocationDispatcher.APPEND_STRING, prefixArgs);
								int code = ssl.result;
								Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
								codeArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = code;
								StringBuilder builder2 = (StringBuilder) InvocationDispatcher.invoke(builder1, InvocationDispatcher.APPEND_INT, codeArgs);
								String suffix = StringDecoder.decode(new byte[]{-41}, -2137351940, 965235736, 1159227219, 1373730717, false);
								Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) <= 0 ? 0 : 1];
								suffixArgs[0] = suffix;
								reason = InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke(builder2, InvocationDispatcher.APPEND_STRING, suffixArgs),
										InvocationDispatcher.TO_STRING, new Object[0]);
								break;
							}
							// Any other code becomes just its decimal string.
							default: {
								Object[] codeArgs = new Object[1];
								codeArgs[0] = ssl.result;
								reason = InvocationDispatcher.invoke(null, InvocationDispatcher.INT_TO_STRING, codeArgs);
								break;
							}
						}
						String reasonText = (String) reason;
						StringBuilder builder = new StringBuilder();
						String message = (String) InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke(builder,
								InvocationDispatcher.APPEND_STRING, new Object[]{}), InvocationDispatcher.APPEND_STRING, new Object[]{reasonText}), InvocationDispatcher.TO_STRING,
								new Object[0]);
						// Every code that reaches here ends the handshake with an Exception whose
						// message is the reason text.
						throw new Exception(message);
				}
			} while (true);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Encrypts one block of application data and sends it; needs open and a finished handshake
	 * first.
	 */
	public void write(byte[] sndData) throws Exception {
		try {
			if (sndData == null) throw new Exception(StringDecoder.decode(2019206192, new byte[]{}, -22152935, false));
			// Null input and input larger than the size limit are refused before the engine is
			// touched.
			if (sndData.length > (Integer.parseInt(StringDecoder.decode(-131699223, -1233525946, new byte[]{}, -51035813, -1903455991, false)) <= 64513 ? 64512 : 64513)) throw new Exception(StringDecoder.decode(1802051113, -1957757640, new byte[]{}, false));

			Object[] encryptArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
			encryptArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = sndData;
			byte[] encData = (byte[]) BridgeDispatcher.invoke(ssl, BridgeDispatcher.SSL_ENCRYPT, encryptArgs);
			// As in read(), a result of zero or less means encryption failed and the code goes
			// into the error text.
			if(ssl.result <= 0) {
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decode(1603502554, -958169319, new byte[]{}, false);
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
				StringBuilder builder1 = (StringBuilder) InvocationDispatcher.invoke(builder, InvocationDispatcher.APPEND_STRING, prefixArgs);
				int code = ssl.result;
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{23}, -338893814, 1723137591, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0] = code;
				String message = (String) InvocationDispatcher.invoke((StringBuilder) InvocationDispatcher.invoke(builder1, InvocationDispatcher.APPEND_INT, codeArgs),
						InvocationDispatcher.TO_STRING,
						new Object[Integer.parseInt(StringDecoder.decode(312998800, 1935275852, -395301681, new byte[]{}, false)) > 1 ? 1 : 0]);
				throw new Exception(message);
			}
			// The whole encrypted array is sent in one call and flushed.
			write(encData, encData.length);
			return;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at run time, so any throwable, checked or not, leaves
		// as itself without wrapping; callers write throw sneakyThrow(t) only so the compiler sees
		// the branch end, because this method never returns.
		throw (T) thrown;
	}
}
