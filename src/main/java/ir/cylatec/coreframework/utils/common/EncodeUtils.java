/*
 * Turns HTML strings into styled text. htmlDecode returns an empty string for null or empty input,
 * and otherwise uses the legacy parsing mode on API 24 and later. parseHtml also returns an empty
 * LevelListDrawable placeholder for each image source straight away, then starts a LoadImage task
 * for it. That task downloads the bitmap on a background thread. On the main thread, it then puts
 * the bitmap into the placeholder and reassigns the TextView's text so that the new image size is
 * laid out. Images only appear if the returned Spanned is what the given TextView displays.
 */
package ir.cylatec.coreframework.utils.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class EncodeUtils {

    public static CharSequence htmlDecode(String str) {
        CharSequence result;
        if (str == null || str.length() == 0) {
            result = "";
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
            } else {
                result = Html.fromHtml(str);
            }
        }
        return result;
    }

    /**
     * This is not static because LoadImage is an inner class and needs an EncodeUtils instance.
     */
    public Spanned parseHtml(String input, final TextView textView) {
        Spanned t;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            t = Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // The placeholder has no levels and zero bounds until LoadImage fills it, so
                    // it takes no space until then.
                    LevelListDrawable mDrawable = new LevelListDrawable();
                    new LoadImage().execute(source, mDrawable, textView);
                    return mDrawable;
                }
            }, null);
        } else {
            t = Html.fromHtml(input, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    LevelListDrawable mDrawable = new LevelListDrawable();
                    new LoadImage().execute(source, mDrawable, textView);
                    return mDrawable;
                }
            }, null);
        }
        // Lets links in the displayed text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        return t;
    }

    class LoadImage extends AsyncTask<Object, Void, Bitmap> {
        private LevelListDrawable mDrawable;
        private TextView textView;

        @Override
        protected Bitmap doInBackground(Object... args) {
            // The argument order must match the execute calls: source URL, placeholder drawable,
            // target TextView.
            String source = (String) args[0];
            mDrawable = (LevelListDrawable) args[1];
            textView = (TextView) args[2];
            // Any failure to open or read the URL is printed and gives a null result. In that case
            // the placeholder stays empty.
            try {
                try (InputStream is = new URL(source).openStream()) {
                    return BitmapFactory.decodeStream(is);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException io) {
                io.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);
                // The bounds follow the bitmap's pixel size. For example, a 200x100 bitmap
                // occupies 200x100 in the text.
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                mDrawable.setLevel(1);
                // Setting the same text again makes the TextView measure its spans again, which
                // picks up the placeholder's new bounds.
                CharSequence t = textView.getText();
                textView.setText(t);
            }
        }
    }
}
