/*
 * Pickup goal for an enderman, working in one of two modes chosen by the "hasDrill" flag in the
 * data the enderman writes into a class_2487. method_6264 checks the held state, a world flag and
 * that data, and method_6268 re-reads the same data on every call. Without the flag, it takes a
 * random nearby tagged block that a ray from the enderman can reach. With the flag, it scans a 17
 * by 17 column at "workingPos" from the top down, teleports above a chosen block and carries it
 * off. Once the column yields nothing, it moves "workingPos" 16 along x.
 */
package com.cyrevo.sem.ai.goal

import net.minecraft.class_1352
import net.minecraft.class_1560
import net.minecraft.class_1657
import net.minecraft.class_1928
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_243
import net.minecraft.class_2487
import net.minecraft.class_3417
import net.minecraft.class_3481
import net.minecraft.class_3486
import net.minecraft.class_3532
import net.minecraft.class_3959
import net.minecraft.class_5712

/**
 * AI for enderman
 */
class MyPickUpBlockGoal(private val enderman: class_1560) : class_1352() {
    /**
     * Declines while method_7027() is non-null, while the world's class_1928.field_19388 check is
     * false, or when method_5987() holds. With "hasDrill" set, it declines only when method_19769
     * holds between "dropPos" and the enderman's method_24515().method_46558() point at 2.0, and
     * accepts otherwise. Without the flag, it accepts when a random int below method_38848(20)
     * comes out 0.
     */
    override fun method_6264(): Boolean {
        return if(enderman.method_7027()!=null) false
        else if(!enderman.method_37908().method_8450().method_8355(class_1928.field_19388)) false
        else {
            // A fresh compound is filled from the enderman on each call, so the drill keys reflect
            // its current data; "dropPos" is stored as a long and unpacked with
            // class_2338.method_10092.
            val nbt= class_2487()
            enderman.method_5652(nbt)
            if(enderman.method_5987()) {
                false
            }else{
                if(nbt.method_10577("hasDrill")){
                    val dropPos= class_2338.method_10092(nbt.method_10537("dropPos"))
                    if(dropPos.method_19769(enderman.method_24515().method_46558(), 2.0)){
                        false
                    }else{
                        true
                    }
                }else{
                    enderman.method_6051().method_43048(method_38848(20))==0
                }
            }

        }
    }

