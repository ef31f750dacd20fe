/*
 * Shared helpers kept in one global object: a login check based on a stored token, status bar
 * tinting, toasts with a custom font, conversion of Arabic-Indic digits, saving and reading user
 * profile fields in shared preferences, loader and error views, Material dialogs, square sizing of
 * views, string splitting, and packing product data into an Intent. The mutable fields hold
 * process-wide state that every caller shares. getUserInfo only returns what an earlier
 * setUserInfo stored. dismissProgressDialog acts only after some caller has assigned
 * progressDialog.
 */
package ir.cylatec.webview

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
import com.google.gson.Gson

import ir.cylatec.coreframework.utils.common.SPUtils
import ir.cylatec.coreframework.utils.network.NetworkController
import ir.cylatec.coreframework.utils.network.NetworkErrors
import ir.cylatec.locale.LocaleUtils
import ir.cylatec.webservice.service.model.ServiceModel
import ir.cylatec.webservice.service.model.ServicePropertiesModel
import ir.cylatec.webservice.user.model.UserModel
import ir.cylatec.webview.extension.gone
import ir.cylatec.webview.extension.show

/**
 * As a Kotlin object there is a single instance, so each field below is one global value that
 * every caller reads and writes.
 */
object Utility {
    /**
     * Nothing in this object assigns this field, so callers set it before dismissProgressDialog
     * can close it.
     */
    var progressDialog: ProgressDialog? = null
    var totalBasketCount: Int = 0

    /**
     * Every toast overload loads this asset path with Typeface.createFromAsset, so changing it
     * restyles all toasts.
     */
    var FONT_FILE: String = "fonts/Sans.ttf"

    var selectedShopId: String = ""

    /**
     * Login is judged only by whether a token is stored, and any non-null token counts as logged
     * in.
     */
    fun isLogin(context: Context): Boolean
    {
        return NetworkController().getUserToken(context) != null
    }
    fun changeStatusBarColor(color: Int, window: Window)
    {
        // Window.statusBarColor exists from API 21, so on older devices the call changes nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Without this flag the window does not draw the status bar background, and the color
            // set next would not appear.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    }

    /**
     * Each toast overload casts the toast's view to LinearLayout and its first child to TextView,
     * sets the text to 10sp and applies FONT_FILE, so it depends on the default toast layout
     * having that shape.
     */
    fun showShortToast(context: Context, message: String,duration:Int) {
        val toast = Toast.makeText(context, message, duration)

        val toastLayout = toast.view as LinearLayout
        val toastTV = toastLayout.getChildAt(0) as TextView
        toastTV.textSize = 10f//change size here
        toastTV.typeface = Typeface.createFromAsset(context.assets, FONT_FILE)
        toast.show()
    }

    /**
     * Same styling as above, with Toast.LENGTH_SHORT fixed.
     */
    fun showShortToast(context: Context, message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)

        val toastLayout = toast.view as LinearLayout
        val toastTV = toastLayout.getChildAt(0) as TextView
        toastTV.textSize = 10f//change size here
        toastTV.typeface = Typeface.createFromAsset(context.assets, FONT_FILE)
        toast.show()
    }



    fun showShortToast(context: Context, message_id: Int,duration: Int) {

        // Toast.makeText resolves the string resource id itself.
        val toast = Toast.makeText(context, message_id, duration)

        val toastLayout = toast.view as LinearLayout
        val toastTV = toastLayout.getChildAt(0) as TextView
        toastTV.textSize = 10f//change size here
        toastTV.typeface = Typeface.createFromAsset(context.assets, FONT_FILE)
        toast.show()
    }

    /**
     * An Int argument selects the resource-id overload, which keeps Toast.LENGTH_SHORT as the
     * duration.
     */
    fun showShortToast(context: Context, resourceString: Int) {
        showShortToast(context, resourceString, Toast.LENGTH_SHORT)
    }

