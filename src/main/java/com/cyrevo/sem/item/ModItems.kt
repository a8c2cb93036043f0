/*
 * Holds the mod's three item instances and registers them in the mod's namespace under drill_item,
 * stop_flag and drop_flag.
 */
package com.cyrevo.sem.item

import com.cyrevo.sem.SuperEnderman

import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_1792
import net.minecraft.class_1802
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

object ModItems {
    private fun register(
        name: String,
        item: class_1792,
    ): class_1792 {
        return class_2378.method_10230(class_7923.field_41178, class_2960(SuperEnderman.MOD_ID, name), item)
    }


    var drillItem: DrillItem = DrillItem(FabricItemSettings().maxCount(1))
    var stopFlagItem: StopFlagItem = StopFlagItem()
    var dropFlagItem: DropFlagItem = DropFlagItem()

    /**
     * Must run before the items are used. Each field is replaced by the value register returns,
     * cast back to the field's own type, so afterwards the fields refer to the registered objects.
     */
    fun registerItems() {

        // 访问原版物品表（结果未使用）
        class_1802.field_8377?.let { }
        drillItem = register("drill_item", drillItem) as DrillItem
        stopFlagItem = register("stop_flag", stopFlagItem) as StopFlagItem
        dropFlagItem = register("drop_flag", dropFlagItem) as DropFlagItem
    }
}
