/*
 * Static helpers for a connectivity check, account and setting storage in a private
 * SharedPreferences file, and copying a stream into a file. Account data goes through the shared
 * Gson in two forms: getAccountList parses a JSON array under "account_list", while saveAccount
 * writes one account under "prm_account", the key that MainActivity reads for auto login. Every
 * setter uses apply(), so the new value is visible in memory at once while the disk write happens
 * in the background.
 */
package me.zalnovel.etc.com;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import me.zalnovel.etc.prm.Prm_account;

/**
 * Static helpers that share one Gson instance and the "me.zalnovel.etc.preferences" file, which
 * MainActivity also reads.
 */
public abstract class AppUtil 
{
    /**
     * Gson instances are thread-safe, so one static instance can serve every caller.
     */
    public static final Gson gson = new Gson();

    public static boolean isOffline(Context context) 
    {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        // A null active network means no connection at all, and a network that is still connecting
        // counts as online, so this returns false during connection setup.
        return (activeInfo == null || !activeInfo.isConnectedOrConnecting());
    }
    public static List<Prm_account> getAccountList(Context context){
       // The "[]" default turns a missing key into an empty list. Each entry is stored as a JSON
       // object of a Prm_account.
       String json = context.getSharedPreferences("me.zalnovel.etc.preferences", Context.MODE_PRIVATE).getString("account_list","[]");
       Type type = new AccountListTypeToken().getType();
       // Malformed stored JSON makes fromJson throw rather than return an empty list.
       List<Prm_account> object = gson.fromJson(json, type);
       return object;
    }
    
    public static void setFileMode(Context context,int i){
        SharedPreferences.Editor editor = context.getSharedPreferences("me.zalnovel.etc.preferences",Context.MODE_PRIVATE).edit();
        editor.putInt("FILE_MODE",i);
        editor.apply();
    }
    
    
    public static void setFileType(Context context,int i){
        SharedPreferences.Editor editor = context.getSharedPreferences("me.zalnovel.etc.preferences",Context.MODE_PRIVATE).edit();
        editor.putInt("FILE_TYPE",i);
        editor.apply();
    }
    
    public static void copyStreamToFile(InputStream inputStream, String outputFileName) throws IOException 
    {
        File outputFile = new File(outputFileName);

        // If an existing file cannot be deleted, the method returns silently, writing nothing and
        // leaving the stream unread.
        if (outputFile.exists()) {
            if (!outputFile.delete()) {
                return;
            }
        }
        inputStream = new BufferedInputStream(inputStream);
        // The whole stream is read into memory before the file is opened, so an IOException while
        // reading leaves no output file behind.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, length);
        }
        // Only the output stream is closed here, and the caller still owns and must close the
        // input stream.
        try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            outputStream.write(byteArrayOutputStream.toByteArray());
        }
    }
    
    public static void saveAccount(Prm_account account,Context context){
        SharedPreferences prefs = context.getSharedPreferences("me.zalnovel.etc.preferences", Context.MODE_PRIVATE);
        String json2 = gson.toJson(account);
        // This is a single slot, so each call replaces the previously saved account, separately
        // from "account_list".
        prefs.edit().putString("prm_account", json2).apply();//save account
    }

}