    // Maps Arabic-Indic and Extended Arabic-Indic (Persian) digits to ASCII digits
    fun arabicToEnglish(number: String): String {
        // The output keeps the input length, and characters outside both digit ranges are copied
        // unchanged.
        val p = CharArray(number.length)
        for (i in 0 until number.length) {
            var ch = number[i]
            // Example: '٣' has code 1635, and 1635 - 1584 = 51, which is '3'.
            if (1632 <= ch.code && ch.code <= 1641) {
                ch -= 1584
            } else if (1776 <= ch.code && ch.code <= 1785) {
                // Example: Persian '۵' has code 1781, and 1781 - 1728 = 53, which is '5'.
                ch -= 1728
            }
            p[i] = ch
        }
        return String(p)
    }
    /**
     * Writes four keys into the preferences file named by NetworkController.SHARED_PRFS_NAME. The
     * name is stored as first + " " + last, so a null part is saved as the text "null".
     */
    fun setUserInfo(context: Context, userModel: UserModel) {
        SPUtils.putString(
                context,
                NetworkController.SHARED_PRFS_NAME,
                "name",
                userModel.firstName + " " + userModel.lastName)
        SPUtils.putString(
                context,
                NetworkController.SHARED_PRFS_NAME,
                "phone",
                userModel.userName)
        SPUtils.putString(
                context,
                NetworkController.SHARED_PRFS_NAME,
                "profile_base_path",
                userModel.basePath)
        SPUtils.putString(
                context,
                NetworkController.SHARED_PRFS_NAME,
                "pic",
                userModel.profilePicName)
    }

    /**
     * Reads back name, base path and picture only; the stored phone value is not read here. The
     * picture falls back to null when it is missing.
     */
    fun getUserInfo(context: Context): UserModel {
        val model = UserModel()
        model.fullName = SPUtils.getString(context,NetworkController.SHARED_PRFS_NAME,"name")
        model.basePath = SPUtils.getString(context,NetworkController.SHARED_PRFS_NAME,"profile_base_path")
        model.profilePicName = SPUtils.getString(context,NetworkController.SHARED_PRFS_NAME,"pic",null)

        return model
    }

    /**
     * Showing and hiding the loader only switch the view's visibility through the show and gone
     * extensions.
     */
    fun showProgressBar(context: Context, view: View) {
        view.show()
    }

    fun dismissProgressBar(view: View) {
        view.gone()
    }

