/*
 * Extends TButton with a URL string and an inner flag that callers set and read. Setup, styling
 * and cleanup all come from TButton, and both Init overloads pass straight through to it.
 */
package com.fenlera.component;

import android.content.Context;
import android.view.ViewGroup;

public class TButtonTab extends TButton {

	/**
	 * Destroy clears this URL, while isInner keeps its value and starts out true.
	 */
	public String strUrl = null;
	public boolean isInner = true;

	@Override
	public void Destroy()
	{
		super.Destroy();

		strUrl = null;
	}

	public boolean GetIsInner()
	{
		return isInner;
	}

	public String GetStrUrl()
	{
		return strUrl;
	}

	@Override
	public void Init()
	{
		super.Init();
	}

	@Override
	public void Init(ViewGroup p_vgLayout, String strText, int normalBackgroundRes, int selectedBackgroundRes, int normalTextColor, int selectedTextColor, int listIdx)
	{
		super.Init(p_vgLayout,strText,normalBackgroundRes,selectedBackgroundRes,normalTextColor,selectedTextColor,listIdx);
	}

	public void SetIsInner(boolean boolA)
	{
		isInner = boolA;
	}

	public void SetStrUrl(String strUrl)
	{
		this.strUrl = strUrl;
	}
	public TButtonTab()
	{
		super();
	}
    public TButtonTab(Context ctx)
    {
		super(ctx);
    }
}
