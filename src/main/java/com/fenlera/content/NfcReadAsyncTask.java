/*
 * Turns an NFC intent into an IsoDep handle on a background thread. doInBackground uses only the
 * first intent, which must have the expected action and carry a Tag extra, and returns IsoDep.get
 * for that tag. Every other case returns null, and a caught exception's message is kept for
 * getError.
 */
package com.fenlera.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;

import com.fenlera.dto.TagCheckItem;
import com.fenlera.dto.UserCheckItem;

@SuppressLint("NewApi")
public class NfcReadAsyncTask extends AsyncTask<Intent, IsoDep, IsoDep>
{
	private Context context;
	
	/**
	 * Stays null unless an exception or setError supplies a message. A null result with a null
	 * error means the intent did not match.
	 */
	private String errorMessage = null;
	
	public NfcReadAsyncTask()
	{
		
	}
	
	public NfcReadAsyncTask(Context context)
	{
		this.context = context;
	}
	
	public Context getContext()
	{
		return context;
	}
	
	@Override
	public void onPreExecute() 
	{
		super.onPreExecute();
	}
	
	@Override
	public IsoDep doInBackground(Intent... params) 
	{
		try
		{
			Intent intent = null;


			if (params != null && params.length > 0)
			{
				intent = params[0];
			}
			
			if(intent != null && intent.getAction() != null 
					&& intent.getAction().equals(TagCheckItem.decodeString("")))
			{
				Tag tag = intent.getParcelableExtra(UserCheckItem.decodeString(""));
				
				if(tag != null)
				{

					String[] techList = tag.getTechList();
					for(String str : techList)
					{

					}
										
					// IsoDep.get returns null for a tag without ISO-DEP support, so a matching
					// intent can still yield null.
					return IsoDep.get(tag);
				}
			}
			
		}catch(Exception e)
		{
			errorMessage = e.getMessage();	
		}
		
		return null;
	}
	
	@Override
	public void onPostExecute(IsoDep result) 
	{
		super.onPostExecute(result);

	}
	
	@Override
	public void onCancelled() {
		
		this.cancel(true);
		super.onCancelled();
	}
	
	public void setError(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	
	public String getError()
	{
		return errorMessage;
	}
}
