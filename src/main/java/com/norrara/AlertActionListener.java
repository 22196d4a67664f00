/*
 * Callback a dialog uses to report its positive action with a package.
 */
package com.norrara;

public interface AlertActionListener {
    void onPositiveActionClicked(String appPackage);
}
