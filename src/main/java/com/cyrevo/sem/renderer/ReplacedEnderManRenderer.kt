/*
 * Draws each class_1560 with a plain class_894 renderer first. Then, when the entity's written
 * compound has hasDrill set, it overlays the GeckoLib drill model. The overlay sits between
 * method_22903 and method_22909, so its offset and rotations affect only the drill. Yaw is passed
 * to GeckoLib as 0 in both method_3936 and defaultRender, which leaves orientation to the explicit
 * rotations.
 */
package com.cyrevo.sem.renderer

import com.cyrevo.sem.entity.ReplacedEnderManEntity
import com.cyrevo.sem.model.DrillModel
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1560
import net.minecraft.class_1921
import net.minecraft.class_2487
import net.minecraft.class_4587
import net.minecraft.class_4588
import net.minecraft.class_4597
import net.minecraft.class_5617
import net.minecraft.class_7833
import net.minecraft.class_894
import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer
import kotlin.math.cos
import kotlin.math.sin

@Environment(EnvType.CLIENT)
class ReplacedEnderManRenderer(renderManager: class_5617.class_5618?)
    : GeoReplacedEntityRenderer<class_1560, ReplacedEnderManEntity>(renderManager, DrillModel(), ReplacedEnderManEntity()) {
    /**
     * Built from the same renderManager, it draws the entity itself, so the drill is purely an
     * addition.
     */
    val originalRenderer: class_894 = class_894(renderManager)

    override fun method_3936(entity: class_1560?, entityYaw: Float, partialTick: Float, poseStack: class_4587?, bufferSource: class_4597?, packedLight: Int) {
        originalRenderer.method_3911(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight)
        if (entity == null) return

        val nbt = class_2487()
        entity.method_5652(nbt)
        if (nbt.method_10577("hasDrill")) {
            // 设置钻头工作状态
            (super.animatable)?.isWork = entity.method_7027() != null

            // Example: a method_17682() of 2.0 gives a yOffset of 0.64.
            val yOffset = entity.method_17682() * 0.32f
            val backOffset = 0.1f
            // Example: a field_6283 of 90 gives π/2, so zOffset = 0.1·cos = 0 and xOffset =
            // -0.1·sin = -0.1, while a field_6283 of 0 gives x 0 and z 0.1.
            val rotationY = Math.toRadians(entity.field_6283.toDouble())
            val zOffset = backOffset * cos(rotationY)
            val xOffset = -backOffset * sin(rotationY)

            // If poseStack is null, every transform is skipped, but the drill is still drawn.
            poseStack?.method_22903()
            poseStack?.method_22904(xOffset, yOffset.toDouble(), zOffset) // 传入偏移量

            poseStack?.method_22907(class_7833.field_40716.rotationDegrees(-entity.field_6283))
            poseStack?.method_22907(class_7833.field_40718.rotationDegrees(entity.field_6283))
            poseStack?.method_22907(class_7833.field_40714.rotationDegrees(90f))
            // Yaw 0 keeps GeckoLib from rotating the model again on top of the three rotations
            // above.
            super.method_3936(entity, 0f, partialTick, poseStack, bufferSource, packedLight)

            poseStack?.method_22909()
        }
    }

    override fun defaultRender(
        poseStack: class_4587?,
        animatable: ReplacedEnderManEntity?,
        bufferSource: class_4597?,
        renderType: class_1921?,
        buffer: class_4588?,
        yaw: Float,
        partialTick: Float,
        packedLight: Int
    ) {
       super.defaultRender(poseStack, animatable,  bufferSource, renderType, buffer, 0f, partialTick, packedLight)
    }
}
