/*
 * Replacement for the maker's remote switch service (com.welsalia.common): the switches are read from
 * switch_config.properties, shipped in stubs/resources. need_switch turns the switches on as a whole;
 * the map may be changed at run time (tests try both states this way).
 */
package com.welsalia.common.util

import java.util.Properties

object SwitchConfig {

    @JvmStatic
    val switches: MutableMap<String, Boolean> by lazy {
        val properties = Properties()
        SwitchConfig::class.java.getResourceAsStream("/switch_config.properties")?.use { properties.load(it) }
        properties.stringPropertyNames().associateWithTo(HashMap()) { properties.getProperty(it).trim() == "true" }
    }

    @JvmStatic
    fun isNeedSwitch(): Boolean = switches["need_switch"] == true

    @JvmStatic
    fun isSwitchOn(name: String): Boolean = switches[name] == true

    @JvmStatic
    fun isEnabled(name: String): Boolean = isNeedSwitch() && isSwitchOn(name)
}
