package uk.co.zalvano.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class MyConvertViewToJpeg {

    /**
     * Draws the view, at its current size, onto a new bitmap over white, since JPEG has no
     * transparency.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1),
                Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG to dir + imageDir + "/" + imageName (see
     * MyAnnotations.image_provider_values), replacing any earlier one. Returns the file, or null
     * when it could not be written.
     */
    public static File saveImage(Bitmap bitmap, File dir) {
        File folder = new File(dir, MyAnnotations.image_provider_values.imageDir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File image = new File(folder, MyAnnotations.image_provider_values.imageName);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return image;
        } catch (IOException e) {
            MyLogUtils.printLog("-general", "Could not save image: " + e.getLocalizedMessage(), true);
            return null;
        }
    }
}
