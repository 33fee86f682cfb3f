/*
 * Runs one request-response exchange over the shared IOInterface on AsyncTask's thread pool, with
 * an OnIOListener supplying and interpreting the bytes. execute builds an IOTask. onPreExecute
 * asks the listener for the request bytes on the main thread. doInBackground sends them, blocks
 * for the reply, parses it through the listener and always closes the interface, and onPostExecute
 * hands the parsed result back. Failures in the worker or in the finish callback go through
 * ExceptionHandler, so the listener hears of them on the handler's thread, and the task is
 * cancelled so no finish callback follows. Set the listener before execute, since each step reads
 * it when it runs.
 */
package com.soldarix.io.content;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.soldarix.io.config.IOConfig;

import java.io.IOException;

import unnamed.ByteArrayUtil;
import unnamed.Logger;
import unnamed.Reflection;
import unnamed.StringDecoder;

public class IOAsyncExecuter
{
	public final String TAG = StringDecoder.decodeFlag(1599057093, -1041254654, new byte[]{}, false);

	/**
	 * Holds only the most recently started task; a second execute replaces the reference without
	 * cancelling the first.
	 */
	public IOTask 				mIOAsyncTask;

	public OnIOListener 		mOnIOListener;
	/**
	 * Built by the field initializer, so it binds to the Looper of the thread that constructs this
	 * executer, which therefore must have one.
	 */
	public ExceptionHandler 	mExceptionHandler	= new ExceptionHandler();
	/**
	 * Read once from IOConfig, so every executer built while the same interface is configured
	 * shares that instance, including its close calls.
	 */
	public IOInterface 			mIOInterface;

	/**
	 * The context argument is not used.
	 */
	public IOAsyncExecuter(Context context) {
		mIOInterface = IOConfig.getInstance().getIoInterface();
	}

