/*
 * Gathers static helpers. It builds a timestamped jpg path under an UPUPUP folder in external
 * storage and checks whether that storage is mounted. It formats the current time and works out
 * the hours from now until a given timestamp. It also gives the distance in metres between two
 * Baidu map points and strips whitespace from a string.
 */
package com.lanmevik.yusj.Tools;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {
    //获取图片路径
    public static String getImgPath(String name){
        File file;
        // On API 23 and above, the folder is placed inside the public DCIM directory. Older
        // versions put it at the root of external storage.
        if (Build.VERSION.SDK_INT >= 23) {
            Log.e("getFilePath11", String.valueOf(Build.VERSION.SDK_INT));

            File dcimFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            file = new File(dcimFile.getAbsolutePath() + File.separator + "UPUPUP");
        } else {
            Log.e("getFilePath22", String.valueOf(Build.VERSION.SDK_INT));
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/UPUPUP");
        }
        // mkdir creates only the UPUPUP folder. The psb/name subfolders in the returned path are
        // not created here.
        if (!file.exists()){
            file.mkdir();
        }
        // For example, name "a" gives <UPUPUP folder>/psb/a/<current millis>.jpg, so two calls in
        // the same millisecond produce the same path.
        String imagePath = file.getAbsolutePath() + File.separator + "psb/"+name+"/"+System.currentTimeMillis() +".jpg";
        Log.e("getFilePath", imagePath);
        return imagePath;
    }

    //判断SD是否存在
    public static Boolean isSDCardExit(){
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }else{
            return false;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String getNowDate(String rule){
        SimpleDateFormat formatter = new SimpleDateFormat(rule);
        Date curDate  =  new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }
    /**
     * Returns the hours from now until d2 as a float string, and both times use the yyyy-MM-dd
     * HH:mm:ss format. For example, now 10:00:00 and d2 12:30:00 on the same day gives 9000000 ms
     * / 3600000 = "2.5". A past d2 gives a negative value, and a parse failure returns "".
     */
    public static String getNowCha(String d2){
        String fh = "";
        String d1 = getNowDate("yyyy-MM-dd HH:mm:ss");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try{
            Date date1 = df.parse(d1);
            Date date2 = df.parse(d2);
            long diff = date2.getTime() - date1.getTime();
            return fh+Float.toString(Float.parseFloat(Long.toString(diff))/(60*60*1000));
        }catch (Exception e){
            Log.e("initschedulese",e.getMessage());
        }
        return "";
    }

    public static double getDistance(LatLng lnt1,LatLng lnt2){
        // A null on either point yields 0.
        if(null!=lnt1&&null!=lnt2){
            double x1 = lnt1.longitude * (Math.PI / 180);
            double x2 = lnt2.longitude * (Math.PI / 180);
            double y1 = lnt1.latitude * (Math.PI / 180);
            double y2 = lnt2.latitude * (Math.PI / 180);
            double EARTH_RADIUS=6371;
            // Uses the spherical law of cosines with a radius of 6371 km, then multiplies by 1000
            // to get metres. The cosine is clamped to [-1, 1] so that rounding for identical or
            // opposite points cannot make acos return NaN.
            return EARTH_RADIUS * Math.acos(Math.max(-1.0, Math.min(1.0, (Math.sin(y1) * Math.sin(y2) + Math.cos(y1) * Math.cos(y2) * Math.cos(x2 - x1)))))*1000;
        }else{
            return 0;
        }
    }

    public static String replaceBlank(String str) {
        String dest = "";
        if (str!=null) {
            // Because \s* also matches empty strings, replaceAll removes every run of whitespace,
            // so " a b\n" becomes "ab". A null input returns "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
