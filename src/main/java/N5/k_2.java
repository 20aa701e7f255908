/*
 * Static-only forwarder: f passes the lookup to ToastHelper.findChildViewById, and the private
 * constructor keeps the class from being instantiated.
 */
package N5;

import android.view.View;

import app.ui.ToastHelper;

/** The view lookup of view bindings under its minified name: f(root, id) finds a child of root by id. */
public final class k_2 {
    private k_2() {
    }

    public static View f(View rootView, int id) {
        // Returns null when no view under rootView has the id.
        return ToastHelper.findChildViewById(rootView, id);
    }
}
