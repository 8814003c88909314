package com.lanmevik.yusj.Tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtil {

    /**
     * Decodes file with its longest side at most max pixels. A camera shot (fromCamera) is also
     * written back over its file as that smaller JPEG, since the file is what gets uploaded; a
     * gallery original is left as it is.
     */
    public static Bitmap imageEncode(File file, boolean fromCamera, int max) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > max) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (fromCamera && bitmap != null) {
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
            } catch (IOException e) {
                LogUtil.e("imageEncode", e.getMessage());
            }
        }
        return bitmap;
    }

    /**
     * A copy of bitmap with the current time written in its lower left corner.
     */
    public static Bitmap drawDate2Bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Math.max(12, copy.getWidth() / 20));
        new Canvas(copy).drawText(Tools.getNowDate("yyyy-MM-dd HH:mm:ss"), 10, copy.getHeight() - 10, paint);
        return copy;
    }
}
