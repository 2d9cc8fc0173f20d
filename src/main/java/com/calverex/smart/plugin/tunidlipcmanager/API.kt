package com.calverex.smart.plugin.tunidlipcmanager

import com.ai.ct.CoverageProbe

/**
 * JVM class initialization runs this init block once, even across threads.
 */
object API {
    init {
        // Instrumentation hooks run when the object is first loaded
        CoverageProbe.enter()
        CoverageProbe.mark(0)
    }
}