    /**
     * Non-drill behaviour: pick a random block near the enderman and take it only if it has the
     * class_3481.field_15460 tag and nothing blocks the line to it.
     */
    private fun originalTick(){
        val random = enderman.method_6051()
        val world = enderman.method_37908()
        // The offsets make x and z span the enderman's position −2 to +2, and y span 0 to +3,
        // before method_15357. For example, with method_23317() at 10.0 and a random value of
        // 0.25, the x argument is 10.0 − 2.0 + 1.0 = 9.0.
        val x = class_3532.method_15357(enderman.method_23317() - 2.0 + random.method_43058() * 4.0)
        val y = class_3532.method_15357(enderman.method_23318() + random.method_43058() * 3.0)
        val z = class_3532.method_15357(enderman.method_23321() - 2.0 + random.method_43058() * 4.0)
        val blockPos = class_2338(x, y, z)
        val blockState = world.method_8320(blockPos)
        // The ray starts at the enderman's column centre but at the target's y + 0.5, so it runs
        // level toward the target centre.
        val start = class_243(
            enderman.method_31477() + .5,
            y + .5,
            enderman.method_31479() + .5
        )
        val end = class_243(x + .5, y + .5, z + .5)
        val blockHitResult = world.method_17742(
            class_3959(
                start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, enderman
            )
        )
        // The target counts as reachable only when the first block the ray hits is that very
        // position; any block in between makes this false.
        val unobstructed = blockHitResult.method_17777() == blockPos
        if (blockState.method_26164(class_3481.field_15460) && unobstructed) {
            world.method_8650(blockPos, false)
            world.method_43276( class_5712.field_28165, blockPos, class_5712.class_7397.method_43286(enderman, blockState) )
            // The enderman then holds the default state of the removed block's type, not the exact
            // state that was in the world.
            enderman.method_7032(blockState.method_26204().method_9564())
        }
    }
    /**
     * Walks a mutable position down from the requested point until a state passing method_51366 is
     * found or method_31607 is reached. It teleports only if that state passes method_51366 and is
     * not water, and the teleport still targets the original x, y, z. The result is method_6082's
     * answer, or false when the landing check fails.
     */
    private fun teleportTo(x: Double, y: Double, z: Double): Boolean {
        val mutable = class_2338.class_2339(x, y, z)
        while (mutable.method_10264() > enderman.method_37908().method_31607() && !enderman.method_37908().method_8320(mutable).method_51366()) {
            mutable.method_10098(class_2350.field_11033)
        }
        val blockState = enderman.method_37908().method_8320(mutable)
        val blocksMovement = blockState.method_51366()
        val isWater = blockState.method_26227().method_15767(class_3486.field_15517)
        if (blocksMovement && !isWater) {
            val previousPos = enderman.method_19538()
            val teleported = enderman.method_6082(x, y, z, true)
            if (teleported) {
                enderman.method_37908().method_32888(
                    class_5712.field_39446, previousPos, class_5712.class_7397.method_43285(enderman)
                )
                // The sound plays only when method_5701() is false, once through the world at
                // field_6014/field_6036/field_5969 and once from the enderman.
                if (!enderman.method_5701()) {
                    enderman.method_37908().method_43128(
                        null as class_1657?,
                        enderman.field_6014,
                        enderman.field_6036,
                        enderman.field_5969,
                        class_3417.field_14879,
                        enderman.method_5634(),
                        1.0f,
                        1.0f
                    )
                    enderman.method_5783(class_3417.field_14879, 1.0f, 1.0f)
                }
            }

            return teleported
        }
        return false
    }
    /**
     * Each call re-reads the enderman's data; drill mode runs the column scan, otherwise
     * originalTick runs.
     */
    override fun method_6268(){
        val nbt= class_2487()
        enderman.method_5652(nbt)
        if(nbt.method_10577("hasDrill")){
            // Drill mode: scan the work area layer by layer from the top and carry off a block
            val workChunk= class_2338.method_10092(nbt.method_10537("workingPos"))
            val world = enderman.method_37908()
            val validBlocks= mutableListOf<class_2338>()
            // Layers run from y 255 down to -57, and x and z from 16 down to 0. Each layer
            // therefore covers 17 × 17 = 289 positions, and an empty column takes 313 layers,
            // about 90,000 reads in one call.
            for(y in 255 downTo -57){
                for (x in 16 downTo 0){
                    for(z in 16 downTo 0){
                        val blockPos = class_2338(workChunk.method_10263()+x,y,workChunk.method_10260()+z)
                        val blockState = world.method_8320(blockPos)
                        if (blockState.method_26215() ){
                            continue
                        }
                        // Blocks of type class_2246.field_10382 or field_10164 are overwritten
                        // with field_10124's default state instead of being collected, but only on
                        // layers reached before a candidate is found.
                        if( blockState.method_27852(class_2246.field_10382) || blockState.method_27852(class_2246.field_10164)){
                            world.method_8501(blockPos, class_2246.field_10124.method_9564())
                        }else{
                            validBlocks.add(blockPos)
                        }
                    }
                }
                // The list is never cleared, but the method returns on the first layer that adds
                // anything, so the pick always comes from the highest layer holding a candidate.
                if(validBlocks.isNotEmpty()) {
                    val randomPos = validBlocks.random()
                    val blockState = world.method_8320(randomPos)
                    val center = randomPos.method_46558()
                    // Aims two blocks above the chosen block's centre; the block is removed and
                    // carried whatever teleportTo returns.
                    this.teleportTo(center.field_1352,  center.field_1351+2, center.field_1350)
                    enderman.method_37908().method_8650(randomPos, false)
                    enderman.method_37908().method_43276(
                        class_5712.field_28165,
                        randomPos,
                        class_5712.class_7397.method_43286(enderman, blockState)
                    )
                    enderman.method_7032(blockState.method_26204().method_9564())
                    return
                }
            }
            // Reached only when every layer was empty after the skips; the work area advances and
            // the updated compound is handed to method_5749 for the next call.
            val newPos = findNearbyChunk(workChunk)
            nbt.method_10544("workingPos",newPos.method_10063())
            enderman.method_5749(nbt)
        }else{
            originalTick()
        }
    }

    /**
     * Steps one area along +x, keeps z and sets y to 0, so (32, 70, -48) becomes (48, 0, -48).
     */
    private fun findNearbyChunk(currentPos: class_2338):class_2338{
        val x = currentPos.method_10263() + 16
        val z = currentPos.method_10260()
        return class_2338(x,0,z)
    }
}
