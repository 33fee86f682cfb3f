/*
 * Callback whose single method receives the clicked item as an Object.
 */
package com.galvovex.dialog;

public interface BizOnDialogClickListener
{
	void onItemClick(Object view);
}
