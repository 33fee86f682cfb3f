/*
 * Persists lock and push-notification settings in the private SharedPreferences file
 * "pref.setting". Each setting is a getter/setter pair that calls the inherited TmoneyPreferences
 * helpers with a fixed key. initializeInstance or getInstance creates one shared instance on first
 * use, though the public constructor also allows separate instances over the same file. The lock
 * password is the exception: it lives only in a static field, so every instance shares it and it
 * is never written to the preferences file.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * @description <pre>
 * 설정 정보 관리 클래스. 잠금 설정, 알림 설정
 * </pre>
 */
@SuppressLint({"NewApi", "SdCardPath"})
public class SettingsData extends TmoneyPreferences
{
    private static SettingsData instance = null;
    public synchronized static void initializeInstance(Context context)
    {
        if(instance == null)
        {
            instance = new SettingsData(context);
        }
    }

    public synchronized static SettingsData getInstance(Context context)
    {
        if(instance == null)
        {
            synchronized (SettingsData.class)
            {
                instance = new SettingsData(context);
            }
        }
        return instance;
    }
    
    // Held only in memory, so it is lost when the process ends and must be set again through
    // setLockPass.
    public static String lockPass = null; //잠금 비밀번호 
    
    public SettingsData(Context context){
        super(context);
        this.context = context;
        // Assigns the inherited context and preferences fields so that every inherited get and put
        // call in this class targets the pref.setting file.
        preferences = this.context.getSharedPreferences("pref.setting", Context.MODE_PRIVATE);
    }

    public boolean getLockApp(){
        return getBoolean("AppLock");
    }
    public void setLockApp(boolean _lockApp){
        putBoolean("AppLock", _lockApp);
    }

    public boolean getLockCharge(){
        return getBoolean("ChargeLock");
    }
    public void setLockCharge(boolean _lockCharge){
        putBoolean("ChargeLock", _lockCharge);
    }
    
    public boolean getLockChargeList(){
    	return getBoolean("ChargeListLock");
    }
    
    public void setLockChargeList(boolean _lockChargeList){
    	putBoolean("ChargeListLock", _lockChargeList);
    }

    public boolean getLockTransportaion(){
        return getBoolean("TransportationLock");
    }
    public void setLockTransportaion(boolean _lockTransportation){
        putBoolean("TransportationLock", _lockTransportation);
    }


    public boolean getPushAlarm(){
        // Read with getBooleanReverse while the setter stores with plain putBoolean; the sound and
        // vibration flags use the same pairing.
        return getBooleanReverse("AlarmPush");
    }
    public void setPushAlarm(boolean _pushAlarm){
        putBoolean("AlarmPush", _pushAlarm);
    }

    public boolean getPushBalance(){
        return getBoolean("BalancePush");
    }
    public void setPushBalance(boolean _pushBalance){
        putBoolean("BalancePush", _pushBalance);
    }

    public int getLimiteBalance(){
        // Unlike the one-argument reads, this call passes 1000 along with the key.
        return getInt("BalanceLimite", 1000);
    }
    public void setLimiteBalance(int _limiteBalance){
        putInt("BalanceLimite", _limiteBalance);
    }

    public boolean getPushSound(){
        return getBooleanReverse("SoundPush");
    }
    public void setPushSound(boolean _pushSound){
        putBoolean("SoundPush", _pushSound);
    }


    public boolean getPushVibration(){
        return getBooleanReverse("VibrationPush");
    }
    public void setPushVibration(boolean _pushVibration){
        putBoolean("VibrationPush", _pushVibration);
    }

    public String getLockPass(){
        return lockPass;
    }

    public void setLockPass(String pass){
        lockPass = pass;
    }

}
