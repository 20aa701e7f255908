/*
 * Static helpers callable from Java: two names show the same short toast, and two names look up a
 * child view by id.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * Short toasts, and the view lookup of view bindings (a child of the root by id).
 */
object ToastHelper {
    @JvmStatic
    fun showToast(context: Context?, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun show(context: Context?, message: String) = showToast(context, message)

    /**
     * Returns null when no view under rootView, rootView itself included, has the id.
     */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = rootView.findViewById(id)

    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = findChildViewById(rootView, id)
}
