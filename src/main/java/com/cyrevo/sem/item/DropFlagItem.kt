/*
 * Implements a flag item, stack size 1, that lets a player choose a teleport drop point by aiming
 * at a block within 20 blocks. While a class_3222 has it selected, each call to method_7888
 * previews the aimed spot with green or red dust and a message sent through method_7353 with the
 * flag true. Using the item runs the same raycastHit and isPositionValid checks. On the server it
 * then writes the chosen position as "dropPos" into every entity of type class_1299.field_6091
 * near the user whose NBT has hasDrill set to true. Particles go out as packets from the server
 * only.
 */
package com.cyrevo.sem.item

import java.util.function.Predicate

import kotlin.Triple

import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1560
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_238
import net.minecraft.class_239
import net.minecraft.class_2390
import net.minecraft.class_2487
import net.minecraft.class_2561
import net.minecraft.class_2675
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3959
import net.minecraft.class_3965

import org.joml.Vector3f

class DropFlagItem : class_1792(FabricItemSettings().maxCount(1)) {


    /**
     * When the ray hits no block within 20 blocks, nothing happens and the player gets no message.
     */
    override fun method_7888(stack: class_1799, world: class_1937, entity: class_1297, slot: Int, selected: Boolean) {
        // 仅在服务器端处理
        if (selected && entity is class_3222) {
            // Only the third element, the block beside the hit face, is used below; the first two
            // only gate the check.
            val (hitPos, hitDirection, hitBlockPos) = raycastHit(entity, world)
            if (hitPos != null && hitDirection != null && hitBlockPos != null) {
                if (isPositionValid(world, hitBlockPos)) {
                    spawnParticles(world, hitBlockPos, 0.0f, 1.0f, 0.0f)
                    val subtitle = class_2561.method_43471("text.superenderman.set_teleport_point_subtitle")
                    sendSubtitle(entity, subtitle)
                } else {
                    spawnParticles(world, hitBlockPos, 1.0f, 0.0f, 0.0f)
                    val subtitle = class_2561.method_43471("text.superenderman.invalid_teleport_point")
                    sendSubtitle(entity, subtitle)
                }
            }
        }
    }

    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
        // The parent's result is discarded; this method builds the returned result itself.
        super.method_7836(world, user, hand)
        val itemStack = user.method_5998(hand)
        val (hitPos, hitDirection, hitBlockPos) = raycastHit(user, world)
        if (hitPos != null && hitDirection != null && hitBlockPos != null) {
            if (isPositionValid(world, hitBlockPos)) {
                if (!world.field_9236) {
                    val serverWorld = world as class_3218
                    // The search area is the user's bounding box widened by 255.0 through
                    // method_1014.
                    val searchBox: class_238 = user.method_5829().method_1014(255.0)
                    // Only entities whose NBT has hasDrill set to true are kept, so entities never
                    // passed through DrillItem.setDrillOnEnderman are left alone.
                    val list = serverWorld.method_18023(class_1299.field_6091, searchBox, Predicate { hasDrill(it) })
                    for (entity in list) {
                        val nbt = class_2487()
                        entity.method_5652(nbt)
                        // The position is stored as one long from method_10063, and it overwrites
                        // any earlier dropPos, so the most recent flag use wins.
                        nbt.method_10544("dropPos", hitBlockPos.method_10063())
                        entity.method_5749(nbt)
                    }
                    spawnParticles(world, hitBlockPos, 0.0f, 1.0f, 0.0f)
                    user.method_43496(class_2561.method_43471("text.superenderman.set_teleport_point"))
                }
                // This sits outside the side check, so the sound call runs on both client and
                // server.
                world.method_43129(
                    user, user,
                    class_3417.field_20677,
                    class_3419.field_15248, 1.0f, 1.5f
                )
            } else {
                if (!world.field_9236) {
                    spawnParticles(world, hitBlockPos, 1.0f, 0.0f, 0.0f)
                    user.method_43496(class_2561.method_43471("text.superenderman.invalid_teleport_point"))
                }
                world.method_43129(
                    user, user,
                    class_3417.field_15008,
                    class_3419.field_15248, 1.0f, 0.8f
                )
                // An invalid target returns method_22431, while a valid target and a ray that hits
                // no block both fall through to method_22430 below.
                return class_1271.method_22431(itemStack)
            }
        }

