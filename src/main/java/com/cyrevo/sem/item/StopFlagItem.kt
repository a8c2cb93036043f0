/*
 * Single-stack item that, when used, sets "dropPos" to 0 on each class_1299.field_6091 entity
 * found by the search below whose written compound has hasDrill, then tells the user and plays a
 * sound. While the item is selected, it sends a translated subtitle to a class_3222 holder. The
 * search and the compound edit run only when world.field_9236 is false, while the sound plays in
 * both cases.
 */
package com.cyrevo.sem.item

import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2487
import net.minecraft.class_2561
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_3417
import net.minecraft.class_3419

class StopFlagItem : class_1792(FabricItemSettings().maxCount(1)) {
    override fun method_7888(stack: class_1799, world: class_1937, entity: class_1297, slot: Int, selected: Boolean) {
        if(selected && entity is class_3222) sendSubtitle(entity, class_2561.method_43471("text.superenderman.stop_teleport_point_subtitle"))
    }

    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
        // The super result is discarded, and the method returns its own result built from the
        // stack in the hand.
        super.method_7836(world, user, hand)
        val stack = user.method_5998(hand)

        if (!world.field_9236) {

            // Searches around the user's box grown by 255.0, keeping class_1299.field_6091 entities
            // whose written compound reports "hasDrill".
            val existingDrills = (world as class_3218).method_18023(class_1299.field_6091, user.method_5829().method_1014(255.0)) { entity ->
                val nbt = class_2487()
                entity.method_5652(nbt)
                nbt.method_10577("hasDrill")
            }
            // An empty search result skips the loop, but the message below is still sent.
            for (drill in existingDrills) {
                // Each drill is written to a fresh compound, dropPos is replaced with 0, and the
                // compound is read back through method_5749, so the entity reloads its own written
                // state with that one key changed.
                val nbt = class_2487()
                drill.method_5652(nbt)
                nbt.method_10544("dropPos", 0)
                drill.method_5749(nbt)
            }

            // 通知
            user.method_43496(class_2561.method_43471("text.superenderman.stop_teleport_point"))
        }

        // 播放音效
        world.method_43129(
            user, user,
            class_3417.field_20677, class_3419.field_15248, 1f, 1.5f
        )

        return class_1271.method_22430(stack)
    }


    /**
     * Used only by method_7888 in this class, and it always passes true as the second argument to
     * method_7353.
     */
    private fun sendSubtitle(player: class_3222, text: class_2561) {
        player.method_7353(text, true)
    }
}
