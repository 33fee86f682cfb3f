/*
 * Declares the two hooks that MainHomeRootFragment.setSelect calls, setData first.
 */
package com.fenlera.fragment;

public abstract class MainHomeTabTmoneyAbstract extends BaseFragment{
	public abstract void setData();
	public abstract void updateUI();
}
