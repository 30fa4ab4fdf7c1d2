package app.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.update.download.FileUtils;

public class BitmapUtils {

    /**
     * Re-encodes as JPEG, lowering quality by 10 until the size in whole KB is at most 100.
     * Integer division lets up to 103423 bytes pass. The first loop pass re-encodes at 100 again,
     * then 90, 80, and so on down to 0, which is kept even when it is still larger.
     */
    public static Bitmap compressToLimit(Bitmap origin) {
        if (origin == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        origin.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
            baos.reset();
            origin.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Any existing file is deleted first. Returns false if there is no bitmap, or if the file cannot
     * be opened or written.
     */
    public static boolean saveAsPng(Bitmap bmp, String strFileName) {
        if (bmp == null) {
            return false;
        }
        File file = new File(strFileName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(fos);
        }
        return false;
    }

    /**
     * The first decode reads only the bounds. Example: 1920x1080 gives 1920/480 = 4, and 1000x3000
     * gives 3. Square images are never subsampled. Null when the path holds no decodable image.
     */
    public static Bitmap decodeSampledBitmap(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int inSampleSize = 1;
        int picWidth = options.outWidth;
        int picHeight = options.outHeight;
        if (picWidth > picHeight && picWidth > 480) {
            inSampleSize = (int) (picWidth / 480f);
        } else if (picWidth < picHeight && picHeight > 800) {
            inSampleSize = (int) (picHeight / 800f);
        }
        // Keeps the sample size at least 1.
        inSampleSize = inSampleSize > 0 ? inSampleSize : 1;
        options.inSampleSize = inSampleSize;
        return compressToLimit(BitmapFactory.decodeFile(path, options));
    }

}
