/*
 * Goal that lets an enderman put down the state it holds from method_7027(). method_6264 accepts
 * only while a state is held, the world's class_1928.field_19388 check passes, and a random int
 * below method_38848(2000) comes out 0. method_6268 then tries one random spot, using canPlaceOn
 * to decide whether to place.
 */
package com.cyrevo.sem.ai.goal

import net.minecraft.class_1352
import net.minecraft.class_1560
import net.minecraft.class_1928
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_238
import net.minecraft.class_243
import net.minecraft.class_2680
import net.minecraft.class_3532
import net.minecraft.class_5712

/**
 * place block goal
 */
class MyPlaceBlockGoal(private val enderman: class_1560) : class_1352() {
    override fun method_6264(): Boolean {
        return if (enderman.method_7027() == null) {
            false
        } else if (!enderman.method_37908().method_8450().method_8355(class_1928.field_19388)) {
            false
        } else {
            enderman.method_6051().method_43048(method_38848(2000)) == 0
        }
    }

    override fun method_6268() {
        val random = enderman.method_6051()
        val world = enderman.method_37908()
        // x and z span the enderman's position −1 to +1, and y spans 0 to +2, before method_15357,
        // a tighter box than the pickup goal's.
        val x = class_3532.method_15357(enderman.method_23317() - 1.0 + random.method_43058() * 2.0)
        val y = class_3532.method_15357(enderman.method_23318() + random.method_43058() * 2.0)
        val z = class_3532.method_15357(enderman.method_23321() - 1.0 + random.method_43058() * 2.0)
        val blockPos = class_2338(x, y, z)
        val blockState = world.method_8320(blockPos)
        val posBelow = blockPos.method_10074()
        val stateBelow = world.method_8320(posBelow)
        var carriedState = enderman.method_7027()
        if (carriedState != null) {
            // The held state is passed through class_2248.method_9510 for the target position
            // before testing, so the adjusted state is what gets placed.
            carriedState = class_2248.method_9510(carriedState, enderman.method_37908(), blockPos)
            if (canPlaceOn(
                    world,
                    blockPos,
                    carriedState,
                    blockState,
                    stateBelow,
                    posBelow
                )
            ) {
                // On success, the state is set with flag 3, an event is emitted and the held state
                // is cleared, so method_6264 declines until another block is held.
                world.method_8652(blockPos, carriedState, 3)
                world.method_43276(class_5712.field_28164, blockPos, class_5712.class_7397.method_43286(enderman, carriedState))
                enderman.method_7032(null)
            }
        }
    }

    /**
     * Requires method_26215 on the target, and a support below that fails method_26215, is not
     * class_2246.field_9987 and passes method_26234. It then needs the carried state's
     * method_26184 at the target and an empty method_8335 result for the box around it.
     * carriedState must be non-null, which method_6268 checks before calling.
     */
    private fun canPlaceOn(
        world: class_1937,
        posAbove: class_2338,
        carriedState: class_2680?,
        stateAbove: class_2680,
        state: class_2680,
        pos: class_2338
    ): Boolean {
        return if (stateAbove.method_26215() && !state.method_26215() && !state.method_27852( class_2246.field_9987) && state.method_26234(
                world,
                pos
            )
        ) carriedState!!.method_26184(
            world,
            posAbove
        ) && world.method_8335(
            enderman,
            class_238.method_29968(class_243.method_24954(posAbove))
        ).isEmpty() else false
    }
}