	public void execute(int ioType, String address, int port, int option, Bundle... extras) {

		// The task's only other input is the byte array the listener produces in onPreExecute.
		mIOAsyncTask = new IOTask(ioType, address, port, option, extras);
		// THREAD_POOL_EXECUTOR lets several tasks run at once instead of queueing on the serial
		// default; doInBackground ignores the Void array passed here.
		mIOAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[Integer.parseInt(StringDecoder.decodeThreadCount(-369605907, -877170882, 1753326320, new byte[]{(byte) 0xa1}, 397168596, false)) <= 1 ? 0 : 1]);
	}

	/**
	 * Does nothing when no task has started or it was already cancelled here; otherwise it cancels
	 * the task, closes the interface and drops the reference, so a later call is a no-op.
	 */
	public void onCancelled() {
		if (mIOAsyncTask != null) {
			mIOAsyncTask.onCancelled();
			mIOAsyncTask = null;
		}
	}

	public class IOTask extends AsyncTask<Void, Void, Object>
	{
		public int			ioType;
		public String 		address;
		public int 			port;
		public int 			option;

		public Bundle[]		extras;

		/**
		 * Request bytes from the listener; stays null if no listener is set.
		 */
		public byte[]		data;

		public IOTask(int ioType, String address, int port, int option, Bundle... extras) {
			super();
			this.ioType 	= ioType;
			this.address 	= address;
			this.port 		= port;
			this.option 	= option;
			this.extras 	= extras;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Runs on the main thread before the worker starts. A listener failure here is
			// reported directly, without the handler, and cancelling keeps onPostExecute from
			// calling onTcpIpIOFinished.
			try {
				if (mOnIOListener != null)
					data = mOnIOListener.onTcpIpIOCreate(ioType, extras);
			} catch (Exception e) {
				if (mOnIOListener != null)
					mOnIOListener.onTcpIpIOException(ioType, e, extras);
				onCancelled();
			}
		}

		@Override
		public Object doInBackground(Void... params) {
            // Returns the listener's parsed object, or null on any failure or when no listener is
            // set.
            Object result = null;
            Logger.log(StringDecoder.decodeTagPrefix(651970001, 1393870115, -679716870, new byte[]{}, false), new StringBuilder().append(StringDecoder.decodeLabelA(new byte[]{}, 1887894855, 1218014489, -1383114521, false)).append(ioType).append(StringDecoder.decodeSeparatorA(-468935226, new byte[]{}, 706251136, -1025429839, false)).append(address).append(StringDecoder.decodeSuffix(234968239, new byte[]{(byte) 0xc7}, -1000976294, false)).toString());
            // The port and option lines are built through reflective StringBuilder calls
            String portTag = StringDecoder.decodeTagPrefix(651970001, 1393870115, -679716870, new byte[]{}, false);
            StringBuilder portLine = (StringBuilder) Reflection.invoke(new StringBuilder(), Reflection.APPEND_STRING, new Object[0]);
            portLine = (StringBuilder) Reflection.invoke(portLine, Reflection.APPEND_INT, new Object[]{ioType});
            portLine = (StringBuilder) Reflection.invoke(portLine, Reflection.APPEND_STRING, new Object[0]);
            portLine = (StringBuilder) Reflection.invoke(portLine, Reflection.APPEND_INT, new Object[]{port});
            portLine = (StringBuilder) Reflection.invoke(portLine, Reflection.APPEND_STRING, new Object[]{StringDecoder.decodeSuffix(234968239, new byte[]{(byte) 0xc7}, -1000976294, false)});
            Logger.log(portTag, (String) Reflection.invoke(portLine, Reflection.TO_STRING, new Object[0]));
            String optionTag = StringDecoder.decodeTagPrefix(651970001, 1393870115, -679716870, new byte[]{}, false);
            StringBuilder optionLine = (StringBuilder) Reflection.invoke(new StringBuilder(), Reflection.APPEND_STRING, new Object[0]);
            optionLine = (StringBuilder) Reflection.invoke(optionLine, Reflection.APPEND_INT, new Object[]{ioType});
            optionLine = (StringBuilder) Reflection.invoke(optionLine, Reflection.APPEND_STRING, new Object[0]);
            optionLine = (StringBuilder) Reflection.invoke(optionLine, Reflection.APPEND_INT, new Object[]{option});
            optionLine = (StringBuilder) Reflection.invoke(optionLine, Reflection.APPEND_STRING, new Object[]{StringDecoder.decodeSuffix(234968239, new byte[]{(byte) 0xc7}, -1000976294, false)});
            Logger.log(optionTag, (String) Reflection.invoke(optionLine, Reflection.TO_STRING, new Object[0]));
            byte[] receive = null;
            try
            {
                // If data is null, data.length here throws, and the failure takes the same
                // reporting path as a transport error.
                Logger.log(StringDecoder.decodeTagPrefix(651970001, 1393870115, -679716870, new byte[]{}, false), new StringBuilder().append(StringDecoder.decodeCountValue(-1173871321, new byte[]{}, 770155826, -1311814157, -1914950866, false)).append(data.length).append(StringDecoder.decodeSuffix(234968239, new byte[]{(byte) 0xc7}, -1000976294, false)).toString());
                Logger.log(StringDecoder.decodeTagPrefix(651970001, 1393870115, -679716870, new byte[]{}, false), new StringBuilder().append(StringDecoder.decodeLabelA(new byte[]{}, 1887894855, 1218014489, -1383114521, false)).append(ioType).append(StringDecoder.decodeTagPrefix(446723272, 1489402405, -302311970, new byte[]{}, false)).append(new String(data, 0, data.length, StringDecoder.decodeCharset(229987704, 897138493, new byte[]{}, 697115348, -403164120, false))).append(StringDecoder.decodeSuffix(234968239, new byte[]{(byte) 0xc7}, -1000976294, false)).toString());
                Logger.logBytes(StringDecoder.decodeTagPrefix(651970001, 1393870115, -679716870, new byte[]{}, false), new StringBuilder().append(StringDecoder.decodeHexPrefix(-1665710584, 1574831228, 207371888, 2017261967, new byte[]{}, false)).append(ByteArrayUtil.toHexDigits(data)).append(StringDecoder.decodeSuffix(234968239, new byte[]{(byte) 0xc7}, -1000976294, false)).toString());
                // 데이터 전송하고 응답을 받기까지 Blocking 된다.
                receive = mIOInterface.read(address, port, option, data);
                Logger.log(StringDecoder.decodeTagPrefix(651970001, 1393870115, -679716870, new byte[]{}, false), new StringBuilder().append(StringDecoder.decodeCountValue(-1173871321, new byte[]{}, 770155826, -1311814157, -1914950866, false)).append(receive.length).append(StringDecoder.decodeSuffix(234968239, new byte[]{(byte) 0xc7}, -1000976294, false)).toString());
                Logger.log(StringDecoder.decodeTagPrefix(651970001, 1393870115, -679716870, new byte[]{}, false), new StringBuilder().append(StringDecoder.decodeLabelA(new byte[]{}, 1887894855, 1218014489, -1383114521, false)).append(ioType).append(StringDecoder.decodeSeparatorA(-165962219, new byte[]{}, 1818505761, -1570129510, false)).append(new String(receive, 0, receive.length, StringDecoder.decodeCharset(229987704, 897138493, new byte[]{}, 697115348, -403164120, false))).append(StringDecoder.decodeSuffix(234968239, new byte[]{(byte) 0xc7}, -1000976294, false)).toString());
                Logger.logBytes(StringDecoder.decodeTagPrefix(651970001, 1393870115, -679716870, new byte[]{}, false), new StringBuilder().append(StringDecoder.decodeHexPrefix(-1665710584, 1574831228, 207371888, 2017261967, new byte[]{}, false)).append(ByteArrayUtil.toHexDigits(receive)).append(StringDecoder.decodeSuffix(234968239, new byte[]{(byte) 0xc7}, -1000976294, false)).toString());
                // A reply starting with the bytes 'E','R' is an error report, and its whole
                // content, decoded with decodeEucKr, becomes the IOException message. An empty
                // reply, or a one-byte reply of 'E', throws an index exception here and is
                // reported the same way.
                if (receive[0] == 'E' && receive[1] == 'R')
                    throw new IOException(ByteArrayUtil.decodeEucKr(receive, 0, receive.length));
                // Parsing runs on the worker thread, not the main thread.
                result = mOnIOListener != null ? mOnIOListener.onTcpIpIOParser(ioType, receive, extras) : null;
            } catch (Exception e) {
                Logger.logError(StringDecoder.decodeTagPrefix(651970001, 1393870115, -679716870, new byte[]{}, false), new StringBuilder().append(StringDecoder.decodeLabelA(new byte[]{}, 1501173393, -1328417813, -1433001265, false)).append(e).append(StringDecoder.decodeHexPrefix(432780735, -2047706389, -177392092, -1426336972, new byte[]{}, false)).toString());
                // Reported through the handler because this runs on the worker thread; cancelling
                // then keeps the null result from reaching onTcpIpIOFinished.
                mExceptionHandler.reportException(ioType, e, extras);
                onCancelled();
            } finally {
                // Closes after every exchange, success or failure, so the shared interface is
                // closed between tasks; a failed close is only printed.
                try { mIOInterface.close(); } catch (Exception e) { e.printStackTrace(); }
            }
			return result;
		}

		@Override
		public void onPostExecute(Object result) {

			// Skips the listener for tasks cancelled in onPreExecute, in the worker, or from
			// outside.
			if (!isCancelled()) {
				if (mOnIOListener != null) {
					try {
						mOnIOListener.onTcpIpIOFinished(ioType, result, extras);
					}
					catch (Exception e) {
						e.printStackTrace();
						// Posted to the handler, so when the handler is on this thread the
						// exception callback runs after this method returns, not inside it.
						mExceptionHandler.reportException(ioType, e, extras);
						onCancelled();
					}
				}
			}
			super.onPostExecute(result);
		}

		@Override
		public void onCancelled() {
			// Cancelling first makes isCancelled true before the interface is closed. This method
			// is also called directly from doInBackground and onPostExecute, so it can run on the
			// worker or the main thread.
			cancel(Integer.parseInt(StringDecoder.decodeFlag(1948688770, 1360083702, new byte[]{}, false)) > 0);
			try {
				if (mIOInterface != null)
					mIOInterface.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onCancelled();
		}
	}

	/**
	 * Carries one failure at a time in its fields. reportException stores them and posts a
	 * message, and handleMessage reads the fields, so if two reports are queued before handling,
	 * both deliver the later values.
	 */
	public class ExceptionHandler extends Handler
	{
		public int 			ioType;
		public Exception 	exception;
		public Bundle[] 	extras;

		public void reportException(int ioType, Exception exception, Bundle[] extras) {
			this.ioType		= ioType;
			this.exception	= exception;
			this.extras		= extras;
			// handleMessage ignores the message code; only the delivery matters.
			sendMessage(obtainMessage(Integer.parseInt(StringDecoder.decodeCharset(-1551728685, -30421579, new byte[]{}, -670609209, -314519626, false)) > 1 ? 1 : 0));
		}

		@Override
		public void handleMessage(Message msg) {
			// Runs on the Looper thread the handler was bound to; with no listener the failure is
			// dropped.
			if (mOnIOListener != null)
				mOnIOListener.onTcpIpIOException(ioType, exception, extras);
		}
	}

	/**
	 * Read at each callback, so changing it while a task runs affects the remaining steps.
	 */
	public void setOnIOListener(OnIOListener onIOListener) {
		mOnIOListener = onIOListener;
	}
}
