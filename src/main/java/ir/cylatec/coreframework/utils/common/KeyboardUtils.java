/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager. The overloads that
 * take only an activity target the currently focused view. When nothing has focus, they use a new
 * View that is not attached to any window, and they return early when the manager is null. The
 * overloads that take a view use that view directly and make no null check, and neither does
 * toggleSoftInput.
 */
package ir.cylatec.coreframework.utils.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void showSoftInput(final Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();

        // no focused view: fall back to a new focusable view
        if (view == null) {
            view = new View(activity);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
        // SHOW_FORCED asks for the keyboard to appear even though no explicit user request
        // triggered it.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void showSoftInput(final Activity activity, final View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A view only accepts requestFocus when it is focusable, so both flags are set first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(final Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // A View not attached to a window has a null window token.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(final Activity activity, final View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toggleSoftInput(final Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling shows the keyboard when it is hidden and hides it when it is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
