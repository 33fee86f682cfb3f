/*
 * Holds one lazily created process-wide IOConfig that supplies the transport IOInterface, creating
 * a MagicNetSSLIO on first request if none was set.
 */
package com.soldarix.io.config;

import com.soldarix.io.content.IOInterface;
import com.soldarix.io.content.magicnet.MagicNetSSLIO;

public class IOConfig
{

	public static volatile IOConfig mInstance;

	public static IOConfig getInstance() {
		if (mInstance == null) {
			synchronized (IOConfig.class) {
				if (mInstance == null) {
					mInstance = new IOConfig();
				}
			}
		}
		return mInstance;
	}

	public IOInterface ioInterface;

	public IOInterface getIoInterface() {
		return ioInterface != null ?
				ioInterface : (ioInterface = new MagicNetSSLIO());
	}
	/**
	 * Only executers constructed afterwards see the replacement, since each reads the interface
	 * once.
	 */
	public void setIoInterface(IOInterface ioInterface) {
		this.ioInterface = ioInterface;
	}
}
