/*
 * Screens such as NineHistoryActivity override getName to return a fixed label like history
 * instead of their class name.
 */
package com.jalbedor.module.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base Activity of every screen; getName names the screen (the class name unless overridden).
 */
open class SMActivity : AppCompatActivity() {
    open fun getName(): String = javaClass.simpleName
}
