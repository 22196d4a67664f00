/*
 * Runs the static helpers of ApiHelpersKt against real Material views under Robolectric and checks
 * each effect through the view's own getter: the handwriting delegator callback, the focus
 * highlight flag, an empty resources loader and the autofill id reaching a view structure.
 */
package com.google.firebase;

import static com.google.firebase.ApiHelpersKt.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.contentcapture.ViewNode;
import com.google.android.material.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiHelpersTest {

    @Test
    public void helpersReachTheViewsOwnMembers() {
        // Material views require a Material theme on their context, so the application is wrapped
        // in a Material3 theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_Material3_Light_NoActionBar);
        // Only checked to return without throwing.
        noOp();

        SearchBar searchBar = new SearchBar(context);
        Runnable callback = () -> { };
        setHandwritingCallback(searchBar, callback);
        // assertSame because the helper must pass on the same lambda instance.
        assertSame(callback, searchBar.getHandwritingDelegatorCallback());

        BottomNavigationItemView item = new BottomNavigationItemView(context);
        setFocusHighlightEnabled(item, false);
        assertFalse(item.getDefaultFocusHighlightEnabled());

        assertTrue(createResourcesLoader().getProviders().isEmpty());

        TextInputLayout layout = new TextInputLayout(context);
        assertEquals(layout.getAutofillId(), getAutofillId(layout));
        ViewNode.ViewStructureImpl structure = new ViewNode.ViewStructureImpl(layout);
        onProvideAutofillStructure(layout, structure, 0);
        onProvideAutofillVirtualStructure(layout, structure, 0);
        // After both autofill helpers ran on index 0, the structure's node must carry the layout's
        // autofill id.
        assertEquals(layout.getAutofillId(), structure.getNode().getAutofillId());
    }
}
