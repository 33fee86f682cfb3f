/*
 * Supplies the fragments for a tab pager: position 0 gives the employee list and position 1 the
 * manager history list. Both receive a new Bundle holding managerMode as a boolean under a decoded
 * key. getCount returns the caller's tabCount.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvovex.svc.manager.BizEmployeeListFragment;
import com.galvovex.svc.manager.BizManagerHistoryListFragment;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
	
	// Count number of tabs  
    public int tabCount;
    
	public boolean managerMode = false;

	/**
	 * getItem returns null for position 2 and above, so only counts of 1 or 2 map every page to a
	 * fragment.
	 */
	public TabPagerAdapter(FragmentManager fm, int tabCount, boolean managerMode) {
		super(fm);
		this.tabCount = tabCount;
		this.managerMode = managerMode;
	}

	@Override
	public Fragment getItem(int position) {
		try {
			// A fresh Bundle per call, so each created fragment owns its arguments.
			Bundle extras = new Bundle();
			String key = EncodedStrings.decode(new byte[]{}, 1225842839, -211692182, 679785095, false);
			Object[] putArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1643558367, new byte[]{109}, -1432687974, 1174171275, false)) > 1 ? 2 : 1];
			putArgs[Integer.parseInt(EncodedStrings.decode(-1692668205, -1244513495, new byte[]{12}, -292062407, -158778937, false)) > 1 ? 1 : 0] = key;
			putArgs[Integer.parseInt(EncodedStrings.decode(1699265679, -1805706787, new byte[]{-61}, false)) > 0 ? 1 : 0] = managerMode;
			ApiCallDispatcher2.dispatchCall(extras, ApiCallDispatcher2.PUT_BOOLEAN, putArgs);

			switch (position) {
				case 0:
					//임직원 		
					BizEmployeeListFragment employeesListFragment = BizEmployeeListFragment.newInstance(extras);
					return employeesListFragment;
				case 1:
					//담당자 내역 
					BizManagerHistoryListFragment managerHistoryListFragment = BizManagerHistoryListFragment.newInstance(extras);
					return managerHistoryListFragment;
				default:
					return null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public int getCount() {
		return tabCount;
	}

	// Rethrows checked exceptions from the dispatchers unchanged.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
