package com.callevik.models.structuredcontent

import com.google.gson.JsonNull
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A text module of an event's structured content, as the server may send it.
 */
class TextModuleHelperTest {

    @Test
    fun aTextModuleWithANullTextOrABodyThatIsNoObjectHasNoText() {
        val module = TextModuleHelper.createTextModule()
        module.data.getAsJsonObject("body").add("text", JsonNull.INSTANCE)
        assertNull(TextModuleHelper.getText(module))

        module.data.addProperty("body", "Doors open at 8")
        assertNull(TextModuleHelper.getText(module))
    }
}
