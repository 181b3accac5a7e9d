/*
 * Checks under Robolectric that the manifest's Application ran and set Controller.mContext to
 * itself. It also checks that view binding inflates the support dialog under AppTheme, and that
 * the button's view id and the layout's resource id equal the fixed numbers the build pins.
 */
package com.dordevio.cashzoo

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dordevio.cashzoo.AppHelpers.Controller
import com.dordevio.cashzoo.databinding.DialogSupportLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBuildTest {
    @Test
    fun manifestApplicationStartsAndBindingInflatesByPinnedId() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, Controller.mContext)
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        val binding = DialogSupportLayoutBinding.inflate(inflater)
        assertEquals(0x7f0a0098, binding.buttonFirst.id)
        assertEquals("dialog_support_layout", app.resources.getResourceEntryName(2131558496))
    }
}
