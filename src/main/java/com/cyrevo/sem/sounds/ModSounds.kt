/*
 * Holds two sound identifiers and the sound objects built from them when the object initialises.
 * registerSounds adds each object to class_7923.field_41172 under its own identifier.
 */
package com.cyrevo.sem.sounds

import com.cyrevo.sem.SuperEnderman
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3414
import net.minecraft.class_7923

object ModSounds {
    val DRILL_IDLE_ID: class_2960 = class_2960(SuperEnderman.MOD_ID, "drill_idle")
    val DRILL_WORK_ID: class_2960 = class_2960(SuperEnderman.MOD_ID, "drill_work")
    val DRILL_IDLE = class_3414.method_47908(DRILL_IDLE_ID)
    val DRILL_WORK = class_3414.method_47908(DRILL_WORK_ID)

    /**
     * Each sound is registered under the same identifier it was built from.
     */
    fun registerSounds() {
        class_2378.method_10230(class_7923.field_41172, DRILL_IDLE_ID, DRILL_IDLE)
        class_2378.method_10230(class_7923.field_41172, DRILL_WORK_ID, DRILL_WORK)
    }
}
