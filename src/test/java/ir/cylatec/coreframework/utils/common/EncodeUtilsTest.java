/*
 * Checks EncodeUtils' HTML helpers: htmlDecode strips tags and decodes entities. parseHtml returns
 * text whose img tags become image spans, filled in from the PortalRule server after the text is
 * shown. Native graphics mode lets the PNG really be written and decoded.
 */
package ir.cylatec.coreframework.utils.common;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import ir.cylatec.PortalRule;
import ir.cylatec.webview.Config;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** L11: HTML text, with an image fetched from the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EncodeUtilsTest {
    @Rule public PortalRule portal = new PortalRule();

    @Test
    public void htmlIsDecodedAndItsImagesFilledIn() throws Exception {
        assertEquals("a & b", EncodeUtils.htmlDecode("<b>a</b> &amp; b").toString());
        assertEquals("", EncodeUtils.htmlDecode(null).toString());

        try (FileOutputStream out = new FileOutputStream(new File(portal.folder, "img.png"))) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TextView view = new TextView(Robolectric.buildActivity(Activity.class).setup().get());
        // The image URL is built on the app's main domain, which the build points at the rule's
        // server, and its last segment matches the file just written.
        Spanned text = new EncodeUtils().parseHtml("<p>see <img src=\"" + Config.INSTANCE.getMAIN_DOMAIN() + "/upload/img.png\"></p>", view);
        view.setText(text);
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
        Drawable image = text.getSpans(0, text.length(), ImageSpan.class)[0].getDrawable();
        // The span's drawable is filled asynchronously, so the test waits for it to take the 30 by
        // 20 size of the loaded bitmap.
        PortalRule.await(() -> image.getBounds().width() == 30);
        assertEquals(20, image.getBounds().height());
        assertEquals(1, image.getLevel());
        assertEquals("/upload/img.png", portal.last("img.png").path());
    }
}
