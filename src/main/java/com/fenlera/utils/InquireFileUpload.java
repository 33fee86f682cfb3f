package com.fenlera.utils;

import android.content.Context;
import android.util.Log;

import com.soldarix.log.LogHelper;
import com.soldarix.log.LogUtility;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.UserCheckItem;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class InquireFileUpload {
    private final String tag = InquireFileUpload.class.getSimpleName();

    private Context context;
    private String uploadUrl;

    // callback listener
    private OnInquireFileUploadListener listener;

    public interface OnInquireFileUploadListener {
        void onInquireFileUploadResult(int resultCode);
    }

    public InquireFileUpload(Context context) {
        this.context = context;
        this.uploadUrl = ServerConfig.getInstance(context).getInquireFileSaveUrl();
    }

    public void setOnInquireFileUploadListener(OnInquireFileUploadListener listener) {
        this.listener = listener;
    }

    public void uploadFile(String postData) {
        String filePath = LogUtility.getFileName();
        uploadFile(filePath, postData);
    }

    public void uploadFile(String filePath, String postData) {
        final String endLine = PointRequestData.decodeString("");
        final String twoHypens = UserCheckItem.decodeString("");
        final String boundary = PointRequestData.decodeString("");

        int bytesRead, bytesAvailable, bufferSize;
        byte[] buffer;
        int maxBufferSize = 1024 * 1024;
        File selectedFile = new File(filePath);

        LogHelper.e(tag, UserCheckItem.decodeString("") + filePath + PointRequestData.decodeString("") + postData);

        if (!selectedFile.isFile()) {
            LogHelper.e(tag, UserCheckItem.decodeString("") + LogUtility.getFileName());
            reportResult(-1);
        } else {
            try {
                FileInputStream fileInputStream = new FileInputStream(selectedFile);

                URL url = new URL(uploadUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);

                connection.setRequestMethod(PointRequestData.decodeString(""));
                connection.setRequestProperty(UserCheckItem.decodeString(""), PointRequestData.decodeString(""));
                connection.setRequestProperty(UserCheckItem.decodeString(""), PointRequestData.decodeString(""));
                connection.setRequestProperty(UserCheckItem.decodeString(""), PointRequestData.decodeString("") + boundary);


                connection.setConnectTimeout(10*1000);
                connection.setReadTimeout(30*1000);

                LogHelper.i(UserCheckItem.decodeString(""), PointRequestData.decodeString("") + connection.getConnectTimeout());
                LogHelper.i(UserCheckItem.decodeString(""), PointRequestData.decodeString("") + connection.getReadTimeout());

                DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.writeBytes(twoHypens + boundary + endLine);
                outputStream.writeBytes(UserCheckItem.decodeString("") + endLine);
                outputStream.writeBytes(endLine);

                // write log data
                outputStream.writeBytes(postData);

                outputStream.writeBytes(endLine);

                // write file data
                outputStream.writeBytes(twoHypens + boundary + endLine);
                outputStream.writeBytes(PointRequestData.decodeString("") + filePath + UserCheckItem.decodeString("") + endLine);
                outputStream.writeBytes(endLine);

                bytesAvailable = fileInputStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                buffer = new byte[bufferSize];
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);

                while (bytesRead > 0) {
                    outputStream.write(buffer, 0, bufferSize);
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                }

                outputStream.writeBytes(endLine);
                outputStream.writeBytes(twoHypens + boundary + twoHypens + endLine);

                int serverResponseCode = connection.getResponseCode();
                String serverResponseMessage = connection.getResponseMessage();


                LogHelper.i(PointRequestData.decodeString(""), UserCheckItem.decodeString("") + serverResponseMessage + PointRequestData.decodeString("") + serverResponseCode);

                if (serverResponseCode == 404 || serverResponseCode == 200) {
                    reportResult(serverResponseCode);
                }

                fileInputStream.close();
                outputStream.flush();
                outputStream.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                reportResult(-1);
                Log.e(UserCheckItem.decodeString(""), PointRequestData.decodeString("") + e.getMessage(), e);
            } catch (Exception e) {
                e.printStackTrace();
                reportResult(-1);
                Log.e(UserCheckItem.decodeString(""), PointRequestData.decodeString("") + e.getMessage(), e);
            }
        }
    }

    /**
     * call the callback method
     * @param resultCode upload result code
     */
    private void reportResult(int resultCode) {
        if (listener != null) {
            listener.onInquireFileUploadResult(resultCode);
        }
    }

    public static String decodeString(String str) {
        char[] decryptedString = new char[str.length()];

        // XOR alternately with two keys, starting from the last character
        for (int i = decryptedString.length - 1; i >= 0; i -= 2) {
            decryptedString[i] = (char) (str.charAt(i) ^ 0x28);
            if (i - 1 < 0) {
                break;
            }
            decryptedString[i - 1] = (char) (str.charAt(i - 1) ^ 0x2f);
        }
        return new String(decryptedString);
    }
}
