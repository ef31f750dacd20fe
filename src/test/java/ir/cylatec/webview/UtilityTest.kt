/*
 * Exercises the Utility object directly under Robolectric: the saved user and login state, text
 * and number helpers, screen helpers inside a running AppCompatActivity, and the extras written
 * into a product detail intent. Most checks compare a whole serialised result, either Gson JSON or
 * a sorted key=value string, so one assertion pins every field. font() is shared by the screen
 * test to read which font asset a typeface came from.
 */
package ir.cylatec.webview

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.*
import com.google.gson.Gson
import ir.cylatec.coreframework.utils.common.SPUtils
import ir.cylatec.coreframework.utils.network.*
import ir.cylatec.webservice.service.model.*
import ir.cylatec.webservice.user.model.UserModel
import ir.cylatec.webview.extension.inflate
import ir.cylatec.webview.extension.numberFormat
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.*

/** J9–J12: the app's Utility object. */
@RunWith(RobolectricTestRunner::class)
class UtilityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    companion object {
        // Robolectric's typeface shadow keeps the asset path the typeface was created from.
        // Comparing family names is how these tests tell font files apart.
        fun font(typeface: Typeface): String = Shadow.extract<ShadowTypeface>(typeface).fontDescription.familyName
    }

    @Test
    fun savedUserIsReadBackAndLoginFollowsTheToken() {
        assertFalse(Utility.isLogin(context))
        // Before anything is saved, getUserInfo still returns an object with empty fullName and
        // basePath. Gson would print null if it returned none.
        assertEquals("""{"fullName":"","basePath":""}""", Gson().toJson(Utility.getUserInfo(context)))
        Utility.setUserInfo(context, Gson().fromJson("""{"firstName":"Ali","lastName":"Rezaei","userName":"0912",
            "basePath":"http://p/up","profilePicName":"me.png"}""", UserModel::class.java))
        // fullName is firstName and lastName joined by a space. userName, firstName and lastName
        // do not appear in the object read back.
        assertEquals("""{"fullName":"Ali Rezaei","basePath":"http://p/up","profilePicName":"me.png"}""",
            Gson().toJson(Utility.getUserInfo(context)))
        // The userName is stored separately, as the phone entry of NETWORK_SHARED_PREF.
        assertEquals("0912", SPUtils.getString(context, "NETWORK_SHARED_PREF", "phone"))
        NetworkController().setUserToken(context, "t")
        // isLogin becomes true once a token is stored through NetworkController.
        assertTrue(Utility.isLogin(context))
    }

    @Test
    fun textHelpers() {
        // Both digit sets map to ASCII 0–9, and every other character passes through unchanged.
        assertEquals("0123456789 0123456789 x-", Utility.arabicToEnglish("۰۱۲۳۴۵۶۷۸۹ ٠١٢٣٤٥٦٧٨٩ x-"))
        // "a,, ,b c" splits into a, an empty piece, a blank piece and "b c". The empty and blank
        // pieces are dropped, and each kept piece appears after ", " and ends with a newline.
        assertEquals(", a\n, b c\n", Utility.splitString("a,, ,b c", ",").toString())
        // In the app's default Persian locale the digits and separator are Persian.
        assertEquals("1,234,567", Utility.arabicToEnglish(1234567.numberFormat()).replace('٬', ','))
        // A number under 1000 has no grouping separator, so only its digits need converting.
        assertEquals("12", Utility.arabicToEnglish(12.numberFormat()))
    }

    @Test
    @Config(shadows = [ToastWithView::class])
    fun screenHelpersInARunningActivity() {
        // A plain AppCompatActivity is enough here, because each helper is handed the activity, a
        // window or a view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)

        Utility.showShortToast(activity, "hello")
        // ToastWithView gives the toast a real view. Its first child is the text view that
        // showShortToast styles.
        val message = (ShadowToast.getLatestToast().view as LinearLayout).getChildAt(0) as TextView
        assertEquals("hello", message.text.toString())
        assertEquals("fonts/Sans.ttf", font(message.typeface))
        // The text size is 10 sp, which in pixels is 10 times scaledDensity.
        assertEquals(10 * activity.resources.displayMetrics.scaledDensity, message.textSize, 0.01f)
        Utility.showShortToast(activity, R.string.app_name)
        // The string-resource overload resolves the app name and defaults to LENGTH_SHORT.
        assertEquals("Portal " + Toast.LENGTH_SHORT, ShadowToast.getTextOfLatestToast() + " " + ShadowToast.getLatestToast().duration)
        Utility.showShortToast(activity, "long", Toast.LENGTH_LONG)
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)

        var clicked: DialogAction? = null
        // The dialog is made non-cancelable by the false argument, and the callback receives the
        // DialogAction that was pressed.
        Utility.showDialog(activity, "Title", "Text", false, "Yes", "No", null) { _, which -> clicked = which }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Title Text", "${dialog.titleView.text} ${dialog.contentView!!.text}")
        assertEquals("fonts/IRANSansMobile(FaNum).ttf", font(dialog.titleView.typeface))
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getActionButton(DialogAction.NEGATIVE).performClick()
        assertEquals(DialogAction.NEGATIVE, clicked)

        // The loading view comes from the splash layout, so it holds the text_loading and
        // progressBar children that the error helper updates.
        val loading = activity.inflate(R.layout.activity_splash, null, false).findViewById<View>(R.id.loading)
        Utility.showProgressBar(activity, loading)
        assertEquals(View.VISIBLE, loading.visibility)
        Utility.dismissProgressBar(loading)
        assertEquals(View.GONE, loading.visibility)
        val text = loading.findViewById<TextView>(R.id.text_loading)
        for ((error, shown) in listOf("SERVER_ERROR" to "Server error, please try again later", "INTERNET_DISCONNECTED" to "No internet connection",
                "INTERNET_DISCONNECTED_NO_DATA" to "No internet connection and no saved data", "OTHER" to "No internet connection and no saved data")) {
            Utility.manageNetworkErrorMessage(activity, loading, NetworkErrors(error))
            assertEquals(shown, text.text.toString())
        }
        assertEquals(View.VISIBLE, loading.visibility)
        // After an error message the loading view stays visible but its progress bar is hidden,
        // leaving only the text.
        assertEquals(View.GONE, loading.findViewById<View>(R.id.progressBar).visibility)

        // Called before this test sets any dialog, to show that dismissing without a shown dialog
        // does not throw.
        Utility.dismissProgressDialog()
        Utility.progressDialog = ProgressDialog(activity).apply { show() }
        Utility.dismissProgressDialog()
        assertFalse(Utility.progressDialog!!.isShowing)
        // Reset because progressDialog is shared state on the Utility object, and it would
        // otherwise carry into later tests.
        Utility.progressDialog = null

        Utility.changeStatusBarColor(Color.RED, activity.window)
        assertEquals(Color.RED, activity.window.statusBarColor)
        // Setting the colour also turns on FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window
        // needs before it draws a status bar colour.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS != 0)

        val cell = View(activity)
        root.addView(cell, FrameLayout.LayoutParams(120, 10))
        Utility.setViewSquare(cell)
        // The height is applied after layout, so the main looper is run forward first. A 120 by 10
        // view ends up 120 by 120.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(120, cell.layoutParams.height)
    }

    @Test
    fun productDetailGoesIntoTheIntent() {
        val service = ServiceModel().apply { path = "http://p/up" }
        val product = Gson().fromJson("""{"id":"5","code":"c5","yourPrice":"900","shopId":"2","pic":"a.png","title":"Rice",
            "unit":"kg","unitModelList":[{"id":"3","title":"kg"}],"share":"s","cost":"1000","like":"4","uLike":"1","options":"o",
            "capacity":"9","summary":"m","description":"d","serviceSaleModel":{"min":"1"}}""", ServicePropertiesModel::class.java)
        val intent = Intent()
        // The same Intent is returned, so the call can be chained.
        assertSame(intent, Utility.setProductDetailIntentExtra(intent, service, product, 3, true))
        // Keys are sorted so the string is stable. pic is path, then "/", then the picture name.
        // main_price comes from yourPrice and price from cost. sale and units stay as JSON text.
        // attachment and attrs are present but null. position and fromProduct come from the call's
        // arguments.
        assertEquals("""attachment=null attrs=null capacity=9 codeName=c5 description=d fromProduct=true id=5 like=4 main_price=900
            |options=o path=http://p/up pic=http://p/up/a.png position=3 price=1000 sale={"min":"1"} share=s shop_id=2 summary=m
            |title=Rice ulike=1 unit=kg units=[{"id":"3","title":"kg"}]""".trimMargin().replace('\n', ' '),
            intent.extras!!.keySet().sorted().joinToString(" ") { "$it=${intent.extras!!.get(it)}" })
    }
}
