/*
 * Tests GallaryController's category and image lists. The category call reports through
 * GeneralTasksController's category listener and posts route "photo" with an empty parent. The
 * image call posts the category id "12". Every parsed image carries the reply's shared path and
 * thumbnails map, which GalleryImageModelUtils joins into a thumbnail address.
 */
package ir.cylatec.webservice.gallary;

import static ir.cylatec.webservice.Calls.call;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.gallary.controller.GallaryController;
import ir.cylatec.webservice.gallary.model.GalleryImageModel;
import ir.cylatec.webservice.gallary.utils.GalleryImageModelUtils;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W11: gallery categories and images, called as the usage examples call them. */
@RunWith(RobolectricTestRunner.class)
public class GallaryControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Map<String, Consumer<Calls>> jobs = new LinkedHashMap<>();

    @Before
    public void setUp() {
        new NetworkController().setUserToken(context, "tk");
        // Categories use GeneralTasksController.OnGetCategoryListListener, the same listener as
        // the general category call.
        jobs.put("get-service-category-list", a -> new GallaryController().getGalleryCategoryList(context, null, null, null, null,
                false, a.of(GeneralTasksController.OnGetCategoryListListener.class)));
        // "12" is the category id, posted as id.
        jobs.put("get-gallary", a -> new GallaryController().getGallaryImageList("12", context, null, null, null, null, false,
                a.of(GallaryController.OnGetGallaryImageListListener.class)));
    }

    @Test
    public void categoriesAreAskedForUnderThePhotoRoute() throws Exception {
        // The reply's category array becomes categoryPropertiesModelList in the result.
        portal.answer("get-service-category-list", "{\"status\":\"OK\",\"path\":\"cat\",\"category\":[{\"id\":\"4\"}]}");
        Calls a = call(jobs.get("get-service-category-list"));
        assertEquals("onGetCategoryListSuccess {\"path\":\"cat\",\"categoryPropertiesModelList\":[{\"id\":\"4\"}]}",
                a.name + " " + new Gson().toJson(a.arg(0)));
        // No parent is passed, so parent goes out empty; route is fixed at photo for gallery
        // categories.
        assertEquals("{\"parent\":\"\",\"route\":\"photo\",\"token\":\"tk\"}", portal.last("get-service-category-list").bodyText());
    }

    @Test
    public void imagesComeWithTheSharedPathAndThumbnail() throws Exception {
        // The second item lacks category_id, which ends the list.
        portal.answer("get-gallary", "{\"status\":\"OK\",\"path\":\"gal\",\"thumbnails\":{\"thumbnail100\":\"t100\"},\"list\":["
                + "{\"title\":\"A\",\"id\":\"1\",\"pic\":\"a.jpg\",\"category_id\":\"12\"},{\"title\":\"B\",\"id\":\"2\",\"pic\":\"b.jpg\"}]}");
        Calls a = call(jobs.get("get-gallary"));
        assertEquals("onGetGallaryImageListSuccess", a.name);
        // The token comes first in the body, then the id.
        assertEquals("{\"token\":\"tk\",\"id\":\"12\"}", portal.last("get-gallary").bodyText());
        List<?> images = (List<?>) a.arg(0);
        // Both basePath and pathService hold the reply's "gal", thumbnail holds the whole
        // thumbnails map, and category_id becomes categoryId.
        assertEquals("[{\"title\":\"A\",\"id\":\"1\",\"pic\":\"a.jpg\",\"basePath\":\"gal\",\"pathService\":\"gal\","
                + "\"thumbnail\":{\"thumbnail100\":\"t100\"},\"categoryId\":\"12\"}]", new Gson().toJson(images));
        // Worked example: basePath "gal", the thumbnail100 value "t100" and pic "a.jpg" are joined
        // with slashes.
        assertEquals("gal/t100/a.jpg", new GalleryImageModelUtils().getGalleryThumbnailURL((GalleryImageModel) images.get(0)));

        // Without thumbnails no item is read.
        portal.answer("get-gallary", "{\"status\":\"OK\",\"path\":\"gal\",\"list\":[{\"title\":\"A\",\"id\":\"1\",\"pic\":\"a.jpg\",\"category_id\":\"12\"}]}");
        // The callback is still a success, carrying an empty list.
        assertEquals("[]", new Gson().toJson(call(jobs.get("get-gallary")).arg(0)));
    }

    @Test
    public void failuresCarryTheServerMessage() throws Exception {
        Calls.assertFailures(portal, jobs);
    }

    @Test
    public void errorsComeWhenNothingAnswers() throws Exception {
        Calls.assertErrors(portal, jobs);
    }
}
