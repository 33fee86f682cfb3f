/*
 * Empty subclass: common DroidXLibraryService behaviour, typed as IDroidXService for this package.
 */
package net.melvivio.droidx3.library.com.lgt.tmoney;

import net.melvivio.d3o.li.IDroidXService;

public class DroidXLibraryService extends
		net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService implements IDroidXService {
}
