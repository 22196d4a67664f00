/*
 * Top-level inline wrappers that each forward one call to an Android framework or Material
 * component method, covering handwriting, autofill, focus highlighting and resource loading;
 * inlining places the forwarded call at each call site.
 */
package com.google.firebase

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout

// Intentionally does nothing.
fun noOp() {
}

/**
 * The suppression silences the warning Kotlin gives for inlining a function that takes no lambda.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SearchBar.setHandwritingCallback(runnable: Runnable?) {
    this.setHandwritingDelegatorCallback(runnable)
}

@Suppress("NOTHING_TO_INLINE")
inline fun createResourcesLoader(): ResourcesLoader {
    // Each call returns a new, separate loader.
    return ResourcesLoader()
}

@Suppress("NOTHING_TO_INLINE")
inline fun TextInputLayout.getAutofillId(): AutofillId? {
    // Inside the body, the member getAutofillId inherited from View takes precedence over this
    // extension, so the call reaches the framework method instead of recursing.
    return this.getAutofillId()
}

@Suppress("NOTHING_TO_INLINE")
inline fun TextInputLayout.onProvideAutofillVirtualStructure(
    structure: ViewStructure,
    flags: Int,
) {
    // The member method resolves here too, so there is no recursion.
    this.onProvideAutofillVirtualStructure(structure, flags)
}

@Suppress("NOTHING_TO_INLINE")
inline fun TextInputLayout.onProvideAutofillStructure(
    structure: ViewStructure,
    flags: Int,
) {
    this.onProvideAutofillStructure(structure, flags)
}

@Suppress("NOTHING_TO_INLINE")
inline fun NavigationBarItemView.setFocusHighlightEnabled(enabled: Boolean) {
    // Forwards under a different name, setDefaultFocusHighlightEnabled.
    this.setDefaultFocusHighlightEnabled(enabled)
}