        return class_1271.method_22430(itemStack)
    }

    private fun sendSubtitle(player: class_3222, text: class_2561) {
        player.method_7353(text, true)
    }

    /**
     * Casts a ray 20 blocks long from the eyes along the look vector. It returns the hit block,
     * the hit face and the block beside that face. Any non-block result gives three nulls, which
     * callers test together.
     */
    private fun raycastHit(player: class_1657, world: class_1937): Triple<class_2338?, class_2350?, class_2338?> {

        // 获取玩家的视线向量和起始位置
        val eyePos = player.method_33571()
        val lookVec = player.method_5828(1.0f)

        // 设置射线的最大距离
        val reachDistance = 20.0
        val targetPos = eyePos.method_1019(lookVec.method_1021(reachDistance))

        // 创建射线检测上下文
        val raycastContext =
            class_3959(eyePos, targetPos, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player)

        // 执行射线检测
        val hitResult = world.method_17742(raycastContext)
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            val blockHitResult = hitResult as class_3965
            val hitDirection = blockHitResult.method_17780()
            // Adding the face's unit offsets picks the neighbouring block: a hit on (10, 64, 5)
            // through a face whose offsets are (0, 1, 0) gives (10, 65, 5).
            val hitBlockPos = class_2338(
                blockHitResult.method_17777().method_10263() + hitDirection.method_10148(),
                blockHitResult.method_17777().method_10264() + hitDirection.method_10164(),
                blockHitResult.method_17777().method_10260() + hitDirection.method_10165()
            )
            return Triple( blockHitResult.method_17777(), hitDirection, hitBlockPos)
        }

        return Triple(null, null, null)

    }

    /**
     * True only when pos and the two blocks above it all pass method_26215, which requires a free
     * three-block column; for pos (10, 65, 5), the checked y values are 65, 66 and 67.
     */
    private fun isPositionValid(world: class_1937, pos: class_2338): Boolean {
        val blockAbove = pos.method_10084()
        val blockAboveTwo = pos.method_10086(2)
        return world.method_8320(pos).method_26215() && world.method_8320(blockAbove).method_26215() && world.method_8320(blockAboveTwo).method_26215()
    }

    private fun spawnParticles(world: class_1937, pos: class_2338, red: Float, green: Float, blue: Float) {
        // 使用 DustParticleEffect 表示颜色和大小
        val scale = 1.0f
        // The colour comes from the caller: (0, 1, 0) marks a valid spot and (1, 0, 0) an invalid
        // one.
        val dustParticle = class_2390(Vector3f(red, green, blue), scale)
        // 创建 S2C 粒子效果包，动态颜色
        val packet = class_2675(
            dustParticle,
            true, // 长距离粒子
            pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,  // 目标位置
            0.0f, 0.0f, 0.0f,    // 粒子扩散量（这里不需要扩散）
            0.1f,                // 粒子速度
            1                    // 粒子数量（增加数量会增加开销）
        )

        // 仅在服务器端发送粒子包
        if (!world.field_9236) {
            val serverWorld = world as class_3218
            // Every player in this world receives the packet, whatever their distance from the
            // spot.
            for (player in serverWorld.method_18456()) {
                player.field_13987.method_14364(packet)
            }
        }
    }


    /**
     * Copies the entity's NBT into a fresh compound to read the hasDrill flag written by
     * DrillItem.setDrillOnEnderman.
     */
    private fun hasDrill(it: class_1560): Boolean {
        val nbt = class_2487()
        it.method_5652(nbt)
        return nbt.method_10577("hasDrill")
    }


}