    /**
     * Does nothing when no dialog has been stored. The reference is kept after dismissal.
     */
    fun dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog!!.dismiss()
    }
    /**
     * Both buttons always get text. A callback is attached only when it is non-null, and title and
     * content share the typeface from LocaleUtils.
     */
    fun showDialog(activity: Activity, title: String, description: String, cancelable: Boolean, positiveButtonText: String,
                   negativeButtonText: String, onPositive: SingleButtonCallback?, onNegative: SingleButtonCallback?) {
        val builder = MaterialDialog.Builder(activity)
                .title(title)
                .content(description)
                .cancelable(cancelable)
                .negativeText(negativeButtonText)
                .positiveText(positiveButtonText)
                .titleColorRes(R.color.colorPrimaryDark)
                .positiveColorRes(R.color.colorPrimary)
                .typeface(LocaleUtils.getTypeFace(activity), LocaleUtils.getTypeFace(activity))
                .titleGravity(GravityEnum.CENTER)

        if (onNegative != null)
            builder.onNegative(onNegative)
        if (onPositive != null)
            builder.onPositive(onPositive)
        builder.show()
    }
    /**
     * Sets the height equal to the laid-out width once, after the first layout pass.
     */
    fun setViewSquare(view: View) {
        val vto = view.getViewTreeObserver()
        vto.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is captured here because inside the Runnable `this` means the
                // Runnable, and the listener is needed for removal.
                val listener = this
                view.post(object : Runnable{
                    override fun run() {
                        val lp = view.getLayoutParams()
                        lp.height = view.getWidth()
                        view.setLayoutParams(lp)
                        // setLayoutParams triggers another layout. Removing the listener stops it
                        // from firing again on that layout and on later ones.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener)
                    }
                })
            }
        })
    }

      /**
       * The view must contain text_loading and progressBar children; otherwise the lookups fail
       * when their results are used.
       */
      fun showLoaderError(view: View, errorMessages: String) {
        view.show()

        val  textLoading = view.findViewById<TextView>(R.id.text_loading)
        textLoading.text = errorMessages
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.gone()
    }

    fun manageNetworkErrorMessage(activity: Context, view: View, errors: NetworkErrors) {
        // Error codes other than these three leave the view untouched, because this when has no
        // else branch.
        when (errors.error) {


            NetworkErrors.SERVER_ERROR -> showLoaderError(view, activity.getString(R.string.SERVER_ERROR))



            NetworkErrors.INTERNET_DISCONNECTED -> showLoaderError(view, activity.getString(R.string.INTERNET_DISCONNECTED))

            NetworkErrors.INTERNET_DISCONNECTED_NO_DATA -> showLoaderError(view, activity.getString(R.string.INTERNET_DISCONNECTED_NO_DATA))
        }
    }
    /**
     * Example: source "a;b;;c" with splitter ";" gives parts a, b, "", c. The blank part is
     * dropped, so the result is "; a\n; b\n; c\n". A null splitter throws at the !! operator.
     */
    fun splitString(source: String, splitter:  String?):StringBuilder?{
       val  p:Array<String> = source.split(splitter!!).toTypedArray()
        var desString= StringBuilder()

        for (line in p) {
                    // The trim predicate strips characters up to and including the space, so
                    // whitespace-only parts are also skipped.
                    if(line.trim{it <= ' '} != "")
                    {
                        desString.append(splitter)
                        desString.append(" ")
                        desString.append(line).append("\n")
                    }
        }
        return desString


    }
    /**
     * Fills the given Intent in place and returns it. Lists and nested models are stored as Gson
     * JSON strings, so the receiving screen must parse them back. The "pic" extra joins the
     * service path and the picture name with "/".
     */
    fun setProductDetailIntentExtra(intent: Intent, serviceModel: ServiceModel, servicePropertiesModel: ServicePropertiesModel, position: Int,fromProductList: Boolean): Intent {

        intent.putExtra("position",position)
        intent.putExtra("id", servicePropertiesModel.id)
        intent.putExtra("codeName", servicePropertiesModel.code)
        intent.putExtra("main_price", servicePropertiesModel.yourPrice)
        intent.putExtra("shop_id", servicePropertiesModel.shopId)
        intent.putExtra("pic", serviceModel.path + "/" + servicePropertiesModel.pic)
        intent.putExtra("title", servicePropertiesModel.title)
        intent.putExtra("unit", servicePropertiesModel.unit)
        intent.putExtra("units", Gson().toJson(servicePropertiesModel.unitModelList))
        intent.putExtra("share", servicePropertiesModel.share)
        if (servicePropertiesModel.cost == "") {
            intent.putExtra("price", servicePropertiesModel.cost)
        } else {
            intent.putExtra("price", servicePropertiesModel.cost)
        }
        intent.putExtra("like", servicePropertiesModel.like)
        intent.putExtra("ulike", servicePropertiesModel.getuLike())
        intent.putExtra("options", servicePropertiesModel.options)
        intent.putExtra("capacity", servicePropertiesModel.capacity)
        intent.putExtra("summary", servicePropertiesModel.summary)
        intent.putExtra("description", servicePropertiesModel.description)
        intent.putExtra("attrs", Gson().toJson(servicePropertiesModel.serviceAttributeModelList))
        intent.putExtra("attachment", Gson().toJson(servicePropertiesModel.attachmentModel))
        intent.putExtra("path", serviceModel.path)
        intent.putExtra("fromProduct", fromProductList)
        intent.putExtra("sale", Gson().toJson(servicePropertiesModel.serviceSaleModel))
        return intent

    }

}
