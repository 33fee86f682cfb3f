/*
 * Keeps one shared AppManager whose static PaycoFunction and SettingFunction objects are built
 * from a Context on first access and handed out through getters.
 */
package com.fenlera.manager;

import android.content.Context;

import com.fenlera.function.PaycoFunction;
import com.fenlera.function.SettingFunction;

public class AppManager
{
	private static AppManager instance = null;

	private static PaycoFunction paycoFunction = null;
	private static SettingFunction settingFunction = null;

	/**
	 * Creates the instance and runs Init only while instance is null; later calls ignore the
	 * passed Context and return the same object.
	 */
	public static AppManager GetInstance(Context context)
	{
		if(instance == null){
			synchronized (AppManager.class){
				instance = new AppManager();
				Init(context);
			}
		}
		return instance;
	}
	
	public static void Init(Context context)
	{
		paycoFunction = new PaycoFunction(context);
		settingFunction = new SettingFunction(context);
	}
	
	public void Destroy()
	{
		paycoFunction = null;
		
		instance = null;
	}
		
	public PaycoFunction GetMgrPayco()
	{
		return paycoFunction;
	}
	public SettingFunction GetMgrSetting()
	{
		return settingFunction;
	}
}
