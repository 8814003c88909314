/*
 * Stores app settings in Android SharedPreferences, and every change is saved at once through
 * commit. Single strings, ints and booleans all go into one preference file named "psb_app". A
 * string list goes into its own preference file named after its key. That file holds a count entry
 * plus one entry per index. Reads of missing keys return "", 0 or false, and a missing list comes
 * back empty.
 */
package com.lanmevik.yusj.Tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class PreferenceUtil {

    public static void write(Context context, String key, String value) {
        context.getSharedPreferences("psb_app", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static void write(Context context, String key,int value) {
        context.getSharedPreferences("psb_app", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }
    public static void write(Context context, String key,Boolean value) {
        context.getSharedPreferences("psb_app", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }


    public static String readString(Context context, String key) {
        return context.getSharedPreferences("psb_app", context.MODE_PRIVATE).getString(key, "");
    }
    public static int readInt(Context context, String key) {
        return context.getSharedPreferences("psb_app", context.MODE_PRIVATE).getInt(key, 0);
    }
    public static Boolean readBoolean(Context context, String key) {
        return context.getSharedPreferences("psb_app", context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void remove(Context context, String key){
        context.getSharedPreferences("psb_app", Context.MODE_PRIVATE).edit().remove(key).commit();
    }


    /**
     * Stores the list in a preference file named by key, not in "psb_app". The count goes under
     * key+"size" and element i under key+i. For example, key "tags" with ["a","b"] gives
     * tagssize=2, tags0="a" and tags1="b". If an earlier list was longer, its higher-index entries
     * stay in the file, but read ignores them because it stops at the stored size.
     */
    public static void write(Context context, String key, ArrayList<String> strlist) {
        SharedPreferences.Editor editor = context.getSharedPreferences(key, context.MODE_PRIVATE).edit();
        editor.putInt(key + "size", strlist.size());
        for (int i = 0; i < strlist.size(); i++) {
            editor.remove(key + i);
            editor.putString(key + i, strlist.get(i));
        }

        editor.commit();
    }

    /**
     * Rebuilds the list from the count entry written by the list write. It returns an empty list
     * when no count is stored. Any index entry that is missing reads as "".
     */
    public static ArrayList<String> read(Context context, String key) {

        SharedPreferences mPrefs = context.getSharedPreferences(key, context.MODE_PRIVATE);
        ArrayList<String> strlist = new ArrayList<String>();
        int size = mPrefs.getInt(key + "size", 0);
        for (int j = 0; j < size; j++) {
            strlist.add(mPrefs.getString(key + j, ""));

        }
        return strlist;
    }


    /**
     * Wipes the whole preference file named by key, which is where a list is kept. Values in
     * "psb_app" are left untouched.
     */
    public static void clear(Context context, String key){
        SharedPreferences.Editor editor = context.getSharedPreferences(key, context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

}
