/*
 * Downloads an image from a URL on a background thread and hands it to a subclass on the UI
 * thread. doInBackground reads the whole response into memory, decodes it as a bitmap and wraps it
 * in a drawable. onPostExecute then passes the result to onReceived, which every subclass must
 * implement.
 */
package com.ixvarex.galaxysurvivalio.mi.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public abstract class LoadImageUtil extends AsyncTask<Void, Void, Drawable> {

    private String url;

    public LoadImageUtil(String url) {
        this.url = url;
    }

    @Override
    protected Drawable doInBackground(Void... params) {
        Drawable drawable = null;
        InputStream is = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            is = (InputStream) conn.getContent();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n = 0;
            while ((n = is.read(b)) != -1) {
                baos.write(b, 0, n);
            }
            byte[] imgByte = baos.toByteArray();

            Bitmap bitmap = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);
            drawable = new BitmapDrawable(bitmap);
            is.close();
            baos.close();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        return drawable;
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        super.onPostExecute(drawable);
        // Runs on the UI thread after doInBackground returns.
        onReceived(drawable);
    }


    public abstract void onReceived(Drawable drawable);
}
